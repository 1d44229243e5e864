// Stand-in for the video export engine's frame filter base type, which no registry serves.
package app.video.encoder.codec;

public class VideoEncoder {
}
