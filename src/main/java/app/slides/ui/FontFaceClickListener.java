/*
 * Builds and shows a dialog whose WebView lists the font faces stored for the script of the
 * current slide's text, along with a sample phrase in that script. The dialog view, the dialog and
 * the sample text are kept on the activity, where other code can reach them. The WebView is bound
 * to the activity as its JavaScript interface and gets a FontFaceWebViewClient that holds the
 * chosen font list.
 */
package app.slides.ui;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import app.common.util.ToastHelper;
import app.slides.ExitDialogCancelListener;
import app.slides.FontFaceWebViewClient;
import app.fontface.data.FontFace;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

public class FontFaceClickListener implements View.OnClickListener {
    /**
     * Panel that owns this listener; only its activity is used.
     */
    public final FontSettingsPanel host;
    public FontFaceClickListener(FontSettingsPanel host) {
        this.host =host;
    }

    // Opens the font face picker, previewing fonts for the script of the selected slide's text
    @Override
    public void onClick(View v) {
        GenerationSlidesActivity activity = host.activity;
        // Inflated without a parent view; the dialog becomes its container through setView on the
        // next lines.
        activity.fontFaceDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_font_face_change_webview, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.fontFaceDialogView);
        // With setCancelable(false), neither the back key nor a touch outside closes the dialog,
        // so the cancel button and its ExitDialogCancelListener are the dialog's own way to close.
        builder.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel, new ExitDialogCancelListener(activity));
        activity.fontFaceDialog = builder.create();
        // Requires activity.currentSlide to be set. Its text picks one of five language keys, and
        // "En" is the fallback when no script test matches.
        List<FontFace> fontFaces;
        String sampleText;
        // Uses the same test order as setLanguage, so the font list key matches the language key
        // sent for the slide.
        if (ToastHelper.isArabic(activity.currentSlide.textString)) {
            fontFaces = activity.fontFaceDao.getFontFacesByLanguage("Ar");
            sampleText = "\u0625\u0628\u062a\u0633\u0645 \u0641\u0647\u0630\u0647 \u0627\u0644\u062d\u064a\u0627\u0629 \u0631\u0627\u0626\u0639\u0629";
        } else if (ToastHelper.isTamil(activity.currentSlide.textString)) {
            fontFaces = activity.fontFaceDao.getFontFacesByLanguage("Tamil");
            sampleText = "\u0b9a\u0bbf\u0bb0\u0bbf\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f\u0bc7 \u0b87\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd";
        } else if (ToastHelper.isDevanagari(activity.currentSlide.textString)) {
            fontFaces = activity.fontFaceDao.getFontFacesByLanguage("Devanagari");
            sampleText = "\u0915\u0943\u092a\u092f\u093e, \u091c\u0940\u0935\u0928 \u092a\u0930\u094d\u092f\u0928\u094d\u0924 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0924\u0947 \u0930\u0939\u0947\u0902";
        } else if (ToastHelper.isKorean(activity.currentSlide.textString)) {
            fontFaces = activity.fontFaceDao.getFontFacesByLanguage("Korean");
            sampleText = "\uacc4\uc18d \uc6c3\uace0\uc788\ub294\uc774 \uc0b6\uc740 \uc544\ub984\ub2e4\uc6cc";
        } else {
            fontFaces = activity.fontFaceDao.getFontFacesByLanguage("En");
            sampleText = "Keep smiling this life is beautiful";
        }
        // Stored on the activity; the client below is given only the font list and the WebView.
        activity.fontFaceSampleText = sampleText;
        WebView fontFaceWebView = (WebView) activity.fontFaceDialogView.findViewById(R.id.webViewFontFace);
        // JavaScript must be enabled for the page to reach the activity through the "JSInterface"
        // name.
        fontFaceWebView.getSettings().setJavaScriptEnabled(true);
        fontFaceWebView.addJavascriptInterface(activity, "JSInterface");
        fontFaceWebView.loadUrl("file:///android_asset/Pages/testItem.html");
        // The client receives the font list chosen above and the same WebView it is attached to.
        fontFaceWebView.setWebViewClient(new FontFaceWebViewClient(activity, fontFaces, fontFaceWebView));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Shown last, after the page load is requested and the client is set.
        activity.fontFaceDialog.show();
    }
}
