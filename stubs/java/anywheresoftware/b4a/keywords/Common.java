// Stand-in for the B4A runtime's Common: the language keywords that the exported code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DateTime DateTime = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final B4AApplication Application = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** A view that a designer layout creates through its wrapper. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String EventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * metrics().density);
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        lv.Width = metrics().widthPixels;
        lv.Height = metrics().heightPixels;
        lv.Scale = metrics().density;
        return lv;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored in this stub, so every value comes out as plain
        // ObjectToString text. B4A's smart strings apply the format, for example a number format
        // such as 1.2.
        return BA.ObjectToString(value);
    }

    public static String GetType(Object o) {
        return o == null ? "java.lang.Object" : o.getClass().getName();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color arguments are ignored in this stub, so the message goes to the log
        // uncoloured. In B4A, LogColor shows the message in the given colour.
        BA.Log(message);
    }

    /**
     * This stub returns at once, unlike B4A, where DoEvents processes the messages waiting in the
     * main thread's queue.
     */
    public static void DoEvents() {
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Resumes the sub after the delay, on the main thread. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, Math.max(0, milliseconds));
    }

    /** Resumes the sub with the arguments of the event when it is next raised. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // In this stub, senderFilter is ignored, so any raise of the event resumes the sub. B4A's
        // Wait For with a sender only resumes on an event from that sender.
        ba.waitFor(event, rs);
    }

    /** The module's activity in front, or null. */
    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.processBA().sharedProcessBA.activityBA == null ? null : ba.processBA().sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** Starts an activity given as a class, an intent or a module name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        Context from = activityOf(ba) != null ? activityOf(ba) : BA.applicationContext;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(from, (Class<?>) activity);
        else
            intent = new Intent(from, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (!(from instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /** Calls the sub of a module (a class) or of a class instance now. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        return targetBA(component).raiseEvent(null, sub, argument);
    }

    /** Calls the sub once the current event has finished and the target module runs. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubLater(component, sub, new Object[0], 0);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubLater(component, sub, new Object[]{argument}, 0);
    }

    /** A service module that does not run yet is started first. */
    private static void callSubLater(final Object component, final String sub, final Object[] args, final int tries) {
        BA.handler.postDelayed(() -> {
            BA target = targetBA(component);
            if (target == null || target.isActivityPaused()) {
                if (tries == 0 && component instanceof Class && android.app.Service.class.isAssignableFrom((Class<?>) component))
                    BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) component));
                if (tries < 200)
                    callSubLater(component, sub, args, tries + 1);
                return;
            }
            target.raiseEvent(null, sub, args);
        }, tries == 0 ? 0 : 50);
    }

    private static BA targetBA(Object component) {
        try {
            if (component instanceof Class)
                return (BA) ((Class<?>) component).getField("processBA").get(null);
            return ((anywheresoftware.b4a.B4AClass) component).getBA();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows the wait dialog, or changes the one that shows. */
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(activityOf(ba));
            progressDialog.show();
        }
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Shows a message box and returns it; its buttons raise msgbox_result(DialogResponse) on ba.
     * Empty button texts leave the button out.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        // The icon argument is not used in this stub. B4A shows it in the dialog's title.
        AlertDialog.Builder b = new AlertDialog.Builder(activityOf(ba)).setMessage(message).setCancelable(cancelable);
        if (title.length() > 0)
            b.setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        AlertDialog dialog = b.create();
        dialog.setOnDismissListener(d -> ba.raiseEvent(d, "msgbox_result", result[0]));
        dialog.show();
        return dialog;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Loads the image, sampled down while it stays at least maxWidth x maxHeight (0: whole). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int sample = 1;
        while (maxWidth > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            bitmap = BitmapFactory.decodeStream(in, null, o);
        }
        if (bitmap == null)
            throw new RuntimeException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }
}
