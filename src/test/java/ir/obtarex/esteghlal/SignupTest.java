/*
 * Robolectric tests of registration from a first start: main leads to signin, the number entered
 * there leads to signup, a code is confirmed, a message box is answered, and profedit takes the
 * name before main opens. setUp only starts the Backend; each test launches main itself. Stages
 * are checked through the files the app writes to its files directory, read back with read and
 * exists, and failures through toasts and the wait dialog. answer polls Robolectric's list of
 * shown dialogs for an open message box and presses one of its buttons.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import backend.Backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registration from a first start: signin, signup, profedit. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    private static String read(String name) throws Exception {
        // Reads a whole file from the app's files directory as UTF-8; a missing file throws.
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath()),
                StandardCharsets.UTF_8);
    }

    private static boolean exists(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).exists();
    }

    /** From main to signup with the number entered in signin. */
    private void signIn(String number) throws Exception {
        host.launch(main.class);
        // The field is checked as well as the screen, because it is null until signin's layout has
        // been loaded.
        host.runUntil(() -> host.top() instanceof signin && signin.mostCurrent._acedittext1 != null);
        signin.mostCurrent._acedittext1.setText(number);
        host.clickText("ورود");
        host.runUntil(() -> host.top() instanceof signup && signup.mostCurrent._acedittext2 != null);
    }

    private void enterCode(String code) throws Exception {
        signup.mostCurrent._acedittext2.setText(code);
        // Does not wait; each caller polls for the toast, dialog or screen it expects.
        host.clickText("تایید");
    }

    /** Presses a button of the message box that shows. */
    private void answer(int button) throws Exception {
        AlertDialog[] box = new AlertDialog[1];
        // Keeps the last showing AlertDialog. ProgressDialog is an AlertDialog too, so the wait
        // dialog is excluded explicitly.
        host.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing())
                    box[0] = (AlertDialog) d;
            return box[0] != null;
        });
        box[0].getButton(button).performClick();
    }

    @Test
    public void signinRefusesAMalformedNumber() throws Exception {
        host.launch(main.class);
        host.runUntil(() -> host.top() instanceof signin && signin.mostCurrent._acedittext1 != null);
        // Too short a number is refused by a toast without leaving signin.
        signin.mostCurrent._acedittext1.setText("0912");
        host.clickText("ورود");
        assertEquals("شماره موبایل را به شکل صحیح وارد کنید.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof signin);
    }

    @Test
    public void newNumberConfirmsItsCodeRegistersAndEntersItsName() throws Exception {
        // Entered without the leading 0: it is stored both as "09123333333" and, with 98 in place
        // of the 0, as "989123333333".
        signIn("9123333333");
        assertEquals("09123333333", read("tempnumb0"));
        assertEquals("989123333333", read("tempnumb98"));
        // A code this short is refused locally by a toast.
        enterCode("12");
        assertEquals("کد را به شکل صحیح وارد کنید.", ShadowToast.getTextOfLatestToast());
        // Picks whichever of "0000" and "1111" differs from the backend's code, so this code is
        // surely wrong; the number must not be saved as registered.
        enterCode("0000".equals(backend.codeFor("09123333333")) ? "1111" : "0000");
        host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("کد وارد شده صحیح نیست!"));
        assertFalse(exists("PNObtarex"));
        enterCode(backend.codeFor("09123333333"));
        answer(DialogInterface.BUTTON_POSITIVE);
        host.runUntil(() -> host.top() instanceof profedit && profedit.mostCurrent._acedittext1 != null);
        // Only a confirmed code writes the registered number in both forms.
        assertEquals("09123333333", read("PNObtarex"));
        assertEquals("989123333333", read("PNHavadari98"));
        profedit.mostCurrent._acedittext1.setText("سارا");
        // The name file is read right after the click without waiting, so saving must write it
        // during the click.
        host.clickText("ذخیره");
        assertEquals("سارا", read("name"));
        host.runUntil(() -> host.top() instanceof main && host.texts().contains("گالری عکس ها"));
    }

    @Test
    public void existingUserGetsNameAndPictureThenBackReachesMain() throws Exception {
        // An existing account: after the box, profedit fills the name and picture from the server.
        signIn("09121111111");
        enterCode("1234");
        answer(DialogInterface.BUTTON_POSITIVE);
        host.runUntil(() -> host.top() instanceof profedit);
        ViewGroup screen = profedit.mostCurrent._activity.getObject();
        View panel1 = (View) profedit.mostCurrent._acedittext1.getObject().getParent();
        // The wait ensures layout has run; the strip's bottom must then meet panel1's top within 1
        // px.
        View panel6 = screen.getChildAt(screen.getChildCount() - 1);  // the strip down to panel1's top
        host.runUntil(() -> panel1.getTop() > 0);
        assertEquals(panel1.getTop(), panel6.getBottom(), 1);
        assertEquals("علی رضایی", read("name"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "imgprof.jpg").length() > 0);
        host.runUntil(() -> host.texts().contains("علی رضایی"));
        // Back from profedit reaches main.
        host.pressBack();
        host.runUntil(() -> host.top() instanceof main && host.texts().contains("پیام های شما"));
    }

    @Test
    public void backInSignupReturnsToSignin() throws Exception {
        signIn("09121111111");
        host.pressBack();
        host.runUntil(() -> host.top() instanceof signin);
    }

    @Test
    public void failedRequestsShowTheConnectionMessage() throws Exception {
        signIn("09123333333");
        // Stopped only after signup is reached, so just the code request fails and the screen
        // stays on signup.
        backend.stop();
        enterCode("1234");
        host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("اشکال در برقراری ارتباط"));
        assertTrue(host.top() instanceof signup);
    }

    @Test
    public void registrationErrorAnswerClosesTheWaitDialog() throws Exception {
        signIn("09121111111");
        // Makes the RegisterNewUser request answer 500; the wait dialog shown for it must then be
        // closed.
        backend.failWith("RegisterNewUser", 500);
        enterCode("1234");
        host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("اشکال در برقراری ارتباط"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
