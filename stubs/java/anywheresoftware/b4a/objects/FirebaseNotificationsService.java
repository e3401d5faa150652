// Stand-in for the Firebase messaging service and its B4A wrappers (no push service is reached
// here): onMessageReceived is the entry point a push message comes through. It starts the app's
// firebasemessaging service with the message, whose FirebaseMessageWrapper.HandleIntent raises
// <event>_messagearrived(RemoteMessageWrapper). Subscribed topics are kept; a message sent to a
// topic reaches only a subscriber.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService extends Service {
    private static final String EXTRA = "b4a_firebase_message";
    private static Messaging messaging;

    /** Hands a data message to the app's firebasemessaging service; one sent to from = /topics/<name> only if subscribed. */
    public static void onMessageReceived(Context context, String from, java.util.Map<String, String> data) throws ClassNotFoundException {
        if (from.startsWith("/topics/") && (messaging == null || !messaging.topics.contains(from.substring(8))))
            return;
        Bundle b = new Bundle();
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            b.putString(e.getKey(), e.getValue());
        Intent i = new Intent(context, Class.forName(context.getPackageName() + ".firebasemessaging"));
        i.putExtra(EXTRA, b);
        context.startService(i);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The messaging client: it keeps the topics it is subscribed to. */
    public static class Messaging {
        public final Set<String> topics = new LinkedHashSet<>();

        public void subscribeToTopic(String topic) {
            topics.add(topic);
        }
    }

    public static class FirebaseMessageWrapper extends AbsObjectWrapper<Messaging> {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            setObject(messaging = new Messaging());
        }

        /** Raises the event when the intent carries a message; returns whether it did. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !intent.hasExtra(EXTRA))
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(intent.getBundleExtra(EXTRA));
            ba.raiseEvent(null, eventName + "_messagearrived", m);
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (String k : getObject().keySet())
                m.Put(k, getObject().getString(k));
            return m;
        }
    }
}
