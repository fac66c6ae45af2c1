/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a remote client's audio and video as this client plays them: initialize builds the pipeline from the subclass's factories.
 */
package fm.liveswitch;

public abstract class RtcRemoteMedia<T> {
    private final boolean disableAudio;
    private final boolean disableVideo;
    private final AecContext aecContext;
    private AudioSink audioSink;
    private ViewSink<T> viewSink;

    protected RtcRemoteMedia(boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        this.disableAudio = disableAudio;
        this.disableVideo = disableVideo;
        this.aecContext = aecContext;
    }

    protected abstract AudioSink createAudioSink(AudioConfig config);

    protected abstract AudioDecoder createOpusDecoder(AudioConfig config);

    protected abstract ViewSink<T> createViewSink();

    protected abstract VideoDecoder createVp8Decoder();

    protected abstract VideoDecoder createVp9Decoder();

    protected abstract VideoDecoder createH264Decoder();

    protected abstract VideoPipe createImageConverter(VideoFormat format);

    protected void initialize() {
        // Fixed at 48000 Hz stereo, and the decoders and converter made below are discarded; the
        // LiveSwitch SDK wires them into the tracks that play the remote media.
        AudioConfig config = new AudioConfig(48000, 2);
        if (!disableAudio) {
            audioSink = createAudioSink(config);
            createOpusDecoder(config);
        }
        if (!disableVideo) {
            viewSink = createViewSink();
            createVp8Decoder();
            createVp9Decoder();
            createH264Decoder();
            createImageConverter(VideoFormat.I420);
        }
    }

    public T getView() {
        return viewSink == null ? null : viewSink.getView();
    }

    public AudioSink getAudioSink() {
        return audioSink;
    }

    public AecContext getAecContext() {
        return aecContext;
    }

    public void destroy() {
        audioSink = null;
        viewSink = null;
    }
}
