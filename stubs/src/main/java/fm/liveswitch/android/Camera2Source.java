/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the camera as a video source, with its front and back inputs.
 */
package fm.liveswitch.android;

import fm.liveswitch.SourceInput;
import fm.liveswitch.VideoConfig;
import fm.liveswitch.VideoSource;

public class Camera2Source extends VideoSource {
    private static final SourceInput FRONT = new SourceInput("1", "Front camera");
    private static final SourceInput BACK = new SourceInput("0", "Back camera");

    private final CameraPreview preview;
    private final VideoConfig config;

    public Camera2Source(CameraPreview preview, VideoConfig config) {
        this.preview = preview;
        this.config = config;
        changeInput(FRONT);
    }

    public SourceInput getFrontInput() {
        return FRONT;
    }

    public SourceInput getBackInput() {
        return BACK;
    }
}
