/*
 * Downloads the fan messages stored for the phone number saved in internal storage and shows them
 * as chat-style cards in a recycler list under a dark toolbar. The Android lifecycle methods
 * forward to a process-wide BA runtime, which raises named events such as activity_create and
 * globals that are handled by the matching lower-case static methods below. Creation waits for the
 * first layout pass; then _globals allocates the view and list wrappers and _activity_create
 * builds the screen and enqueues the HTTP request. The response handler, a resumable state
 * machine, appends one joined string per message to _itemlist and notifies the list, whose create
 * and bind callbacks build and fill each row. Shared state lives in statics: mostCurrent points at
 * the live instance and processBA at the runtime kept for the whole process.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is kept alive: onCreate finishes any earlier instance recorded in previousOne,
 * and afterFirstLayout, onPause and ResumeMessage compare themselves with mostCurrent before
 * touching shared state.
 */
public class yourpm extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods reach every
	 * view, list and wrapper through this field, so they depend on it being set whenever the
	 * runtime raises them.
	 */
	public static yourpm mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero layout width. It then turns true,
	 * which stops further polls from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process. It is passed to activity_create as the
	 * first-time flag and cleared right after, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, in the first onCreate of the process, and reused by every later instance.
	 * Lifecycle hooks, event raising and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, and
	 * onResume relies on that to tell creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it stays null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, and being weak, it does not keep a discarded activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * These six fields are static, so they outlive any single instance. _temp_click fills them before
 * starting the videoplayer activity, and _process_globals resets them to empty strings.
 */
public static String _videotitle = "";
public static String _videolink = "";
public static String _videoid = "";
public static String _videoimg = "";
public static String _videoviews = "";
public static String _videolike = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public ACToolbarDarkWrapper _actoolbardark1 = null;
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _itemlistserch = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.obtarex.esteghlal.mdshowpic _phv = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public com.velrilix.VelriLix _glide = null;
public b4a.example.heightlabel _heightlabel = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public static String _date = "";
public anywheresoftware.b4a.objects.collections.Map _mapasli = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pr = null;
public ir.torrovik.arretrofit.ARRetrofit _retrofit = null;
public ir.torrovik.arretrofit.ARCall _call = null;
public ir.torrovik.arretrofit.ARFileClient _downloader = null;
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
public ir.obtarex.esteghlal.firebasemessaging _firebasemessaging = null;
public ir.obtarex.esteghlal.notaction _notaction = null;
public ir.obtarex.esteghlal.showbio _showbio = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;



