/*
 * Builds the local capture side for LiveSwitch: microphone audio from AudioRecordSource encoded
 * with Opus, and camera video from Camera2Source encoded as VP8 or VP9. The factories for the
 * H.264 encoder, the view sink and both recorders return null. The camera preview made in the
 * constructor feeds the video source, and its view is what getView returns for layout.
 */
package net.bratetro.hvcvideoprovider.fm;

import android.content.Context;
import android.view.View;

import fm.liveswitch.AecContext;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioEncoder;
import fm.liveswitch.AudioFormat;
import fm.liveswitch.AudioSink;
import fm.liveswitch.AudioSource;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.RtcLocalMedia;
import fm.liveswitch.VideoConfig;
import fm.liveswitch.VideoEncoder;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoPipe;
import fm.liveswitch.VideoSink;
import fm.liveswitch.VideoSource;
import fm.liveswitch.ViewSink;
import fm.liveswitch.android.AudioRecordSource;
import fm.liveswitch.android.Camera2Source;
import fm.liveswitch.android.CameraPreview;
import fm.liveswitch.opus.Encoder;
import fm.liveswitch.yuv.ImageConverter;

public class FMLocalMedia extends RtcLocalMedia<View> {
	private Context iCtx;
	private CameraPreview iPreview;

	public FMLocalMedia(Context ctx, boolean audioEnabled, boolean videoEnabled, AecContext aecContext) {
		super(audioEnabled, videoEnabled, aecContext);

		// Both fields are assigned before super.initialize(), so the context and preview are ready
		// for createAudioSource and createVideoSource.
		iCtx = ctx;
		// Cover fills the preview area and crops whatever does not fit.
		iPreview = new CameraPreview(ctx, LayoutScale.Cover);

		super.initialize();
	}

	protected AudioSource createAudioSource(AudioConfig audioConfig){
		return new AudioRecordSource(iCtx, audioConfig);
	}

	protected AudioEncoder createOpusEncoder(AudioConfig audioConfig){
		return new Encoder(audioConfig);
	}

	protected VideoPipe createImageConverter(VideoFormat videoFormat){
		return new ImageConverter(videoFormat);
	}

	protected VideoEncoder createH264Encoder(){
		return null;
	}

	protected VideoEncoder createVp8Encoder(){
		return new fm.liveswitch.vp8.Encoder();
	}

	protected ViewSink<View> createViewSink(){
		return null;
	}

	protected AudioSink createAudioRecorder(AudioFormat audioFormat){
		return null;
	}

	protected VideoEncoder createVp9Encoder(){
		return new fm.liveswitch.vp9.Encoder();
	}

	protected VideoSink createVideoRecorder(VideoFormat videoFormat){
		return null;
	}

	protected VideoSource createVideoSource(){
		// The camera source is asked for 1920x1080 at 60 frames per second and draws into the
		// shared preview.
		return new Camera2Source(iPreview, new VideoConfig(1920, 1080, 60));
	}

	@Override
	public View getView() {
		// Because this returns the preview's view, the local card in the layout shows the live
		// camera preview.
		return iPreview.getView();
	}

}
