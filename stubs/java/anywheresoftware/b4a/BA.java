// Stand-in for the B4A runtime's BA (no registry serves it): holds a module's context and its
// event subs, raises events on them and converts values, written from the way the exported code
// calls it.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The sender of the event being raised, read by Common.Sender. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public Service service;
    private final BA processBA;

    /** The state a process BA shares with the activity BAs and class instances of its module. */
    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<BA> activityBA;
        boolean paused = true;
        final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<>();
        Exception lastException;
        IOnActivityResult onResult;
    }

    /** A module's BA: its subs are the module class's static methods. */
    public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
        this(context, vg, null, processBA == null ? null : processBA.htSubs, className,
                processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA, processBA);
        packageName = notUsed;
    }

    /** A class instance's BA: its subs are the instance methods of eventsTarget. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(ba.context, ba.vg, eventsTarget, htSubs, className, new SharedProcessBA(), ba.processBA());
    }

    private BA(Context context, ViewGroup vg, Object eventsTarget, HashMap<String, Method> htSubs, String className,
               SharedProcessBA shared, BA processBA) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.sharedProcessBA = shared;
        this.processBA = processBA;
        applicationContext = context.getApplicationContext();
    }

    /** The module's process BA (itself for a process BA). */
    public BA processBA() {
        return processBA == null ? this : processBA;
    }

    /** Maps each sub (a method named _name) to its lower-case name. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes a sub waiting for the event (Wait For), else calls the event's sub with the given
     * arguments; a missing sub is ignored unless told to throw.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        String name = event.toLowerCase(cul);
        ArrayList<ResumableSub> waiting = sharedProcessBA.waiting.get(name);
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (waiting != null && !waiting.isEmpty()) {
                ResumableSub rs = waiting.remove(0);
                rs.resume(rs.waitBA, params);
                return null;
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Raises the event on the main thread. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** Makes rs resume with the arguments of the next such event. */
    public void waitFor(String event, ResumableSub rs) {
        rs.waitBA = this;
        sharedProcessBA.waiting.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>()).add(rs);
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    public boolean isActivityPaused() {
        return processBA().sharedProcessBA.paused;
    }

    /** No hooks are installed: the generated code goes on. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        if (e != null)
            Log.w("B4A", e);
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        sharedProcessBA.onResult = callback;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        (a != null && a.activity != null ? a.activity : activity).startActivityForResult(intent, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult callback = sharedProcessBA.onResult;
        sharedProcessBA.onResult = null;
        if (callback != null)
            callback.ResultArrived(resultCode, intent);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static void LogError(String s) {
        Log.e("B4A", s);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    /** A number, or the number that a text holds. */
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** The index of the first value equal to o (numbers compared as numbers), else -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue()
                    : String.valueOf(o).equals(String.valueOf(v)))
                return i;
        }
        return -1;
    }

    /** A sub that uses Sleep or Wait For: resume runs it from its current state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        BA waitBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** What a For Each loop walks over. */
    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface CheckForReinitialize {
        boolean IsInitialized();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface RaisesSynchronousEvents {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }
}