/**
 * Runs the main class's initializeProcessGlobals by reflection, looking it up under the
 * application's package name. Any reflection failure is rethrown as a RuntimeException, which
 * stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that WaitForLayout and afterFirstLayout, which quit when they are not
        // running on mostCurrent, accept this instance.
        mostCurrent = this;
		// On the first creation in the process, this builds processBA, loads the event handler
		// table from this class and stores the device density once for scaling. On later creations
		// it instead finishes a stale paused instance, as long as that instance is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.yourpm");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yourpm).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous instance's activityBA. afterFirstLayout installs the link
        // for this instance once that object exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until the first layout pass, so WaitForLayout polls for it. This
        // method posts the first poll, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself on the main handler every 5 ms while the layout width is still 0. It stops
	 * without reposting if mostCurrent was cleared, for example by a pause before the first
	 * layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout parameters, which fixes the root layout at
			// its first measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll from an older instance that fires late must not build views for an activity that
        // is no longer current.
        if (this != mostCurrent)
			return;
		// The per-instance runtime is created here because it needs the laid-out root view. The
		// shared weak link lets the process-wide runtime find it.
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.yourpm");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids assigned in this instance start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new instance through a SHELL event (first
        // creation only) and a CREATE event, and the activity wrapper is then re-initialized for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.yourpm", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then the globals event that allocates the
        // wrappers, then activity_create. _activity_create calls methods on fields such as
        // _itemlist and _lv that only _globals creates, so reversing the order would hit null
        // fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yourpm) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create runs handler code. If another instance became current
		// in the meantime, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yourpm) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above. This rebuilds the
        // menu, so items added during activity_create reach onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // A reflection failure is only logged and does not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely, and the collected items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is wired to the event "<eventname>_click", lower-cased with BA.cul. Items
			// marked addToBar request setShowAsAction(1), which is SHOW_AS_ACTION_IF_ROOM.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar's home button. Selecting it raises
        // activity_actionbarhomeclick and consumes the selection.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the prepared menu is displayed.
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
       // The event is raised only when a handler exists, and the check is repeated on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The click event is raised with the item's title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return yourpm.class;
	}
    /**
     * Cached results of subExists. They are null until the first key event, so each lookup is made
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance at the key. After that, Back on API 18 and above is handled
        // on a later handler pass and reported as consumed at once, leaving activity_keypress's
        // answer to decide whether finish() runs. Other keys are handled synchronously, and a
        // false answer passes them on to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False for Back calls
		 * finish(); false for any other key returns false, so onKeyDown passes it on. For example,
		 * Back with the image viewer closed makes _activity_keypress return false, so the activity
		 * finishes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Follows the onKeyDown pattern: hook first, then activity_keyup. A null or true answer
        // consumes the key. Back gets no special path here.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before the first layout completed, so there is
        // nothing to report yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // activity_pause receives isFinishing as its UserClosed argument.
        BA.LogInfo("** Activity (yourpm) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a late ResumeMessage or WaitForLayout for this instance do
        // nothing. An instance that is not finishing is recorded in previousOne so that the next
        // onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clears the record whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted only when activityBA exists. During creation,
        // afterFirstLayout raises activity_resume itself, so posting here as well would raise it
        // twice.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and, when run, does nothing unless that instance is still
     * mostCurrent. The check is repeated after the paused flag is cleared, just before
     * activity_resume is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            yourpm mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (yourpm) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" reaches _globals, which allocates this instance's wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant value of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true when that permission
        // was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// _heightlabel must be initialized before any bind calls _labelheight. Both lists start empty.
mostCurrent._heightlabel._initialize(processBA);
mostCurrent._itemlist.Initialize();
mostCurrent._itemlistserch.Initialize();
mostCurrent._activity.LoadLayout("tool2",mostCurrent.activityBA);
// The toolbar takes main's _colorasli and a centered size-18 title in main's _iransans typeface.
// Tapping its navigation icon reaches _actoolbardark1_navigationitemclick, which finishes the
// activity.
mostCurrent._actoolbardark1.setColor(mostCurrent._main._colorasli);
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (18)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).Append(BA.ObjectToCharSequence("پیام های شما")).PopAll();
mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence((_cs.getObject())));
mostCurrent._actoolbardark1.InitMenuListener();
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actoolbardark1.setNavigationIconDrawable(_xml.GetDrawable("baseline_arrow_forward_white_24"));
// The right-to-left direction is applied before the list and progress views are added.
_forsertlsupported();
// The asset image is loaded sampled to the screen size in pixels, so a large background is not
// decoded at full resolution.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.jpg",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))).getObject()));
// The event prefix "LV" routes the item count, create and bind callbacks to the _lv_ methods
// below. The list sits directly under the toolbar: on a 2000 px tall screen with a 150 px toolbar,
// it starts at y 150 and is 1850 px tall.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),mostCurrent._actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()));
mostCurrent._lv.Show();
// The toolbar gets 5 dip of elevation; _bring_up later gives the progress bar 8 dip so that it
// draws above the toolbar.
mostCurrent._actoolbardark1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The base URL only satisfies the retrofit setup, because the request passes a full URL to
// getFile. The "retrofit" name is used for this init, while the enqueued call's callback uses
// "retrofits", the prefix of _retrofits_onfileresponse and _retrofits_onfailure.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
// The phone number is read from the internal file PNObtarex, and reading throws if that file is
// absent. count=10000 asks for all messages in one response.
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://fanmessages.example/api/api.php?request=GetFanMessagesByUserAndCategory&category_id=24&mobile_number="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")+"&count=10000"));
// The request runs asynchronously. Results arrive later through the "retrofits" callback events,
// not through a return value here.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","get"));
mostCurrent._pr.Initialize(mostCurrent.activityBA,"");
mostCurrent._pr.setIndeterminate(true);
// The progress bar is a square 10%x wide at left 45%x, so it is centered horizontally, and its top
// is 50%y minus 5%x, so its centre sits at half the height. On a 1000 by 2000 screen this gives
// left 450, top 950 and size 100, centred at (500, 1000).
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
_bring_up((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pr.getObject())));
return "";
}
/**
 * Back is consumed only when the image viewer _phv is initialized and its panel is visible; that
 * panel is then closed. In every other case it returns false and the key gets the default
 * handling, so Back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns the index of the first matching value, so case 0 means Back and any
// other key falls to default.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// _phv is allocated in _globals, but its panel can only be checked once the viewer itself has been
// initialized.
if (mostCurrent._phv.IsInitialized()) {
if (mostCurrent._phv._pnl.getVisible()==true) {
mostCurrent._phv._lblback_click();
}
else 
{return false;}
}
else 
{return false;}
break; }
default: {
return false;}
}
;
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{

return "";
}
public static String  _actoolbardark1_navigationitemclick() throws Exception{
// Finishes the activity when the toolbar's navigation icon is tapped.
mostCurrent._activity.Finish();
return "";
}
public static String  _bring_up(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _o = null;
// On SDK 21 and above the view gets 8 dip of elevation, which draws it above the toolbar's 5 dip.
// Older versions use BringToFront within its parent instead.
if (new ir.solleren.projectssupport.T8Phone().getSdkVersion()>20) { 
_o = new anywheresoftware.b4j.object.JavaObject();
_o.setObject(_v.getObject());
_o.RunMethod("setElevation",new Object[]{(Object)((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))))});
 }else {
_v.BringToFront();
 };
return "";
}

public static String  _forsertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo2 = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo2 = new anywheresoftware.b4j.object.JavaObject();
// _jo2 is bound statically to View only so that LAYOUT_DIRECTION_RTL can be read from it.
_jo2.InitializeStatic("android.view.View");
// Right-to-left layout is only available above API 16.
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_jo2.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are allocated for every new instance, so a recreated activity starts with an
// empty _itemlist and new views rather than the previous instance's.
mostCurrent._actoolbardark1 = new ACToolbarDarkWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlistserch = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._phv = new ir.obtarex.esteghlal.mdshowpic();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._glide = new com.velrilix.VelriLix();
mostCurrent._heightlabel = new b4a.example.heightlabel();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
_date = "";
mostCurrent._mapasli = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pr = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._downloader = new ir.torrovik.arretrofit.ARFileClient();
return "";
}
public static int  _lv_getitemcount() throws Exception{
// Returns 0 until the response handler adds items. Each add is followed by notifyItemAdded, so the
// count and the adapter stay in step.
return mostCurrent._itemlist.getSize();
}
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
// Taps on list rows have no action.
return "";
}
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
String[] _sp = null;
anywheresoftware.b4a.objects.PanelWrapper _upper_panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _value = null;
anywheresoftware.b4a.objects.LabelWrapper _til = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.LabelWrapper _sep = null;
anywheresoftware.b4a.objects.LabelWrapper _sep2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panels = null;
ir.lorlaren.lottie.Mellalix_LottieAnimationView _lav = null;
anywheresoftware.b4a.objects.LabelWrapper _replies = null;
// Item format: author, date, message, profile_pic, admin flag and likes, joined by the unit
// separator, a character that no name or message holds.
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("\u001f",BA.ObjectToString(mostCurrent._itemlist.Get(_index)));
// Children are read by their position in the order _lv_oncreateviewholder added them: 5 is the
// icon label read as _sep, 6 the replies text read as _sep2, 7 the strip panel, 8 the heart
// animation and 9 the count label read as _replies. Adding a view earlier in that method shifts
// every later index.
_upper_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_upper_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_upper_panel, (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_icon, (android.widget.ImageView)(_panel.GetView((int) (1)).getObject()));
_value = new anywheresoftware.b4a.objects.LabelWrapper();
_value = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_value, (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_til = new anywheresoftware.b4a.objects.LabelWrapper();
_til = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_til, (android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_desc, (android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
_sep = new anywheresoftware.b4a.objects.LabelWrapper();
_sep = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_sep, (android.widget.TextView)(_panel.GetView((int) (5)).getObject()));
_sep2 = new anywheresoftware.b4a.objects.LabelWrapper();
_sep2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_sep2, (android.widget.TextView)(_panel.GetView((int) (6)).getObject()));
_panels = new anywheresoftware.b4a.objects.PanelWrapper();
_panels = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panels, (android.view.ViewGroup)(_panel.GetView((int) (7)).getObject()));
_lav = new ir.lorlaren.lottie.Mellalix_LottieAnimationView();
_lav = (ir.lorlaren.lottie.Mellalix_LottieAnimationView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lav, (com.airbnb.lottie.LottieAnimationView)(_panel.GetView((int) (8)).getObject()));
_replies = new anywheresoftware.b4a.objects.LabelWrapper();
_replies = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_replies, (android.widget.TextView)(_panel.GetView((int) (9)).getObject()));
// The heart's loop is turned off in create, so it plays once on each bind, at the speed set here.
_lav.setSpeed((float) (190000));
_lav.PlayAnimation();
// Field 5, the like count, goes into the count label that sits on the heart.
_replies.setText(BA.ObjectToCharSequence(_sp[(int) (5)]));
// The profile picture URL in field 3 is loaded circle-cropped into the avatar.
mostCurrent._glide.Load(mostCurrent.activityBA,"http",_sp[(int) (3)]).CircleCrop().Into(_icon);
_value.setText(BA.ObjectToCharSequence(_sp[(int) (0)]));
// _saato_ina turns the date field into relative text such as "2 hours ago" and writes it into
// _til.
_saato_ina(_til,_sp[(int) (1)]);
_desc.setText(BA.ObjectToCharSequence(_sp[(int) (2)]));
// Any value other than "false" in field 4 selects the narrow layout with the replies strip. The
// response handler writes "false", so its items take the else branch.
if ((_sp[(int) (4)]).equals("false") == false) { 
_upper_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA));
_desc.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
_til.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA));
_value.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA));
_icon.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA));
_icon.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_icon.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_til.setTextSize((float) (10));
_value.setTextSize((float) (12));
// The bubble height is the message text height at size 15 plus 9%x, and the row height is that
// text height plus 18%x, which leaves room below for the strip. With a 1000 px width and 200 px of
// text, the bubble is 290 and the row 380.
_upper_panel.setHeight((int) (mostCurrent._heightlabel._labelheight(_desc.getText(),_desc,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._main._iransansbold),(int) (15),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(float) (1))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)));
_panel.setHeight((int) (mostCurrent._heightlabel._labelheight(_desc.getText(),_desc,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._main._iransansbold),(int) (15),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(float) (1))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)));
_sep.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sep2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panels.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The strip is placed 1 dip below the bubble, with its top aligned to _sep2.
_sep2.setTop((int) (_upper_panel.getTop()+_upper_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_panels.setTop(_sep2.getTop());
// The radii pair up per corner in the order top-left, top-right, bottom-right, bottom-left. Here
// only the top-left corner is rounded, so the bubble joins the strip below it.
_setpanelradii(_upper_panel,((int)0x2e000000),new float[]{(float) (70),(float) (70),(float) (0),(float) (0),(float) (0),(float) (0),(float) (0),(float) (0)});
// The heart is 60%x tall, so its centre is at top + 30%x, which is h/2 + 3%x. The count label is
// 3%x tall with top 9.5%x + h/2 - 8%x, so its centre is also h/2 + 3%x, placing the number on the
// heart.
_lav.setTop((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)+_upper_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)));
_replies.setTop((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)+_upper_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)));
 }else {
// Every corner is rounded except the top-right one. The bubble spans 5%x to 95%x, so that corner
// lies under the avatar at 84%x.
_setpanelradii(_upper_panel,((int)0x2e000000),new float[]{(float) (70),(float) (70),(float) (0),(float) (0),(float) (70),(float) (70),(float) (70),(float) (70)});
_sep2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_panels.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sep.setVisible(anywheresoftware.b4a.keywords.Common.False);
_icon.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_icon.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_upper_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_desc.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA));
_til.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_value.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_icon.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA));
_til.setTextSize((float) (12));
_value.setTextSize((float) (14));
// The text is measured at size 17. The bubble adds 11%x and the row 14%x, so with a 1000 px width
// and 200 px of text, the bubble is 310 and the row 340.
_upper_panel.setHeight((int) (mostCurrent._heightlabel._labelheight(_desc.getText(),_desc,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._main._iransansbold),(int) (17),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(float) (1))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
_panel.setHeight((int) (mostCurrent._heightlabel._labelheight(_desc.getText(),_desc,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._main._iransansbold),(int) (17),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(float) (1))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)));
// Here the heart and count centres both work out to h/2 + 2%x: the heart gives -19 + 30 - 9 and
// the label gives 9.5 - 9 + 1.5.
_lav.setTop((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)+_upper_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)));
_replies.setTop((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)+_upper_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)));
 };
// The row is reset to the full screen width on every bind.
_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds each row's children once per view holder, with empty texts that _lv_onbindviewholder
 * fills. The order of the AddView calls defines the indices that bind reads.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _upper_panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _value = null;
anywheresoftware.b4a.objects.LabelWrapper _til = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _panels = null;
ir.lorlaren.lottie.Mellalix_LottieAnimationView _lav = null;
anywheresoftware.b4a.objects.LabelWrapper _replies = null;
anywheresoftware.b4a.objects.LabelWrapper _lblreply = null;
anywheresoftware.b4a.objects.LabelWrapper _temp2 = null;
_upper_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_upper_panel.Initialize(mostCurrent.activityBA,"lbl");
// Both positions and sizes use PerXToCurrent, so even vertical offsets scale with the screen
// width.
_panel.AddView((android.view.View)(_upper_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_value = new anywheresoftware.b4a.objects.LabelWrapper();
_value.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_value.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_value.setText(BA.ObjectToCharSequence(""));
_value.setTextColor(((int)0x94ffffff));
_value.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_value.setTextSize((float) (15));
_value.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_value.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_til = new anywheresoftware.b4a.objects.LabelWrapper();
_til.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_til.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_til.setText(BA.ObjectToCharSequence(""));
_til.setTextColor(((int)0x94ffffff));
_til.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_til.setTextSize((float) (13));
_til.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_til.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_desc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_desc.setText(BA.ObjectToCharSequence(""));
_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_desc.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransansbold.getObject()));
_desc.setTextSize((float) (18));
_desc.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_desc.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The glyph comes from the Material Icons typeface set two lines below.
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe15e))));
_lbl.setTextColor(((int)0x43ffffff));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl.setTextSize((float) (35));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The icon label is rotated by -180 degrees, and its Y rotation is then set through _setrotationy.
_rotateview(((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),(float) (-180));
_setrotationy(((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_replies = new anywheresoftware.b4a.objects.LabelWrapper();
_replies.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_replies.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_replies.setText(BA.ObjectToCharSequence("مشاهده همه پاسخ ها"));
_replies.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_replies.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_replies.setTextSize((float) (11));
_replies.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_replies.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panels = new anywheresoftware.b4a.objects.PanelWrapper();
_panels.Initialize(mostCurrent.activityBA,"lbl");
_panel.AddView((android.view.View)(_panels.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_setpanelradii(_panels,((int)0x2e000000),new float[]{(float) (0),(float) (0),(float) (0),(float) (0),(float) (70),(float) (70),(float) (70),(float) (70)});
_lav = new ir.lorlaren.lottie.Mellalix_LottieAnimationView();
_lav.Initialize(mostCurrent.activityBA,"LAV");
// The heart starts at negative offsets, so it extends past the row's top-left corner. Bind
// recomputes its top for each message.
_panel.AddView((android.view.View)(_lav.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_lav.SetAnimation(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"twitterheart.json");
_lav.SetLoop(anywheresoftware.b4a.keywords.Common.False);
_lblreply = new anywheresoftware.b4a.objects.LabelWrapper();
_lblreply.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lblreply.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// The placeholder "999" is replaced by the like count in bind.
_lblreply.setText(BA.ObjectToCharSequence("999"));
_lblreply.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblreply.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_lblreply.setTextSize((float) (11));
_lblreply.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_temp2 = new anywheresoftware.b4a.objects.LabelWrapper();
_temp2.Initialize(mostCurrent.activityBA,"temp2");
// temp2 has the same bounds as the heart and is added after it, so it is drawn over it. Its
// "temp2" prefix routes clicks to _temp2_click.
_panel.AddView((android.view.View)(_temp2.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_temp2.setText(BA.ObjectToCharSequence(""));
_temp2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_temp2.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_temp2.setTextSize((float) (11));
_temp2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Returns the builder itself, not text. Callers take getObject to get the styled CharSequence, as
 * the no-messages toast does.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _menu_change2(String _txt,int _col,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typfc) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(_col).Typeface((android.graphics.Typeface)(_typfc.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _cs;
}
public static String  _process_globals() throws Exception{
// Resets the static video fields for the process.
_videotitle = "";
_videolink = "";
_videoid = "";
_videoimg = "";
_videoviews = "";
_videolike = "";
return "";
}
public static String  _retrofits_onfailure(String _message) throws Exception{
// On a failed request the spinner is hidden and a short connection-error toast is shown.
mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _retrofits_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
// parent is passed as null. The body reaches mostCurrent through parent.mostCurrent, a static
// field that Java resolves by type without dereferencing parent. Resuming with state 0 starts the
// machine.
ResumableSub_retrofits_onFileResponse rsub = new ResumableSub_retrofits_onFileResponse(null,_response);
rsub.resume(processBA, null);
}
/**
 * This is a state machine. State 13 is the catch target for the whole body, so any failure, such
 * as invalid JSON or a missing fan_messages list, shows the "no messages sent" toast; state 11
 * also goes there when no message was listed, as after an unsuccessful response.
 */
