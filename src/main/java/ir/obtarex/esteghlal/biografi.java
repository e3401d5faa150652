/*
 * Shows a two-column grid of player biography cards loaded as JSON from a web endpoint, opens a
 * detail screen when a card is tapped, and fills the bottom of the screen with one of several ad
 * sources. The activity class runs the B4A lifecycle. onCreate waits for the first layout pass,
 * then afterFirstLayout builds the per-activity BA, runs _globals and raises activity_create and
 * activity_resume, which reach the static underscore subs. Those subs share state only through the
 * static mostCurrent instance, so they work only while an instance is current. _activity_create
 * enqueues the request, _retrofits_onfileresponse appends rows to _itemlist, and the _lv_
 * callbacks read them back. _activity_resume starts _admob_ads, whose ad callbacks fall back from
 * one source to another and shrink the list to make room.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.magnetadservices.facade.MagnetB4A_Facade;

import ir.tapsell.sdk.b4a.Tapsell;
import ir.solleren.projectssupport.T8Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class biografi extends AppCompatActivity implements B4AActivity{
    /**
     * The instance that every static sub reaches. onCreate and onResume set it and onPause clears
     * it, so a sub that runs after a pause sees null.
     */
    public static biografi mostCurrent;
    /**
     * Set once WaitForLayout has seen a nonzero layout width. Each onCreate resets it, so the wait
     * starts again for every new instance.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It is passed to that
     * event and then cleared in afterFirstLayout.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Shared by all instances in the process. onCreate creates it only when it is null, so it
     * survives each recreation of the activity.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the root layout. It stays null until afterFirstLayout runs, and
     * onResume uses that to tell whether creation has finished.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, from the application context,
        // loads the hook subs and sets the device scale. Later creations reuse the same processBA.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.biografi");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Only an instance that is still reachable and is not this one is finished, so no more
            // than one biografi is left open.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (biografi).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or a ResumeMessage calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old weak reference to an activity BA. afterFirstLayout installs the reference
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset here so that WaitForLayout does not return early for the new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here with a 5 ms delay.
        // Otherwise this method posts nothing, and the helper has already been given the same
        // Runnable.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }
	
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are kept in the order they were added. onCreateOptionsMenu turns them into real
        // menu entries.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. A reflection failure is printed and the menu
            // is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // If no item was ever added, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection, on API 11 and later only, and only for
            // items flagged addToBar. A failure only prints the stack trace.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so a click raises "<name>_click" in lower
            // case, which is how the sub names are matched.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This ID branch raises activity_actionbarhomeclick and consumes the selection. Every other ID
    // falls through to the default handling.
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
    // The return value of the hook is ignored; the menu is always reported as ready.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, with the new focus flag as its only
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {

			// The item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");

			return true;
		}
	}
    public static Class<?> getObject() {
		return biografi.class;
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so a later getIntent returns this one before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
 	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused if afterFirstLayout has not yet created _activity, or if another
        // instance has already become current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (biografi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, the static subs see mostCurrent as null until onResume sets it again.
        mostCurrent = null;
  
        // Only an instance that may come back is remembered, so the onCreate of a new instance can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // mostCurrent is restored before the resume message is posted, because ResumeMessage
        // compares its instance against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if another instance has become current in the
        	// meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference, so a pending message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            biografi current = mostCurrent;
			// The event runs only if the instance that posted it is still current. The second
			// test, after unpausing, repeats that check before the event is raised.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (biografi) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
         // processBA handles the result first. The hook then gets the request and result codes,
         // without the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 static class WaitForLayout implements Runnable {

		@Override
		public void run() {
			// Polling ends once the layout is done, or when no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means the first layout pass has not happened yet. The check repeats
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params, which pins the
			// root layout to its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// afterFirstLayout is called on mostCurrent, which may be a newer instance than the
			// one that posted this Runnable.
			mostCurrent.afterFirstLayout();
		}		
	}
    private void afterFirstLayout() {
        // Returns at once when this instance is no longer current, so a stale layout callback
        // creates nothing.
        if (this != mostCurrent)
			return;
		
		
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.biografi");
        
        // A weak reference lets processBA reach this activity's BA without keeping the activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// View IDs start again from 0 for each new activity BA.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized. A normal run skips this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.biografi", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. The process globals of main are set first, then this activity's
        // globals, so _activity_create finds every wrapper field already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (biografi) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in the process. Once the event has been raised
        // it becomes false for every later instance.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current while activity_create ran, the resume step below
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (biografi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and creates this instance's wrapper
        // objects.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Loads the main class of the application package by name and calls its static
            // initializeProcessGlobals. Any failure, including a missing class or method, is
            // rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and whether its
        // grant result equals 0. The two arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _road = 0;
public static String _roadname = "";
public static String _date = "";
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actoolbardark1 = null;
/**
 * Grid rows stored as "#"-joined strings. Its size is the item count that _lv_getitemcount reports
 * to the grid.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _itemlistserch = null;
/**
 * The two-column grid. Its create, bind and count callbacks are the _lv_ subs.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
/**
 * Picture viewer that _activity_keypress checks when back is pressed.
 */
public ir.obtarex.esteghlal.mdshowpic _phv = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public com.velrilix.VelriLix _glide = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public anywheresoftware.b4a.objects.collections.Map _mapasli = null;
/**
 * Indeterminate progress bar shown while the request runs. The response handler and
 * _retrofits_onfailure hide it.
 */
public anywheresoftware.b4a.objects.ProgressBarWrapper _pr = null;
public ir.torrovik.arretrofit.ARRetrofit _retrofit = null;
public ir.torrovik.arretrofit.ARCall _call = null;
public ir.torrovik.arretrofit.ARFileClient _downloader = null;
public static boolean _mgt_ads_avalable = false;
/**
 * Bottom banner that _loadbanner2 creates and requests. Only _admob_banner_bottom2_receivead makes
 * it visible.
 */
public AdViewWrapper _admob_banner_bottom2 = null;
public AdViewWrapper.AdRequestBuilderWrapper _builders = null;
/**
 * Bottom native-ad panel built by _loadnativead2. Its IsInitialized state is what stops a second
 * build within the same instance.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnads_native2 = null;
/**
 * Panel built by _loadnativead2back, 85% of the screen width and 250 dip high.
 */
public anywheresoftware.b4a.objects.PanelWrapper _native_back2 = null;
public com.magnetadservices.facade.MagnetB4A_Facade _magnet = null;
/**
 * Holds the MagnetB4A_Facade banner. _tapsell_onnonativebanneradavailable creates it when no
 * Tapsell native banner is available.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bannerymgt_pn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _hamsan_mgt_pn2 = null;
public ir.tapsell.sdk.b4a.Tapsell _tappsell2 = null;
/**
 * Holds the Tapsell native banner views that _show_tapsell_hamsan_banner2 builds.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pn_hamsan_banner2 = null;
public static String _ad = "";
public static boolean _timer_boolean = false;
/**
 * Banner height in pixels. _loadbanner2 chooses it, and it is subtracted from the list height when
 * the banner arrives.
 */
