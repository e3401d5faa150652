/*
 * Sends a file as an OkHttp request body by copying it to the sink in 2048-byte chunks. After each
 * chunk it calls the listener with the percentage written so far and the file's length. It calls
 * onFinish once the copy ends, and calls onError before rethrowing any IOException from reading or
 * writing. A listener is required: writeTo calls it on every chunk.
 */
package ir.torrovik.arretrofit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been written.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(long percentage, long total);

        void onFinish();

        void onError();
    }

    private final File file;
    private final UploadCallbacks listener;
    private final String mimeType;

    /**
     * mimeType may be null, and then the part has no content type.
     */
    public ProgressRequestBody(File file, UploadCallbacks listener, String mimeType) {
        this.file = file;
        this.listener = listener;
        this.mimeType = mimeType;
    }

    @Override
    public MediaType contentType() {
        return mimeType == null ? null : MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once before copying, so the percentages are measured against the size
        // the file had when writing began.
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[2048];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The percentage uses integer division after multiplying by 100: 5000 of 20000
                // bytes gives 25, and 19999 of 20000 gives 99 until the last chunk lands. The
                // zero-total branch keeps the division from dividing by zero.
                listener.onProgressUpdate(total == 0 ? 100 : 100 * uploaded / total, total);
            }
        } catch (IOException e) {
            listener.onError();
            throw e;
        }
        listener.onFinish();
    }
}