public static class ResumableSub_retrofits_onFileResponse extends BA.ResumableSub {
public ResumableSub_retrofits_onFileResponse(ir.obtarex.esteghlal.yourpm parent,ir.torrovik.arretrofit.ARResponse _response) {
this.parent = parent;
this._response = _response;
}
ir.obtarex.esteghlal.yourpm parent;
ir.torrovik.arretrofit.ARResponse _response;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
ir.torrovik.arretrofit.ARResponseBody _body = null;
String _a = "";
anywheresoftware.b4a.objects.collections.Map _root = null;
String _result = "";
anywheresoftware.b4a.objects.collections.List _fan_messages = null;
anywheresoftware.b4a.objects.collections.Map _colfan_messages = null;
String _date2 = "";
String _author = "";
String _profile_pic = "";
int _id = 0;
String _message = "";
String _parent_message = "";
String _status = "";
int _likes = 0;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
{
return;}
case 0:
this.state = 1;
break;

case 1:
// catchState 13 is set before any parsing, so an exception at any later state jumps to the
// no-messages toast.
this.state = 14;
this.catchState = 13;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 13;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
break;

case 4:
this.state = 11;
// An unsuccessful response skips parsing and goes straight to state 11, where the empty list leads
// to the toast.
if (_response.isSuccessful()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_body = new ir.torrovik.arretrofit.ARResponseBody();
_body.setObject((okhttp3.ResponseBody)(_response.body()));
_a = _body.string();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_a);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_result = BA.ObjectToString(_root.Get((Object)("result")));
_fan_messages = new anywheresoftware.b4a.objects.collections.List();
_fan_messages.setObject((java.util.List)(_root.Get((Object)("fan_messages"))));
break;

case 7:
this.state = 10;
_colfan_messages = new anywheresoftware.b4a.objects.collections.Map();
// The loop runs over fan_messages with index11 and groupLen11. State 15 tests the index, 9 handles
// one message and 16 increments the index.
this.group11 = _fan_messages;
this.index11 = 0;
this.groupLen11 = group11.getSize();
this.state = 15;
break;

case 9:
this.state = 16;
_date2 = BA.ObjectToString(_colfan_messages.Get((Object)("date")));
_author = BA.ObjectToString(_colfan_messages.Get((Object)("author")));
_profile_pic = BA.ObjectToString(_colfan_messages.Get((Object)("profile_pic")));
// id and likes go through ObjectToNumber, so a non-numeric value throws and lands in state 13.
_id = (int) (BA.ObjectToNumber(_colfan_messages.Get((Object)("id"))));
_message = BA.ObjectToString(_colfan_messages.Get((Object)("message")));
_parent_message = BA.ObjectToString(_colfan_messages.Get((Object)("parent_message")));
_status = BA.ObjectToString(_colfan_messages.Get((Object)("status")));
_likes = (int) (BA.ObjectToNumber(_colfan_messages.Get((Object)("likes"))));
// Fields are joined with the unit separator in the order that _lv_onbindviewholder splits them.
// The date digits are converted from Persian to Latin so _saato_ina can parse them.
parent.mostCurrent._itemlist.Add((Object)(_author+"\u001f"+parent.mostCurrent._utils.FaToEn(_date2)+"\u001f"+_message+"\u001f"+_profile_pic+"\u001f"+"false"+"\u001f"+BA.NumberToString(_likes)));
// Each message is announced to the list as it is added, so rows appear one at a time. The spinner
// is hidden once the first row is added.
parent.mostCurrent._lv.notifyItemAdded();
parent.mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sleep returns from resume and brings the machine back at state 17 about 50 ms later. For
// example, 40 messages take roughly 2 seconds to fill in.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 17;
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
// An empty list here covers both an unsuccessful response and a successful one with no messages.
if (parent.mostCurrent._itemlist.getSize()==0) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// catchState is reset to 0 so that an exception while showing the toast is rethrown instead of
// looping back to this state.
this.catchState = 0;
parent.mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(yourpm._menu_change2("شما پیام ارسال شده ای ندارید.",anywheresoftware.b4a.keywords.Common.Colors.White,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(parent.mostCurrent._main._iransansbold)).getObject()),anywheresoftware.b4a.keywords.Common.False);
break;

