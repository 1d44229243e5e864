// Stand-in for one of the video export engine's sample frame filters, which no registry serves.
package app.video.encoder.codec;

public class AudioCodec extends VideoEncoder {
}
