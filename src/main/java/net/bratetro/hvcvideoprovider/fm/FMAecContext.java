/*
 * Shares one echo-cancellation context between local and remote media. getInstance creates it on
 * first use, and destroyInstance destroys it and clears the field so the next call builds a new
 * one. Mixer output plays through an AudioTrackSink.
 */
package net.bratetro.hvcvideoprovider.fm;

import fm.liveswitch.AecContext;
import fm.liveswitch.AecPipe;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSink;
import fm.liveswitch.android.AudioRecordSource;
import fm.liveswitch.android.AudioTrackSink;
import fm.liveswitch.audioprocessing.AecProcessor;

public class FMAecContext extends AecContext {
	private static FMAecContext cContext;

	public static FMAecContext getInstance() {
		if (cContext == null) {
			cContext = new FMAecContext();
		}

		return cContext;
	}

	public static void destroyInstance() {
		if (cContext != null) {
			cContext.destroy();
			cContext = null;
		}
	}

	protected AecPipe createProcessor() {
		AudioConfig audioConfig = new AudioConfig(48000, 2);
		// For 48 kHz stereo, the processor delay is the playback buffer delay plus the recording
		// buffer delay.
		int bufferDelay = AudioTrackSink.getBufferDelay(audioConfig) + AudioRecordSource.getBufferDelay(audioConfig);
		return new AecProcessor(audioConfig, bufferDelay);
	}

	protected AudioSink createOutputMixerSink(AudioConfig audioConfig)
	{
		return new AudioTrackSink(audioConfig);
	}
}