case 14:
this.state = -1;
this.catchState = 0;
break;

case 15:
this.state = 10;
if (this.index11 < this.groupLen11) {
this.state = 9;
_colfan_messages.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group11.Get(index11)));
}
break;

case 16:
this.state = 15;
this.index11++;
break;

case 17:
this.state = 16;
break;
}
}
catch (Exception e) {
// With no catch state the exception is rethrown. Otherwise the machine jumps to the catch state
// and records the exception on processBA.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
}
   }
}
/**
 * Sets the view's 2D rotation in degrees through reflection on the underlying View.
 */
public static String  _rotateview(anywheresoftware.b4a.objects.ConcreteViewWrapper _vof,float _d) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
_jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2.setObject(_vof.getObject());
_jo2.RunMethod("setRotation",new Object[]{(Object)(_d)});
return "";
}
/**
 * Writes either an absolute date-and-time text or a relative one into _tm. A string shorter than
 * 19 characters, or one with non-digits at these positions, throws from substring or parseDouble.
 */
public static String  _saato_ina(anywheresoftware.b4a.objects.LabelWrapper _tm,String _unixtime) throws Exception{
int _month = 0;
int _day = 0;
int _year = 0;
int _hour = 0;
String _min = "";
int _minm = 0;
ir.anamsoftware.persiandateultimate.ManamPDUltimate _sh = null;
// Time is read from chars 0-5 (HH:mm), the date (dd-MM-yyyy) from chars 9-19.
mostCurrent._date = _unixtime.substring((int) (9),(int) (19));
// The substring end indices are exclusive, so month is chars 12-13, day 9-10 and year 15-18 of the
// dd-MM-yyyy part.
_month = (int)(Double.parseDouble(_unixtime.substring((int) (12),(int) (14))));
_day = (int)(Double.parseDouble(_unixtime.substring((int) (9),(int) (11))));
_year = (int)(Double.parseDouble(_unixtime.substring((int) (15),(int) (19))));
_hour = (int)(Double.parseDouble(_unixtime.substring((int) (0),(int) (2))));
_min = _unixtime.substring((int) (3),(int) (5));
_minm = (int)(Double.parseDouble(_unixtime.substring((int) (3),(int) (5))));
_sh = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
// The default text has the date with slashes, a fixed connector word, the hour without padding and
// the minutes kept as two characters. For example, an hour of "09" becomes 9.
_tm.setText(BA.ObjectToCharSequence(mostCurrent._date.replace("-","/")+" در "+BA.NumberToString(_hour)+":"+_min));
// Relative text is used only within the current Persian year and month, as read from
// ManamPDUltimate. With today's day at 20, a day of 19 gives "yesterday" and a day of 17 gives "3
// days ago". A message from an earlier month keeps the absolute text.
if (_year==_sh.getPersianYear()) { 
if (_month==_sh.getPersianMonth()) { 
if (_day==_sh.getPersianDay()-1) { 
_tm.setText(BA.ObjectToCharSequence("دیروز در "+BA.NumberToString(_hour)+":"+_min));
 };
if (_day<(_sh.getPersianDay()-1)) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString((_sh.getPersianDay()-_day))+" روز پیش در "+BA.NumberToString(_hour)+":"+_min));
 };
