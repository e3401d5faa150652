/*
 * Shows a scrollable gallery of videos fetched as JSON from a remote API, with a bottom ad slot
 * filled from several ad networks. The Android lifecycle methods drive the B4A runtime: onCreate
 * builds the process BA and waits for the first layout, then afterFirstLayout raises
 * activity_create. That handler loads the toolbar layout, adds the recycler list and a spinner,
 * and enqueues the HTTP call. The response handler turns the JSON into "#"-joined strings in
 * _itemlist, which the list's count and bind callbacks read and the tap handler splits into the
 * static video fields before opening the player. activity_resume starts the ad chain, where
 * failure events of one network load another and success events shrink the list above the ad view.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.velrilix.VelriLix;
import com.magnetadservices.facade.MagnetB4A_Facade;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import ir.torrovik.arretrofit.ARCall;
import ir.torrovik.arretrofit.ARFileClient;
import ir.torrovik.arretrofit.ARResponse;
import ir.torrovik.arretrofit.ARResponseBody;
import ir.torrovik.arretrofit.ARRetrofit;
import ir.tapsell.sdk.b4a.Tapsell;
import ir.solleren.projectssupport.T8Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

/**
 * Implements B4AActivity so the runtime can add menu items to it. State that must outlive one
 * instance, such as processBA, isFirst and the current instance, is static.
 */
public class actvideos extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance being created or currently resumed. onCreate and onResume set it and onPause
	 * clears it. The static event subs reach every view through it, so they must run while it is
	 * non-null.
	 */
	public static actvideos mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout. onCreate resets it so that a new
	 * instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * handler as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, created by the first onCreate and reused by later instances, so handlers
	 * and hooks are loaded only once.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created in afterFirstLayout. It stays null until then, and onResume relies
	 * on that to skip raising a resume before create has run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler; null means it has not been looked
     * up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Video fields handed to the player screen. _temp_click fills them from the tapped list item, and
 * _process_globals clears them once per process.
 */
public static String _videotitle = "";
public static String _videolink = "";
public static String _videoid = "";
public static String _videoimg = "";
public static String _videoviews = "";
public static String _videolike = "";
/**
 * Records whether main's player was playing when the screen was created; activity_resume restarts
 * playback when it is set.
 */
public static boolean _isplayin = false;
public static String _date = "";
public static boolean _mgt_ads_avalable = false;
public static String _ad = "";
public static boolean _timer_boolean = false;
/**
 * Pixel height reserved for the AdMob banner, chosen in _loadbanner2 from the screen size; the
 * list height subtracts it when the banner arrives.
 */
public static int _admobheight = 0;
/**
 * Screen height in dip. The value 720 is the threshold that picks between native and banner ads.
 * It stays 0 until _loadbanner2 computes it.
 */
public static float _screenheightscaled = 0.0F;
public static byte _tapcount = 0;
public static byte _tee = 0;
/**
 * Label of the ad kind currently shown, set by the native and Magnet handlers and cleared when the
 * Magnet in-feed ad fails.
 */
public static String _type_ads = "";
public Common __c = null;
public ACToolbarDarkWrapper _actoolbardark1 = null;
/**
 * One "#"-joined string per video, in server order. The list adapter and _temp_click index into it
 * by position.
 */
public List _itemlist = null;
public List _itemlistserch = null;
public Hitex_LayoutView _lv = null;
public mdshowpic _phv = null;
public List _list2 = null;
public List _list1 = null;
public VelriLix _glide = null;
public List _lst = null;
public Map _mapasli = null;
public ProgressBarWrapper _pr = null;
public ARRetrofit _retrofit = null;
public ARCall _call = null;
public ARFileClient _downloader = null;
public AdViewWrapper _admob_banner_bottom2 = null;
public AdViewWrapper.AdRequestBuilderWrapper _builders = null;
public PanelWrapper _pnads_native2 = null;
public PanelWrapper _native_back2 = null;
public MagnetB4A_Facade _magnet = null;
public PanelWrapper _bannerymgt_pn2 = null;
public PanelWrapper _hamsan_mgt_pn2 = null;
public Tapsell _tappsell2 = null;
public PanelWrapper _pn_hamsan_banner2 = null;
public Timer _timer_ads = null;
public MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public MaterialDialogWrapper _admob_privacy_d = null;
/**
 * References to the other modules of the app. Only main, starter and videoplayer are used in this
 * file.
 */
public main _main = null;
public act_pish _act_pish = null;
public shownews _shownews = null;
public starter _starter = null;
public signin _signin = null;
public signup _signup = null;
public profedit _profedit = null;
public pics _pics = null;
public roozname _roozname = null;
public actruznameh_sub _actruznameh_sub = null;
public biografi _biografi = null;
public firebasemessaging _firebasemessaging = null;
public notaction _notaction = null;
public showbio _showbio = null;
public yourpm _yourpm = null;
public videoplayer _videoplayer = null;
public actweb _actweb = null;
public sponser _sponser = null;
public pishbini _pishbini = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first so that WaitForLayout and afterFirstLayout, which both check mostCurrent,
		// act on this instance.
		mostCurrent = this;
        // The first creation in the process builds the process BA, loads the hook subs and records
        // the display density that BALayout uses to scale sizes.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.actvideos");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// A second creation finishes an earlier instance that onPause kept in previousOne,
			// unless that instance is this one.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actvideos).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag
        // after activity_resume can run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous activity BA reference; afterFirstLayout stores the new one once it
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout does not return at once because of an earlier
		// instance's flag.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // startFromActivity is given waitForLayout as well. When it returns true the layout wait
        // is posted here with a 5 ms delay; otherwise the helper holds it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the content layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once, so percentage sizes in activity_create are
	 * computed from real dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout pass has not happened yet, so the runnable reposts
			// itself instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured size keeps later size changes of the window from
			// resizing the root that views were positioned against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after layout. The order is: activity BA, activity wrapper, process
	 * globals, module globals (fresh view wrappers), activity_create, then activity_resume. A
	 * stale instance returns without touching shared state.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.actvideos");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new process, activity BA and wrapper, and
        // the activity wrapper is reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.actvideos", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main. initializeGlobals then runs _globals, which creates the
        // wrappers that activity_create immediately uses, so the two calls must come before the
        // create event.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actvideos) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause (onPause clears mostCurrent), the resume event is
		// skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actvideos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt, so that items added during activity_create
        // appear. Reflection is used, and a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
					// to the action bar when space allows.
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased because the runtime looks up handler subs by lowercase
			// name; a click raises eventName + "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges a native menu click to the B4A "_click" event, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the activity class so other modules can pass it to StartActivity, as _temp_click
     * does with videoplayer.
     */
    public static Class<?> getObject() {
		return actvideos.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress and interprets its answer. Null or true means consumed; false on
     * BACK finishes the activity; false on other keys returns false. Example: BACK with the
     * picture viewer hidden makes _activity_keypress return false, so runDirectly calls finish.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actvideos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //skipped until the first layout has run
        	ResumeMessage message = new ResumeMessage(mostCurrent);
        	BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its activity weakly. It does nothing if another instance became
     * current, or onPause cleared mostCurrent, before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			actvideos current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (actvideos) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals for the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Calls main.initializeProcessGlobals by reflection; a failure is wrapped in a
     * RuntimeException, which stops the activity's startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen in this order: playback state, lists, toolbar layout and title, RTL direction,
 * background, list, request, spinner. The toolbar calls that follow LoadLayout depend on the
 * "tool2" layout setting up _actoolbardark1.
 */
public static String _activity_create(boolean firstTime) throws Exception {
		if (main._mp.IsPlaying()) {
			_isplayin = true;
		}
		else {
			_isplayin = false;
		}
		mostCurrent._itemlist.Initialize();
		mostCurrent._itemlistserch.Initialize();
		mostCurrent._activity.LoadLayout("tool2", mostCurrent.activityBA);
		mostCurrent._actoolbardark1.setColor(main._colorasli);
		// Toolbar title: a fixed string in 18-size text, centred, in main's typeface.
		CSBuilder title = new CSBuilder();
		title.Initialize().Size(18)
				.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
				.Typeface(main._iransans.getObject())
				.Append(BA.ObjectToCharSequence("\u06af\u0627\u0644\u0631\u06cc \u0641\u06cc\u0644\u0645 \u0647\u0627"))
				.PopAll();
		mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(title.getObject()));
		mostCurrent._actoolbardark1.InitMenuListener();
		XmlLayoutBuilder xml = new XmlLayoutBuilder();
		mostCurrent._actoolbardark1.setNavigationIconDrawable(xml.GetDrawable("baseline_arrow_forward_white_24"));
		// Switches the window to right-to-left before the views are added.
		_forsertlsupported();
		// Loads back.jpg from assets, sampled down to the full screen size to limit memory.
		mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "back.jpg",
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA)).getObject());
		// The "LV" event prefix ties the list to the _lv_getitemcount, _lv_oncreateviewholder,
		// _lv_onbindviewholder and _lv_itemclick subs.
		mostCurrent._lv.Initializer(mostCurrent.activityBA, "LV").ListView().Build();
		// Places the list under the toolbar and fills the rest of the screen. Example: on a 1920
		// px tall screen with a 168 px toolbar, the list starts at y=168 and is 1752 px tall.
		mostCurrent._activity.AddView(mostCurrent._lv.getObject(), 0, mostCurrent._actoolbardark1.getHeight(),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._actoolbardark1.getHeight());
		mostCurrent._lv.Show();
		mostCurrent._actoolbardark1.setElevation(Common.DipToCurrent(5));
		// Retrofit needs a base URL, but the real request below uses a full URL, so the base only
		// serves initialisation. The "retrofit" prefix is for progress events.
		mostCurrent._retrofit.InitializeProgress(processBA, "http://google.com/", "retrofit");
		mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
		mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://videos.example/api/api.php?request=GetVideosByCategory&category_id=22&count=10000"));
		// The "retrofits" prefix routes the result to _retrofits_onfileresponse or
		// _retrofits_onfailure on the process BA.
		mostCurrent._retrofit.enqueueCall((Call) mostCurrent._call.getObject(),
				mostCurrent._downloader.getFileCallback(processBA, "retrofits", "get"));
		mostCurrent._pr.Initialize(mostCurrent.activityBA, "");
		mostCurrent._pr.setIndeterminate(true);
		// A square spinner 10%x wide, centred: left at 45%x and top at 50%y minus half its width.
		// Example: on 1080x1920 it is 108 px at x=486, y=906.
		mostCurrent._activity.AddView(mostCurrent._pr.getObject(), Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
		// Lifts the spinner above the list, which was added earlier and would otherwise cover it
		// on older systems.
		_bring_up((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) mostCurrent._pr.getObject()));
		return "";
	}
