/*
 * Hands push data straight to FirebaseNotificationsService.onMessageReceived with the app started
 * from main. Posted notifications are then read through Robolectric's shadow NotificationManager.
 * setUp waits until firebasemessaging's _fm is subscribed to two topics, so no message arrives
 * before the receiver is ready. The tests cover the notification's content and defaults, the
 * channel importance chosen from the sound flag, where a tap leads, and a message without the cons
 * marker. They also cover an image that fails once and one that is never served.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import backend.Backend;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages handed in through the Firebase stand-in's entry point, the app started from main. */
@RunWith(RobolectricTestRunner.class)
public class FirebasemessagingTest {
    @Rule
    public final Host host = new Host();
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Host.registered("09121111111");
        host.launch(main.class);
        // starter's CallSubDelayed starts firebasemessaging, which subscribes to its topics
        host.runUntil(() -> firebasemessaging._fm.IsInitialized() && firebasemessaging._fm.getObject().topics.size() == 2);
    }

    /** A message marked cons=firebase; its text is the title's, its image one the stand-in serves unless given a URL. */
    private static Map<String, String> message(String title, String sound, String vibrate, String image, String link) {
        return new HashMap<>(Map.of("cons", "firebase", "title", title, "content", title + " text", "sound", sound,
                "vibrate", vibrate, "small_img", image.startsWith("http") ? image : "http://portal.example/img/" + image,
                "action", "", "actionLink", link));
    }

    private void send(String topic, Map<String, String> data) throws Exception {
        // The topic becomes the sender path; for example, "general" becomes "/topics/general".
        FirebaseNotificationsService.onMessageReceived(app, "/topics/" + topic, data);
    }

    private Notification posted(String title) throws Exception {
        // Every message here is posted under id 1, so the poll checks the title to tell which
        // message is showing. String.valueOf turns a missing title into "null" instead of
        // throwing.
        host.runUntil(() -> shadowOf(nm).getNotification(1) != null
                && title.equals(String.valueOf(shadowOf(nm).getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE))));
        return shadowOf(nm).getNotification(1);
    }

    private int importance(Notification n) {
        // Importance belongs to the notification's channel, so it is read from the channel named
        // by the notification.
        return nm.getNotificationChannel(n.getChannelId()).getImportance();
    }

    @Test
    public void postsEachMessageWithItsImageOnTheChannelItsImportanceNeeds() throws Exception {
        send("general", message("Silent", "0", "1", "push-silent.png", ""));
        Notification silent = posted("Silent");
        assertEquals("Silent text", silent.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(0xff00aeff, silent.color);
        assertNotNull(silent.getLargeIcon());
        assertTrue((silent.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // sound "0" with vibrate "1" leaves only DEFAULT_VIBRATE in defaults and a low-importance
        // channel.
        assertEquals(Notification.DEFAULT_VIBRATE, silent.defaults);
        assertEquals(NotificationManager.IMPORTANCE_LOW, importance(silent));

        send("eyes", message("Loud", "1", "0", "push-loud.jpg", ""));
        Notification loud = posted("Loud");  // id 1: it replaces the silent one
        assertEquals(1, shadowOf(nm).size());
        // sound "1" with vibrate "0" gives DEFAULT_SOUND and a high-importance channel.
        assertEquals(Notification.DEFAULT_SOUND, loud.defaults);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, importance(loud));
    }

    @Test
    public void aMessageWithoutConsFirebasePostsNothing() throws Exception {
        Map<String, String> plain = message("Plain", "1", "1", "push-plain.png", "");
        plain.remove("cons");
        send("general", plain);
        // There is nothing to wait for when nothing should be posted, so the host runs for a fixed
        // two seconds before checking.
        host.runFor(2000);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void tappingTheNotificationOpensItsLinkOrMain() throws Exception {
        send("general", message("Link", "1", "1", "push-link.png", "http://portal.example/news/7"));
        posted("Link").contentIntent.send();
        // A link goes to another app, so Host records the intent in outside instead of launching
        // it.
        host.runUntil(() -> !host.outside.isEmpty());
        assertEquals(Intent.ACTION_VIEW, host.outside.get(0).getAction());
        assertEquals("http://portal.example/news/7", host.outside.get(0).getDataString());

        send("general", message("App", "1", "1", "push-app.png", ""));
        posted("App").contentIntent.send();
        // The count is taken after the tap. The expected two new activities are notaction first
        // and then main on top.
        int before = host.activities.size();
        host.runUntil(() -> host.activities.size() == before + 2 && host.top() instanceof main);
        assertTrue(host.activities.get(before) instanceof notaction);
    }

    // Error paths: the image does not load

    @Test
    public void anImageThatFailsOnceIsRequestedAgain() throws Exception {
        // The image request goes through the port named by http.proxyPort; the current value is
        // kept so it can be put back.
        String standIn = System.getProperty("http.proxyPort");
        // Port 0 takes a free port, and the backlog of one is enough for the single request this
        // socket answers.
        try (ServerSocket unavailable = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(unavailable.getLocalPort()));
            new Thread(() -> {  // answers the first request 503, then hands the requests back to the stand-in
                try (Socket s = unavailable.accept()) {
                    // The port is put back before the 503 is written, so the retry that follows
                    // goes to the usual port instead of this closing socket.
                    System.setProperty("http.proxyPort", standIn);
                    s.getOutputStream().write("HTTP/1.1 503 Unavailable\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            send("general", message("Retried", "1", "1", "push-retry.png", ""));
            // A large icon can only come from a later, successful request.
            assertNotNull(posted("Retried").getLargeIcon());
        }
    }

    @Test
    public void anImageTheStandInDoesNotServePostsNothing() throws Exception {
        // A full URL is passed through by message() unchanged, here to a path the backend does not
        // serve. The test expects no notification at all.
        send("general", message("Lost", "1", "1", "http://portal.example/missing.png", ""));
        host.runFor(2000);
        assertEquals(0, shadowOf(nm).size());
    }
}