if (_day==_sh.getPersianDay()) { 
// On the same day, an earlier hour gives the hour difference and ignores the minutes: 14:05
// against 16:30 gives 2 hours. In the same hour, it gives the minute difference: 14:05 against
// 14:30 gives 25 minutes. Otherwise it gives "just now". The clock comes from the device time, not
// from the Persian calendar object.
if (_hour<anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_hour)+" ساعت پیش"));
 }else if(_minm<anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_minm)+" دقیقه پیش"));
 }else { 
_tm.setText(BA.ObjectToCharSequence("همین حالا"));
 };
 };
 };
 };
// Latin digits are converted to Persian at the end, so every branch above is covered.
_tm.setText(BA.ObjectToCharSequence(mostCurrent._utils.EnToFa(_tm.getText())));
return "";
}
/**
 * On SDK 21 and above, this replaces the icon's image with a RippleDrawable built from one color,
 * with no content and no mask.
 */
public static String  _set_ripple(anywheresoftware.b4a.objects.ImageViewWrapper _icon) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
anywheresoftware.b4j.object.JavaObject _colorstates = null;
anywheresoftware.b4j.object.JavaObject _drawable = null;
if (new ir.solleren.projectssupport.T8Phone().getSdkVersion()>=21) { 
_jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2.setObject(_icon.getObject());
_colorstates = new anywheresoftware.b4j.object.JavaObject();
_colorstates.InitializeStatic("android.content.res.ColorStateList");
_drawable = new anywheresoftware.b4j.object.JavaObject();
_drawable.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_colorstates.RunMethod("valueOf",new Object[]{(Object)(((int)0x78000000))}),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null});
_jo2.RunMethod("setImageDrawable",new Object[]{_drawable.getObject()});
 };