/**
 * BACK with the picture viewer open closes the viewer and reports the key as handled. Otherwise
 * execution falls into default and returns false, which makes HandleKeyDelayed finish the
 * activity. Other keys return false too.
 */
public static boolean _activity_keypress(int keyCode) throws Exception {
		boolean handled = true;
		switch (BA.switchObjectToInt(keyCode, Common.KeyCodes.KEYCODE_BACK)) {
			case 0:
				if (mostCurrent._phv.IsInitialized() && mostCurrent._phv._pnl.getVisible()) {
					mostCurrent._phv._lblback_click();
					break;
				}
			default:
				handled = false;
				break;
		}
		return handled;
	}
public static String _activity_pause(boolean userClosed) throws Exception {
		return "";
	}
/**
 * Restarts main's player if it was playing when this screen was created (_temp_click pauses it
 * before opening the player), then starts the ad chain on every resume.
 */
public static String _activity_resume() throws Exception {
		if (_isplayin) {
			main._mp.Play();
		}
		_admob_ads();
		return "";
	}
/**
 * Approximate screen diagonal in inches from the activity's pixel size and the device scale;
 * _loadbanner2 compares it with 6.5 to tell large screens.
 */
public static double _activitysize() throws Exception {
	LayoutValues values = new LayoutValues();
	values.Height = mostCurrent._activity.getHeight();
	values.Width = mostCurrent._activity.getWidth();
	values.Scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
	return values.getApproximateScreenSize();
}
public static String _actoolbardark1_navigationitemclick() throws Exception {
	// The navigation icon closes the screen.
	mostCurrent._activity.Finish();
	return "";
}
public static void _admob_ads() throws Exception {
	// Starts the ad selection state machine; a null parent is passed because the subs are static.
	new ResumableSub_Admob_Ads(null).resume(processBA, null);
}
/**
 * Handles an AdMob banner failure only while the banner is hidden. With auto switching, screens
 * under 720 dip get the Tapsell in-feed banner and larger ones a native ad; without it,
 * native_state false loads native and true loads Tapsell. Example: auto on at 640 dip shows
 * Tapsell. If the chosen loader throws, Tapsell is tried instead.
 */
