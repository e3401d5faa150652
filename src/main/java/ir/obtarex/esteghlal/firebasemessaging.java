/*
 * Receives Firebase data messages in an Android service and turns those with cons set to firebase
 * into a notification. The nested receiver forwards its intent to the service. onCreate builds the
 * process-wide BA once, and onStartCommand leads to handleStart, which raises service_start.
 * Service_Start hands the wrapped intent to _fm, whose fm_ events fill the static text fields. The
 * image loader then raises Glide_OnResourceReady, which reads those fields to build and post the
 * notification.
 */
package ir.obtarex.esteghlal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service{
	/**
	 * Runs no logic of its own: it only restarts the service, with the received intent carried
	 * under the b4a_internal_intent extra.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// A null intent still starts the service, just without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach this instance's
     * ServiceHelper through it.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Built once per process in onCreate and never cleared in onDestroy, so a recreated service
	 * reuses it.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's process globals and
        // loads the sub table.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // main.initializeProcessGlobals is invoked by reflection; any failure is rethrown
                // unchecked, so creation aborts.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// A fresh ServiceHelper is made for each service instance, even when processBA already
		// exists.
		_service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the waiting runnable in
        // onStartCommand raises it later.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is routed through onStartCommand, with zero flags and startId.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // handleStart is passed in as a runnable; a false result takes the waiting path below.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			// The starter service is not ready yet, so run the create and start events once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					// The wait is removed only after create and start have both run.
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not restart the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// The handler is found by lowercase name in the table loaded in onCreate.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes an IntentWrapper, so with the shown subs this branch wraps the
    		// start intent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
		// handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public ir.obtarex.esteghlal.main _main = null;
public ir.obtarex.esteghlal.act_pish _act_pish = null;
public ir.obtarex.esteghlal.shownews _shownews = null;
public ir.obtarex.esteghlal.starter _starter = null;
public ir.obtarex.esteghlal.signin _signin = null;
public ir.obtarex.esteghlal.signup _signup = null;
public ir.obtarex.esteghlal.profedit _profedit = null;
public ir.obtarex.esteghlal.pics _pics = null;
public ir.obtarex.esteghlal.actvideos _actvideos = null;
public ir.obtarex.esteghlal.roozname _roozname = null;
public ir.obtarex.esteghlal.actruznameh_sub _actruznameh_sub = null;
public ir.obtarex.esteghlal.biografi _biografi = null;
public ir.obtarex.esteghlal.notaction _notaction = null;
public ir.obtarex.esteghlal.showbio _showbio = null;
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;

/**
 * Created in process_globals and given the event prefix fm in service_create, which routes message
 * events to fm_MessageArrived.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * These fields are written by fm_MessageArrived and read later by Glide_OnResourceReady; both use
 * the same static copies.
 */
public static String _title = "";
public static String _content = "";
public static String _sound = "";
public static String _small_img = "";
public static String _vibrate = "";
public static String _action = "";
public static String _actionlink = "";
/**
 * A single instance, created in process_globals, is reinitialized for every notification.
 */
public static ir.obtarex.esteghlal.nb6 _n = null;
 
// Only data messages marked with cons=firebase are turned into a notification; the image is loaded first
public static String _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("132374785","Message arrived",0);
// Logs the full data map before any key is read.
anywheresoftware.b4a.keywords.Common.LogImpl("132374786","Message ccccccccccccccdata: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_message.GetData().getObject()),0);
try { 
String _cons = BA.ObjectToString(_message.GetData().Get((Object)("cons")));
anywheresoftware.b4a.keywords.Common.LogImpl("132374791","ddd : "+_cons,0);
// A message whose cons holds any other value is logged and otherwise ignored.
if (_cons.equals("firebase")) { 
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_content = BA.ObjectToString(_message.GetData().Get((Object)("content")));
_sound = BA.ObjectToString(_message.GetData().Get((Object)("sound")));
_small_img = BA.ObjectToString(_message.GetData().Get((Object)("small_img")));
_vibrate = BA.ObjectToString(_message.GetData().Get((Object)("vibrate")));
_action = BA.ObjectToString(_message.GetData().Get((Object)("action")));
_actionlink = BA.ObjectToString(_message.GetData().Get((Object)("actionLink")));
// The notification is posted from the Glide_OnResourceReady handler, not here. A failed load
// reaches Glide_OnListenerLoadFailed. Both events use the Glide prefix and the tag value tag.
new com.velrilix.VelriLix().Load2(processBA,_small_img).Listener(processBA,"Glide","tag").Into2(processBA,"Glide","tag");
// Removes any img.jpg in the internal folder.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"img.jpg");
 };
 } 
       catch (Exception e24) {
			// The exception is logged and swallowed, so the sub still returns an empty string.
			processBA.setLastException(e24);anywheresoftware.b4a.keywords.Common.LogImpl("132374816",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
// Loading the notification image failed, so it is requested again
public static String  _glide_onlistenerloadfailed(Object _tag,String _message) throws Exception{
// The retry leaves out the Listener call made by the first request.
new com.velrilix.VelriLix().Load2(processBA,_small_img).Into2(processBA,"Glide","tag");
return "";
}
public static String  _glide_onresourceready(Object _tag,Object _bitmapdrawable) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
boolean _boo = false;
boolean _boov = false;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bc = null;
anywheresoftware.b4a.objects.CSBuilder _title1 = null;
anywheresoftware.b4a.objects.CSBuilder _content1 = null;
ir.obtarex.esteghlal.nb6 _nb = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_bitmapdrawable));
anywheresoftware.b4a.keywords.Common.LogImpl("132440325","ddffs",0);
// Only the exact string 1 turns sound on. For example, sound "1" gives true, while "0" or an empty
// value gives false. vibrate is read the same way below.
if (_sound.equals(BA.NumberToString(1))) { 
_boo = anywheresoftware.b4a.keywords.Common.True;
 }else {
_boo = anywheresoftware.b4a.keywords.Common.False;
 };
if (_vibrate.equals(BA.NumberToString(1))) { 
_boov = anywheresoftware.b4a.keywords.Common.True;
 }else {
_boov = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("132440338",BA.ObjectToString(_boo),0);
// Notifications with sound use a high importance channel, silent ones a low importance channel
if (_boo==anywheresoftware.b4a.keywords.Common.True) { 
_nb = _n._initialize(processBA,"high",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH");
// Both branches pass the sound and vibrate flags to _setdefaults, with the middle flag always
// False.
_nb._smallicon(anywheresoftware.b4a.keywords.Common.Application.getIcon())._setdefaults(_boo,anywheresoftware.b4a.keywords.Common.False,_boov);
 }else {
_nb = _n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"LOW");
_nb._smallicon(anywheresoftware.b4a.keywords.Common.Application.getIcon())._setdefaults(_boo,anywheresoftware.b4a.keywords.Common.False,_boov);
 };
_bc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bc.setObject((android.graphics.Bitmap)(_bd.getBitmap()));
// The loaded bitmap becomes the large icon. This and the calls below go to the shared _n, not to
// the returned _nb.
_n._largeicon((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_bc));
_n._color((int)(0xff00aeff));
_n._autocancel(anywheresoftware.b4a.keywords.Common.True);
_title1 = new anywheresoftware.b4a.objects.CSBuilder();
// Title and content are wrapped as styled text with normal alignment before building.
_title1.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL")).Append(BA.ObjectToCharSequence(_title)).PopAll();
_content1 = new anywheresoftware.b4a.objects.CSBuilder();
_content1.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL")).Append(BA.ObjectToCharSequence(_content)).PopAll();
// Clicks target the notaction module through mostCurrent. The notification is posted with the
// fixed id 1 for every message.
_n._build(_title1.getObject(),_content1.getObject(),_action,(Object)(mostCurrent._notaction.getObject())).Notify(1);
return "";
}
public static String  _process_globals() throws Exception{
// Resets every static field to a fresh wrapper or an empty string.
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_title = "";
_content = "";
_sound = "";
_small_img = "";
_vibrate = "";
_action = "";
_actionlink = "";
_n = new ir.obtarex.esteghlal.nb6();
return "";
}
/**
 * Builds an empty, silent notification for the helper to show while the service runs in the
 * foreground automatically.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notificationwrp = null;
_notificationwrp = new anywheresoftware.b4a.objects.NotificationWrapper();
_notificationwrp.Initialize2(2);
_notificationwrp.setIcon("icon");
_notificationwrp.setSound(anywheresoftware.b4a.keywords.Common.False);
_notificationwrp.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notificationwrp.setLight(anywheresoftware.b4a.keywords.Common.False);
_notificationwrp.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notificationwrp.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notificationwrp.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
// This relies on onCreate having set mostCurrent before service_create is raised.
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notificationwrp.getObject());
// Registers this module for the fm_ message events.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The resumable sub starts in state 0 with a null parent. Its fields are reached statically, so
// the null parent is never dereferenced.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Hands the starting intent to the messaging wrapper, then leaves the foreground state after one sleep cycle
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(ir.obtarex.esteghlal.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
ir.obtarex.esteghlal.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The states run in order: 0 stops the automatic foreground, 1 checks the intent, 3 handles
    // it, 6 sleeps, and 7 stops the foreground again, then -1 ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

case 1:
this.state = 6;
// If the intent is not initialized, state 3 is skipped and the sub goes straight to the sleep in
// state 6.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Passes the raw intent to the messaging wrapper, which can raise fm_MessageArrived.
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
// Sleep(0) yields once. The state is set to 7 before returning, so the next resume continues at
// state 7.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int)(0));
this.state = 7;
return;
case 7:
this.state = -1;
// Stops the automatic foreground a second time, after the yield.
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
public static String  _subscribeobject(String _topic) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _fm.getObject();
// The topic is subscribed by reflection on the underlying object, through its single String
// parameter.
_r.RunMethod2("subscribeToTopic",_topic,"java.lang.String");
return "";
}
public static String  _subscribetotopics() throws Exception{
// Subscribes to the two fixed topics general and eyes, one call each.
_subscribeobject("general");
_subscribeobject("eyes");
return "";
}
}