public static int _admobheight = 0;
/**
 * Screen height divided by scale. It is computed only in _loadbanner2 and reset to 0 by _globals,
 * so until the banner is first loaded every "< 720" test takes its first branch.
 */
public static float _screenheightscaled = 0f;
public static byte _tapcount = (byte)0;
public static byte _tee = (byte)0;
/**
 * Set to "Admob_Native" or "Magnet" when those ads show, and cleared when the Magnet hamsan ad
 * fails.
 */
public static String _type_ads = "";
public anywheresoftware.b4a.objects.Timer _timer_ads = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public de.amberhome.materialdialogs.MaterialDialogWrapper _admob_privacy_d = null;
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
public ir.obtarex.esteghlal.firebasemessaging _firebasemessaging = null;
public ir.obtarex.esteghlal.notaction _notaction = null;
public ir.obtarex.esteghlal.showbio _showbio = null;
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the subs are consulted.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// subExists is looked up once per instance and the answer is cached in onKeyUpSubExist.
		if (onKeyUpSubExist == null)
		    onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
		    Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result or true consumes the key. Only an explicit false from the sub lets the
            // default handling run.
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Lazily filled caches of subExists for the two key subs. Null means the lookup has not been
	 * done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled in a posted Runnable and consumed at once, so
			// the sub's answer can no longer reach the system.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older versions, get the sub's answer synchronously, and
				// it decides whether the default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// Runs _activity_keypress. A null or true result means the key was handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// When the sub returns false for back, the activity finishes itself, because in
				// the posted case onKeyDown has already consumed the key.
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Hides the progress bar and shows a long toast. Besides serving as the request's failure event,
 * the response handler calls it directly with the response message when the status is not
 * successful.
 */
public static String  _retrofits_onfailure(String _message) throws Exception{
mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _retrofits_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
// The parent is null because every field is reached through the static mostCurrent. If the
// activity is gone when the response arrives, mostCurrent is null: hiding the progress bar in
// state 7 throws, and state 12 shows the "no data" toast.
ResumableSub_retrofits_onFileResponse rsub = new ResumableSub_retrofits_onFileResponse(null,_response);
// Starts the state machine at state 0. It runs synchronously up to the first Sleep inside the item
// loop, and later steps continue from the message queue.
rsub.resume(processBA, null);
}
public static class ResumableSub_retrofits_onFileResponse extends BA.ResumableSub {
public ResumableSub_retrofits_onFileResponse(ir.obtarex.esteghlal.biografi parent,ir.torrovik.arretrofit.ARResponse _response) {
this.parent = parent;
this._response = _response;
}
ir.obtarex.esteghlal.biografi parent;
ir.torrovik.arretrofit.ARResponse _response;
/**
 * Loop cursor over the "news" list: the list itself, its length captured once in state 7, and the
 * current index.
 */
BA.IterableList group;
int groupLen;
int index;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
ir.torrovik.arretrofit.ARResponseBody _body = null;
String _text = "";
anywheresoftware.b4a.objects.collections.Map _root = null;
String _result = "";
anywheresoftware.b4a.objects.collections.List _news = null;
anywheresoftware.b4a.objects.collections.Map _colnews = null;
String _thumbnail = "";
String _manba = "";
String _has_audio = "";
String _rutitr = "";
int _id = 0;
String _title = "";
String _excerpt = "";
String _has_video = "";
int _views = 0;
int _likes = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and sets the next. Returning leaves the machine, either at the end
    // (-1) or while a Sleep is pending.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
break;

case 1:
this.state = 14;
// An unsuccessful response skips to state 14 and ends after calling the failure sub, which hides
// the progress bar.
if (_response.isSuccessful()) { 
this.state = 3;
}else {
_retrofits_onfailure(_response.message());
}
break;

case 3:
this.state = 4;
break;

case 4:
// Enters the try block. An exception in states 6 to 15 jumps to state 12, and state 13 closes the
// block.
this.state = 13;
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
_body = new ir.torrovik.arretrofit.ARResponseBody();
_body.setObject((okhttp3.ResponseBody)(_response.body()));
// Reads the whole response body as one string before parsing.
_text = _body.string();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_text);
_root = new anywheresoftware.b4a.objects.collections.Map();
// The body is expected to be a JSON object with a "news" array. A missing "news" key, or one that
// is not a list, throws before the first item is read, and the catch then shows the toast.
_root = _parser.NextObject();
_result = BA.ObjectToString(_root.Get((Object)("result")));
_news = new anywheresoftware.b4a.objects.collections.List();
_news.setObject(((java.util.List)(_root.Get((Object)("news")))));
break;

case 7:
this.state = 10;
// One Map wrapper is reused for every item. State 15 points it at the next element with setObject.
_colnews = new anywheresoftware.b4a.objects.collections.Map();
biografi.mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
group = _news;
index = 0;
// The length is fixed here, so the loop covers exactly the items present when it starts.
groupLen = group.getSize();
this.state = 15;
break;

case 9:
this.state = 16;
_thumbnail = BA.ObjectToString(_colnews.Get((Object)("thumbnail")));
_manba = BA.ObjectToString(_colnews.Get((Object)("manba")));
_has_audio = BA.ObjectToString(_colnews.Get((Object)("has_audio")));
_rutitr = BA.ObjectToString(_colnews.Get((Object)("rutitr")));
_id = (int)(BA.ObjectToNumber(_colnews.Get((Object)("id"))));
_title = BA.ObjectToString(_colnews.Get((Object)("title")));
_excerpt = BA.ObjectToString(_colnews.Get((Object)("excerpt")));
_has_video = BA.ObjectToString(_colnews.Get((Object)("has_video")));
_views = (int)(BA.ObjectToNumber(_colnews.Get((Object)("views"))));
_likes = (int)(BA.ObjectToNumber(_colnews.Get((Object)("likes"))));
// Each item is stored as "title#excerpt#thumbnail#id"
biografi.mostCurrent._itemlist.Add((Object)(_title+"#"+_excerpt+"#"+_thumbnail+"#"+BA.NumberToString(_id)));
// Tells the grid that one row was appended. The grid takes the new count from _lv_getitemcount.
biografi.mostCurrent._lv.notifyItemAdded();
// The 50 ms pause hands control back to the message loop after each item, so the UI can draw
// during a long list. After the pause the sub resumes at state 17, then 16, where the index is
// advanced, then 15, where the next item is read.
anywheresoftware.b4a.keywords.Common.Sleep(biografi.mostCurrent.activityBA,this,(int) (50));
this.state = 17;
return;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
this.catchState = 0;
// Short toast. The catch state drops to 0, so a later error would be rethrown instead of caught.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاعاتی ثبت نشده است."),anywheresoftware.b4a.keywords.Common.False);
break;

case 13:
this.state = 14;
this.catchState = 0;
break;

case 14:
this.state = -1;
break;

