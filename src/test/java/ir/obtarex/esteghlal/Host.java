package ir.obtarex.esteghlal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ServiceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part under Robolectric: runs the main looper, creates and starts the services the app
 * starts, and launches the activities it starts, following the newest one.
 */
public class Host extends ExternalResource {
    /**
     * Activities are kept in start order, and finished ones stay in the list. top() skips finished
     * ones.
     */
    public final List<Activity> activities = new ArrayList<>();
    /** The intents the app started for other apps (a browser, ...), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    /**
     * Every name must be a class in this package, or the constructor throws.
     */
    private static final String[] MODULES = {"main", "starter", "signin", "signup", "profedit", "act_pish", "actvideos",
            "videoplayer", "biografi", "showbio", "pics", "shownews", "yourpm", "notaction", "firebasemessaging"};

    /** A new process: the modules' static state as the JVM first loads it. */
    public Host() {
        // Static fields outlive a test, so each new Host resets them. As a field initializer, this
        // runs before each test's @Before.
        try {
            for (String m : MODULES) {
                Class<?> c = Class.forName("ir.obtarex.esteghlal." + m);
                for (String f : new String[]{"processBA", "mostCurrent", "previousOne"})
                    set(c, f, null);
                set(c, "isFirst", true);
                set(c, "afterFirstLayout", false);
                set(c, "processGlobalsRun", false);
            }
            set(ServiceHelper.StarterHelper.class, "starterDone", false);
            // The list is cleared in place because the field itself is not reassigned.
            Field waiting = ServiceHelper.StarterHelper.class.getDeclaredField("waiting");
            waiting.setAccessible(true);
            ((List<?>) waiting.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A field the class does not declare is skipped without error.
     */
    private static void set(Class<?> c, String name, Object value) throws IllegalAccessException {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // a module without this state
        }
    }

    /** After a test its windows go, so that no late work on them runs against the next test's state. */
    @Override
    protected void after() {
        // Only attached decor views are removed, so a window already gone is not removed twice.
        for (Activity a : activities)
            if (a.getWindow().getDecorView().isAttachedToWindow())
                a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
    }

    /** The number a registered user's phone keeps (main then skips signin). */
    public static void registered(String mobile) throws IOException {
        // Writing the file replaces any number kept by an earlier call.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "PNObtarex").toPath(), mobile.getBytes());
    }

    /** Launches main for the registered user with this number and runs until ready holds. */
    public void launchMain(String mobile, BooleanSupplier ready) throws Exception {
        registered(mobile);
        launch(main.class);
        runUntil(ready);
    }

    /** Launches the activity as the launcher would. */
    public Activity launch(Class<? extends Activity> cls) {
        // setup() takes the activity through create, start and resume before it is returned.
        activities.add(Robolectric.buildActivity(cls).setup().get());
        return top();
    }

    public Activity top() {
        // Returns the newest activity that is not finishing, or null when all are finishing.
        // Callers such as texts() then throw.
        for (int i = activities.size() - 1; i >= 0; i--)
            if (!activities.get(i).isFinishing())
                return activities.get(i);
        return null;
    }

    /** Runs posted work and the app's starts until done holds, for at most ten seconds. */
    public void runUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds with at least 10 ms of sleep each give the ten-second limit. The condition
        // is first checked after one step.
        for (int i = 0; i < 1000; i++) {
            step();
            if (done.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Runs posted work and the app's starts for the given time. */
    public void runFor(long milliseconds) throws InterruptedException {
        // The time limit is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + milliseconds;
        while (System.currentTimeMillis() < end) {
            step();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private void step() {
        // Moving the looper's clock 10 ms lets delayed posts fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));  // the app's clock moves with the host's
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent service;
        // Services are handled before activities, so an activity a service starts in onCreate is
        // launched in the same step.
        while ((service = app.getNextStartedService()) != null) {
            try {
                Service running = services.get(service.getComponent().getClassName());
                // As on a device, a second start of a running service calls only onStartCommand.
                if (running != null) {  // a running service is not created again: it gets the start
                    running.onStartCommand(service, 0, 0);
                    continue;
                }
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                services.put(cls.getName(), Robolectric.buildService(cls, service).create().startCommand(0, 0).get());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        Intent next;
        while ((next = app.getNextStartedActivity()) != null)
            start(next);
        // The list is copied because start() adds to it during the loop.
        for (Activity a : new ArrayList<>(activities))
            while ((next = shadowOf(a).getNextStartedActivity()) != null)
                start(next);
        // This last idle runs the work the new services and activities posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        // Intents with no component or another package are recorded and never launched.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            activities.add(c.get());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts on the screen of the top activity, in view order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the shown view whose text (or, for an icon, whose description) is the given text. */
    public void clickText(String text) {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("no view shows " + text);
        v.performClick();
    }

    /**
     * The search is depth-first, so the first match in view order wins.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                || v.getContentDescription() != null && text.equals(v.getContentDescription().toString()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Presses and releases the back key on the top activity. */
    public void pressBack() {
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Draws the top activity into a PNG file. */
    public void screenshot(String path) throws Exception {
        View root = top().getWindow().getDecorView();
        // The view must be laid out first: a width or height of 0 makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
