/*
 * Wraps Android's Notification.Builder as a chain of calls. _initialize creates a notification
 * channel with the given importance and a builder bound to that channel. Each setter changes that
 * builder and returns the same object, and _build adds title, text and a tap intent and returns
 * the finished notification. _initialize must run first, since every other method uses the builder
 * it creates.
 */
package ir.obtarex.esteghlal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds a notification on a channel of its own, step by step, and hands it out ready to show.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is shared by all instances and loaded by the first one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs class_globals, which clears _nbuilder.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.obtarex.esteghlal.nb6");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.obtarex.esteghlal.nb6.class).invoke(this, new Object[]  {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public android.app.Notification.Builder _nbuilder = null;
public String  _class_globals() throws Exception{
_nbuilder = null;
return "";
}
// HIGH, DEFAULT, LOW or MIN give the channel's importance on Android 8 and later
public ir.obtarex.esteghlal.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
int _level = 0;
innerInitialize(_ba);
// "LOW" matches index 2 and gets IMPORTANCE_LOW; "DEFAULT" (index 1) and any unknown string fall
// through to IMPORTANCE_DEFAULT.
switch (BA.switchObjectToInt(_importance,"HIGH","DEFAULT","LOW","MIN")) {
case 0: {
_level = android.app.NotificationManager.IMPORTANCE_HIGH;
 break; }
case 2: {
_level = android.app.NotificationManager.IMPORTANCE_LOW;
 break; }
case 3: {
_level = android.app.NotificationManager.IMPORTANCE_MIN;
 break; }
default: {
_level = android.app.NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
((android.app.NotificationManager) ba.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(_channelid,_channelname,_level));
_nbuilder = new android.app.Notification.Builder(ba.context,_channelid);
return this;
}
public ir.obtarex.esteghlal.nb6  _smallicon(android.graphics.Bitmap _icon) throws Exception{
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon));
return this;
}
public ir.obtarex.esteghlal.nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
// Each flag adds its bit, so sound and vibrate alone give DEFAULT_SOUND | DEFAULT_VIBRATE.
_nbuilder.setDefaults((_sound ? android.app.Notification.DEFAULT_SOUND : 0) | (_light ? android.app.Notification.DEFAULT_LIGHTS : 0) | (_vibrate ? android.app.Notification.DEFAULT_VIBRATE : 0));
return this;
}
public ir.obtarex.esteghlal.nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_nbuilder.setLargeIcon(_bmp.getObject());
return this;
}
public ir.obtarex.esteghlal.nb6  _color(int _clr) throws Exception{
_nbuilder.setColor(_clr);
return this;
}
public ir.obtarex.esteghlal.nb6  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return this;
}
// A tap opens the activity, which gets the tag as the extra Notification_Tag
public anywheresoftware.b4a.objects.NotificationWrapper  _build(CharSequence _title,CharSequence _content,String _tag,Object _activity) throws Exception{
android.content.Intent _in = null;
anywheresoftware.b4a.objects.NotificationWrapper _nw = null;
_in = new android.content.Intent(ba.context,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
_nbuilder.setContentTitle(_title).setContentText(_content);
// Request code 0 with FLAG_UPDATE_CURRENT means a later build for the same activity updates the
// extras of the existing pending intent, so an older notification then opens with the newest tag.
_nbuilder.setContentIntent(android.app.PendingIntent.getActivity(ba.context,0,_in,android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
_nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.setObject(_nbuilder.build());
return _nw;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
