// Stand-in for the video export engine's filter group, which no registry serves: filters applied in turn.
package app.video.encoder.codec;

public class DefaultVideoEncoder extends VideoEncoder {
    public final VideoEncoder[] filters;

    public DefaultVideoEncoder(VideoEncoder... filters) {
        this.filters = filters;
    }
}
