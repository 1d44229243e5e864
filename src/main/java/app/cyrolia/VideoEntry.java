/*
 * One saved video: the file gives its name, and the uri is used to load, play and share it.
 */
package app.cyrolia;

import android.net.Uri;

import java.io.File;

public class VideoEntry {
    public File file = null;
    public Uri uri = null;
}
