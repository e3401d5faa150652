// Stand-in for the B4A runtime's Notification: builds an Android notification on a channel of the
// given importance.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private int importance;
    private String icon = "icon";
    /**
     * Sound, vibrate and light start false in this stub, unlike B4A's Notification, where they
     * start true, so the app has to set each one it wants.
     */
    private boolean sound, vibrate, light, insistent, autoCancel;

    public void Initialize2(int importance) {
        this.importance = importance;
    }

    /** A drawable resource of the app by name. */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void setInsistent(boolean insistent) {
        this.insistent = insistent;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /** activity: the class (or intent) that a tap opens; an empty text opens nothing. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context c = BA.applicationContext;
        String channel = "channel_" + importance;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        int level = new int[]{NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_LOW,
                NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_HIGH}[Math.max(0, Math.min(3, importance))];
        nm.createNotificationChannel(new NotificationChannel(channel, channel, level));
        Notification.Builder b = new Notification.Builder(c, channel).setContentTitle(title).setContentText(body)
                .setAutoCancel(autoCancel)
                .setSmallIcon(c.getResources().getIdentifier(icon, "drawable", BA.packageName));
        int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                | (light ? Notification.DEFAULT_LIGHTS : 0);
        b.setDefaults(defaults);
        if (activity instanceof Class)
            b.setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE));
        Notification n = b.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        setObject(n);
    }

    /** Shows the notification; one with the same id replaces it. */
    public void Notify(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
    }
}
