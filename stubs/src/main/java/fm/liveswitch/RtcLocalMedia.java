/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client's own camera and microphone: initialize builds the pipeline from the subclass's factories.
 */
package fm.liveswitch;

public abstract class RtcLocalMedia<T> {
    private final boolean disableAudio;
    private final boolean disableVideo;
    private final AecContext aecContext;
    private AudioSource audioSource;
    private VideoSource videoSource;
    private ViewSink<T> viewSink;
    private VideoDegradationPreference videoDegradationPreference = VideoDegradationPreference.Automatic;
    private boolean started;

    protected RtcLocalMedia(boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        this.disableAudio = disableAudio;
        this.disableVideo = disableVideo;
        this.aecContext = aecContext;
    }

    protected abstract AudioSource createAudioSource(AudioConfig config);

    protected abstract AudioEncoder createOpusEncoder(AudioConfig config);

    protected abstract VideoSource createVideoSource();

    protected abstract ViewSink<T> createViewSink();

    protected abstract VideoEncoder createVp8Encoder();

    protected abstract VideoEncoder createVp9Encoder();

    protected abstract VideoEncoder createH264Encoder();

    protected abstract VideoPipe createImageConverter(VideoFormat format);

    protected void initialize() {
        // Audio is fixed at 48000 Hz stereo, and the encoders and converter made below are
        // discarded, so nothing is wired together; the LiveSwitch SDK connects them into audio and
        // video tracks.
        AudioConfig config = new AudioConfig(48000, 2);
        if (!disableAudio) {
            audioSource = createAudioSource(config);
            createOpusEncoder(config);
        }
        if (!disableVideo) {
            videoSource = createVideoSource();
            viewSink = createViewSink();
            createVp8Encoder();
            createVp9Encoder();
            createH264Encoder();
            createImageConverter(VideoFormat.I420);
        }
    }

    public T getView() {
        return viewSink == null ? null : viewSink.getView();
    }

    public AecContext getAecContext() {
        return aecContext;
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    public VideoSource getVideoSource() {
        return videoSource;
    }

    public boolean isStarted() {
        return started;
    }

    public Future<RtcLocalMedia<T>> start() {
        // Resolves at once without waiting for capture to begin; the LiveSwitch SDK resolves only
        // after the sources have started.
        if (audioSource != null) audioSource.start();
        if (videoSource != null) videoSource.start();
        started = true;
        return Future.resolved(this);
    }

    public Future<RtcLocalMedia<T>> stop() {
        if (audioSource != null) audioSource.stop();
        if (videoSource != null) videoSource.stop();
        started = false;
        return Future.resolved(this);
    }

    public Future<Object> changeVideoSourceInput(SourceInput input) {
        if (videoSource == null) return Future.rejected(new Exception("The media has no video source."));
        return videoSource.changeInput(input);
    }

    public VideoDegradationPreference getVideoDegradationPreference() {
        return videoDegradationPreference;
    }

    public void setVideoDegradationPreference(VideoDegradationPreference preference) {
        videoDegradationPreference = preference;
    }

    public void destroy() {
        stop();
        audioSource = null;
        videoSource = null;
        viewSink = null;
    }
}