case 15:
this.state = 10;
// The loop continues while index is below groupLen. Example: with 3 items, indices 0, 1 and 2 are
// read, and then state 10 ends the loop.
if (index < groupLen) {
this.state = 9;
// Each element of "news" must be a JSON object, because the cast to MyMap fails otherwise. An
// empty array ends the loop at once; the progress bar is already hidden by then.
_colnews.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group.Get(index)));}
break;

case 16:
this.state = 15;
index++;
break;

case 17:
this.state = 16;
break;
}
        } catch (Exception e) {
            // With catchState 0 the exception leaves resume. Otherwise the machine jumps to the
            // catch state and records the exception as the last exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
// Initialize on the wrapper that _globals created leaves the row list empty before the request
// fills it.
mostCurrent._itemlist.Initialize();
mostCurrent._itemlistserch.Initialize();
// The "tool2" layout has to provide actoolbardark1, because the following lines use it straight
// away.
mostCurrent._activity.LoadLayout("tool2",mostCurrent.activityBA);
mostCurrent._actoolbardark1.setColor(mostCurrent._main._colorasli);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The title is a centered 18-size spanned string in main's iransans typeface.
_cs.Initialize().Size((int) (18)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).Append(BA.ObjectToCharSequence("بیوگرافی بازیکنان")).PopAll();
mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._actoolbardark1.InitMenuListener();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actoolbardark1.setNavigationIconDrawable(_xml.GetDrawable("baseline_arrow_forward_white_24"));
// Forces right-to-left layout before the views below are added.
_forsertlsupported();
// The background is decoded from back.jpg, sampled to the full screen size.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").GridView((int) (2)).Build();
// The grid starts under the toolbar and fills the rest of the screen. Example: screen 1920 px and
// toolbar 168 px give top 168 and height 1752. Ad callbacks shrink it later.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),mostCurrent._actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()));
mostCurrent._lv.Show();
mostCurrent._actoolbardark1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// This is only the Retrofit base URL. getFile on the next line receives the full request address.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.example/api/api.php?request=GetNewsByCategory&category_id=23&count=1000"));
// "retrofits" is the event prefix, matching the _retrofits_onfileresponse and _retrofits_onfailure
// subs.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","get"));
// The progress bar is created after the request has been enqueued. The result handlers are the
// ones that hide it.
mostCurrent._pr.Initialize(mostCurrent.activityBA,"");
mostCurrent._pr.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// Centers a square of side 10%x. Example at 1080×1920: left 486, top 960 − 54 = 906, side 108.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Gives the progress bar elevation, or brings it to front on older versions, so it stays above the
// grid.
_bring_up((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._pr.getObject()))));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Index 0 is the back key. Any other key goes to the default branch and returns false.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes the picture viewer when it is showing
if (mostCurrent._phv.IsInitialized() && mostCurrent._phv._pnl.getVisible()) { 
mostCurrent._phv._lblback_click();
return true;
 };
 break; }
default: {
 break; }
}
;
// Returning false for back makes HandleKeyDelayed finish the activity. Other keys go to the
// default key handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Ads are requested on every resume, not only on create.
_admob_ads();
return "";
}
/**
 * Returns LayoutValues' approximate screen size, computed from the activity's current height and
 * width and the device scale.
 */
