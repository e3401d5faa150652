// Stand-in for the B4A runtime's ServiceHelper: a service's foreground state, and StarterHelper,
// which starts the app's starter service before any other module runs and holds the others until
// it has run.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;
    /** The notification shown while the service starts in the foreground. */
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        private static boolean isStarter(BA ba) {
            return ba.className.endsWith(".starter");
        }

        /** Starts the starter service once; false when there is none. */
        private static boolean startStarter(Context context) {
            try {
                Class<?> starter = Class.forName(BA.packageName + ".starter");
                context.startService(new Intent(context, starter));
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        /** True when the activity may go on now; else waitForLayout runs once the starter has run. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isShell) {
            if (starterDone)
                return true;
            waiting.add(() -> BA.handler.post(waitForLayout));
            if (waiting.size() == 1 && !startStarter(activity)) {
                starterDone = true;
                waiting.clear();
                return true;
            }
            return false;
        }

        /** True when the service may run service_create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isShell) {
            if (starterDone || isStarter(processBA))
                return true;
            if (waiting.isEmpty() && !startStarter(processBA.context)) {
                starterDone = true;
                return true;
            }
            return false;
        }

        /** Runs handleStart now when the starter has run (or is the starter); else false. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (isStarter(processBA)) {
                handleStart.run();
                starterDone = true;
                ArrayList<Runnable> ready = new ArrayList<>(waiting);
                waiting.clear();
                for (Runnable r : ready)
                    r.run();
                return true;
            }
            if (!starterDone)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** The waiting list is emptied when its runnables run. */
        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: a receiver's original intent travels as an extra. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                iw.setObject(intent.getParcelableExtra("b4a_internal_intent"));
            else
                iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            context.startService(intent);
        }
    }
}