public static String _admob_banner_bottom2_failedtoreceivead(String errorCode) throws Exception {
	try {
		if (!mostCurrent._admob_banner_bottom2.getVisible()) {
			try {
				if (starter._auto_switchads) {
					if (_screenheightscaled < 720.0F) {
						_show_tapsell_hamsan_banner2();
					} else {
						_loadnativead2();
					}
				} else {
					if (!starter._native_state) {
						_loadnativead2();
					} else {
						_show_tapsell_hamsan_banner2();
					}
				}
			} catch (Exception e) {
				processBA.setLastException(e);
				_show_tapsell_hamsan_banner2();
			}
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * Hides the Tapsell and Magnet panels if present, fades the banner in over 300 ms and shortens the
 * list to end above it. Example: 1920 - 168 toolbar - 150 banner - 0 toolbar top = 1602 px list
 * height.
 */
public static String _admob_banner_bottom2_receivead() throws Exception {
	try {
		if (mostCurrent._pn_hamsan_banner2.IsInitialized() && mostCurrent._pn_hamsan_banner2.getVisible()) {
			mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300, false);
		}
		if (mostCurrent._bannerymgt_pn2.IsInitialized() && mostCurrent._bannerymgt_pn2.getVisible()) {
			mostCurrent._bannerymgt_pn2.SetVisibleAnimated(300, false);
		}
		try {
			mostCurrent._admob_banner_bottom2.SetVisibleAnimated(300, true);
			mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
					- mostCurrent._actoolbardark1.getHeight() - _admobheight - mostCurrent._actoolbardark1.getTop());
			mostCurrent._admob_banner_bottom2.BringToFront();
		} catch (Exception e) {
			processBA.setLastException(e);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
public static String _bring_up(ConcreteViewWrapper view) throws Exception {
	// Above API 20 the view is lifted by giving it an 8 dip elevation via reflection; on older
	// systems it is moved to the end of its parent's children.
	if (T8Phone.getSdkVersion() > 20) {
		JavaObject jo = new JavaObject();
		jo.setObject(view.getObject());
		jo.RunMethod("setElevation", new Object[]{(float) Common.DipToCurrent(8)});
	} else {
		view.BringToFront();
	}
	return "";
}
/**
 * Renders text, such as an icon font glyph, into a 32 dip square bitmap in the given size, colour
 * and typeface, and returns it as a drawable.
 */
public static BitmapDrawable _fonttodrawable(String text, float size, int color, TypefaceWrapper typeface) throws Exception {
	PanelWrapper panel = new PanelWrapper();
	panel.setObject((ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA, "").getObject());
	panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
	B4XCanvas canvas = new B4XCanvas();
	canvas.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel.getObject()));
	B4XViewWrapper.B4XFont font = B4XViewWrapper.XUI.CreateFont(typeface.getObject(), size);
	// The measured rectangle's top is negative above the baseline. Example: centre 48, height 40
	// and top -30 give a baseline of 48 - 20 + 30 = 58.
	B4XCanvas.B4XRect rect = canvas.MeasureText(text, font);
	// vertically centres the glyph inside the target rectangle
	int baseline = (int) (canvas.getTargetRect().getCenterY() - rect.getHeight() / 2.0 - rect.getTop());
	canvas.DrawText(processBA, text, canvas.getTargetRect().getCenterX(), baseline, font, color,
			BA.getEnumFromString(Paint.Align.class, "CENTER"));
	B4XViewWrapper.B4XBitmapWrapper bitmap = canvas.CreateBitmap();
	BitmapDrawable drawable = new BitmapDrawable();
	drawable.Initialize(bitmap.getObject());
	// The canvas is released once the bitmap has been created from it.
	canvas.Release();
	return drawable;
}
public static String _forsertlsupported() throws Exception {
	JavaObject jo = new JavaObject();
	JavaObject view = new JavaObject();
	view.InitializeStatic("android.view.View");
	// setLayoutDirection needs API 17, so it is applied only when SDK_INT is above 16, and only to
	// the window's decor view.
	if (BA.ObjectToNumber(jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16.0) {
		jo.InitializeContext(processBA).RunMethodJO("getWindow", (Object[]) Common.Null)
				.RunMethodJO("getDecorView", (Object[]) Common.Null)
				.RunMethod("setLayoutDirection", new Object[]{view.GetField("LAYOUT_DIRECTION_RTL")});
	}
	return "";
}
/**
 * Runs through initializeGlobals for every new instance before activity_create, replacing the view
 * wrappers on mostCurrent and resetting the per-screen statics. The video fields are reset in
 * _process_globals instead.
 */
public static String _globals() throws Exception {
	mostCurrent._actoolbardark1 = new ACToolbarDarkWrapper();
	mostCurrent._itemlist = new List();
	mostCurrent._itemlistserch = new List();
	mostCurrent._lv = new Hitex_LayoutView();
	mostCurrent._phv = new mdshowpic();
	mostCurrent._list2 = new List();
	mostCurrent._list1 = new List();
	_isplayin = false;
	mostCurrent._glide = new VelriLix();
	mostCurrent._lst = new List();
	_date = "";
	mostCurrent._mapasli = new Map();
	mostCurrent._pr = new ProgressBarWrapper();
	mostCurrent._retrofit = new ARRetrofit();
	mostCurrent._call = new ARCall();
	mostCurrent._downloader = new ARFileClient();
	mostCurrent._admob_banner_bottom2 = new AdViewWrapper();
	mostCurrent._builders = new AdViewWrapper.AdRequestBuilderWrapper();
	mostCurrent._pnads_native2 = new PanelWrapper();
	mostCurrent._native_back2 = new PanelWrapper();
	mostCurrent._magnet = new MagnetB4A_Facade();
	mostCurrent._bannerymgt_pn2 = new PanelWrapper();
	mostCurrent._hamsan_mgt_pn2 = new PanelWrapper();
	_mgt_ads_avalable = false;
	mostCurrent._tappsell2 = new Tapsell();
	mostCurrent._pn_hamsan_banner2 = new PanelWrapper();
	_ad = "";
	mostCurrent._timer_ads = new Timer();
	_timer_boolean = false;
	_admobheight = 0;
	_screenheightscaled = 0.0F;
	_tapcount = 0;
	_tee = 0;
	_type_ads = "";
	mostCurrent._mt_exit_dialog = new MaterialDialogBuilderWrapper();
	mostCurrent._admob_privacy_d = new MaterialDialogWrapper();
	return "";
}
/**
 * Creates the AdMob banner once, sizes it from the screen, docks it at the bottom hidden and
 * requests an ad. _admob_banner_bottom2_receivead reveals it and the failure handler picks a
 * fallback.
 */
public static String _loadbanner2() throws Exception {
	try {
		if (!mostCurrent._admob_banner_bottom2.IsInitialized()) {
			mostCurrent._admob_banner_bottom2.Initialize2(mostCurrent.activityBA, "Admob_Banner_Bottom2",
					starter._admob_banner_bottom_video, AdViewWrapper.SIZE_SMART_BANNER);
			mostCurrent._admob_banner_bottom2.setColor(Common.Colors.Transparent);
			mostCurrent._admob_banner_bottom2.setVisible(false);
			_admobheight = 0;
			_screenheightscaled = 0.0F;
			// Dip height is pixel height divided by the scale. Example: 1920 px at scale 3 gives
			// 640 dip, so a phone gets a 50 dip banner (150 px), while a screen of 6.5 inches or
			// more gets 90 dip.
			_screenheightscaled = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height
					/ Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
			// banner height depends on the screen height in dip
			if (_activitysize() < 6.5) {
				if (_screenheightscaled <= 400.0F) {
					_admobheight = Common.DipToCurrent(32);
				} else if (_screenheightscaled > 400.0F && _screenheightscaled <= 720.0F) {
					_admobheight = Common.DipToCurrent(50);
				} else if (_screenheightscaled > 720.0F) {
					_admobheight = Common.DipToCurrent(90);
				}
			} else {
				_admobheight = Common.DipToCurrent(90);
			}
			// Banner spans the full width at the bottom edge: top = 100%y - _admobheight.
			mostCurrent._activity.AddView(mostCurrent._admob_banner_bottom2.getObject(), Common.DipToCurrent(0),
					Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _admobheight,
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _admobheight);
			mostCurrent._admob_banner_bottom2.setVisible(false);
			mostCurrent._admob_banner_bottom2.BringToFront();
			// _builders was set up in ResumableSub_Admob_Ads, including the non-personalised flag
			// when the consent state requires it.
			mostCurrent._admob_banner_bottom2.LoadAdWithBuilder(mostCurrent._builders);
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
public static void _loadnativead2() throws Exception {
	// Starts the native bottom ad loader; its listener raises nativead_* events.
	new ResumableSub_LoadNativeAd2(null).resume(processBA, null);
}
/**
 * Left empty. ResumableSub_LoadNativeAd2 waits for this event with WaitFor and receives the method
 * name and arguments there.
 */
public static void _contentadloaded_event(String methodName, Object[] args) throws Exception {
}
public static void _loadnativead2back() throws Exception {
	// Starts the loader that fills _native_back2; it waits for contentadloaded2_event.
	new ResumableSub_LoadNativeAd2Back(null).resume(processBA, null);
}
public static void _contentadloaded2_event(String methodName, Object[] args) throws Exception {
}
/**
 * The list shows exactly as many rows as _itemlist holds, so adding an item has to be followed by
 * notifyItemAdded.
 */
public static int _lv_getitemcount() throws Exception {
	return mostCurrent._itemlist.getSize();
}
/**
 * Left empty: taps reach _temp_click through the "temp" event of the ripple view laid over each
 * card.
 */
public static String _lv_itemclick(PanelWrapper holder, int index) throws Exception {
	return "";
}
/**
 * Fills a recycled row. The child indexes follow the add order in _lv_oncreateviewholder: inner 0
 * thumbnail, 2 title, 4 ripple. The row index is stored in the ripple's tag so _temp_click can
 * find the item.
 */
public static String _lv_onbindviewholder(PanelWrapper holder, int index) throws Exception {
	PanelWrapper card = new PanelWrapper();
	card.setObject((ViewGroup) holder.GetView(0).getObject());
	PanelWrapper inner = new PanelWrapper();
	inner.setObject((ViewGroup) card.GetView(0).getObject());
	ImageViewWrapper ripple = new ImageViewWrapper();
	ripple.setObject((ImageView) inner.GetView(4).getObject());
	ripple.setTag(index);
	ImageViewWrapper thumbnail = new ImageViewWrapper();
	thumbnail.setObject((ImageView) inner.GetView(0).getObject());
	LabelWrapper titleLabel = new LabelWrapper();
	titleLabel.setObject((TextView) inner.GetView(2).getObject());
	Hitex_Utils utils = new Hitex_Utils();
	// items are stored as "title#thumbnail#link#id#likes"
	String item = BA.ObjectToString(mostCurrent._itemlist.Get(index));
	// Regex.Split takes a pattern; "#" has no special meaning there, so the string splits on every
	// "#". Example: "A#t.jpg#v.mp4#7#12" gives parts[0]="A" and parts[1]="t.jpg".
	String[] parts = Regex.Split("#", item);
	titleLabel.setText(BA.ObjectToCharSequence(utils.EnToFa(parts[0])));
	mostCurrent._glide = new VelriLix();
	// Loads the thumbnail URL from parts[1] into the image, centre-cropped to the card.
	mostCurrent._glide.Load(mostCurrent.activityBA, "http", parts[1]).CenterCrop().Into(thumbnail);
	// The row is 55%x tall, leaving 5%x of spacing around the 50%x card that starts 2%x down.
	holder.setHeight(Common.PerXToCurrent(55.0F, mostCurrent.activityBA));
	return "";
}
/**
 * Builds one row's views: a black card 96%x by 50%x with a 2%x margin, holding an inner panel
 * layered thumbnail, gradient shade, title, play glyph, ripple. The bind sub reads these by index,
 * so reordering the AddView calls breaks it.
 */
public static String _lv_oncreateviewholder(PanelWrapper holder, int viewType) throws Exception {
	CardViewWrapper card = new CardViewWrapper();
	card.Initialize(mostCurrent.activityBA, "temp");
	card.setElevation(Common.DipToCurrent(4));
	card.setCornerRadius(25.0F);
	holder.AddView(card.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
	card.setColor(Common.Colors.Black);
	PanelWrapper inner = new PanelWrapper();
	inner.Initialize(mostCurrent.activityBA, "temp");
	ImageViewWrapper thumbnail = new ImageViewWrapper();
	thumbnail.Initialize(mostCurrent.activityBA, "");
	// Width and height of -1 make the view fill its parent.
	inner.AddView(thumbnail.getObject(), 0, 0, -1, -1);
	GradientDrawable gradient = new GradientDrawable();
	int[] colors = new int[2];
	colors[0] = Common.Colors.Transparent;
	colors[1] = Common.Colors.Black;
	// Top-to-bottom fade from transparent to black, laid over the thumbnail so the white title
	// near the bottom stays readable.
	gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
			"TOP_BOTTOM"), colors);
	LabelWrapper shade = new LabelWrapper();
	shade.Initialize(mostCurrent.activityBA, "");
	inner.AddView(shade.getObject(), 0, 0, -1, -1);
	shade.setBackground(gradient.getObject());
	LabelWrapper titleLabel = new LabelWrapper();
	titleLabel.Initialize(mostCurrent.activityBA, "lbl");
	titleLabel.setTextColor(Common.Colors.White);
	titleLabel.setTextSize(18.0F);
	titleLabel.setGravity(Bit.Or(Common.Gravity.RIGHT, Common.Gravity.CENTER));
	// Title band from 5%x to 90%x horizontally at 38%x down the card, right-aligned, single line
	// with an ellipsis at the end.
	inner.AddView(titleLabel.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(38.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(85.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
	titleLabel.setTypeface(main._iransans.getObject());
	titleLabel.setTextColor(Common.Colors.White);
	titleLabel.setSingleLine(true);
	titleLabel.setEllipsize("END");
	LabelWrapper playIcon = new LabelWrapper();
	playIcon.Initialize(mostCurrent.activityBA, "lbl");
	playIcon.setTextColor(Common.Colors.White);
	playIcon.setTextSize(60.0F);
	playIcon.setGravity(Common.Gravity.CENTER);
	// The glyph layer fills the card but is shifted up by 5%x, so the centred icon sits above the
	// title.
	inner.AddView(playIcon.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
			-Common.PerXToCurrent(5.0F, mostCurrent.activityBA), -1, -1);
	playIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
	playIcon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe038))));
	// Alpha 0x7d makes the white glyph about half transparent.
	playIcon.setTextColor(0x7dffffff);
	ImageViewWrapper ripple = new ImageViewWrapper();
	ripple.Initialize(mostCurrent.activityBA, "temp");
	ripple.setColor(Common.Colors.Transparent);
	// Added last so it lies on top of the others and receives the taps raised as "temp" events.
	inner.AddView(ripple.getObject(), 0, 0, -1, -1);
	_set_ripple(ripple);
	card.AddView(inner.getObject(), 0, 0, Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
			Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
	return "";
}
/**
 * Empty handlers for the MyAdListener events with the "NativeAd" prefix.
 */
public static String _nativead_adclosed() throws Exception {
	return "";
}
public static String _nativead_adleftapplication() throws Exception {
	return "";
}
public static String _nativead_adloaded() throws Exception {
	return "";
}
public static String _nativead_adopened() throws Exception {
	return "";
}
/**
 * Handles a native failure only while the native panel exists and is hidden. With auto switching,
 * screens under 720 dip load the AdMob banner and larger ones Tapsell; without it, native_state
 * false shows Tapsell and true loads the banner.
 */
public static String _nativead_failedtoreceivead(String errorCode) throws Exception {
	try {
		if (mostCurrent._pnads_native2.IsInitialized() && !mostCurrent._pnads_native2.getVisible()) {
			try {
				if (starter._auto_switchads) {
					if (_screenheightscaled < 720.0F) {
						_loadbanner2();
					} else {
						_show_tapsell_hamsan_banner2();
					}
				} else {
					if (!starter._native_state) {
						_show_tapsell_hamsan_banner2();
					} else {
						_loadbanner2();
					}
				}
			} catch (Exception e) {
				processBA.setLastException(e);
			}
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * Shows the native panel and shortens the list so it ends above it. Example: 1920 - 168 toolbar -
 * 216 panel - 0 = 1536 px.
 */
public static String _nativead_receivead() throws Exception {
	try {
		mostCurrent._pnads_native2.setVisible(true);
		mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- mostCurrent._actoolbardark1.getHeight() - mostCurrent._pnads_native2.getHeight()
				- mostCurrent._actoolbardark1.getTop());
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * Marks the native kind as shown, reveals _native_back2 and shortens the list by the toolbar and
 * panel heights.
 */
public static String _nativead2_receivead() throws Exception {
	try {
		_type_ads = "Admob_Native";
		mostCurrent._native_back2.setVisible(true);
		mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
				- mostCurrent._actoolbardark1.getHeight()
				- mostCurrent._native_back2.getHeight());
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * switchObjectToInt gives 0 for the Magnet banner id, 1 for the in-feed id and -1 otherwise. For
 * the banner, the Tapsell panel is hidden and the Magnet panel faded in only while the AdMob
 * banner is hidden; the list is shortened in both branches.
 */
public static String _on_ad_available(String adUnitId) throws Exception {
	try {
		switch (BA.switchObjectToInt(adUnitId, starter._magnetbanner, starter._magnethamsan)) {
			case 0:
				mostCurrent._pn_hamsan_banner2.setVisible(false);
				mostCurrent._bannerymgt_pn2.BringToFront();
				if (!mostCurrent._admob_banner_bottom2.getVisible()) {
					mostCurrent._bannerymgt_pn2.SetVisibleAnimated(300, true);
				} else {
					mostCurrent._bannerymgt_pn2.setVisible(false);
				}
				mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
						- mostCurrent._actoolbardark1.getHeight()
						- mostCurrent._bannerymgt_pn2.getHeight()
						- mostCurrent._actoolbardark1.getTop());
				break;
			case 1:
				mostCurrent._hamsan_mgt_pn2.setVisible(false);
				_type_ads = "Magnet";
				mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
						- mostCurrent._actoolbardark1.getHeight()
						- mostCurrent._hamsan_mgt_pn2.getHeight()
						- mostCurrent._actoolbardark1.getTop());
				break;
			default:
				break;
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * Only the Magnet in-feed id is handled: its panel is hidden and the shown-ad label cleared.
 */
public static String _on_ad_receive_fail(String adUnitId) throws Exception {
	try {
		switch (BA.switchObjectToInt(adUnitId, starter._magnetbanner, starter._magnethamsan)) {
			case 1:
				mostCurrent._hamsan_mgt_pn2.setVisible(false);
				_type_ads = "";
				break;
			default:
				break;
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * Runs once per process, so the video fields survive new instances of this screen.
 */
public static String _process_globals() throws Exception {
	_videotitle = "";
	_videolink = "";
	_videoid = "";
	_videoimg = "";
	_videoviews = "";
	_videolike = "";
	return "";
}
public static String _retrofits_onfailure(String error) throws Exception {
	// On a network failure the spinner is hidden and a fixed toast text is shown.
	mostCurrent._pr.setVisible(false);
	Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637."), false);
	return "";
}
public static void _retrofits_onfileresponse(ARResponse response) throws Exception {
	// Runs the response handling as a resumable sub so it can sleep between adding rows.
	new ResumableSub_retrofits_onFileResponse(null, response).resume(processBA, null);
}
/**
 * Parses the response and fills _itemlist. A non-successful response ends at state 20 with no
 * change. On success, the parse and the loop run with catchState 18, so a parse error or missing
 * field shows a toast instead of throwing. The loop adds one row, notifies the list and sleeps 50
 * ms before the next.
 */
public static class ResumableSub_retrofits_onFileResponse extends BA.ResumableSub {
	/**
	 * Iteration state for the "videos" array: the list being walked, its size and the next index.
	 */
	BA.IterableList group11;
	int groupLen11;
	int index11;
	JSONParser _parser = null;
	ARResponseBody _body = null;
	String _a = "";
	Map _root = null;
	String _result = "";
	List _videos = null;
	Map _colvideos = null;
	String _thumbnail = "";
	String _description = "";
	int _id = 0;
	String _title = "";
	String _has_video = "";
	int _views = 0;
	int _likes = 0;
	actvideos parent;
	ARResponse _response;

	public ResumableSub_retrofits_onFileResponse(actvideos parent, ARResponse response) {
		this.parent = parent;
		_response = response;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (true) {
			try {
				while (true) {
					switch (state) {
						case -1:
							break;
						case 0:
							state = 1;
							_parser = new JSONParser();
							continue;
						case 1:
							// State 20 ends the sub; it is replaced with 3 only for a successful
							// HTTP status.
							state = 20;
							if (_response.isSuccessful()) {
								state = 3;
							}
							continue;
						case 3:
							state = 4;
							continue;
						case 4:
							// The catch target is 18 from here until state 19 resets it, so
							// exceptions thrown during parsing or while walking the array land in
							// the toast state.
							state = 19;
							catchState = 18;
							state = 6;
							continue;
						case 6:
							state = 7;
							catchState = 18;
							_body = new ARResponseBody();
							_body.setObject((ResponseBody) _response.body());
							_a = _body.string();
							_parser = new JSONParser();
							_parser.Initialize(_a);
							_root = new Map();
							_root = _parser.NextObject();
							_result = BA.ObjectToString(_root.Get("result"));
							_videos = new List();
							// "videos" must be a JSON array of objects; each element becomes one
							// row.
							_videos.setObject((java.util.List) _root.Get("videos"));
							continue;
						case 7:
							state = 16;
							_colvideos = new Map();
							// The spinner is hidden once the body parsed, before rows are added.
							mostCurrent._pr.setVisible(false);
							group11 = _videos;
							index11 = 0;
							groupLen11 = group11.getSize();
							state = 21;
							continue;
						case 9:
							state = 10;
							_thumbnail = BA.ObjectToString(_colvideos.Get("thumbnail"));
							_description = BA.ObjectToString(_colvideos.Get("description"));
							// _videos is reassigned to the item's own "videos" array; the outer
							// walk uses group11, which still holds the top-level array, so the
							// loop is unaffected.
							_videos = new List();
							_videos.setObject((java.util.List) _colvideos.Get("videos"));
							_id = (int) BA.ObjectToNumber(_colvideos.Get("id"));
							_title = BA.ObjectToString(_colvideos.Get("title"));
							_has_video = BA.ObjectToString(_colvideos.Get("has_video"));
							_views = (int) BA.ObjectToNumber(_colvideos.Get("views"));
							_likes = (int) BA.ObjectToNumber(_colvideos.Get("likes"));
							continue;
						case 10:
							state = 15;
							// An item with at least one video URL uses the first one as its link
							// (state 12); otherwise state 14 stores the description in that slot.
							if (_videos.getSize() > 0) {
								state = 12;
								continue;
							}
							state = 14;
							continue;
						case 12:
							state = 15;
							// Row format read back by _lv_onbindviewholder and _temp_click by
							// position: title, thumbnail, link, id, likes. The views count is
							// parsed but not stored.
							mostCurrent._itemlist.Add(_title + "#" + _thumbnail + "#"
									+ BA.ObjectToString(_videos.Get(0)) + "#" + BA.NumberToString(_id) + "#" + BA.NumberToString(_likes));
							continue;
						case 14:
							// no video file: the description takes the link's place
							state = 15;
							mostCurrent._itemlist.Add(_title + "#" + _thumbnail + "#" + _description
									+ "#" + BA.NumberToString(_id) + "#" + BA.NumberToString(_likes));
							continue;
						case 15:
							state = 22;
							// After notifying the list, it sleeps 50 ms and wakes in state 23,
							// which goes to 22 (index + 1) and back to the loop test in 21.
							// Example: 3 videos appear over about 150 ms.
							mostCurrent._lv.notifyItemAdded();
							Common.Sleep(mostCurrent.activityBA, this, 50);
							state = 23;
							break;
						case 16:
							state = 19;
							continue;
						case 18:
							state = 19;
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."),
									false);
							continue;
						case 19:
							state = 20;
							catchState = 0;
							continue;
						case 20:
							state = -1;
							continue;
						case 21:
							state = 16;
							// The loop ends at 16, which leads through 19 and 20 to -1.
							if (index11 < groupLen11) {
								state = 9;
								_colvideos.setObject((Map.MyMap) group11.Get(index11));
							}
							continue;
						case 22:
							state = 21;
							index11++;
							continue;
						case 23:
							state = 22;
							continue;
						default:
							continue;
					}
					return;
				}
			} catch (Exception e) {
				if (catchState == 0) {
					throw e;
				}
				state = catchState;
				processBA.setLastException(e);
			}
		}
	}
}
/**
 * From API 21, gives the view a RippleDrawable with a partly transparent black colour (alpha 0x78)
 * and no content or mask, built by reflection. Older systems get no touch feedback.
 */
public static String _set_ripple(ImageViewWrapper view) throws Exception {
	if (T8Phone.getSdkVersion() >= 21) {
		JavaObject jo = new JavaObject();
		jo.setObject(view.getObject());
		JavaObject colorStateList = new JavaObject();
		colorStateList.InitializeStatic("android.content.res.ColorStateList");
		JavaObject rippleDrawable = new JavaObject();
		rippleDrawable.InitializeNewInstance("android.graphics.drawable.RippleDrawable",
				new Object[]{colorStateList.RunMethod("valueOf", new Object[]{0x78000000}), Common.Null, Common.Null});
		jo.RunMethod("setImageDrawable", new Object[]{rippleDrawable.getObject()});
	}
	return "";
}
/**
 * Looks up the two animation resource ids by name in the app's R.anim class and applies them with
 * overridePendingTransition. It is called right after StartActivity, so the transition applies to
 * that start.
 */
public static String _setactivityanimation(String enterAnimation, String closeAnimation) throws Exception {
	Reflection reflection = new Reflection();
	String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
	int enterId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", enterAnimation));
	int closeId = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", closeAnimation));
	reflection.Target = reflection.GetActivity(processBA);
	reflection.RunMethod4("overridePendingTransition", new Object[]{enterId, closeId},
			new String[]{"java.lang.int", "java.lang.int"});
	return "";
}
/**
 * Builds the 80 dip Tapsell in-feed banner panel and adds it at the bottom, hidden. A transparent
 * full-size button catches taps; the icon sits on the right, the title and description in the
 * middle, the banner image on the left; then fillNativeBannerAd binds these views.
 * _tapsell_onnativebanneradavailable decides whether it is shown.
 */
public static String _show_tapsell_hamsan_banner2() throws Exception {
	try {
		if (!mostCurrent._pn_hamsan_banner2.IsInitialized()) {
			mostCurrent._pn_hamsan_banner2.Initialize(mostCurrent.activityBA, "pn_hamsan_banner2");
		}
		ColorDrawable background = new ColorDrawable();
		background.Initialize2(Common.Colors.White, 2, 1, Common.Colors.Black);
		mostCurrent._pn_hamsan_banner2.setBackground(background.getObject());
		mostCurrent._pn_hamsan_banner2.setColor(Common.Colors.White);
		mostCurrent._pn_hamsan_banner2.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
		mostCurrent._pn_hamsan_banner2.setHeight(Common.DipToCurrent(80));
		mostCurrent._pn_hamsan_banner2.setVisible(false);
		ButtonWrapper actionButton = new ButtonWrapper();
		actionButton.Initialize(mostCurrent.activityBA, "");
		actionButton.setColor(Common.Colors.Transparent);
		actionButton.setTextColor(Common.Colors.Transparent);
		mostCurrent._pn_hamsan_banner2.AddView(actionButton.getObject(), 0, 0,
				mostCurrent._pn_hamsan_banner2.getWidth(), mostCurrent._pn_hamsan_banner2.getHeight());
		actionButton.BringToFront();
		ImageViewWrapper iconImage = new ImageViewWrapper();
		iconImage.Initialize(mostCurrent.activityBA, "");
		// The icon is 60 dip square, 2 dip from the right edge. Example: 1080 px wide at scale 3
		// puts it at x=894, y=30, 180 px wide.
		mostCurrent._pn_hamsan_banner2.AddView(iconImage.getObject(),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(62),
				Common.DipToCurrent(10), Common.DipToCurrent(60), Common.DipToCurrent(60));
		LabelWrapper titleLabel = new LabelWrapper();
		titleLabel.Initialize(mostCurrent.activityBA, "");
		titleLabel.setTextColor(Common.Colors.Black);
		titleLabel.setGravity(Common.Gravity.RIGHT);
		titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
		mostCurrent._pn_hamsan_banner2.AddView(titleLabel.getObject(),
				Common.PerXToCurrent(37.0F, mostCurrent.activityBA), Common.DipToCurrent(2),
				Common.PerXToCurrent(46.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
		LabelWrapper descriptionLabel = new LabelWrapper();
		descriptionLabel.Initialize(mostCurrent.activityBA, "");
		descriptionLabel.setTextColor(Common.Colors.Black);
		descriptionLabel.setGravity(Common.Gravity.RIGHT);
		mostCurrent._pn_hamsan_banner2.AddView(descriptionLabel.getObject(),
				Common.PerXToCurrent(37.0F, mostCurrent.activityBA), Common.DipToCurrent(33),
				Common.PerXToCurrent(46.0F, mostCurrent.activityBA), Common.DipToCurrent(46));
		ImageViewWrapper bannerImage = new ImageViewWrapper();
		bannerImage.Initialize(mostCurrent.activityBA, "");
		bannerImage.setGravity(Common.Gravity.FILL);
		// The banner image covers the left 37%x and the panel height less 2 dip, starting 1 dip
		// down, so the 1 dip border stays visible.
		mostCurrent._pn_hamsan_banner2.AddView(bannerImage.getObject(), 0, Common.DipToCurrent(1),
				Common.PerXToCurrent(37.0F, mostCurrent.activityBA),
				mostCurrent._pn_hamsan_banner2.getHeight() - Common.DipToCurrent(2));
		LabelWrapper idLabel = new LabelWrapper();
		idLabel.Initialize(mostCurrent.activityBA, "");
		idLabel.setColor(Common.Colors.Transparent);
		mostCurrent._pn_hamsan_banner2.AddView(idLabel.getObject(), 0, 0, 0, 0);
		LabelWrapper badgeLabel = new LabelWrapper();
		badgeLabel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._pn_hamsan_banner2.AddView(badgeLabel.getObject(), 0, 0, Common.DipToCurrent(15),
				Common.DipToCurrent(15));
		badgeLabel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "9.png").getObject());
		mostCurrent._tappsell2.fillNativeBannerAd(starter._zoneid_banner, titleLabel.getObject(), descriptionLabel.getObject(),
				bannerImage.getObject(), iconImage.getObject(), actionButton.getObject(), idLabel.getObject(),
				mostCurrent._pn_hamsan_banner2.getObject());
		mostCurrent._pn_hamsan_banner2.BringToFront();
		// Docked 81 dip above the bottom with an 80 dip height, so a 1 dip gap is left under it.
		mostCurrent._activity.AddView(mostCurrent._pn_hamsan_banner2.getObject(), 0,
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(81),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(80));
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
public static String _tapsell_onexpiring(String adShowResultId, String zoneId) throws Exception {
	// Clears the stored ad id when Tapsell reports that it is expiring.
	_ad = BA.ObjectToString(Common.Null);
	return "";
}
/**
 * For the banner zone, the list is shortened first. The panel fades in when the AdMob banner is
 * hidden; then, if the native panel exists, its visibility decides instead: hidden shows the
 * panel, visible hides it. Example: a hidden AdMob banner with a visible native panel ends with
 * the Tapsell panel hidden.
 */
public static String _tapsell_onnativebanneradavailable(String zoneId, String adId) throws Exception {
	try {
		switch (BA.switchObjectToInt(zoneId, starter._zoneid_banner)) {
			case 0:
				mostCurrent._lv.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
						- mostCurrent._actoolbardark1.getHeight() - mostCurrent._pn_hamsan_banner2.getHeight()
						- mostCurrent._actoolbardark1.getTop());
				if (mostCurrent._admob_banner_bottom2.IsInitialized()) {
					if (!mostCurrent._admob_banner_bottom2.getVisible()) {
						mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300, true);
					} else {
						mostCurrent._pn_hamsan_banner2.setVisible(false);
					}
				}
				if (mostCurrent._pnads_native2.IsInitialized()) {
					if (!mostCurrent._pnads_native2.getVisible()) {
						mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300, true);
						break;
					}
					mostCurrent._pn_hamsan_banner2.setVisible(false);
				}
				break;
			default:
				break;
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * When Tapsell has no banner for the zone, a Magnet banner is loaded into a 50 dip panel at the
 * bottom, kept hidden until _on_ad_available reports it.
 */
public static String _tapsell_onnonativebanneradavailable(String zoneId) throws Exception {
	try {
		switch (BA.switchObjectToInt(zoneId, starter._zoneid_banner)) {
			case 0:
				try {
					if (!mostCurrent._bannerymgt_pn2.IsInitialized()) {
						mostCurrent._bannerymgt_pn2.Initialize(mostCurrent.activityBA, "BanneryMgt_Pn2");
					}
					MagnetB4A_Facade.LoadMobileBanner(mostCurrent.activityBA, starter._magnetbanner,
							mostCurrent._bannerymgt_pn2.getObject());
					mostCurrent._activity.AddView(mostCurrent._bannerymgt_pn2.getObject(), 0,
							Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
							Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
					mostCurrent._bannerymgt_pn2.setVisible(false);
					break;
				} catch (Exception e) {
					processBA.setLastException(e);
					break;
				}
			default:
				break;
		}
	} catch (Exception e) {
		processBA.setLastException(e);
	}
	return "";
}
/**
 * The sender is the ripple view whose tag holds the row index set during binding. The item is
 * split on "#" and its fields copied to the statics by position before the player starts with a
 * fade, and main's player is paused if it was playing. Example: "A#t.jpg#v.mp4#7#12" sets
 * _videolink to v.mp4 and _videoid to 7.
 */
public static String _temp_click() throws Exception {
	ImageViewWrapper img = new ImageViewWrapper();
	img.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
	String item = BA.ObjectToString(mostCurrent._itemlist.Get((int) BA.ObjectToNumber(img.getTag())));
	String[] parts = Regex.Split("#", item);
	_videotitle = parts[0];
	_videoimg = parts[1];
	_videoid = parts[3];
	_videolink = parts[2];
	_videolike = parts[4];
	Common.StartActivity(processBA, videoplayer.getObject());
	_setactivityanimation("fade_in", "fade_out");
	if (main._mp.IsPlaying()) {
		main._mp.Pause();
	}
	return "";
}

/**
 * Turns Google Mobile Ads AdListener callbacks into B4A events named prefix + suffix, for example
 * nativead_failedtoreceivead. The loaders create it by reflection from the name
 * "actvideos$MyAdListener", so renaming the class or this activity breaks them. Events are raised
 * from a different thread context.
 */
public static class MyAdListener extends AdListener {
	String eventName;

	public MyAdListener(String eventName) {
		// Lowercased because handler subs are matched by lowercase name.
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	@Override
	public void onAdClosed() {
		processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// The numeric error code is passed on as a string, which matches the String parameter of
		// the failure handlers.
		processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
				new Object[]{String.valueOf(errorCode)});
	}

	@Override
	public void onAdLeftApplication() {
		processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
	}

	@Override
	public void onAdOpened() {
		processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
	}

	@Override
	public void onAdLoaded() {
		processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
	}
}

/**
 * Loads a native content ad into _native_back2, an 85%x by 250 dip panel created on the first run.
 * It waits in state 12 for contentadloaded2_event, then builds the ad view: image filling the
 * panel, headline in the lower part, logo beside it, badge in the corner. Errors go to state 31
 * and end the sub quietly.
 */
public static class ResumableSub_LoadNativeAd2Back extends BA.ResumableSub {
	JavaObject _ctxt2 = null;
	JavaObject _builder2 = null;
	JavaObject _listener2 = null;
	JavaObject _adrequestbuilder2 = null;
	JavaObject _nativecontentadview2 = null;
	LabelWrapper _title2 = null;
	LabelWrapper _body2 = null;
	Object _oncontentadloadedlistener2 = null;
	JavaObject _adloader2 = null;
	AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder3 = null;
	ConsentManager _consent2 = null;
	String _methodname = "";
	Object[] _args = null;
	JavaObject _nativecontentad2 = null;
	PanelWrapper _pnativeadview2 = null;
	PanelWrapper _content2 = null;
	JavaObject _logo2 = null;
	PanelWrapper _logoview2 = null;
	List _images2 = null;
	PanelWrapper _imgview2 = null;
	JavaObject _image = null;
	ImageViewWrapper _badge_ads = null;
	actvideos parent;

	public ResumableSub_LoadNativeAd2Back(actvideos parent) {
		this.parent = parent;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (true) {
			try {
				while (true) {
					switch (state) {
						case -1:
							break;
						case 0:
							state = 1;
							continue;
						case 1:
							state = 32;
							catchState = 31;
							state = 3;
							continue;
						case 3:
							state = 4;
							catchState = 31;
							continue;
						case 4:
							state = 29;
							if (Common.Not(mostCurrent._native_back2.IsInitialized())) {
								state = 6;
							}
							continue;
						case 6:
							state = 7;
							mostCurrent._native_back2.Initialize(mostCurrent.activityBA, "");
							mostCurrent._native_back2.setWidth(Common.PerXToCurrent(85.0F, mostCurrent.activityBA));
							mostCurrent._native_back2.setHeight(Common.DipToCurrent(250));
							mostCurrent._native_back2.setVisible(false);
							mostCurrent._native_back2.setColor(Common.Colors.Transparent);
							_ctxt2 = new JavaObject();
							_builder2 = new JavaObject();
							_listener2 = new JavaObject();
							_adrequestbuilder2 = new JavaObject();
							_nativecontentadview2 = new JavaObject();
							_title2 = new LabelWrapper();
							_body2 = new LabelWrapper();
							_ctxt2.InitializeContext(processBA);
							_builder2.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
									new Object[]{_ctxt2.getObject(), starter._native_back});
							// The listener raises "ContentAdLoaded2" events, which reach the
							// WaitFor below as contentadloaded2_event.
							_oncontentadloadedlistener2 = _builder2.CreateEventFromUI(processBA,
									"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
									.replace("/", "."), "ContentAdLoaded2", Common.Null);
							_builder2.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener2});
							// The "NativeAd2" prefix makes load results arrive as nativead2_*
							// events, such as _nativead2_receivead.
							_listener2.InitializeNewInstance(B4AApplication.getPackageName()
									+ ".actvideos$MyAdListener", new Object[]{"NativeAd2"});
							_builder2.RunMethod("withAdListener", new Object[]{_listener2.getObject()});
							_adloader2 = new JavaObject();
							_adloader2.setObject(_builder2.RunMethod("build", (Object[]) Common.Null));
							_adrequestbuilder2.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder"
									.replace("/", "."), (Object[]) Common.Null);
							_adrequestbuilder3 = new AdViewWrapper.AdRequestBuilderWrapper();
							// The wrapper shares the same builder object, so NonPersonalizedAds
							// below changes the request that loadAd builds.
							_adrequestbuilder3.setObject((AdRequest.Builder) _adrequestbuilder2.getObject());
							_consent2 = starter._consent;
							continue;
						case 7:
							state = 12;
							if (_consent2.getConsentState().equals(_consent2.STATE_NON_PERSONALIZED)) {
								state = 9;
							}
							continue;
						case 9:
							state = 12;
							_adrequestbuilder3.NonPersonalizedAds();
							continue;
						case 12:
							state = 13;
							// After loadAd the sub suspends until the content ad arrives;
							// result[1][0] then holds the ad object (state 33).
							_adloader2.RunMethod("loadAd",
									new Object[]{_adrequestbuilder2.RunMethod("build", (Object[]) Common.Null)});
							Common.WaitFor("contentadloaded2_event", processBA, this, null);
							state = 33;
							break;
						case 13:
							state = 18;
							if (_logo2.IsInitialized()) {
								state = 15;
								continue;
							}
							state = 17;
							continue;
						case 15:
							state = 18;
							_logoview2.setBackground((Drawable) _logo2.RunMethod("getDrawable", (Object[]) Common.Null));
							// The logo is placed at 72%x and half the panel height plus 21%x, as a
							// square of the headline height less 2%x; state 17 uses the same place
							// with a fallback asset image when the ad has no logo.
							_content2.AddView(_logoview2.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA),
									(int) (mostCurrent._native_back2.getHeight() / 2.0
									+ Common.PerXToCurrent(21.0F, mostCurrent.activityBA)),
									_title2.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
									_title2.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
							_nativecontentadview2.RunMethod("setLogoView", new Object[]{_logoview2.getObject()});
							continue;
						case 17:
							state = 18;
							_logoview2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "Native.png").getObject());
							_content2.AddView(_logoview2.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA),
									(int) (mostCurrent._native_back2.getHeight() / 2.0
									+ Common.PerXToCurrent(21.0F, mostCurrent.activityBA)),
									_title2.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
									_title2.getHeight() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
							continue;
						case 18:
							state = 19;
							_logoview2.setVisible(true);
							_logoview2.BringToFront();
							_images2 = new List();
							// Only the first image of the ad is used; it fills the content panel
							// and is sent behind the other views.
							_images2.setObject((java.util.List) _nativecontentad2.RunMethod("getImages", (Object[]) Common.Null));
							continue;
						case 19:
							state = 22;
							if (_images2.IsInitialized() && _images2.getSize() > 0) {
								state = 21;
							}
							continue;
						case 21:
							state = 22;
							_imgview2 = new PanelWrapper();
							_imgview2.Initialize(mostCurrent.activityBA, "");
							_image = new JavaObject();
							_image.setObject(_images2.Get(0));
							_imgview2.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
							_content2.AddView(_imgview2.getObject(), 0, 0, -1, -1);
							_imgview2.setVisible(true);
							_imgview2.SendToBack();
							_nativecontentadview2.RunMethod("setImageView", new Object[]{_imgview2.getObject()});
							continue;
						case 22:
							state = 23;
							_badge_ads = new ImageViewWrapper();
							continue;
						case 23:
							state = 28;
							if (Common.Not(_badge_ads.IsInitialized())) {
								state = 25;
							}
							continue;
						case 25:
							state = 28;
							_badge_ads.Initialize(mostCurrent.activityBA, "Badge_Ads");
							continue;
						case 28:
							state = 29;
							_badge_ads.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
									"Badge.png").getObject()).setGravity(Common.Gravity.FILL);
							_content2.AddView(_badge_ads.getObject(), 0, 0, Common.DipToCurrent(20),
									Common.DipToCurrent(20));
							mostCurrent._native_back2.BringToFront();
							// The ad is bound to its view only after the headline, logo and image
							// views are registered, then the ad view is added to fill
							// _native_back2.
							_nativecontentadview2.RunMethod("setNativeAd", new Object[]{_nativecontentad2.getObject()});
							mostCurrent._native_back2.AddView(_pnativeadview2.getObject(), 0, 0, -1, -1);
							continue;
						case 29:
							state = 32;
							continue;
						case 31:
							state = 32;
							catchState = 0;
							continue;
						case 32:
							state = -1;
							catchState = 0;
							continue;
						case 33:
							state = 13;
							_methodname = (String) result[0];
							_args = (Object[]) result[1];
							_nativecontentad2 = new JavaObject();
							_nativecontentad2.setObject(_args[0]);
							_nativecontentadview2.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView"
									.replace("/", "."), new Object[]{_ctxt2.getObject()});
							_pnativeadview2 = new PanelWrapper();
							_pnativeadview2.setObject((ViewGroup) _nativecontentadview2.getObject());
							_content2 = new PanelWrapper();
							_content2.Initialize(mostCurrent.activityBA, "");
							_pnativeadview2.AddView(_content2.getObject(), 0, 0, -1, -1);
							_title2.Initialize(mostCurrent.activityBA, "");
							_title2.setText(BA.ObjectToCharSequence("\ud83d\udd38 "
									+ BA.ObjectToString(_nativecontentad2.RunMethod("getHeadline", (Object[]) Common.Null))));
							_title2.setTextSize(14.0F);
							_title2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
							_title2.setTextColor(Common.Colors.Yellow);
							_title2.setColor(0x7d000000);
							_title2.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.LEFT));
							// Headline band starts at half the panel height plus 20%x and is as
							// tall as half the height minus 20%x. Example: a 750 px panel on a
							// 1080 px screen gives top 591 and height 159.
							_content2.AddView(_title2.getObject(), 0,
									(int) (mostCurrent._native_back2.getHeight() / 2.0
									+ Common.PerXToCurrent(20.0F, mostCurrent.activityBA)),
									mostCurrent._native_back2.getWidth(),
									(int) (mostCurrent._native_back2.getHeight() / 2.0
									- Common.PerXToCurrent(20.0F, mostCurrent.activityBA)));
							_nativecontentadview2.RunMethod("setHeadlineView", new Object[]{_title2.getObject()});
							_logo2 = new JavaObject();
							_logo2.setObject(_nativecontentad2.RunMethod("getLogo", (Object[]) Common.Null));
							_logoview2 = new PanelWrapper();
							_logoview2.Initialize(mostCurrent.activityBA, "");
							continue;
						default:
							continue;
					}
					return;
				}
			} catch (Exception e) {
				if (catchState == 0) {
					throw e;
				}
				state = catchState;
				processBA.setLastException(e);
			}
		}
	}
}

/**
 * Loads a native content ad into _pnads_native2, a 100%x by 20%x panel docked at the bottom and
 * created on the first run. It waits for contentadloaded_event, then lays out image, headline,
 * body, logo and badge inside it. Results of the load arrive as nativead_* events; errors go to
 * state 31 and end the sub.
 */
public static class ResumableSub_LoadNativeAd2 extends BA.ResumableSub {
	JavaObject _ctxt = null;
	JavaObject _builder = null;
	JavaObject _listener = null;
	JavaObject _adrequestbuilder = null;
	JavaObject _nativecontentadview = null;
	LabelWrapper _title = null;
	LabelWrapper _body = null;
	Object _oncontentadloadedlistener = null;
	JavaObject _adloader = null;
	AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder1 = null;
	ConsentManager _consent = null;
	String _methodname = "";
	Object[] _args = null;
	JavaObject _nativecontentad = null;
	PanelWrapper _pnativeadview = null;
	PanelWrapper _content = null;
	JavaObject _logo = null;
	PanelWrapper _logoview = null;
	List _images = null;
	PanelWrapper _imgview = null;
	JavaObject _image = null;
	ImageViewWrapper _badge_ads = null;
	ColorDrawable _cd3 = null;
	actvideos parent;

	public ResumableSub_LoadNativeAd2(actvideos parent) {
		this.parent = parent;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (true) {
			try {
				while (true) {
					switch (state) {
						case -1:
							break;
						case 0:
							state = 1;
							continue;
						case 1:
							state = 32;
							catchState = 31;
							state = 3;
							continue;
						case 3:
							state = 4;
							catchState = 31;
							continue;
						case 4:
							state = 29;
							if (Common.Not(mostCurrent._pnads_native2.IsInitialized())) {
								state = 6;
							}
							continue;
						case 6:
							state = 7;
							mostCurrent._pnads_native2.Initialize(mostCurrent.activityBA, "");
							// Panel height is 20%x so it scales with width. Example: 1080 px wide
							// gives 216 px placed at y=1704 on a 1920 px screen.
							mostCurrent._activity.AddView(mostCurrent._pnads_native2.getObject(), 0,
									Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
									- Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
									Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
									Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
							mostCurrent._pnads_native2.setVisible(false);
							mostCurrent._pnads_native2.setColor(Common.Colors.White);
							_ctxt = new JavaObject();
							_builder = new JavaObject();
							_listener = new JavaObject();
							_adrequestbuilder = new JavaObject();
							_nativecontentadview = new JavaObject();
							_title = new LabelWrapper();
							_body = new LabelWrapper();
							_ctxt.InitializeContext(processBA);
							_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
									new Object[]{_ctxt.getObject(), starter._native_buttom_video});
							_oncontentadloadedlistener = _builder.CreateEventFromUI(processBA,
									"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
									.replace("/", "."), "ContentAdLoaded", Common.Null);
							_builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
							_listener.InitializeNewInstance(B4AApplication.getPackageName()
									+ ".actvideos$MyAdListener", new Object[]{"NativeAd"});
							_builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
							_adloader = new JavaObject();
							_adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
							_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder"
									.replace("/", "."), (Object[]) Common.Null);
							_adrequestbuilder1 = new AdViewWrapper.AdRequestBuilderWrapper();
							_adrequestbuilder1.setObject((AdRequest.Builder) _adrequestbuilder.getObject());
							_consent = starter._consent;
							continue;
						case 7:
							state = 12;
							// With a non-personalised consent state the shared request builder is
							// flagged before loadAd builds the request.
							if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) {
								state = 9;
							}
							continue;
						case 9:
							state = 12;
							_adrequestbuilder1.NonPersonalizedAds();
							continue;
						case 12:
							state = 13;
							_adloader.RunMethod("loadAd",
									new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
							Common.WaitFor("contentadloaded_event", processBA, this, null);
							state = 33;
							break;
						case 13:
							state = 18;
							if (_logo.IsInitialized()) {
								state = 15;
								continue;
							}
							state = 17;
							continue;
						case 15:
							state = 18;
							_logoview.setBackground((Drawable) _logo.RunMethod("getDrawable", (Object[]) Common.Null));
							_logoview.setVisible(true);
							// The logo goes right of the headline with a 2%x gap, vertically
							// centred as a 13%x square. Example at 1080x216: x = 358 + 540 + 21 =
							// 919, y = 108 - 70 = 38, size 140.
							_content.AddView(_logoview.getObject(),
									_title.getLeft() + _title.getWidth()
									+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
									(int) (mostCurrent._pnads_native2.getHeight() / 2.0
									- Common.PerXToCurrent(6.5F, mostCurrent.activityBA)),
									Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
									Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
							_nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
							continue;
						case 17:
							state = 18;
							_logoview.setVisible(true);
							_logoview.setColor(Common.Colors.Yellow);
							_logoview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "Native.png").getObject());
							_content.AddView(_logoview.getObject(),
									_title.getLeft() + _title.getWidth()
									+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
									(int) (mostCurrent._pnads_native2.getHeight() / 2.0
									- Common.PerXToCurrent(6.5F, mostCurrent.activityBA)),
									Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
									Common.PerXToCurrent(13.0F, mostCurrent.activityBA));
							continue;
						case 18:
							state = 19;
							_images = new List();
							_images.setObject((java.util.List) _nativecontentad.RunMethod("getImages", (Object[]) Common.Null));
							continue;
						case 19:
							state = 22;
							if (_images.IsInitialized() && _images.getSize() > 0) {
								state = 21;
							}
							continue;
						case 21:
							state = 22;
							_imgview = new PanelWrapper();
							_imgview.Initialize(mostCurrent.activityBA, "");
							_image = new JavaObject();
							_image.setObject(_images.Get(0));
							_imgview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
							// The image takes the left width / 3.2 of the panel with a 2 dip
							// inset. Example: 1080 / 3.2 = 337 px wide.
							_content.AddView(_imgview.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2),
									(int) (mostCurrent._pnads_native2.getWidth() / 3.2),
									mostCurrent._pnads_native2.getHeight() - Common.DipToCurrent(4));
							_imgview.setVisible(true);
							_nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
							continue;
						case 22:
							state = 23;
							_badge_ads = new ImageViewWrapper();
							continue;
						case 23:
							state = 28;
							if (Common.Not(_badge_ads.IsInitialized())) {
								state = 25;
							}
							continue;
						case 25:
							state = 28;
							_badge_ads.Initialize(mostCurrent.activityBA, "Badge_Ads");
							continue;
						case 28:
							state = 29;
							_badge_ads.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
									"Badge.png").getObject()).setGravity(Common.Gravity.FILL);
							_content.AddView(_badge_ads.getObject(), 0, 0, Common.DipToCurrent(20),
									Common.DipToCurrent(20));
							mostCurrent._pnads_native2.BringToFront();
							_nativecontentadview.RunMethod("setNativeAd", new Object[]{_nativecontentad.getObject()});
							mostCurrent._pnads_native2.AddView(_pnativeadview.getObject(), 0, 0,
									mostCurrent._pnads_native2.getWidth(), mostCurrent._pnads_native2.getHeight());
							_cd3 = new ColorDrawable();
							// White background with 2 dip rounded corners and a 1 dip gray border,
							// applied after the ad view is added.
							_cd3.Initialize2(Common.Colors.White, Common.DipToCurrent(2), Common.DipToCurrent(1), Common.Colors.Gray);
							mostCurrent._pnads_native2.setBackground(_cd3.getObject());
							continue;
						case 29:
							state = 32;
							continue;
						case 31:
							state = 32;
							catchState = 0;
							continue;
						case 32:
							state = -1;
							catchState = 0;
							continue;
						case 33:
							state = 13;
							_methodname = (String) result[0];
							_args = (Object[]) result[1];
							_nativecontentad = new JavaObject();
							_nativecontentad.setObject(_args[0]);
							_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView"
									.replace("/", "."), new Object[]{_ctxt.getObject()});
							_pnativeadview = new PanelWrapper();
							_pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
							_content = new PanelWrapper();
							_content.Initialize(mostCurrent.activityBA, "");
							_pnativeadview.AddView(_content.getObject(), 0, 0,
									mostCurrent._pnads_native2.getWidth(), mostCurrent._pnads_native2.getHeight());
							_title.Initialize(mostCurrent.activityBA, "");
							_title.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline", (Object[]) Common.Null)));
							_title.setTextColor(0xff001b62);
							_title.setTextSize(14.0F);
							_title.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.LEFT));
							_title.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
							_title.setColor(Common.Colors.Transparent);
							// Headline starts right of the image plus 2%x, spans half the panel
							// width and the top half less 2%x. Example: x=358, width 540, height
							// 108 - 21 = 87; the body sits below it with that height plus 4%x.
							_content.AddView(_title.getObject(),
									(int) (mostCurrent._pnads_native2.getWidth() / 3.2
									+ Common.PerXToCurrent(2.0F, mostCurrent.activityBA)), 0,
									(int) (mostCurrent._pnads_native2.getWidth() / 2.0),
									(int) (mostCurrent._pnads_native2.getHeight() / 2.0
									- Common.PerXToCurrent(2.0F, mostCurrent.activityBA)));
							_nativecontentadview.RunMethod("setHeadlineView", new Object[]{_title.getObject()});
							_body.Initialize(mostCurrent.activityBA, "");
							_body.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody", (Object[]) Common.Null)));
							_body.setTextColor(0xff2d2d2d);
							_body.setTextSize(11.0F);
							_body.setGravity(Bit.Or(Common.Gravity.TOP, Common.Gravity.LEFT));
							_body.setColor(Common.Colors.Transparent);
							_content.AddView(_body.getObject(), _title.getLeft(),
									_title.getTop() + _title.getHeight(), _title.getWidth(),
									_title.getHeight() + Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
							_nativecontentadview.RunMethod("setBodyView", new Object[]{_body.getObject()});
							_logo = new JavaObject();
							_logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
							_logoview = new PanelWrapper();
							_logoview.Initialize(mostCurrent.activityBA, "");
							continue;
						default:
							continue;
					}
					return;
				}
			} catch (Exception e) {
				if (catchState == 0) {
					throw e;
				}
				state = catchState;
				processBA.setLastException(e);
			}
		}
	}
}

