package net.bratetro.hvcvideoprovider.fm;

import android.content.Context;
import android.view.View;

import fm.liveswitch.SourceInput;
import fm.liveswitch.VideoSource;
import fm.liveswitch.android.Camera2Source;

import timber.log.Timber;

/**
 * Manages the local view and audio.
 */
public class LocalMedia {

    protected static String TAG                  = "fm.LocalMedia";

    /**
     * Primary LiveSwitch object for capturing and rendering audio and video to the local peer.
     */
    private FMLocalMedia iFMLocalMedia;

    private boolean       iVideoOn       = true;

    private boolean       iAudioOn       = true;

    /**
     * Mobile camera selection. Set the initial front camera to be selfie view.
     */
    private boolean       iFrontCamera   = true;

    private boolean       iMediaStarted  = false;


    public LocalMedia(Context aContext) {
        super();

        iFMLocalMedia = new FMLocalMedia(aContext, false, false, FMAecContext.getInstance());
    }

    /**
     * Destroy the underlying local media.
     */
    public void destroy() {
        iFMLocalMedia.destroy();
    }


    /**
     * Get {@link #iFMLocalMedia}
     */
    public FMLocalMedia getMedia() {
        return iFMLocalMedia;
    }


    public View getView() {
        return iFMLocalMedia.getView();
    }

    /**
     * Toggle audio so that if the previous state was unmuted, now it is muted and vice versa.
     * @return - The current boolean of if audio is on or not.
     */
    public boolean toggleAudio() {

        // Mutes when audio is currently on and unmutes when it is off, before the flag is flipped.
        iFMLocalMedia.getAudioSource().setMuted(iAudioOn);
        return iAudioOn = !iAudioOn;
    }


    /**
     * Toggle video on or off also.
     */
    public boolean toggleVideo() {
        VideoSource lVideoSource = iFMLocalMedia.getVideoSource();
        if (lVideoSource!=null) {
            if(iVideoOn) {
                lVideoSource.stop()
                        .then((o) -> {
                            Timber.i("video stopped");
                        })
                        .fail((e) -> {
                            Timber.i("Failed to stop video?!");
                        });
            } else {
                lVideoSource.start()
                        .then((o) -> {
                            Timber.i("video resumed");
                        })
                        .fail((e) -> {
                            Timber.i("Failed to resume video?!");
                        });
            }
        }
        // The flag flips and the new state is returned even when there is no video source, and
        // before the asynchronous stop or start has finished.
        return iVideoOn = !iVideoOn;
    }


    /**
     * Toggle the front and rear camera on mobile, where the front one is the selfie cam.
     */
    public boolean toggleFrontRearCamera() {

        // Flipped first because getSourceInput reads iFrontCamera to pick the input.
        iFrontCamera = !iFrontCamera;
        iFMLocalMedia.changeVideoSourceInput(getSourceInput());
        return(iFrontCamera);
    }

    /**
     * Get the source input.  For now, there are only two camera inputs.  No choice for multiple
     * cameras.
     */
    private SourceInput getSourceInput() {

        if (iFrontCamera) {
            // Expects the video source to be a Camera2Source.
            return ((Camera2Source) iFMLocalMedia.getVideoSource()).getFrontInput();

        } else {
            return ((Camera2Source) iFMLocalMedia.getVideoSource()).getBackInput();
        }
    }

    /**
     * Start audio and video capture and rendering based on current state of {@link #iAudioOn}
     * and {@link #iVideoOn}.
     */
    public void start() {
        start(iVideoOn, iAudioOn);
    }

    /**
     * If the local audio or video state doesn't match whats passed in, perform a toggle to
     * set it appropriately.
     * @param aVideoOn if video should be on or not
     * @param aAudioOn if audio should be on or not
     */
    public void start(boolean aVideoOn, boolean aAudioOn) {
        // Blocks until the underlying media has started, and only runs once until stop() is
        // called.
        if (!iMediaStarted) iFMLocalMedia.start().waitForPromise();

        // Before the first start, video counts as on whatever iVideoOn holds, since the started
        // media is taken to be capturing. Setting iVideoOn to the opposite of the target makes
        // toggleVideo act in the right direction and end on aVideoOn. Example: first start with
        // aVideoOn false gives true != false, so iVideoOn becomes true, toggleVideo stops the
        // source and leaves iVideoOn false.
        if ((!iMediaStarted || iVideoOn) != aVideoOn) {
            iVideoOn = !aVideoOn;
            toggleVideo();
        }
        if (iAudioOn != aAudioOn) {
            toggleAudio();
        }
        iMediaStarted = true;
    }

    /**
     * Stop the local media and set the {@link #iMediaStarted} flag to false.
     */
    public void stop() {
        // Blocks until the media has stopped.
        if (iMediaStarted) iFMLocalMedia.stop().waitForPromise();
        iMediaStarted = false;
    }

    public boolean isVideoOn() {
        return iVideoOn;
    }

    public boolean isAudioOn() {
        return iAudioOn;
    }

    public boolean isFrontCamera() {
        return iFrontCamera;
    }
}
