// Stand-in for CameraX 1.0's VideoCapture (androidx.camera.core; the served CameraX has none). The
// camera is the device's: a recording here is the time between start and stop, written on stop to
// the given file as that many seconds of silent 8 kHz PCM audio in a WAV container, and then
// reported saved.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {

    private static final int ERROR_RECORDING_IN_PROGRESS = 3;
    private static final int ERROR_FILE_IO = 4;
    private static final int ERROR_INVALID_CAMERA = 5;

    private static final int SAMPLE_RATE = 8000;
    private static final byte SILENCE = (byte) 0x80;

    @Nullable
    private Recording recording;

    private VideoCapture() {
    }

    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
            @NonNull OnVideoSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera", null));
            return;
        }
        if (recording != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS,
                    "It is still in video recording!", null));
            return;
        }
        recording = new Recording(outputFileOptions.file, executor, callback, System.currentTimeMillis());
    }

    public void stopRecording() {
        Recording finished = recording;
        if (finished == null) {
            return;
        }
        recording = null;
        long millis = System.currentTimeMillis() - finished.startMillis;
        try {
            writeSilence(finished.file, millis);
        } catch (IOException e) {
            String message = e.getMessage() != null ? e.getMessage() : "Failed to write " + finished.file;
            finished.executor.execute(() -> finished.callback.onError(ERROR_FILE_IO, message, e));
            return;
        }
        finished.executor.execute(() -> finished.callback.onVideoSaved(new OutputFileResults()));
    }

    @Override
    protected void onBoundChanged(boolean bound) {
        // Unbinding ends a running recording, as the camera closing does on the device.
        if (!bound) {
            stopRecording();
        }
    }

    private static void writeSilence(File file, long millis) throws IOException {
        // Unlike CameraX's VideoCapture, which records the camera's frames, the file here grows
        // only with the clock. For example, 2500 ms between start and stop gives 2500 * 8000 /
        // 1000 = 20000 data bytes and a RIFF size of 20036. These are written in three passes of
        // 8000, 8000 and 4000 bytes. A clock that went back gives 0 data bytes.
        int dataSize = (int) (Math.max(millis, 0) * SAMPLE_RATE / 1000);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(ascii("RIFF"));
            out.write(le32(36 + dataSize));
            out.write(ascii("WAVE"));
            out.write(ascii("fmt "));
            out.write(le32(16));
            out.write(le16(1)); // PCM
            out.write(le16(1)); // mono
            out.write(le32(SAMPLE_RATE));
            out.write(le32(SAMPLE_RATE)); // bytes per second at one byte a sample
            out.write(le16(1)); // block align
            out.write(le16(8)); // bits per sample
            out.write(ascii("data"));
            out.write(le32(dataSize));
            byte[] chunk = new byte[SAMPLE_RATE];
            Arrays.fill(chunk, SILENCE);
            for (int left = dataSize; left > 0; left -= chunk.length) {
                out.write(chunk, 0, Math.min(left, chunk.length));
            }
        }
    }

    private static byte[] ascii(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static byte[] le32(int v) {
        return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] le16(int v) {
        return new byte[] {(byte) v, (byte) (v >> 8)};
    }

    private static final class Recording {
        final File file;
        final Executor executor;
        final OnVideoSavedCallback callback;
        final long startMillis;

        Recording(File file, Executor executor, OnVideoSavedCallback callback, long startMillis) {
            this.file = file;
            this.executor = executor;
            this.callback = callback;
            this.startMillis = startMillis;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /**
     * As with the preview, the device's one camera records in one format, so the selector and the
     * ratio given here change nothing.
     */
    public static final class Builder {
        @NonNull
        public Builder setCameraSelector(@NonNull CameraSelector cameraSelector) {
            return this;
        }

        @NonNull
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        @NonNull
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