return "";
}
// Invoked by name through JavaObject from _setpanelradii.
public void  setPanelRadii  (android.view.View view, int color, float[] radii) {
int sdk = android.os.Build.VERSION.SDK_INT;
GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[] {color, color});
gd.setCornerRadii(radii);
if (sdk >= 16)
view.setBackground(gd);
else
view.setBackgroundDrawable(gd);

}
/**
 * Resolves both animation names to resource ids through reflection on the package's R$anim class,
 * so an unknown name throws. overridePendingTransition applies to the transition just requested,
 * so this has to follow StartActivity.
 */
public static String  _setactivityanimation(String _an1,String _an2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id1 = 0;
String _name1 = "";
String _name2 = "";
int _id2 = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_name1 = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_name2 = _name1;
_name1 = _name1+".R$anim";
_name2 = _name2+".R$anim";
_id1 = (int)(BA.ObjectToNumber(_r.GetStaticField(_name1,_an1)));
_id2 = (int)(BA.ObjectToNumber(_r.GetStaticField(_name2,_an2)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_id1),(Object)(_id2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * JavaObject bound to the context resolves to the current activity instance, so the call runs
 * setPanelRadii on it.
 */
public static String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _p,int _c,float[] _r) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(processBA);
_j.RunMethod("setPanelRadii",new Object[]{(Object)(_p.getObject()),(Object)(_c),_r});
return "";
}
/**
 * Sets the view's rotation around the Y axis, in degrees, through reflection.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _vof,float _d) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo2 = null;
_jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2.setObject(_vof.getObject());
_jo2.RunMethod("setRotationY",new Object[]{(Object)(_d)});
return "";
}
/**
 * The sender's tag holds the index of a row in _itemlist. That row is split on "#", fields 0 to 3
 * are copied into the static video fields before videoplayer starts, and the transition is then
 * set to fade.
 */
public static String  _temp_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _temp = null;
String[] _ai = null;
_temp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_temp = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_temp, (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ai = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._itemlist.Get((int) (BA.ObjectToNumber(_temp.getTag())))));
_videotitle = _ai[(int) (0)];
_videoimg = _ai[(int) (1)];
_videoid = _ai[(int) (3)];
_videolink = _ai[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.obtarex.esteghlal.videoplayer.getObject()));
_setactivityanimation("fade_in","fade_out");
return "";
}
/**
 * Click handler for the temp2 labels created in _lv_oncreateviewholder; it takes no action.
 */
public static String  _temp2_click() throws Exception{
return "";
}
}
