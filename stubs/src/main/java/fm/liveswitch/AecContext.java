/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the shared echo cancellation of local and remote media.
 */
package fm.liveswitch;

public abstract class AecContext {
    private AecPipe processor;
    private AudioSink outputMixerSink;
    private boolean destroyed;

    protected abstract AecPipe createProcessor();

    protected abstract AudioSink createOutputMixerSink(AudioConfig config);

    public AecPipe getProcessor() {
        if (processor == null) processor = createProcessor();
        return processor;
    }

    public AudioSink getOutputMixerSink() {
        if (outputMixerSink == null) outputMixerSink = createOutputMixerSink(new AudioConfig(48000, 2));
        return outputMixerSink;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        processor = null;
        outputMixerSink = null;
    }
}