/**
 * Runs on every activity_resume unless ads are disabled. It prepares the shared AdMob request
 * (non-personalised when consent says so), initialises Tapsell and Magnet, then loads either the
 * native ad or the AdMob banner; fallbacks come from the failure events. After a 3 second sleep it
 * ends.
 */
public static class ResumableSub_Admob_Ads extends BA.ResumableSub {
	boolean _aload_hamsan = false;
	ConsentManager _consent = null;
	actvideos parent;

	public ResumableSub_Admob_Ads(actvideos parent) {
		this.parent = parent;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (true) {
			try {
				while (true) {
					switch (state) {
						case -1:
							break;
						case 0:
							state = 1;
							continue;
						case 1:
							state = 47;
							catchState = 46;
							state = 3;
							continue;
						case 3:
							state = 4;
							catchState = 46;
							continue;
						case 4:
							state = 44;
							// With ads disabled it jumps to 44 and ends without loading anything.
							if (!starter._disable_ads) {
								state = 6;
							}
							continue;
						case 6:
							state = 7;
							_aload_hamsan = false;
							_consent = starter._consent;
							mostCurrent._builders.Initialize();
							continue;
						case 7:
							state = 12;
							if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) {
								state = 9;
							}
							continue;
						case 9:
							state = 12;
							mostCurrent._builders.NonPersonalizedAds();
							continue;
						case 12:
							state = 13;
							continue;
						case 13:
							state = 22;
							if (!_aload_hamsan) {
								state = 15;
							}
							continue;
						case 15:
							state = 16;
							continue;
						case 16:
							state = 21;
							// Tapsell and Magnet initialisation has its own catch state 20, so a
							// failure there still lets the native or banner choice run.
							catchState = 20;
							state = 18;
							continue;
						case 18:
							state = 21;
							catchState = 20;
							mostCurrent._tappsell2.initialize(mostCurrent.activityBA, starter._tapsell_key);
							Tapsell.setMaxAllowedBandwidthUsagePercentage(100);
							mostCurrent._tappsell2.setDebugMode(false);
							MagnetB4A_Facade.Initialize(mostCurrent.activityBA);
							_aload_hamsan = true;
							continue;
						case 20:
							state = 21;
							catchState = 46;
							continue;
						case 21:
							state = 22;
							catchState = 46;
							continue;
						case 22:
							state = 43;
							if (starter._auto_switchads) {
								state = 24;
								continue;
							}
							state = 34;
							continue;
						case 24:
							state = 25;
							continue;
						case 25:
							state = 32;
							// _screenheightscaled is computed only in _loadbanner2, so before the
							// banner was first built it is 0 and the auto path picks the native
							// ad. Example: first resume with auto switching on loads the native
							// ad.
							if (_screenheightscaled < 720.0F) {
								state = 27;
								continue;
							}
							state = 29;
							continue;
						case 27:
							state = 32;
							_loadnativead2();
							continue;
						case 29:
							state = 32;
							_loadbanner2();
							continue;
						case 32:
							state = 43;
							continue;
						case 34:
							state = 35;
							continue;
						case 35:
							state = 42;
							// Without auto switching, native_state true loads the native ad and
							// false loads the AdMob banner.
							if (starter._native_state) {
								state = 37;
								continue;
							}
							state = 39;
							continue;
						case 37:
							state = 42;
							_loadnativead2();
							continue;
						case 39:
							state = 42;
							_loadbanner2();
							continue;
						case 42:
							state = 43;
							continue;
						case 43:
							state = 44;
							// The sub sleeps 3 s and wakes in state 48, which leads through 44 and
							// 47 to the end.
							Common.Sleep(mostCurrent.activityBA, this, 3000);
							state = 48;
							break;
						case 44:
							state = 47;
							continue;
						case 46:
							state = 47;
							catchState = 0;
							continue;
						case 47:
							state = -1;
							catchState = 0;
							continue;
						case 48:
							state = 44;
							continue;
						default:
							continue;
					}
					return;
				}
			} catch (Exception e) {
				if (catchState == 0) {
					throw e;
				}
				state = catchState;
				processBA.setLastException(e);
			}
		}
	}
}
}
