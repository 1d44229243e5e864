/*
 * Static helpers that keep no state except one application Context, which init stores. None of the
 * methods shown reads that field; each takes its own Context where it needs one. showToast only
 * posts work to the main looper, so it returns before the toast appears. The script and direction
 * tests scan the text one char at a time and stop at the first match.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Size;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * The app's static helper: toasts, the double-click guard, script tests on slide text, bitmap and
 * uri conversions, the page markup and small formatting.
 */
public class ToastHelper {
    /**
     * Set by init to the application context, so holding it does not keep an activity alive.
     */
    public static Context context;

    /**
     * Shows the toast on the main thread, so that callers on a page's JavaScript thread can toast too.
     */
    public static void showToast(final String message, final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns 0 when the click comes less than a second after lastClickTime (both on
     * SystemClock.elapsedRealtime), else the time since that click.
     */
    public static long checkClickInterval(long lastClickTime) {
        // Example: lastClickTime 5000 and now 5600 give 600, so the result is 0; now 6200 gives
        // 1200, which is returned. A lastClickTime of 0 is far in the past, so a first click
        // passes.
        long interval = SystemClock.elapsedRealtime() - lastClickTime;
        return interval < 1000 ? 0 : interval;
    }

    public static void init(Context context) {
        ToastHelper.context = context.getApplicationContext();
    }

    /**
     * True when the text holds a right-to-left character (Arabic, Hebrew, ...).
     */
    public static boolean isRtl(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Only the strong right-to-left classes count; digits, spaces and Latin letters never
            // make the result true.
            byte direction = Character.getDirectionality(text.charAt(i));
            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return true;
            }
        }
        return false;
    }

    public static boolean isArabic(String text) {
        return hasScript(text, Character.UnicodeScript.ARABIC);
    }

    public static boolean isTamil(String text) {
        return hasScript(text, Character.UnicodeScript.TAMIL);
    }

    public static boolean isDevanagari(String text) {
        return hasScript(text, Character.UnicodeScript.DEVANAGARI);
    }

    public static boolean isKorean(String text) {
        return hasScript(text, Character.UnicodeScript.HANGUL);
    }

    private static boolean hasScript(String text, Character.UnicodeScript script) {
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 unit is tested alone, so a character outside the Basic Multilingual
            // Plane is seen as two surrogate halves, and their script is never one of the ones
            // asked for.
            if (Character.UnicodeScript.of(text.charAt(i)) == script) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        // decodeByteArray returns null when the bytes are not an image it can decode; a null array
        // throws NullPointerException at bytes.length.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * PNG bytes for an SQLite BLOB; no bitmap gives null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * The file-system path behind a content uri (MediaStore DATA) or a file uri.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is asked for. A null cursor or a cursor with no row leaves path
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * An MP4 by its content type or, failing that, by its extension.
     */
    public static boolean isValidVideo(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            // A known type settles the answer, so "video/quicktime" gives false even when the name
            // ends in .mp4.
            return type.equals("video/mp4");
        }
        String path = uri.getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".mp4");
    }

    /**
     * The Base64 text of the editor's page, asset Pages/base.txt; an unreadable asset gives "".
     */
    public static String loadPageMarkup(Context context) {
        try {
            InputStream stream = context.getAssets().open("Pages/base.txt");
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop stops when read returns 0 or -1; every chunk it reads is appended in order.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            stream.close();
            return text.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static void setHeader(Activity activity, String title, Drawable icon) {
        activity.setTitle(title);
    }

    public static String formatTime(long ms) {
        long seconds = ms / 1000;
        // Example: 3725999 ms gives 3725 s, which prints as "01:02:05". The leftover milliseconds
        // are dropped, and hours are not wrapped at 24.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The output size for a source video, rounded down to even sides for the encoder.
     */
    public static Size outputSize(int width, int height) {
        // Clearing the lowest bit rounds odd sides down by one: 1081x721 becomes 1080x720, and
        // even sides stay as they are.
        return new Size(width & ~1, height & ~1);
    }

    public static String getLanguage() {
        // Locale.toString joins language and country with an underscore, for example "en_US".
        return Locale.getDefault().toString();
    }
}
