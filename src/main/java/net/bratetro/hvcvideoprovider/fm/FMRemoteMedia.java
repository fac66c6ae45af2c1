/*
 * Builds the playback side for one remote participant. Opus audio is decoded into an
 * AudioTrackSink, and VP8 or VP9 video is decoded and drawn by an OpenGLSink on a FrameLayout. The
 * shared FMAecContext is handed to the base class, and no H.264 decoder or recorders are supplied.
 */
package net.bratetro.hvcvideoprovider.fm;

import android.content.Context;
import android.widget.FrameLayout;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioDecoder;
import fm.liveswitch.AudioFormat;
import fm.liveswitch.AudioSink;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.RtcRemoteMedia;
import fm.liveswitch.VideoDecoder;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoPipe;
import fm.liveswitch.VideoSink;
import fm.liveswitch.ViewSink;
import fm.liveswitch.android.AudioTrackSink;
import fm.liveswitch.android.OpenGLSink;
import fm.liveswitch.opus.Decoder;
import fm.liveswitch.yuv.ImageConverter;

public class FMRemoteMedia extends RtcRemoteMedia<FrameLayout> {
	private Context iCtx;
	private final boolean isHVCDClient;

	public FMRemoteMedia(Context ctx, FMAecContext aecContext, boolean isHVCDClient) {
		super(false, false, aecContext);

		iCtx = ctx;
		// The flag is stored before super.initialize(), so createViewSink can read it.
		this.isHVCDClient = isHVCDClient;
		super.initialize();
	}

	protected AudioDecoder createOpusDecoder(AudioConfig audioConfig){
		return new Decoder(audioConfig);
	}

	protected VideoDecoder createH264Decoder(){
		return null;
	}

	protected VideoDecoder createVp8Decoder(){
		return new fm.liveswitch.vp8.Decoder();
	}

	protected VideoDecoder createVp9Decoder(){
		return new fm.liveswitch.vp9.Decoder();
	}
	protected AudioSink createAudioSink(AudioConfig audioConfig){
		return new AudioTrackSink(audioConfig);
	}
	protected AudioSink createAudioRecorder(AudioFormat audioFormat){
		return null;
	}

	protected VideoSink createVideoRecorder(VideoFormat videoFormat){
		return null;
	}
	protected VideoPipe createImageConverter(VideoFormat videoFormat){
		return new ImageConverter(videoFormat);
	}

	protected ViewSink<FrameLayout> createViewSink(){


		// For clients flagged isHVCDClient, Cover fills the view and may crop edges. Otherwise
		// Contain shows the whole frame and may leave empty bands.
		LayoutScale scale = isHVCDClient ? LayoutScale.Cover : LayoutScale.Contain;
		return new OpenGLSink(iCtx, scale);
	}
}
