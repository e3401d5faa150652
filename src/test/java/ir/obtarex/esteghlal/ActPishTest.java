/*
 * Robolectric tests of the match-prediction screen, driven through the Host rule and a local
 * Backend started for each test. Users are set up as registration leaves them: a name file and a
 * profile picture in the files folder. main is launched and fully loaded, and then the prediction
 * entry is tapped. Each test can change the backend between those steps, before the screen's
 * opening check. The tests cover the loaded screen, sending and editing a prediction, refusals
 * once the match closes, an empty goal box, and each failure case. In every failure case the wait
 * dialog must close with the connection-error toast.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** act_pish, the match predictions, reached from main's entry by a registered user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")  // tall enough to show the header and every past prediction
public class ActPishTest {
    /**
     * The two users the backend knows. Only MARYAM starts with a stored prediction for match 105.
     */
    private static final String ALI = "09121111111", MARYAM = "09122222222";  // MARYAM predicted match 105: 1 : 0
    /**
     * The toast every network, status and parse failure in these tests must show.
     */
    private static final String NO_CONNECTION = "اشکال در برقراری ارتباط";
    @Rule
    public final Host host = new Host();
    /**
     * The app's files folder: the name, the profile picture and the pish105 file are read and
     * written here.
     */
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    private Backend backend;

    @Before
    public void setUp() {
        // A new backend for each test, so closing a match, failWith and stop do not carry over
        // between tests.
        backend = Backend.start();
    }

    // ---- the jobs ----

    @Test
    public void showsScoreNameMatchAndPastPredictions() throws Exception {
        open(ALI, "علی رضایی");
        List<String> texts = host.texts();
        assertTrue(texts.contains("امتیاز شما: 15"));
        assertTrue(texts.contains("علی رضایی"));
        assertTrue(texts.containsAll(List.of("آبی پوشان", "قرمزهای پایتخت", main._tozih)));
        // The header's pictures load asynchronously, so the test waits until every image view
        // under the header has a drawable.
        host.runUntil(() -> images(act_pish.mostCurrent._lv.getHeaderPanel().getObject()).stream()
                .allMatch(i -> i.getDrawable() != null));
        assertEquals(3, images(act_pish.mostCurrent._lv.getHeaderPanel().getObject()).size());  // picture, two logos
        assertTrue(texts.containsAll(List.of("آبی پوشان - ستاره شهر", "نتیجه نهایی\n2 : 1", "امتیاز شما\n10",
                "پیش بینی شما\n2 : 1", "رود کوهستان - آبی پوشان", "نتیجه نهایی\n--")));
    }

    @Test
    public void sendsAPrediction() throws Exception {
        open(ALI, "علی رضایی");
        send("2", "1", "برای ثبت پیش بینی اطمینان دارید؟");
        host.runUntil(() -> host.texts().contains("آبی پوشان - قرمزهای پایتخت"));
        assertEquals("پیش بینی شما ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.texts().contains("پیش بینی شما\n2 : 1"));
        // After the send, the pish105 file holds 9; for MARYAM it held 7 before any edit.
        assertEquals("9", read("pish105"));
        assertFalse(waitDialogUp());
    }

    @Test
    public void editsThePredictionForTheRightTeams() throws Exception {
        open(MARYAM, "مریم احمدی");
        assertEquals("7", read("pish105"));
        // MARYAM already has a prediction, so the confirmation asks about editing instead of
        // sending.
        send("3", "1", "شما قبلا برای این مسابقه یک پیش بینی ثبت کرده اید ، برای ویرایش پیش بینی اطمینان دارید؟");
        host.runUntil(() -> host.texts().contains("پیش بینی شما\n3 : 1"));
        assertEquals("پیش بینی شما ویرایش شد.", ShadowToast.getTextOfLatestToast());
        assertFalse(waitDialogUp());
    }

    @Test
    public void aClosedMatchRefusesANewPrediction() throws Exception {
        open(ALI, "علی رضایی");
        // The match is closed after the screen has loaded, so only the send itself is refused.
        backend.closeCurrentMatch();
        send("2", "1", "برای ثبت پیش بینی اطمینان دارید؟");
        host.runUntil(() -> "زمان ثبت پیش بینی پایان یافته است.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(waitDialogUp());
        // A refused send writes no pish105 file.
        assertFalse(new File(files, "pish105").exists());
    }

    @Test
    public void aClosedMatchRefusesAnEdit() throws Exception {
        open(MARYAM, "مریم احمدی");
        backend.closeCurrentMatch();
        send("3", "1", "شما قبلا برای این مسابقه یک پیش بینی ثبت کرده اید ، برای ویرایش پیش بینی اطمینان دارید؟");
        host.runUntil(() -> "زمان ویرایش پیش بینی پایان یافته است.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(waitDialogUp());
        // The refused edit leaves her earlier 1 : 0 on screen.
        assertTrue(host.texts().contains("پیش بینی شما\n1 : 0"));
    }

    @Test
    public void anEmptyGoalBoxIsToldAndTheBackArrowCloses() throws Exception {
        open(ALI, "علی رضایی");
        // The latest dialog is noted here so the assertion below can show that no confirmation
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        // Only team 1's box is filled, which should be refused before any confirmation.
        act_pish.mostCurrent._acedittext1.setText("2");
        host.clickText("ثبت پیش بینی");
        host.runFor(100);
        assertEquals("لطفا تعداد گل های هر دو تیم را وارد کنید.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());  // no confirmation
        ViewGroup toolbar = act_pish.mostCurrent._actoolbardark1.getObject();
        // The toolbar's back arrow is its ImageButton child; clicking it should return to main.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        host.runUntil(() -> host.top() instanceof main);
    }

    // ---- the error paths: the wait dialog is up while the check (on opening), the send or the edit runs ----

    @Test
    public void anErrorAnswerOnOpeningClosesWithAToast() throws Exception {
        // The backend answers the opening check with status 503.
        openAfter(ALI, () -> backend.failWith("CheckIfUserPredictedMatch", 503));
        host.runUntil(() -> host.top() instanceof main);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkOnOpeningClosesWithAToast() throws Exception {
        // The backend is stopped after main has loaded, so only requests made from the prediction
        // screen fail.
        openAfter(ALI, backend::stop);
        host.runUntil(() -> host.top() instanceof main);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    // A malformed answer (a text body with status 200) is told like a failed one.

    @Test
    public void aMalformedAnswerOnOpeningClosesWithAToast() throws Exception {
        // Status 200 with the body failWith supplies: the case the comment above calls malformed.
        openAfter(ALI, () -> backend.failWith("CheckIfUserPredictedMatch", 200));
        host.runUntil(() -> host.top() instanceof main);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMalformedPredictionsListIsTold() throws Exception {
        // The profile files are written first, because openAfter does not write them and the
        // screen must get far enough to request the list.
        profile(ALI, "علی رضایی");
        openAfter(ALI, () -> backend.failWith("GetUserPredicts", 200));
        host.runUntil(() -> NO_CONNECTION.equals(ShadowToast.getTextOfLatestToast()));
        // A bad list keeps the screen open, unlike a failed opening check, which returns to main.
        assertTrue(host.top() instanceof act_pish);
        assertFalse(waitDialogUp());
    }

    @Test
    public void aMalformedAnswerToASendClosesTheWaitDialog() throws Exception {
        open(ALI, "علی رضایی");
        backend.failWith("AddNewPredict", 200);
        sendAndFail("برای ثبت پیش بینی اطمینان دارید؟");
    }

    @Test
    public void anErrorAnswerToASendClosesTheWaitDialog() throws Exception {
        open(ALI, "علی رضایی");
        backend.failWith("AddNewPredict", 503);
        sendAndFail("برای ثبت پیش بینی اطمینان دارید؟");
        assertFalse(new File(files, "pish105").exists());
    }

    @Test
    public void noNetworkForASendClosesTheWaitDialog() throws Exception {
        open(ALI, "علی رضایی");
        backend.stop();
        sendAndFail("برای ثبت پیش بینی اطمینان دارید؟");
    }

    @Test
    public void anErrorAnswerToAnEditClosesTheWaitDialog() throws Exception {
        open(MARYAM, "مریم احمدی");
        backend.failWith("EditPredict", 503);
        sendAndFail("شما قبلا برای این مسابقه یک پیش بینی ثبت کرده اید ، برای ویرایش پیش بینی اطمینان دارید؟");
    }

    @Test
    public void noNetworkForAnEditClosesTheWaitDialog() throws Exception {
        open(MARYAM, "مریم احمدی");
        backend.stop();
        sendAndFail("شما قبلا برای این مسابقه یک پیش بینی ثبت کرده اید ، برای ویرایش پیش بینی اطمینان دارید؟");
    }

    // ---- helpers ----

    /** The device of a registered user as registration leaves it; main's entry opens the screen, loaded. */
    private void open(String mobile, String name) throws Exception {
        profile(mobile, name);
        openAfter(mobile, () -> { });
        // Loaded means the predictions heading is shown, the wait dialog is gone, and at least one
        // past prediction is on screen.
        host.runUntil(() -> host.texts().contains("پیش بینی های شما") && !waitDialogUp()
                && host.texts().stream().anyMatch(t -> t.startsWith("پیش بینی شما\n")));
    }

    /** The name and picture that registration keeps. */
    private void profile(String mobile, String name) throws Exception {
        Files.write(new File(files, "name").toPath(), name.getBytes(StandardCharsets.UTF_8));
        // ALI gets one stored picture and any other number gets the other, saved as imgprof.jpg
        // the way registration keeps it.
        try (InputStream in = new URL("http://portal.example/img/user-" + (mobile.equals(ALI) ? "ali" : "maryam") + ".jpg").openStream()) {
            Files.write(new File(files, "imgprof.jpg").toPath(), in.readAllBytes());
        }
    }

    /** main loaded, then what happens to the backend, then the prediction entry. */
    private void openAfter(String mobile, Runnable then) throws Exception {
        // main counts as ready once it holds a match id and at least one news item, so the entry
        // is tapped only after main's own loading.
        host.launchMain(mobile, () -> main._machid.length() > 0 && main.mostCurrent._newslist.getSize() > 0);
        // Runs between main loading and the tap, so backend changes affect only the requests made
        // after the prediction screen opens.
        then.run();
        host.clickText("پیش بینی مسابقات");
        host.runUntil(() -> host.top() instanceof act_pish);
    }

    /** Types the goals (team 1's box, team 2's box), taps the send label and confirms. */
    private void send(String team1, String team2, String question) throws Exception {
        act_pish.mostCurrent._acedittext1.setText(team1);
        act_pish.mostCurrent._acedittext2.setText(team2);
        host.clickText("ثبت پیش بینی");
        // Waits for the confirmation, checks its question, then accepts it.
        host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A ProgressDialog as the latest dialog shows the request started.
        host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);  // the wait dialog came up
    }

    private void sendAndFail(String question) throws Exception {
        // A 2 : 2 prediction, which differs from both users' stored ones.
        send("2", "2", question);
        host.runUntil(() -> !waitDialogUp());
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        // A failed send or edit keeps the prediction screen open.
        assertTrue(host.top() instanceof act_pish);
    }

    /**
     * Only the newest dialog is checked, so a wait dialog counts as up only if no other dialog
     * opened after it and it is still showing.
     */
    private boolean waitDialogUp() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(files, name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Depth-first walk that collects every ImageView under v, including v itself.
     */
    private static List<ImageView> images(View v) {
        List<ImageView> out = new ArrayList<>();
        if (v instanceof ImageView)
            out.add((ImageView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(images(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
