/*
 * Builds a Retrofit instance whose OkHttp client wraps each network response body so that reading
 * it reports progress. It also offers helpers to enqueue calls and to stream a body to a file.
 * InitializeProgress has to run before the wrapped Retrofit is used.
 */
package ir.torrovik.arretrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Wraps the Retrofit instance that ARFileClient and ARHttpClient create their services from.
 */
@BA.ShortName("ARRetrofit")
public class ARRetrofit extends AbsObjectWrapper<Retrofit> {

    /**
     * Relative URLs are resolved against baseUrl. While a response body is read,
     * event_onprogressupdate(read, total, done) is raised on the main thread when that sub exists;
     * total is -1 when the length is unknown.
     */
    public void InitializeProgress(final BA ba, String baseUrl, String event) {
        // The event name is lower-cased with BA.cul, so an event named Dl raises
        // dl_onprogressupdate.
        final String sub = event.toLowerCase(BA.cul) + "_onprogressupdate";
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // The sub is looked up for every response; without it, the body is returned unwrapped
            // and no events are raised.
            if (!ba.subExists(sub))
                return response;
            return response.newBuilder().body(new ProgressBody(response.body(), ba, sub)).build();
        }).build();
        setObject(new Retrofit.Builder().baseUrl(baseUrl).client(client).build());
    }

    public void enqueueCall(Call<?> call, Callback callback) {
        call.enqueue(callback);
    }

    /**
     * Writes the whole body to the file at path before returning; false when that fails.
     */
    public boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(path))) {
            // Copies 4096 bytes at a time. Both streams close on success and on failure, and any
            // IOException turns into false.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body, BA ba, String sub) {
            this.body = body;
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A read of -1 marks the end: it adds nothing to the count but sets done. For
                    // example, a 10000-byte body read as 8192 and then 1808 bytes raises (8192,
                    // 10000, false), (10000, 10000, false) and then (10000, 10000, true).
                    read += n == -1 ? 0 : n;
                    // Raises the event on every read of the wrapped source.
                    ba.raiseEventFromUI(ARRetrofit.class, sub, read, body.contentLength(), n == -1);
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
