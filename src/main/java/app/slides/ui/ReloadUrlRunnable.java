package app.slides.ui;

public class ReloadUrlRunnable implements Runnable {
    public final PreviewLoader preview;
    public final String url;
    public ReloadUrlRunnable(PreviewLoader preview, String url) {
        this.preview = preview;
        this.url = url;
    }

    @Override
    public void run() {
        // Loads the url captured in the constructor, never preview.bodyText.
        this.preview.activity.webView.loadUrl(this.url);
    }
}