public static double  _activitysize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv.Height = (int) (mostCurrent._activity.getHeight());
_lv.Width = (int) (mostCurrent._activity.getWidth());
_lv.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
return _lv.getApproximateScreenSize();
}
public static String  _actoolbardark1_navigationitemclick() throws Exception{
// Closes the screen when the toolbar's navigation icon is tapped.
mostCurrent._activity.Finish();
return "";
}
public static void  _admob_ads() throws Exception{
// The parent is null. Inside the sub, parent.mostCurrent is a static field read, so it does not
// throw.
ResumableSub_Admob_Ads rsub = new ResumableSub_Admob_Ads(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Admob_Ads extends BA.ResumableSub {
public ResumableSub_Admob_Ads(ir.obtarex.esteghlal.biografi parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.biografi parent;
boolean _aload_hamsan = false;
ConsentManager _consent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 47;
this.catchState = 46;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 46;
break;

case 4:
this.state = 44;
// Nothing loads when the starter's _disable_ads is set. The machine then goes straight to state 44
// and ends.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._disable_ads)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// _aload_hamsan is a local that starts false on every run, so the Tapsell and MagnetB4A_Facade
// setup in state 18 runs on every resume.
_aload_hamsan = anywheresoftware.b4a.keywords.Common.False;
_consent = parent.mostCurrent._starter._consent;
// The shared request builder is initialized again on each run. _loadbanner2 uses it when it
// requests the banner.
parent.mostCurrent._builders.Initialize();
break;

case 7:
this.state = 12;
// Non-personalized ads are requested only when the starter's consent state equals
// STATE_NON_PERSONALIZED.
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent.mostCurrent._builders.NonPersonalizedAds();
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 22;
if (!_aload_hamsan) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
// A setup failure jumps to state 20, which only restores the outer catch state, so ad selection
// still goes on.
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
parent.mostCurrent._tappsell2.initialize(biografi.mostCurrent.activityBA, parent.mostCurrent._starter._tapsell_key);
Tapsell.setMaxAllowedBandwidthUsagePercentage(100);
parent.mostCurrent._tappsell2.setDebugMode(false);
MagnetB4A_Facade.Initialize(biografi.mostCurrent.activityBA);
_aload_hamsan = true;
break;

case 20:
this.state = 21;
this.catchState = 46;
break;

case 21:
this.state = 22;
this.catchState = 46;
break;

case 22:
this.state = 43;
// With _auto_switchads the screen height decides. Otherwise _native_state decides: true loads the
// native ad, false the banner.
if (parent.mostCurrent._starter._auto_switchads) { 
this.state = 24;
}else {
this.state = 34;
}
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 32;
// Below 720 scaled pixels the native ad loads, and from 720 up the banner. Example: 1920 px at
// scale 3 gives 640, so the native ad is chosen.
if (biografi._screenheightscaled < 720) { 
this.state = 27;
}else {
this.state = 29;
}
break;

case 27:
this.state = 32;
_loadnativead2();
break;

case 29:
this.state = 32;
_loadbanner2();
break;

case 32:
this.state = 43;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 42;
if (parent.mostCurrent._starter._native_state) { 
this.state = 37;
}else {
this.state = 39;
}
break;

case 37:
this.state = 42;
_loadnativead2();
break;

case 39:
this.state = 42;
_loadbanner2();
break;

case 42:
this.state = 43;
break;

case 43:
this.state = 44;
// Waits three seconds, then resumes at state 48 and ends, with no further work after the wait.
anywheresoftware.b4a.keywords.Common.Sleep(biografi.mostCurrent.activityBA,this,(int) (3000));
this.state = 48;
return;

case 44:
this.state = 47;
break;

case 46:
this.state = 47;
this.catchState = 0;
break;

case 47:
this.state = -1;
this.catchState = 0;
break;

case 48:
this.state = 44;
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _admob_banner_bottom2_failedtoreceivead(String _errorreason) throws Exception{
// Falls back only while the banner is still hidden. With _auto_switchads, a short screen gets the
// Tapsell banner and a tall one the native ad. Otherwise _native_state false gives the native ad
// and true the Tapsell banner. An exception while choosing also falls back to the Tapsell banner.
try { if (mostCurrent._admob_banner_bottom2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
try { if (mostCurrent._starter._auto_switchads) { 
if (_screenheightscaled<720) { 
_show_tapsell_hamsan_banner2();
 }else {
_loadnativead2();
 };
 }else {
if (mostCurrent._starter._native_state==anywheresoftware.b4a.keywords.Common.False) { 
_loadnativead2();
 }else {
_show_tapsell_hamsan_banner2();
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); _show_tapsell_hamsan_banner2();
 };
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
return "";
}
public static String  _admob_banner_bottom2_receivead() throws Exception{
// The other bottom ads fade out over 300 ms before the banner is shown.
try { if (mostCurrent._pn_hamsan_banner2.IsInitialized() && mostCurrent._pn_hamsan_banner2.getVisible()) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._bannerymgt_pn2.IsInitialized() && mostCurrent._bannerymgt_pn2.getVisible()) { 
mostCurrent._bannerymgt_pn2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 };
try { mostCurrent._admob_banner_bottom2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// The list height becomes the screen height minus the toolbar's height, the banner height and the
// toolbar's top. Example: 1920 − 168 − 150 − 0 = 1602.
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-_admobheight-mostCurrent._actoolbardark1.getTop()));
mostCurrent._admob_banner_bottom2.BringToFront();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
return "";
}
public static String  _bring_up(ConcreteViewWrapper _v) throws Exception{
JavaObject _jo = null;
// Elevation is only available from API 21
if (T8Phone.getSdkVersion()>20) { 
_jo = new JavaObject();
_jo.setObject(_v.getObject());
// Sets an 8-dip elevation, which is above the 5 dip that _activity_create gives the toolbar.
_jo.RunMethod("setElevation",new Object[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
 }else {
// Below API 21 the view is instead moved to the end of its parent's children, so it draws on top.
_v.BringToFront();
 };
return "";
}
public static BitmapDrawable  _fonttodrawable(String _text,float _fontsize,int _textcolor,TypefaceWrapper _font) throws Exception{
B4XViewWrapper.XUI _xui = null;
PanelWrapper _pnl = null;
B4XCanvas _canvas = null;
B4XViewWrapper.B4XFont _fnti = null;
B4XCanvas.B4XRect _b = null;
int _midy = 0;
B4XViewWrapper.B4XBitmapWrapper _bmpw = null;
BitmapDrawable _bd = null;
_xui = new B4XViewWrapper.XUI();
_pnl = new PanelWrapper();
// A 32×32 dip panel serves as the canvas target. Its size sets the bitmap size.
_pnl.setObject((ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_canvas = new B4XCanvas();
_canvas.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.getObject())));
_fnti = B4XViewWrapper.XUI.CreateFont(_font.getObject(),_fontsize);
_b = _canvas.MeasureText(_text,_fnti);
// Vertical position that centers the text's bounding box
_midy = (int) ((_canvas.getTargetRect().getCenterY()-_b.getHeight()/(double)2-_b.getTop()));
// Example: at scale 3 the target is 96 px square with center 48. Text bounds with height 40 and
// top −30 put the baseline at 48 − 20 + 30 = 58. The text is drawn horizontally centered.
_canvas.DrawText(processBA,_text,_canvas.getTargetRect().getCenterX(),_midy,_fnti,_textcolor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmpw = new B4XViewWrapper.B4XBitmapWrapper();
_bmpw = _canvas.CreateBitmap();
_bd = new BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmpw.getObject()));
// The canvas is released once the bitmap has been taken from it.
_canvas.Release();
return _bd;
}
public static String  _forsertlsupported() throws Exception{
JavaObject _j = null;
JavaObject _ma2 = null;
_j = new JavaObject();
_ma2 = new JavaObject();
_ma2.InitializeStatic("android.view.View");
// Force right-to-left layout on API 17 and later
if (BA.ObjectToNumber(_j.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
// Calls setLayoutDirection on the window's decor view through reflection, passing the
// LAYOUT_DIRECTION_RTL field that _ma2 reads from View.
_j.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_ma2.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
public static String  _globals() throws Exception{
// Every call replaces the wrappers with fresh, uninitialized ones. The IsInitialized guards in the
// ad subs rely on this, so each ad panel is initialized at most once per instance.
mostCurrent._actoolbardark1 = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlistserch = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._phv = new ir.obtarex.esteghlal.mdshowpic();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._glide = new com.velrilix.VelriLix();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
// Static fields such as _date and the ad state are shared by all instances, so they are reset here
// as well.
_date = "";
mostCurrent._mapasli = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pr = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._downloader = new ir.torrovik.arretrofit.ARFileClient();
mostCurrent._admob_banner_bottom2 = new AdViewWrapper();
mostCurrent._builders = new AdViewWrapper.AdRequestBuilderWrapper();
mostCurrent._pnads_native2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._native_back2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._magnet = new com.magnetadservices.facade.MagnetB4A_Facade();
mostCurrent._bannerymgt_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hamsan_mgt_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mgt_ads_avalable = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tappsell2 = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._pn_hamsan_banner2 = new anywheresoftware.b4a.objects.PanelWrapper();
_ad = "";
mostCurrent._timer_ads = new anywheresoftware.b4a.objects.Timer();
_timer_boolean = anywheresoftware.b4a.keywords.Common.False;
_admobheight = (int) (0);
_screenheightscaled = (float) (0.0);
_tapcount = (byte) (0);
_tee = (byte) (0);
_type_ads = "";
mostCurrent._mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._admob_privacy_d = new de.amberhome.materialdialogs.MaterialDialogWrapper();
return "";
}
public static String  _loadbanner2() throws Exception{
// The IsInitialized guard means the banner is created, placed and requested only once per
// instance.
try { if (mostCurrent._admob_banner_bottom2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Smart-banner size with the starter's ad unit ID. The "Admob_Banner_Bottom2" prefix sends its
// callbacks to the _admob_banner_bottom2_ subs.
mostCurrent._admob_banner_bottom2.Initialize2(mostCurrent.activityBA,"Admob_Banner_Bottom2",mostCurrent._starter._admob_banner_bottom_biografi,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._admob_banner_bottom2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._admob_banner_bottom2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_admobheight = (int) (0);
_screenheightscaled = (float) (0.0);
// Example: a height of 1920 px at scale 3 gives 640.
_screenheightscaled = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Banner height by screen size and scaled height
if (_activitysize()<6.5) { 
// Example: an approximate size of 5.0 with 640 gives 50 dip, 150 px at scale 3. Screens of 6.5 or
// more always get 90 dip.
if (_screenheightscaled<=400) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_screenheightscaled>400 && _screenheightscaled<=720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_screenheightscaled>720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
 }else {
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// Full width at the bottom edge, with its top at the screen height minus _admobheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admob_banner_bottom2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_admobheight);
mostCurrent._admob_banner_bottom2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._admob_banner_bottom2.BringToFront();
// The banner stays hidden while it loads, until _admob_banner_bottom2_receivead shows it.
mostCurrent._admob_banner_bottom2.LoadAdWithBuilder(mostCurrent._builders);
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30); };
return "";
}
public static void  _loadnativead2() throws Exception{
// The null parent works here for the same reason: parent.mostCurrent is a static read.
ResumableSub_LoadNativeAd2 rsub = new ResumableSub_LoadNativeAd2(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadNativeAd2 extends BA.ResumableSub {
public ResumableSub_LoadNativeAd2(ir.obtarex.esteghlal.biografi parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.biografi parent;
JavaObject _ctxt = null;
JavaObject _builder = null;
JavaObject _listener = null;
JavaObject _adrequestbuilder = null;
JavaObject _nativecontentadview = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _body = null;
Object _oncontentadloadedlistener = null;
JavaObject _adloader = null;
AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder1 = null;
ConsentManager _consent = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativecontentad = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4a.objects.PanelWrapper _imgview = null;
JavaObject _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _badge_ads = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 32;
this.catchState = 31;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 31;
break;

case 4:
this.state = 29;
// The panel is built only once per instance. After that the machine jumps to state 29 and ends.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._pnads_native2.IsInitialized())) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.mostCurrent._pnads_native2.Initialize(mostCurrent.activityBA,"");
// Full width at the bottom, 20%x high. Example at 1080×1920: height 216, top 1704.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnads_native2.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
parent.mostCurrent._pnads_native2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnads_native2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ctxt = new JavaObject();
_builder = new JavaObject();
_listener = new JavaObject();
_adrequestbuilder = new JavaObject();
_nativecontentadview = new JavaObject();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_ctxt.InitializeContext(processBA);
// The AdLoader.Builder gets the context and the starter's native ad unit ID, all through
// JavaObject reflection.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(parent.mostCurrent._starter._native_buttom_biografi)});
// The content-ad listener raises ContentAdLoaded, which the WaitFor in state 12 waits for as
// contentadloaded_event.
_oncontentadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
// MyAdListener is created by name with "NativeAd", so its callbacks reach the _nativead_ subs.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".biografi$MyAdListener",new Object[]{(Object)("NativeAd")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adrequestbuilder1 = new AdViewWrapper.AdRequestBuilderWrapper();
// This wrapper wraps the same builder object, so NonPersonalizedAds in state 9 changes the request
// that state 12 builds.
_adrequestbuilder1.setObject((com.google.android.gms.ads.AdRequest.Builder)(_adrequestbuilder.getObject()));
_consent = parent.mostCurrent._starter._consent;
break;

case 7:
this.state = 12;
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_adrequestbuilder1.NonPersonalizedAds();
break;

case 12:
this.state = 13;
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// The machine returns here and resumes in state 33 when the ad arrives. result then holds the
// method name and the argument array.
anywheresoftware.b4a.keywords.Common.WaitFor("contentadloaded_event", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 13;
_methodname = (String) result[0];
_args = (Object[])(result[1]);
_nativecontentad = new JavaObject();
// The first argument is the loaded content ad. Its headline, body, logo and images fill the views
// below.
_nativecontentad.setObject(_args[(int) (0)]);
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativecontentadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The content panel takes the ad panel's current size.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent.mostCurrent._pnads_native2.getWidth(),parent.mostCurrent._pnads_native2.getHeight());
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_title.setTextColor(((int)0xff001b62));
_title.setTextSize((float) (14.0));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Example at width 1080 and height 216: left 337.5 + 21.6 → 359, width 540, height 108 − 21.6 →
// 86.
_content.AddView((android.view.View)(_title.getObject()),(int) (parent.mostCurrent._pnads_native2.getWidth()/3.2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),(int) (parent.mostCurrent._pnads_native2.getWidth()/(double)2),(int) (parent.mostCurrent._pnads_native2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_nativecontentadview.RunMethod("setHeadlineView",new Object[]{_title.getObject()});
_body.Initialize(mostCurrent.activityBA,"");
_body.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_body.setTextColor(((int)0xff2d2d2d));
_body.setTextSize((float) (11.0));
_body.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_body.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The body sits directly under the title, with the same left edge and width, and is 4%x taller
// than the title.
_content.AddView((android.view.View)(_body.getObject()),_title.getLeft(),(int) (_title.getTop()+_title.getHeight()),_title.getWidth(),(int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_nativecontentadview.RunMethod("setBodyView",new Object[]{_body.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativecontentad.RunMethod("getLogo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
break;

case 13:
this.state = 18;
// The JavaObject is uninitialized when getLogo returned null. State 17 then shows Native.png on
// yellow and registers no logo view.
if (_logo.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_logoview.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The logo is placed right of the title, 13%x square, with its top 6.5%x above the panel's middle.
_content.AddView((android.view.View)(_logoview.getObject()),(int) (_title.getLeft()+_title.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (parent.mostCurrent._pnads_native2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_nativecontentadview.RunMethod("setLogoView",new Object[]{_logoview.getObject()});
break;

case 17:
this.state = 18;
_logoview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_logoview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_logoview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Native.png").getObject()));
_content.AddView((android.view.View)(_logoview.getObject()),(int) (_title.getLeft()+_title.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (parent.mostCurrent._pnads_native2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
break;

case 18:
this.state = 19;
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
break;

case 19:
this.state = 22;
// Only the first image is used. It fills a left strip width/3.2 wide, inset by 2 dip.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_imgview = new anywheresoftware.b4a.objects.PanelWrapper();
_imgview.Initialize(mostCurrent.activityBA,"");
_image = new JavaObject();
_image.setObject(_images.Get((int) (0)));
_imgview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (parent.mostCurrent._pnads_native2.getWidth()/3.2),(int) (parent.mostCurrent._pnads_native2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_imgview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nativecontentadview.RunMethod("setImageView",new Object[]{_imgview.getObject()});
break;

case 22:
this.state = 23;
_badge_ads = new anywheresoftware.b4a.objects.ImageViewWrapper();
break;

case 23:
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.Not(_badge_ads.IsInitialized())) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
_badge_ads.Initialize(mostCurrent.activityBA,"Badge_Ads");
break;

case 28:
this.state = 29;
// A 20-dip Badge.png badge in the content's top-left corner.
_badge_ads.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Badge.png").getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_content.AddView((android.view.View)(_badge_ads.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
parent.mostCurrent._pnads_native2.BringToFront();
// setNativeAd binds the ad to the headline, body, logo and image views registered above.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{_nativecontentad.getObject()});
// The ad view is added only now. The panel stays invisible until _nativead_receivead shows it.
parent.mostCurrent._pnads_native2.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),parent.mostCurrent._pnads_native2.getWidth(),parent.mostCurrent._pnads_native2.getHeight());
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with a 2-dip corner radius and a 1-dip gray border.
_cd3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._pnads_native2.setBackground(_cd3.getObject());
break;

case 29:
this.state = 32;
break;

case 31:
// Catch state 31: any error ends the sub and is only recorded.
this.state = 32;
this.catchState = 0;
break;

case 32:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _loadnativead2back() throws Exception{
ResumableSub_LoadNativeAd2Back rsub = new ResumableSub_LoadNativeAd2Back(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadNativeAd2Back extends BA.ResumableSub {
public ResumableSub_LoadNativeAd2Back(ir.obtarex.esteghlal.biografi parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.biografi parent;
JavaObject _ctxt2 = null;
JavaObject _builder2 = null;
JavaObject _listener2 = null;
JavaObject _adrequestbuilder2 = null;
JavaObject _nativecontentadview2 = null;
anywheresoftware.b4a.objects.LabelWrapper _title2 = null;
anywheresoftware.b4a.objects.LabelWrapper _body2 = null;
Object _oncontentadloadedlistener2 = null;
JavaObject _adloader2 = null;
AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder3 = null;
ConsentManager _consent2 = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativecontentad2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview2 = null;
anywheresoftware.b4a.objects.PanelWrapper _content2 = null;
JavaObject _logo2 = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview2 = null;
anywheresoftware.b4a.objects.collections.List _images2 = null;
anywheresoftware.b4a.objects.PanelWrapper _imgview2 = null;
JavaObject _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _badge_ads = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 32;
this.catchState = 31;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 31;
break;

case 4:
this.state = 29;
// This panel is also built only once per instance. It is sized but not positioned here.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._native_back2.IsInitialized())) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.mostCurrent._native_back2.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._native_back2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA));
parent.mostCurrent._native_back2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
parent.mostCurrent._native_back2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._native_back2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ctxt2 = new JavaObject();
_builder2 = new JavaObject();
_listener2 = new JavaObject();
_adrequestbuilder2 = new JavaObject();
_nativecontentadview2 = new JavaObject();
_title2 = new anywheresoftware.b4a.objects.LabelWrapper();
_body2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ctxt2.InitializeContext(processBA);
// Uses the starter's _native_back unit ID. The "NativeAd2" listener sends callbacks to the
// _nativead2_ subs.
_builder2.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt2.getObject(),(Object)(parent.mostCurrent._starter._native_back)});
// Named ContentAdLoaded2, so this wait is distinct from _loadnativead2's contentadloaded_event.
_oncontentadloadedlistener2 = _builder2.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded2",anywheresoftware.b4a.keywords.Common.Null);
_builder2.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener2});
_listener2.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".biografi$MyAdListener",new Object[]{(Object)("NativeAd2")});
_builder2.RunMethod("withAdListener",new Object[]{_listener2.getObject()});
_adloader2 = new JavaObject();
_adloader2.setObject(_builder2.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder2.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adrequestbuilder3 = new AdViewWrapper.AdRequestBuilderWrapper();
_adrequestbuilder3.setObject((com.google.android.gms.ads.AdRequest.Builder)(_adrequestbuilder2.getObject()));
_consent2 = parent.mostCurrent._starter._consent;
break;

case 7:
this.state = 12;
if (_consent2.getConsentState().equals(_consent2.STATE_NON_PERSONALIZED)) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_adrequestbuilder3.NonPersonalizedAds();
break;

case 12:
this.state = 13;
_adloader2.RunMethod("loadAd",new Object[]{_adrequestbuilder2.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
anywheresoftware.b4a.keywords.Common.WaitFor("contentadloaded2_event", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 13;
_methodname = (String) result[0];
_args = (Object[])(result[1]);
_nativecontentad2 = new JavaObject();
_nativecontentad2.setObject(_args[(int) (0)]);
_nativecontentadview2.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{(Object)(_ctxt2.getObject())});
_pnativeadview2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview2.setObject((android.view.ViewGroup)(_nativecontentadview2.getObject()));
_content2 = new anywheresoftware.b4a.objects.PanelWrapper();
_content2.Initialize(mostCurrent.activityBA,"");
// Width and height of −1 make the content fill its parent.
_pnativeadview2.AddView((android.view.View)(_content2.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_title2.Initialize(mostCurrent.activityBA,"");
// The headline gets a marker prefix before it is shown.
_title2.setText(BA.ObjectToCharSequence("🔸 "+BA.ObjectToString(_nativecontentad2.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
_title2.setTextSize((float) (14.0));
_title2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_title2.setColor((int) (0x7d000000));
_title2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
// The title fills the lower part. Example at 250 dip and scale 3: half is 375 and 20%x is 216, so
// top 591 and height 159.
_content2.AddView((android.view.View)(_title2.getObject()),(int) (0),(int) (parent.mostCurrent._native_back2.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),parent.mostCurrent._native_back2.getWidth(),(int) (parent.mostCurrent._native_back2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_nativecontentadview2.RunMethod("setHeadlineView",new Object[]{_title2.getObject()});
_logo2 = new JavaObject();
_logo2.setObject(_nativecontentad2.RunMethod("getLogo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_logoview2 = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview2.Initialize(mostCurrent.activityBA,"");
break;

case 13:
this.state = 18;
if (_logo2.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_logoview2.setBackground((android.graphics.drawable.Drawable)(_logo2.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The logo sits at 72%x from the left. Its side is the title height minus 2%x.
_content2.AddView((android.view.View)(_logoview2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),(int) (parent.mostCurrent._native_back2.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),(int) (_title2.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_title2.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_nativecontentadview2.RunMethod("setLogoView",new Object[]{_logoview2.getObject()});
break;

case 17:
this.state = 18;
_logoview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Native.png").getObject()));
_content2.AddView((android.view.View)(_logoview2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),(int) (parent.mostCurrent._native_back2.getHeight()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),(int) (_title2.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_title2.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
break;

case 18:
this.state = 19;
_logoview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_logoview2.BringToFront();
_images2 = new anywheresoftware.b4a.objects.collections.List();
_images2.setObject((java.util.List)(_nativecontentad2.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
break;

case 19:
this.state = 22;
if (_images2.IsInitialized() && _images2.getSize()>0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_imgview2 = new anywheresoftware.b4a.objects.PanelWrapper();
_imgview2.Initialize(mostCurrent.activityBA,"");
_image = new JavaObject();
_image.setObject(_images2.Get((int) (0)));
_imgview2.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content2.AddView((android.view.View)(_imgview2.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_imgview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The image fills the panel and is sent to the back, so the title and logo stay visible over it.
_imgview2.SendToBack();
_nativecontentadview2.RunMethod("setImageView",new Object[]{_imgview2.getObject()});
break;

case 22:
this.state = 23;
_badge_ads = new anywheresoftware.b4a.objects.ImageViewWrapper();
break;

case 23:
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.Not(_badge_ads.IsInitialized())) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
_badge_ads.Initialize(mostCurrent.activityBA,"Badge_Ads");
break;

case 28:
this.state = 29;
_badge_ads.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Badge.png").getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_content2.AddView((android.view.View)(_badge_ads.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
parent.mostCurrent._native_back2.BringToFront();
_nativecontentadview2.RunMethod("setNativeAd",new Object[]{_nativecontentad2.getObject()});
parent.mostCurrent._native_back2.AddView((android.view.View)(_pnativeadview2.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
this.catchState = 0;
break;

case 32:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Empty bodies. The loaded ad is handled where the resumable subs wait for these events.
 */
public static void  _contentadloaded_event(String _methodname,Object[] _args) throws Exception{
}
public static void  _contentadloaded2_event(String _methodname,Object[] _args) throws Exception{
}
public static int  _lv_getitemcount() throws Exception{
// The grid's item count is the number of stored rows, so rows added by the response handler become
// visible.
return mostCurrent._itemlist.getSize();
}
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Taps are handled in _temp_click, through the "temp" event name on the card and its ripple
// overlay.
return "";
}
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _holderimg = null;
String[] _viewdet = null;
_card = new anywheresoftware.b4a.objects.PanelWrapper();
// Child indices follow the AddView order in _lv_oncreateviewholder. On the holder, 0 is the card
// and 2 the title. On the card, 0 is the image and 1 the ripple overlay.
_card.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_holderimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_holderimg.setObject((android.widget.ImageView)(_card.GetView((int) (1)).getObject()));
// The ripple view's tag holds the position read back in _temp_click
_holderimg.setTag((Object)(_position));
// Field 0 is the title and field 2 the thumbnail. Because the positions are fixed, stored fields
// must not contain "#".
_viewdet = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._itemlist.Get(_position)));
_title.setText(BA.ObjectToCharSequence(_viewdet[(int) (0)]));
_img.setObject((android.widget.ImageView)(_card.GetView((int) (0)).getObject()));
// Loads the thumbnail into the card image, center-cropped.
mostCurrent._glide.Load2(mostCurrent.activityBA,_viewdet[(int) (2)]).CenterCrop().Into(_img);
// Each cell is 50%x wide, which matches two columns, and 65%x high.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA));
return "";
}
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgripple = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
_card = new de.amberhome.objects.CardViewWrapper();
// The card uses the "temp" event prefix, the same one as the overlay.
_card.Initialize(mostCurrent.activityBA,"temp");
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card.setCornerRadius((float) (25));
// A 45%x square card, inset 2.5%x from the cell's top and left.
_holder.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_card.setColor(((int)0x45ffffff));
_pn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_card.AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_imgripple = new anywheresoftware.b4a.objects.ImageViewWrapper();
// A transparent overlay over the whole card. Its tag is set on bind and read back on tap.
_imgripple.Initialize(mostCurrent.activityBA,"temp");
_imgripple.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_card.AddView((android.view.View)(_imgripple.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_set_ripple(_imgripple);
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// The caption panel sits under the card, 12%x high, with every corner rounded to 25.
_holder.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_setpanelradii(_panel,((int)0x2cffffff),new float[]{(float)(25),(float)(25),(float)(25),(float)(25),(float)(25),(float)(25),(float)(25),(float)(25)});
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
// The title overlaps the caption panel and is 15%x high. Its text is set on bind.
_holder.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransansbold.getObject()));
_title.setText(BA.ObjectToCharSequence(""));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _nativead_adclosed() throws Exception{
return "";
}
public static String  _nativead_adleftapplication() throws Exception{
return "";
}
public static String  _nativead_adloaded() throws Exception{
return "";
}
public static String  _nativead_adopened() throws Exception{
return "";
}
public static String  _nativead_failedtoreceivead(String _errorreason) throws Exception{
// Falls back only when the native panel exists and is still hidden. With _auto_switchads, a short
// screen gets the banner and a tall one the Tapsell banner. Otherwise _native_state false gives
// the Tapsell banner and true the banner. Errors are only recorded.
try { if (mostCurrent._pnads_native2.IsInitialized()) { 
if (mostCurrent._pnads_native2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
try { if (mostCurrent._starter._auto_switchads) { 
if (_screenheightscaled<720) { 
_loadbanner2();
 }else {
_show_tapsell_hamsan_banner2();
 };
 }else {
if (mostCurrent._starter._native_state==anywheresoftware.b4a.keywords.Common.False) { 
_show_tapsell_hamsan_banner2();
 }else {
_loadbanner2();
 };
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); };
 };
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); };
return "";
}
public static String  _nativead_receivead() throws Exception{
try { mostCurrent._pnads_native2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Example: 1920 − 168 − 216 − 0 = 1536 for the list height.
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._pnads_native2.getHeight()-mostCurrent._actoolbardark1.getTop()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
return "";
}
public static String  _nativead2_receivead() throws Exception{
try { _type_ads = "Admob_Native";
mostCurrent._native_back2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Unlike the other resizes, this one does not subtract the toolbar's top.
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._native_back2.getHeight()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
return "";
}
public static String  _on_ad_available(String _adtype) throws Exception{
// Case 0 matches the starter's _magnetbanner and case 1 its _magnethamsan. Any other type does
// nothing.
try { switch (BA.switchObjectToInt(_adtype,mostCurrent._starter._magnetbanner,mostCurrent._starter._magnethamsan)) {
case 0: {
mostCurrent._pn_hamsan_banner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bannerymgt_pn2.BringToFront();
// The Magnet banner fades in only while the bottom banner is hidden. Otherwise it stays hidden.
if (mostCurrent._admob_banner_bottom2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bannerymgt_pn2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._bannerymgt_pn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The list shrinks by the Magnet panel's height, which is 50 dip as placed in
// _tapsell_onnonativebanneradavailable.
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._bannerymgt_pn2.getHeight()-mostCurrent._actoolbardark1.getTop()));
 break; }
case 1: {
mostCurrent._hamsan_mgt_pn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_type_ads = "Magnet";
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._hamsan_mgt_pn2.getHeight()-mostCurrent._actoolbardark1.getTop()));
 break; }
}
;
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); };
return "";
}
public static String  _on_ad_receive_fail(String _adtype) throws Exception{
// Only the hamsan type is handled. It hides its panel and clears _type_ads.
try { switch (BA.switchObjectToInt(_adtype,mostCurrent._starter._magnetbanner,mostCurrent._starter._magnethamsan)) {
case 1: {
mostCurrent._hamsan_mgt_pn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_type_ads = "";
 break; }
}
;
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); };
return "";
}
public static String  _process_globals() throws Exception{
_road = 0;
_roadname = "";
return "";
}
public static String  _set_ripple(anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
JavaObject _jo = null;
JavaObject _cs = null;
JavaObject _rd = null;
// RippleDrawable needs API 21
if (T8Phone.getSdkVersion()<21) { 
return "";};
_jo = new JavaObject();
_jo.setObject((android.widget.ImageView)(_img.getObject()));
_cs = new JavaObject();
_cs.InitializeStatic("android.content.res.ColorStateList");
_rd = new JavaObject();
// Builds a RippleDrawable from a single-color ColorStateList, with null content and a null mask,
// and sets it as the overlay's image.
_rd.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_cs.RunMethod("valueOf",new Object[]{(Object)(((int)0x78000000))}),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)});
_jo.RunMethod("setImageDrawable",new Object[]{_rd.getObject()});
return "";
}
public static String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _panel,int _argb,float[] _radii) throws Exception{
JavaObject _helper = null;
_helper = new JavaObject();
_helper.InitializeContext(processBA);
// Calls setPanelRadii by name on the context object. The call succeeds only when that object has a
// public setPanelRadii(View, int, float[]), as this activity does.
_helper.RunMethod("setPanelRadii",new Object[]{(Object)(_panel.getObject()),(Object)(_argb),(Object)(_radii)});
return "";
}
public static String  _show_tapsell_hamsan_banner2() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.ImageViewWrapper _star = null;
anywheresoftware.b4a.objects.LabelWrapper _btnlbl = null;
anywheresoftware.b4a.objects.LabelWrapper _appicontxt = null;
// The panel is initialized once, but its child views are built again on every call.
try { if (mostCurrent._pn_hamsan_banner2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pn_hamsan_banner2.Initialize(mostCurrent.activityBA,"pn_hamsan_banner2");
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (2),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pn_hamsan_banner2.setBackground(_cd.getObject());
mostCurrent._pn_hamsan_banner2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pn_hamsan_banner2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pn_hamsan_banner2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._pn_hamsan_banner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// A transparent button covers the whole panel and is the button passed to fillNativeBannerAd.
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_btn.getObject()),(int) (0),(int) (0),mostCurrent._pn_hamsan_banner2.getWidth(),mostCurrent._pn_hamsan_banner2.getHeight());
_btn.BringToFront();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// A 60-dip square icon at the right edge with a 2-dip margin, 10 dip from the top.
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_title.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc.Initialize(mostCurrent.activityBA,"");
_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_desc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_desc.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_star = new anywheresoftware.b4a.objects.ImageViewWrapper();
_star.Initialize(mostCurrent.activityBA,"");
_star.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_star.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)),(int) (mostCurrent._pn_hamsan_banner2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_btnlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_btnlbl.Initialize(mostCurrent.activityBA,"");
_btnlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _btnlbl is added at zero size. It is only the label view that fillNativeBannerAd receives.
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_btnlbl.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_appicontxt = new anywheresoftware.b4a.objects.LabelWrapper();
_appicontxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_hamsan_banner2.AddView((android.view.View)(_appicontxt.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_appicontxt.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"9.png").getObject()));
// Hands the zone ID and all the views to fillNativeBannerAd. _tapsell_onnativebanneradavailable
// handles showing the panel.
mostCurrent._tappsell2.fillNativeBannerAd(mostCurrent._starter._zoneid_banner,(android.widget.TextView)(_title.getObject()),(android.widget.TextView)(_desc.getObject()),(android.widget.ImageView)(_star.getObject()),(android.widget.ImageView)(_img.getObject()),(android.widget.Button)(_btn.getObject()),(android.widget.TextView)(_btnlbl.getObject()),(android.view.ViewGroup)(mostCurrent._pn_hamsan_banner2.getObject()));
mostCurrent._pn_hamsan_banner2.BringToFront();
// The 80-dip panel is placed with its top 81 dip above the screen's bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pn_hamsan_banner2.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 } 
       catch (Exception e50) {
			processBA.setLastException(e50); };
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _tapsell_onnativebanneradavailable(String _zoneid,String _adid) throws Exception{
try { switch (BA.switchObjectToInt(_zoneid,mostCurrent._starter._zoneid_banner)) {
case 0: {
// The list shrinks by the banner panel's height before the visibility checks run.
mostCurrent._lv.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._pn_hamsan_banner2.getHeight()-mostCurrent._actoolbardark1.getTop()));
if (mostCurrent._admob_banner_bottom2.IsInitialized()) { 
if (mostCurrent._admob_banner_bottom2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pn_hamsan_banner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Runs after the banner check. When both panels exist, the native panel's state decides last.
if (mostCurrent._pnads_native2.IsInitialized()) { 
if (mostCurrent._pnads_native2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pn_hamsan_banner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 break; }
}
;
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
return "";
}
public static String  _tapsell_onnonativebanneradavailable(String _zoneid) throws Exception{
try { switch (BA.switchObjectToInt(_zoneid,mostCurrent._starter._zoneid_banner)) {
case 0: {
// The fallback loads a MagnetB4A_Facade banner into a 50-dip panel at the bottom. It stays hidden
// until _on_ad_available.
try { if (mostCurrent._bannerymgt_pn2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bannerymgt_pn2.Initialize(mostCurrent.activityBA,"BanneryMgt_Pn2");
 };
MagnetB4A_Facade.LoadMobileBanner(mostCurrent.activityBA,mostCurrent._starter._magnetbanner,(android.view.ViewGroup)(mostCurrent._bannerymgt_pn2.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerymgt_pn2.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerymgt_pn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
 break; }
}
;
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); };
return "";
}
public static String  _temp_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _rip = null;
String[] _detail = null;
_rip = new anywheresoftware.b4a.objects.ImageViewWrapper();
_rip.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds the row position, so the stored string is split again here.
_detail = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._itemlist.Get((int)(BA.ObjectToNumber(_rip.getTag())))));
// Field 3 is the ID and 2 the thumbnail. They are stored in main before showbio starts.
mostCurrent._main._newsid = _detail[(int) (3)];
mostCurrent._main._txtnewstitle = _detail[(int) (0)];
mostCurrent._main._picnew = _detail[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbio.getObject()));
return "";
}
    // Called by name from _setpanelradii through JavaObject
    public void setPanelRadii(View view, int color, float[] radii) {
        // Both gradient colors are the same, so the fill is one solid color.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color});
        // Takes 8 radii, one x/y pair per corner: top-left, top-right, bottom-right, bottom-left.
        drawable.setCornerRadii(radii);
        // setBackground exists from API 16. Older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
    // Instantiated by name for the native ad loaders; forwards callbacks as events
    public static class MyAdListener extends AdListener {
        String eventName;
        public MyAdListener(String eventName) {
            // Lowercased with BA.cul, so "NativeAd" gives events like nativead_receivead.
            this.eventName = eventName.toLowerCase(BA.cul);
        }
        @Override
        public void onAdClosed() {
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code is passed as a string, which becomes the sub's _errorreason.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(errorCode)});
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
            // A loaded ad is reported as "<name>_receivead", the event the panels' show subs
            // handle.
            processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }
}
