// Stand-in for the video export engine's export mode, which no registry serves.
package videoexport;

public enum ExportMode {
    WATERMARK
}
