/*
 * Runs the process's starter service. The first onCreate builds the shared processBA, runs main's
 * process globals by reflection and loads the event subs; each start command then leads to
 * service_start. starter_BR forwards broadcasts to this service with the original intent attached.
 * _process_globals sets the static flags and text keys, and _service_create creates the shared
 * folder and asks the firebasemessaging module to subscribe to its topics.
 */
package ir.obtarex.esteghlal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Android service that B4A starts before any other module; its process globals hold the settings
 * the screens read.
 */
public class starter extends  android.app.Service{
	/**
	 * Starts the service with the received intent attached under b4a_internal_intent; a null
	 * intent is not attached.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Runs only once per process, because processBA is static and survives while the service
        // is recreated.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// Each onCreate creates a new helper and registers itself as processBA.service; onDestroy
		// clears that registration.
		_service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate returns false, service_create is not raised here; the
        // runnable queued in onStartCommand raises it instead.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart callback is sent to onStartCommand with zero flags and a zero start
		// id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the helper returns true, it has taken the runnable that calls handleStart;
        // otherwise the create and start steps are queued together.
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
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// service_start receives an IntentWrapper only when the loaded sub declares a parameter;
    	// if the sub is missing, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (starter) Destroy **");
		// service_destroy is raised while processBA.service is still set; the service reference
		// and mostCurrent are cleared afterwards.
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
public ir.obtarex.esteghlal.signin _signin = null;
public ir.obtarex.esteghlal.signup _signup = null;
public ir.obtarex.esteghlal.profedit _profedit = null;
public ir.obtarex.esteghlal.pics _pics = null;
public ir.obtarex.esteghlal.actvideos _actvideos = null;
public ir.obtarex.esteghlal.roozname _roozname = null;
public ir.obtarex.esteghlal.actruznameh_sub _actruznameh_sub = null;
public ir.obtarex.esteghlal.biografi _biografi = null;
public ir.obtarex.esteghlal.firebasemessaging _firebasemessaging = null;
public ir.obtarex.esteghlal.notaction _notaction = null;
public ir.obtarex.esteghlal.showbio _showbio = null;
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
public static boolean _disable_ads = false;
public static boolean _auto_switchads = false;
public static boolean _native_state = false;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
public static String _tapsell_key = "";
public static String _zoneid_banner = "";
public static String _magnetbanner = "";
public static String _magnethamsan = "";
public static String _admob_banner_bottom_video = "";
public static String _admob_banner_bottom_biografi = "";
public static String _admob_banner_bottom_pics = "";
public static String _native_buttom_video = "";
public static String _native_buttom_biografi = "";
public static String _native_buttom_pics = "";
public static String _native_back = "";
public static String _shared = "";
/**
 * Sets the starting values: ads are enabled and auto-switching is on. _shared stays empty until
 * service_create fills it.
 */
public static String  _process_globals() throws Exception{
_disable_ads = anywheresoftware.b4a.keywords.Common.False;
_auto_switchads = anywheresoftware.b4a.keywords.Common.True;
_native_state = anywheresoftware.b4a.keywords.Common.False;
_consent = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_tapsell_key = "tapsell-key";
_zoneid_banner = "tapsell-zone-banner";
_magnetbanner = "magnet-banner";
_magnethamsan = "magnet-hamsan";
_admob_banner_bottom_video = "admob-banner-video";
_admob_banner_bottom_biografi = "admob-banner-biografi";
_admob_banner_bottom_pics = "admob-banner-pics";
_native_buttom_video = "admob-native-video";
_native_buttom_biografi = "admob-native-biografi";
_native_buttom_pics = "admob-native-pics";
_native_back = "admob-native-back";
_shared = "";
return "";
}
// The shared files folder is made, and the push service subscribes to its topics once it runs
public static String  _service_create() throws Exception{
// _shared is the full path of the shared folder inside the internal directory, and MakeDir then
// creates that folder.
_shared = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
// CallSubDelayed queues the call to SubscribeToTopics in the firebasemessaging module instead of
// calling it directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(ir.obtarex.esteghlal.firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
