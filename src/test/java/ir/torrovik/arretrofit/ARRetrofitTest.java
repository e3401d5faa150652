/*
 * Robolectric tests of ARRetrofit with its file and HTTP clients against a MockWebServer started
 * before each test. The test class is itself the event target: loadHtSubs registers its static
 * underscore methods as subs, so events such as get_onfileresponse, get_onfailure,
 * post_onhttpresponse and retrofit_onprogressupdate land in them and store results in static
 * fields. The events are posted to the main looper, so await idles that looper until a stored
 * result appears. The tests cover a GET answer, an error status, an unreachable server, a form
 * POST and a download written to disk with progress reported.
 */
package ir.torrovik.arretrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARRetrofitTest {
    /**
     * Static, because BA calls static subs with a null target, so the subs can reach only static
     * state.
     */
    private static ARResponse fileResponse, httpResponse;
    private static String failure;
    /**
     * Each entry holds bytes read, total bytes and the done flag, in the order the progress events
     * arrived.
     */
    private static final java.util.List<Object[]> progress = new ArrayList<>();

    private MockWebServer server;
    private BA ba;
    private ARRetrofit retrofit;

    /**
     * Event "get_onfileresponse" is lower-cased and matched against this method's name without its
     * underscore; "get" is the prefix passed to getFileCallback.
     */
    private static void _get_onfileresponse(ARResponse r) {
        fileResponse = r;
    }

    private static void _get_onfailure(String message) {
        failure = message;
    }

    private static void _post_onhttpresponse(ARResponse r) {
        httpResponse = r;
    }

    private static void _retrofit_onprogressupdate(long read, long total, boolean done) {
        progress.add(new Object[]{read, total, done});
    }

    @Before
    public void setUp() throws Exception {
        // Static fields survive across tests, so they are reset here.
        fileResponse = httpResponse = null;
        failure = null;
        progress.clear();
        server = new MockWebServer();
        server.start();
        // With no process BA given, this BA gets its own SharedProcessBA, and the package name is
        // stored in BA's static field.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(ARRetrofitTest.class);
        retrofit = new ARRetrofit();
        // The base URL is never contacted, since every call passes a full URL. The prefix
        // "retrofit" routes progress events to _retrofit_onprogressupdate.
        retrofit.InitializeProgress(ba, "http://unused.example/", "retrofit");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of about 10 ms each, so roughly five seconds. Idling the main looper
        // runs the events that raiseEventFromUI-style posts have queued.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void getAnswerReachesFileResponse() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"true\"}"));
        ARFileClient client = new ARFileClient();
        client.Initialize(retrofit.getObject());
        retrofit.enqueueCall(client.getFile(server.url("/api/api.php?request=x&id=5").toString()),
                client.getFileCallback(ba, "get", "tag"));
        await(() -> fileResponse != null);

        assertTrue(fileResponse.isSuccessful());
        ARResponseBody body = new ARResponseBody();
        body.setObject((ResponseBody) fileResponse.body());
        assertEquals("{\"result\":\"true\"}", body.string());
        // The query string reaches the server unchanged.
        assertEquals("/api/api.php?request=x&id=5", server.takeRequest().getPath());
    }

    @Test
    public void errorStatusAndUnreachableServer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        ARFileClient client = new ARFileClient();
        client.Initialize(retrofit.getObject());
        retrofit.enqueueCall(client.getFile(server.url("/x").toString()), client.getFileCallback(ba, "get", "tag"));
        await(() -> fileResponse != null);
        // An error status still arrives as a file response carrying the code, not as a failure.
        assertEquals(500, fileResponse.code());

        String url = server.url("/y").toString();
        // The server is shut down before the request is queued, so the connection fails and the
        // failure event fires instead.
        server.shutdown();
        retrofit.enqueueCall(client.getFile(url), client.getFileCallback(ba, "get", "tag"));
        await(() -> failure != null);
    }

    @Test
    public void formPostSendsEveryField() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"true\"}"));
        ARHttpClient client = new ARHttpClient();
        client.Initialize(ba, retrofit.getObject());
        Map fields = new Map();
        fields.Initialize();
        fields.Put("request", "AddNewPredict");
        fields.Put("team_1_goals", 2);
        retrofit.enqueueCall(client.PostRequest(server.url("/api/api.php").toString(), fields), client.getCallback(ba, "post"));
        await(() -> httpResponse != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        String form = request.getBody().readUtf8();
        // The form is also the assertion message, so a failing run shows what was actually sent.
        assertTrue(form, form.contains("request=AddNewPredict") && form.contains("team_1_goals=2"));
    }

    @Test
    public void downloadReportsProgressAndIsWrittenToDisk() throws Exception {
        byte[] video = new byte[100_000];
        // Bytes cycle through 0 to 255, so a shifted, missing or repeated chunk makes the
        // comparison fail.
        for (int i = 0; i < video.length; i++)
            video[i] = (byte) i;
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(video)));
        ARFileClient client = new ARFileClient();
        client.Initialize(retrofit.getObject());
        retrofit.enqueueCall(client.getFile(server.url("/720.mp4").toString()), client.getFileCallback(ba, "get", ""));
        await(() -> fileResponse != null);

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v.mp4");
        assertTrue(retrofit.writeResponseBodyToDisk((ResponseBody) fileResponse.body(), file.getPath()));
        assertTrue(java.util.Arrays.equals(video, Files.readAllBytes(file.toPath())));
        // The last progress event must carry done=true, and its read and total must both equal the
        // 100 000 bytes of the body.
        await(() -> !progress.isEmpty() && (boolean) progress.get(progress.size() - 1)[2]);
        Object[] last = progress.get(progress.size() - 1);
        assertEquals(100_000L, last[0]);
        assertEquals(100_000L, last[1]);
        assertNotNull(progress.get(0));
    }
}
