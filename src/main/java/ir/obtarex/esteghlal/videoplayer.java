package ir.obtarex.esteghlal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import com.velrilix.VelriLix;

import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.torrovik.arretrofit.ARResponseBody;
import ir.b4a.lorlaren.mellalix_bettervideoplayer.Mellalix_BetterVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import wir.hitex.recycler.Hitex_Utils;

/**
 * Implements B4AActivity so the runtime can drive it. Static fields outlive any one instance,
 * while the view wrappers are instance fields reached through mostCurrent.
 */
public class videoplayer extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler below dereferences
	 * it, so a handler that runs after onPause and before the next onResume finds it null.
	 */
	public static videoplayer mostCurrent;
	/**
	 * Keeps WaitForLayout from running the create sequence twice. onCreate resets it to false on
	 * every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout passes it as the
	 * FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances. Every event and hook
	 * below is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that at most one of these screens stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
public Mellalix_BetterVideoPlayer _bvp;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
/**
 * _activity_create sets both links to the same _videolink, so either download choice fetches that
 * one URL.
 */
public static String _link720 = "";
public static String _link320 = "";
public static long _mbackpressed = 0L;
public anywheresoftware.b4a.objects.ImageViewWrapper _img;
public VelriLix _glide;
public ir.torrovik.arretrofit.ARFileClient _downloader;
public ir.torrovik.arretrofit.ARRetrofit _retrofit;
public ir.torrovik.arretrofit.ARHttpClient _downloader2;
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog;
public de.amberhome.materialdialogs.MaterialDialogWrapper _erdialog;
public ir.torrovik.arretrofit.ARCall _call;
public anywheresoftware.b4a.objects.Timer _timer1;
public static boolean _viewtemp = false;
public static boolean _ertemp = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbllikes;
public ir.lorlaren.lottie.Mellalix_LottieAnimationView _lav;
public wir.hitex.recycler.Hitex_LayoutView _lv;
public b4a.example.heightlabel _hlbl;
/**
 * Each entry is one comment flattened into a string; its size is the item count the list reports
 * in _lv_getitemcount.
 */
public anywheresoftware.b4a.objects.collections.List _commentlist;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _place;
public anywheresoftware.b4a.objects.PanelWrapper _flot3;
public anywheresoftware.b4a.objects.LabelWrapper _flot4;
public anywheresoftware.b4a.objects.ProgressBarWrapper _prb;
/**
 * Holds the comment text as typed. It is rewritten on every keystroke because the input dialog is
 * built with AlwaysCallInputCallback.
 */
public static String _comment = "";
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _manam;
public wir.hitex.recycler.Mellalix_RefreshLayout _ref;
/**
 * Download choice: 0 for the 360 item and 1 for the 720 item. The file-response routine reads it
 * later to pick the target folder.
 */
public static int _choses = 0;
public ir.obtarex.esteghlal.main _main;
public ir.obtarex.esteghlal.act_pish _act_pish;
public ir.obtarex.esteghlal.shownews _shownews;
public ir.obtarex.esteghlal.starter _starter;
public ir.obtarex.esteghlal.signin _signin;
public ir.obtarex.esteghlal.signup _signup;
public ir.obtarex.esteghlal.profedit _profedit;
public ir.obtarex.esteghlal.pics _pics;
public ir.obtarex.esteghlal.actvideos _actvideos;
public ir.obtarex.esteghlal.roozname _roozname;
public ir.obtarex.esteghlal.actruznameh_sub _actruznameh_sub;
public ir.obtarex.esteghlal.biografi _biografi;
public ir.obtarex.esteghlal.firebasemessaging _firebasemessaging;
public ir.obtarex.esteghlal.notaction _notaction;
public ir.obtarex.esteghlal.showbio _showbio;
public ir.obtarex.esteghlal.yourpm _yourpm;
public ir.obtarex.esteghlal.actweb _actweb;
public ir.obtarex.esteghlal.sponser _sponser;
public ir.obtarex.esteghlal.pishbini _pishbini;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		
        super.onCreate(_savedInstanceState);
        mostCurrent = this;
        // The process-wide BA and the device scale are set up only once; later instances go to the
        // else branch instead.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.videoplayer");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (videoplayer).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to any earlier instance's BA before the new one exists, so nothing
        // targets a stale activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is also handed to the starter helper. When that call returns true, the layout wait
        // starts here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the sequence has already run or when the instance was paused (mostCurrent
			// cleared) before layout finished.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the measured size into the layout params so later percentage-based placement
			// works against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; only the current one
        // builds its UI.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.videoplayer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the instance is announced to the shell runtime and the activity
        // wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.videoplayer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals first, then "globals" (which creates the view
        // wrappers), then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (videoplayer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one; resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (videoplayer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so menu items added during
        // activity_create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily on the first added item; with no items onCreateOptionsMenu returns false
		// and no menu appears.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists; this class defines
            // _activity_actionbarhomeclick.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the runtime items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show as action-bar buttons; the
                    // call goes through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so it matches the runtime's handler
			// lookup, and a tap raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action-bar home button and raises activity_actionbarhomeclick,
    // which either returns to portrait or closes the screen.
    if (item.getItemId() == 16908332) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, which saves a dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return videoplayer.class;
	}
	/**
	 * Null means "not yet checked"; the first key event caches whether a keypress handler exists.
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
			// On API 18 and above, Back is handled after the current event returns, by posting it,
			// and is reported as consumed at once.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; if the handler does not consume them they
				// fall through to the default handling.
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
		public boolean runDirectly(int keyCode) {
			// _activity_keypress returns true to consume a key. A null or true result consumes it;
			// false on Back finishes the activity. In this class, Back in portrait releases the
			// player and returns false, so the screen closes.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// Same rule as keypress: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the newest intent so getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout has finished, so a pause before that has
        // nothing to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (videoplayer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so a later onCreate can finish
        // it.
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until after onResume returns, and ResumeMessage
        	// checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance became current or this one was paused
			// before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (videoplayer) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook only receives the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises _globals, which replaces every view wrapper and resets the static values for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event per permission, carrying its name and whether its result
    // code equals 0 (granted).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
        
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // Calls main.initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked and stops the create sequence.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Raised from onOptionsItemSelected when the home button is tapped.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
// Orientation 2 is landscape. In that case the home button first leaves fullscreen by returning to
// portrait. Only in portrait does it release the player and close the activity.
if (_getorientation()==2) { 
new anywheresoftware.b4a.phone.Phone().SetScreenOrientation(processBA,(int) (1));
 }else {
mostCurrent._bvp.Release();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Builds the screen from top to bottom: comment list and refresh layout, a thumbnail with the
 * player over it, the title strip, the fullscreen and like controls in the list header, then the
 * cache folders and the download client.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
Hitex_Utils _u = null;
anywheresoftware.b4a.objects.LabelWrapper _flot = null;
anywheresoftware.b4a.objects.LabelWrapper _fullscrin = null;
anywheresoftware.b4a.objects.LabelWrapper _like = null;
// Starts empty; the comment responses append to it or insert into it.
mostCurrent._commentlist.Initialize();
// Header height is 48% of the width; the like animation, count and tap target are placed inside
// that header.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA)).RefreshLayout().Build();
// Wraps the list so pull gestures raise _rl_onrefresh under the "RL" prefix.
mostCurrent._ref.Initialize(mostCurrent.activityBA,mostCurrent._lv,"RL");
// Always opens in portrait; the fullscreen control switches to landscape later.
new anywheresoftware.b4a.phone.Phone().SetScreenOrientation(processBA,(int) (1));
// The comment list fills the lower part of the screen, from 65% down with a 35% height. The player
// and thumbnail occupy 25%-65% above it.
mostCurrent._activity.AddView(mostCurrent._lv.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),(int) (-1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._lv.Show();
// Every 200 ms _timer1_tick puts the player back at its portrait or landscape position.
mostCurrent._timer1.Initialize(processBA,"Timer1",(long) (200));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _hlbl measures text heights for row sizing in _lv_onbindviewholder.
mostCurrent._hlbl._initialize(processBA);
mostCurrent._img.Initialize(mostCurrent.activityBA,"");
// The thumbnail has the same rectangle as the player (top 25%, height 40%) and shows through it
// until playback reports progress.
mostCurrent._activity.AddView(mostCurrent._img.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
// Background is black with alpha 0xda.
mostCurrent._activity.setColor(((int)0xda000000));
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._actvideos._videoimg).FitCenter().Into(mostCurrent._img);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
// A black strip at 65% of the height that sits behind the title label and the fullscreen control.
mostCurrent._activity.AddView(_lbltitle.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
_lbltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_u = new Hitex_Utils();
_flot = new anywheresoftware.b4a.objects.LabelWrapper();
_flot.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_flot.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
_flot.setText(BA.ObjectToCharSequence(_u.FaToEn(mostCurrent._actvideos._videotitle)));
_flot.setTextSize((float) (18));
// Centred vertically and right-aligned, the way the title text is laid out.
_flot.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_flot.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransansbold.getObject()));
_flot.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_fullscrin = new anywheresoftware.b4a.objects.LabelWrapper();
// The "fullscrin" prefix sends taps to _fullscrin_click.
_fullscrin.Initialize(mostCurrent.activityBA,"fullscrin");
mostCurrent._activity.AddView(_fullscrin.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
_fullscrin.setTextColor(((int)0x7dffffff));
_fullscrin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The glyph comes from the Material Icons typeface set two lines below.
_fullscrin.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d0))));
_fullscrin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_fullscrin.setTextSize((float) (35));
mostCurrent._lav.Initialize(mostCurrent.activityBA,"");
// The like animation sits at 78% of the width, 19% down inside the header panel.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(mostCurrent._lav.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),(int) (0+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._lav.SetAnimation(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"twitterheart.json");
mostCurrent._lbllikes.Initialize(mostCurrent.activityBA,"");
// The like count goes directly under the animation and starts from _actvideos._videolike.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(mostCurrent._lbllikes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),(int) (0+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._lbllikes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbllikes.setText(BA.ObjectToCharSequence(mostCurrent._actvideos._videolike));
mostCurrent._lbllikes.setTextSize((float) (13));
mostCurrent._lbllikes.setTextColor(((int)0x7dffffff));
_like = new anywheresoftware.b4a.objects.LabelWrapper();
_like.Initialize(mostCurrent.activityBA,"like");
// A transparent label over the same rectangle as the animation, added last so it is on top and
// receives the taps that reach _like_click.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_like.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),(int) (0+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
// The "BVP" prefix routes player progress to _bvp_onvideoprogressupdate.
mostCurrent._bvp.Initialize(mostCurrent.activityBA,"BVP");
mostCurrent._activity.AddView(mostCurrent._bvp.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._bvp.setLoadingStyle(mostCurrent._bvp.STYLE_DOUBLE_BOUNCE);
mostCurrent._bvp.setAutoPlay(anywheresoftware.b4a.keywords.Common.True);
// Transparent at first so the thumbnail behind it stays visible until the first progress event
// turns it black.
mostCurrent._bvp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._bvp.setEnableSwipeVolume(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bvp.setEnableSwipeBrightness(anywheresoftware.b4a.keywords.Common.True);
_link320 = mostCurrent._actvideos._videolink;
_link720 = mostCurrent._actvideos._videolink;
// Source priority: a cached 720 file, then a cached 320 file, then streaming. For a video id X the
// cache path is the internal dir plus "/720/X.mp4".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/720",mostCurrent._actvideos._videoid+".mp4")) { 
mostCurrent._bvp.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/720",mostCurrent._actvideos._videoid+".mp4");
 }else if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/720",mostCurrent._actvideos._videoid+".mp4")) { 
mostCurrent._bvp.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/720",mostCurrent._actvideos._videoid+".mp4");
 }else if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/320",mostCurrent._actvideos._videoid+".mp4")) { 
mostCurrent._bvp.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/320",mostCurrent._actvideos._videoid+".mp4");
 }else {
// With no cached copy the video streams from the link.
mostCurrent._bvp.LoadVideo2(_link720);
 };
mostCurrent._bvp.getSubtitleLabel().setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._bvp.getLabelDuration().setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._bvp.getLabelPosition().setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._bvp.getLabelPositions().setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._bvp.getSubtitleLabel().setTextSize((float) (18));
mostCurrent._bvp.getLabelPositions().setTextColor(((int)0xfffafafa));
mostCurrent._bvp.ShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// Marker folders are created on first use: viws and like hold one file per video id, and 320 and
// 720 hold downloads.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"viws")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"viws");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"like")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"like");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"320")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"320");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"720")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"720");
 };
// Download progress raises events under the "retrofit" prefix, which reach
// _retrofit_onprogressupdate; _downloader builds its file requests on this client.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
mostCurrent._prb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._prb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (145),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Spinner shown while comments load; the comment handlers hide it.
mostCurrent._prb.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bvp.setTitle("");
return "";
}
/**
 * Back in landscape only returns to portrait and consumes the key. Back in portrait releases the
 * player and returns false, which makes HandleKeyDelayed finish the activity. Other keys return
 * false and fall through.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_getorientation()==2) { 
new anywheresoftware.b4a.phone.Phone().SetScreenOrientation(processBA,(int) (1));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._bvp.Release();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Playback is paused on every pause of the activity; nothing here resumes it automatically.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._bvp.getIsPlaying()) { 
mostCurrent._bvp.Pause();
 };
return "";
}
/**
 * In portrait the player is resumed and restored to its 25%/40% box; in landscape _timer1_tick
 * handles the position.
 */
public static String  _activity_resume() throws Exception{
if (_getorientation()==1) { 
mostCurrent._bvp.onResume();
mostCurrent._bvp.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._bvp.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 };
return "";
}
/**
 * Raises the view with an 8 dip elevation on API 21 and above; older versions use BringToFront.
 */
public static String  _bring_up(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
JavaObject _jo = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>20) { 
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(_v.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)((float) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))});
 }else {
_v.BringToFront();
 };
return "";
}
/**
 * The thumbnail is hidden only once, when the reported position passes 1, and the player
 * background turns black to replace it.
 */
public static String  _bvp_onvideoprogressupdate(int _currentposition,int _duration) throws Exception{
if (_currentposition>1) { 
if (mostCurrent._img.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._img.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bvp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
return "";
}
/**
 * switchObjectToInt maps POSITIVE, NEGATIVE and NEUTRAL to 0, 1 and 2, so case 0 is the positive
 * button.
 */
public static String  _custominputrule_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
// Line breaks in the comment are percent-encoded as %0D%0A.
mostCurrent._comment = mostCurrent._comment.replace(anywheresoftware.b4a.keywords.Common.CRLF,"%0D%0A");
// A non-cancelable progress dialog with text styled by _menu_change2.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menu_change2("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...",(int) (0xffd5d5d5)).getObject()),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Keeps the latest input text in _comment for the positive button to use.
 */
public static String  _custominputrule_inputchanged(MaterialDialogWrapper _result,String _input) throws Exception{
mostCurrent._comment = _input;
return "";
}
/**
 * The Dialog prefix is shared by the download progress dialogs and the login prompt; their
 * negative button (index 1) cancels _call.
 */
public static String  _dialog_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 1: {
mostCurrent._call.cancel();
 break; }
}
;
return "";
}
/**
 * Pauses playback, starts a download of the chosen quality and shows a progress dialog whose
 * cancel button stops it.
 */
public static String  _dialog0_singlechoiceitemselected(MaterialDialogWrapper _result,int _index,String _button) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
mostCurrent._bvp.Pause();
switch (_index) {
case 0: {
// _call keeps the request so _dialog_buttonpressed can cancel it.
mostCurrent._call.setObject(mostCurrent._downloader.getFile(_link320));
// Results arrive at _getsound_onfileresponse or _getsound_onfailure through the "getsound" prefix.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"getsound",""));
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"Dialog");
_md.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0648\u06cc\u062f\u0626\u0648 \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a 360")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(_md.GRAVITY_CENTER);
_md.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_md.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.BackgroundColor(((int)0xff444444));
// Not cancelable, with a determinate 0–100 bar, so the negative button is the only way to close it
// before the download ends.
_md.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject())).Cancelable(anywheresoftware.b4a.keywords.Common.False).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
// Going through _pdialogs_rtl stores this dialog in _progressdialog, which the progress and result
// handlers then update or dismiss.
_pdialogs_rtl(_md);
// Read when the response arrives to choose the 320 folder.
_choses = (int) (0);
 break; }
case 1: {
mostCurrent._call.setObject(mostCurrent._downloader.getFile(_link720));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"getsound",""));
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"Dialog");
_md.Title(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0648\u06cc\u062f\u0626\u0648 \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a 720")).Content(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...")).ContentGravity(_md.GRAVITY_CENTER);
_md.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_md.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_md.BackgroundColor(((int)0xff444444));
_md.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject())).Cancelable(anywheresoftware.b4a.keywords.Common.False).Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
_pdialogs_rtl(_md);
// Read when the response arrives to choose the 720 folder.
_choses = (int) (1);
 break; }
}
;
return "";
}
/**
 * Dialoger is the upgrade prompt from _showertegha_dialog; its negative button closes the whole
 * screen.
 */
public static String  _dialoger_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 1: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
public static String  _dialogkef_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
// Cancelling the quality dialog resumes the playback paused by _kef_click.
if ((_button).equals("NEGATIVE")) { 
mostCurrent._bvp.Play();
 };
return "";
}
/**
 * _kef is the stored preference: 0 unless the kef760 marker exists, then 1. Choosing index 0
 * writes kef360 and deletes kef760, and index 1 does the reverse.
 */
public static String  _dialogkef_singlechoiceitemselected(MaterialDialogWrapper _result,int _index,String _button) throws Exception{
int _kef = 0;
_kef = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef360")) { 
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef760")) { 
_kef = (int) (1);
 };
switch (_index) {
case 0: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef360","");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef760");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef760","");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef360");
 break; }
}
;
// A changed preference restarts this screen so it loads again; for example, with kef760 present
// and index 0 chosen, 0 differs from 1 and the screen restarts. An unchanged choice just resumes
// playback.
if (_index!=_kef) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,videoplayer.getObject());
 }else {
mostCurrent._bvp.Play();
 };
return "";
}
/**
 * Positive opens the profile editor; negative shows the same comment-input or login dialog that
 * _flot4_click shows.
 */
public static String  _dialogname_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md0 = null;
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_result.Dismiss();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._profedit.getObject());
 break; }
case 1: {
_result.Dismiss();
try {
// The useridnew marker decides between the comment-input dialog (CustomInputRule) and the login
// prompt (Dialog).
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"useridnew")) { 
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"CustomInputRule");
_md.Title(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647"));
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (8192)),(int) (96)));
_md.PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).AlwaysCallInputCallback();
_md.Input2(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f..."),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_md.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).PositiveColor(((int)0xff444444)).NegativeColor(((int)0xff444444)).ContentColor(0xff757575).WidgetColor(0xff757575);
_md.BackgroundColor(((int)0xfff2f2f2));
_md.TitleColor(((int)0xff414141));
// The second InputType call runs after the first, so its value is the one the builder holds when
// shown.
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (131072)),(int) (96)));
_dialogs_rtl(_md);
 }else {
_md0 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md0.Initialize(mostCurrent.activityBA,"Dialog");
_md0.Title(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
_md0.Content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647 \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f."));
_md0.ContentGravity(_md0.GRAVITY_CENTER);
_md0.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).WidgetColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).PositiveColor(0xff444444).NegativeColor(0xff444444).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).PositiveText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
_dialogs_rtl(_md0);
 };
 } 
       catch (Exception e329) {
			// Errors while building the dialog are recorded on processBA instead of propagating.
			processBA.setLastException(e329); };
 break; }
}
;
return "";
}
/**
 * Dialogs shown here are kept in _erdialog, which keeps them apart from the download dialog in
 * _progressdialog.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md) throws Exception{
JavaObject _javaobj = null;
_javaobj = new JavaObject();
_javaobj.InitializeContext(processBA);
// JavaObject with InitializeContext calls this activity's static isRTL. With an RTL locale the
// dialog is shown as built; otherwise each gravity is set to END.
if ((_javaobj.RunMethod("isRTL",(Object[]) anywheresoftware.b4a.keywords.Common.Null).equals((Object)(anywheresoftware.b4a.keywords.Common.True)))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._erdialog = _md.Show();
 }else {
mostCurrent._erdialog = _md.ContentGravity(_md.GRAVITY_END).ButtonsGravity(_md.GRAVITY_END).TitleGravity(_md.GRAVITY_END).ItemsGravity(_md.GRAVITY_END).ButtonStackedGravity(_md.GRAVITY_END).Show();
 };
return "";
}
/**
 * Without the likdari marker the upgrade prompt appears instead of the quality picker.
 */
public static String  _down_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"likdari")==anywheresoftware.b4a.keywords.Common.False) { 
_showertegha_dialog();
 }else {
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"Dialog0");
_md.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u06cc\u0641\u06cc\u062a"));
// Item order matches the index handling in _dialog0_singlechoiceitemselected: 360 is 0 and 720 is
// 1.
_md.Items(new String[]{"360","720"});
// Index 0 is preselected.
_md.PositiveText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).ItemsCallbackSingleChoice((int) (0));
_md.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject())).Cancelable(anywheresoftware.b4a.keywords.Common.True).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
// Shown through _pdialogs_rtl, so this picker is _progressdialog until the download dialog
// replaces it.
_pdialogs_rtl(_md);
 };
return "";
}
/**
 * Toggles a favourite: a missing file under favs for this video id is created, and an existing one
 * is deleted. The icon on the tapped label flips to match.
 */
public static String  _fav_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _fav = null;
_fav = new anywheresoftware.b4a.objects.LabelWrapper();
_fav.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/favs",mostCurrent._actvideos._videoid))) { 
// One record per video, with fields joined by ">": title, image, a fixed text, id, views and
// likes.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/favs",mostCurrent._actvideos._videoid,mostCurrent._actvideos._videotitle+">"+mostCurrent._actvideos._videoimg+">"+"menu.artistname"+">"+mostCurrent._actvideos._videoid+">"+mostCurrent._actvideos._videoviews+">"+mostCurrent._actvideos._videolike);
_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe866))));
 }else {
_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe867))));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/favs",mostCurrent._actvideos._videoid);
 };
return "";
}
/**
 * Comment entry point: it needs the likdari marker, then a name that lacks the marker text checked
 * below, then the useridnew marker. Each failed check shows its own dialog.
 */
public static String  _flot4_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md0 = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"likdari")==anywheresoftware.b4a.keywords.Common.False) { 
_showertegha_dialog();
 }else {
// If the stored name contains that text, the Dialogname prompt asks the user to edit the profile
// first.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name").contains("\u0628\u062f\u0648\u0646 \u0646\u0627\u0645"))) { 
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"useridnew")) { 
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"CustomInputRule");
_md.Title(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647"));
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (8192)),(int) (96)));
_md.PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).AlwaysCallInputCallback();
_md.Input2(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f..."),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_md.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).PositiveColor(((int)0xff444444)).NegativeColor(((int)0xff444444)).ContentColor(0xff757575).WidgetColor(0xff757575);
_md.BackgroundColor(((int)0xfff2f2f2));
_md.TitleColor(((int)0xff414141));
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (131072)),(int) (96)));
_dialogs_rtl(_md);
 }else {
_md0 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md0.Initialize(mostCurrent.activityBA,"Dialog");
_md0.Title(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
_md0.Content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u062f\u06af\u0627\u0647 \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f."));
_md0.ContentGravity(_md0.GRAVITY_CENTER);
_md0.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).WidgetColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).PositiveColor(0xff444444).NegativeColor(0xff444444).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).PositiveText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
_dialogs_rtl(_md0);
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50); };
 }else {
_md0 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md0.Initialize(mostCurrent.activityBA,"Dialogname");
_md0.Title(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0634\u062e\u0635\u0627\u062a"));
_md0.Content(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0646\u0627\u0645 \u0646\u0645\u0627\u06cc\u0634\u06cc \u0648 \u062a\u0635\u0648\u06cc\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u06cc\u062f."));
_md0.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).PositiveColor(0xff444444).NegativeColor(0xff444444).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).PositiveText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0634\u062e\u0635\u0627\u062a"));
_dialogs_rtl(_md0);
 };
 };
return "";
}
/**
 * 0 requests landscape; _timer1_tick then moves the player to the top.
 */
public static String  _fullscrin_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().SetScreenOrientation(processBA,(int) (0));
return "";
}
/**
 * Reads Configuration.orientation from the context's resources: 1 is portrait and 2 is landscape.
 * Every orientation check in this class relies on it.
 */
public static int  _getorientation() throws Exception{
Reflection _r = null;
int _orientation = 0;
_r = new Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getConfiguration");
_orientation = (int) (0);
_orientation = (int)(BA.ObjectToNumber(_r.GetField("orientation")));
if (true) return _orientation;
return 0;
}
/**
 * The progress dialog is always dismissed. Errors containing "Socket closed" or "CANCEL" come from
 * a cancelled call and show no toast; any other error shows one.
 */
public static String  _getsound_onfailure(String _error) throws Exception{
mostCurrent._progressdialog.Dismiss();
if (_error.contains("Socket closed")==anywheresoftware.b4a.keywords.Common.True || _error.contains("CANCEL")==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.",anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._font).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * parent is passed as null. The routine only reads static members through it, which Java resolves
 * by type, so the null is never dereferenced.
 */
public static void  _getsound_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
ResumableSub_getsound_onFileResponse rsub = new ResumableSub_getsound_onFileResponse(null,_response);
rsub.resume(processBA, null);
}
/**
 * A resumable state machine: each case sets the next state and breaks back into the loop, and
 * Sleep returns early so that the next resume continues from the stored state.
 */
public static class ResumableSub_getsound_onFileResponse extends BA.ResumableSub {
public ResumableSub_getsound_onFileResponse(ir.obtarex.esteghlal.videoplayer parent,ir.torrovik.arretrofit.ARResponse _response) {
this.parent = parent;
this._response = _response;
}
ir.obtarex.esteghlal.videoplayer parent;
ir.torrovik.arretrofit.ARResponse _response;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 12;
// A successful response goes on to save the file (state 3). Otherwise it goes through 11 to 12 and
// ends without further action.
if (_response.isSuccessful()) { 
state = 3;
}else {
state = 11;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 9;
// _choses, set when the download was chosen, picks the 320 branch (6) or the 720 branch (8).
switch (parent._choses) {
case 0: {
state = 6;
;
 break; }
case 1: {
state = 8;
;
 break; }
}
;
 if (true) break;

case 6:
state = 9;
// The body is written to 320/<id>.mp4, the path _activity_create checks second.
parent.mostCurrent._retrofit.writeResponseBodyToDisk((okhttp3.ResponseBody)(_response.body()),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/320",parent.mostCurrent._actvideos._videoid+".mp4"));
// Waits 500 ms, then continues at state 13.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 9;
parent.mostCurrent._progressdialog.Dismiss();
// The screen restarts so _activity_create finds the new file and plays it locally.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(videoplayer.processBA,videoplayer.getObject());
 if (true) break;

case 8:
state = 9;
// The body is written to 720/<id>.mp4, the path _activity_create checks first.
parent.mostCurrent._retrofit.writeResponseBodyToDisk((okhttp3.ResponseBody)(_response.body()),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/720",parent.mostCurrent._actvideos._videoid+".mp4"));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 14;
return;
case 14:
this.state = 9;
parent.mostCurrent._progressdialog.Dismiss();
parent.mostCurrent._activity.Finish();
// The same restart as the 320 branch; the cached 720 file wins on the next create.
anywheresoftware.b4a.keywords.Common.StartActivity(videoplayer.processBA,videoplayer.getObject());
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static String  _glide_onresourceready(Object _tag,Object _resource) throws Exception{
return "";
}
/**
 * Runs before activity_create on each new instance, so every wrapper here is fresh and unbound
 * until activity_create initializes it.
 */
public static String  _globals() throws Exception{
_link720 = "";
_link320 = "";
mostCurrent._bvp = new Mellalix_BetterVideoPlayer();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The font becomes main's iransans wrapper itself, in place of the new empty wrapper made on the
// line above.
mostCurrent._font = mostCurrent._main._iransans;
_mbackpressed = 0L;
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._glide = new VelriLix();
mostCurrent._downloader = new ir.torrovik.arretrofit.ARFileClient();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._downloader2 = new ir.torrovik.arretrofit.ARHttpClient();
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._erdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_viewtemp = false;
_ertemp = false;
mostCurrent._lbllikes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lav = new ir.lorlaren.lottie.Mellalix_LottieAnimationView();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._hlbl = new b4a.example.heightlabel();
mostCurrent._commentlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._place = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The placeholder bitmap shown in comment avatars while they load.
mostCurrent._place = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"place.png");
mostCurrent._flot3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._flot4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._comment = "";
mostCurrent._manam = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._ref = new wir.hitex.recycler.Mellalix_RefreshLayout();
_choses = 0;
return "";
}
/**
 * Pauses playback and opens the preferred-quality picker; both of its buttons resume or restart
 * playback.
 */
public static String  _kef_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
mostCurrent._bvp.Pause();
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"Dialogkef");
// Index 1 is preselected by default and switched to 0 below when the kef360 marker exists.
_md.Title(BA.ObjectToCharSequence("\u06a9\u06cc\u0641\u06cc\u062a \u067e\u062e\u0634 \u0648\u06cc\u062f\u0626\u0648")).Content(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0645\u0627 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u06a9\u06cc\u0641\u06cc\u062a \u067e\u06cc\u0634\u0641\u0631\u0636 \u0628\u0631\u0627 \u062f\u0641\u0639\u0627\u062a \u0628\u0639\u062f\u06cc \u0630\u062e\u06cc\u0631\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")).Items(new String[]{"360","720"}).PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).ItemsCallbackSingleChoice((int) (1));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kef360")) { 
_md.ItemsCallbackSingleChoice((int) (0));
 };
_md.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject())).Cancelable(anywheresoftware.b4a.keywords.Common.True).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
_pdialogs_rtl(_md);
return "";
}
/**
 * parent is null here as well; see the note on the file-response routine.
 */
public static void  _like_click() throws Exception{
ResumableSub_like_Click rsub = new ResumableSub_like_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_like_Click extends BA.ResumableSub {
public ResumableSub_like_Click(ir.obtarex.esteghlal.videoplayer parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.videoplayer parent;
/**
 * Kept as a field so the new count survives the 300 ms Sleep.
 */
int _kk = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 4;
// Each video can be liked once: the like/<id> marker is checked, and only its absence continues to
// state 3.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/like",parent.mostCurrent._actvideos._videoid)==anywheresoftware.b4a.keywords.Common.False) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// The label text must be numeric. For example "12" becomes 13, which is shown once the animation
// has run for 300 ms.
_kk = (int)(Double.parseDouble(parent.mostCurrent._lbllikes.getText()));
_kk = (int) (_kk+1);
// The marker is written before the Sleep, so a second tap during the animation already finds it
// and does nothing.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/like",parent.mostCurrent._actvideos._videoid,"dd");
parent.mostCurrent._lav.PlayAnimation();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._lbllikes.setText(BA.ObjectToCharSequence(_kk));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * The list shows exactly as many rows as _commentlist holds.
 */
public static int  _lv_getitemcount() throws Exception{
if (true) return mostCurrent._commentlist.getSize();
return 0;
}
/**
 * Fills a row made by _lv_oncreateviewholder; GetView indices 0 to 4 follow that method's add
 * order (bubble, avatar, name, time, text).
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgp = null;
anywheresoftware.b4a.objects.LabelWrapper _mhr = null;
anywheresoftware.b4a.objects.LabelWrapper _tm = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
String[] _x = null;
String _mroz = "";
int _mmh = 0;
int _msal = 0;
int _mrooz = 0;
int _msaat = 0;
String _ddak = "";
int _ddaak = 0;
_lbl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_imgp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgp.setObject((android.widget.ImageView)(_holder.GetView((int) (1)).getObject()));
_mhr = new anywheresoftware.b4a.objects.LabelWrapper();
_mhr.setObject((android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_tm = new anywheresoftware.b4a.objects.LabelWrapper();
_tm.setObject((android.widget.TextView)(_holder.GetView((int) (3)).getObject()));
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(_holder.GetView((int) (4)).getObject()));
// Each entry is owner, date, content and owner_pic joined by the unit separator, which no comment
// holds (">" can be in one).
_x = anywheresoftware.b4a.keywords.Common.Regex.Split("\u001f",BA.ObjectToString(mostCurrent._commentlist.Get(_position)));
// Field 3 is the avatar URL, cropped to a circle, with _place shown while it loads.
mostCurrent._glide.Load(mostCurrent.activityBA,"http",_x[(int) (3)]).CircleCrop().Placeholder(mostCurrent._place).Into(_imgp);
_mhr.setText(BA.ObjectToCharSequence(_x[(int) (0)]));
// The date field is read as "YYYY-MM-DD HH:MM…" and must be at least 16 characters long, or the
// substring calls throw.
_mroz = _x[(int) (1)].substring((int) (0),(int) (10));
// _mmh holds the month (characters 5-6) and, despite its name, _msal holds the day of month
// (characters 8-9). The comparisons below rely on exactly this mapping.
_mmh = (int)(Double.parseDouble(_x[(int) (1)].substring((int) (5),(int) (7))));
_msal = (int)(Double.parseDouble(_x[(int) (1)].substring((int) (8),(int) (10))));
// Year from characters 0 to 3 and hour from characters 11 to 12.
_mrooz = (int)(Double.parseDouble(_x[(int) (1)].substring((int) (0),(int) (4))));
_msaat = (int)(Double.parseDouble(_x[(int) (1)].substring((int) (11),(int) (13))));
// Minutes are kept as text so a leading zero shows (":07"), and are also parsed as a number for
// the comparisons.
_ddak = _x[(int) (1)].substring((int) (14),(int) (16));
_ddaak = (int)(Double.parseDouble(_x[(int) (1)].substring((int) (14),(int) (16))));
// Default text: the date converted by GregorianToPersian plus the time. It stays as it is when the
// year or month differs from today.
_tm.setText(BA.ObjectToCharSequence(mostCurrent._manam.GregorianToPersian(_mroz.replace("-","/"))+" at "+BA.NumberToString(_msaat)+":"+_ddak));
if (_mrooz==anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_mmh==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_msal==anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1) { 
_tm.setText(BA.ObjectToCharSequence("yesterday at "+BA.NumberToString(_msaat)+":"+_ddak));
 };
// A comment more than one day back reads "N days ago": today the 10th and a comment on the 6th
// gives "4 days ago".
if (_msal<anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_msal)+" days ago at "+BA.NumberToString(_msaat)+":"+_ddak));
 };
// Same day: if the hour is earlier, it shows hours, so now 15 and a comment at 12 give "3 hours
// ago"; otherwise an earlier minute shows minutes; otherwise "right now".
if (_msal==anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (_msaat<anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_msaat)+" hours ago"));
 }else if(_ddaak<anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
_tm.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_ddaak)+" min ago"));
 }else {
_tm.setText(BA.ObjectToCharSequence("right now"));
 };
 };
 };
 };
// Field 2 is the comment body.
_txt.setText(BA.ObjectToCharSequence(_x[(int) (2)]));
// The bubble panel's height is the measured text plus PerX(16) and the row's is the text plus
// PerX(20); with the bubble PerX(2) from the top, 2%-of-width is left above and below it.
_lbl.setHeight((int) (mostCurrent._hlbl._labelheight(_txt.getText(),_txt,mostCurrent._main._iransans,(int) (13),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,1)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)));
_holder.setHeight((int) (mostCurrent._hlbl._labelheight(_txt.getText(),_txt,mostCurrent._main._iransans,(int) (13),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,1)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
// Each row spans the full width.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds a row's five children in a fixed order that _lv_onbindviewholder reads back by index, so
 * adding or reordering views here must change both methods.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgp = null;
anywheresoftware.b4a.objects.LabelWrapper _mhr = null;
anywheresoftware.b4a.objects.LabelWrapper _tm = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
_lbl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
// Bubble background; its 50% height is only a start, since binding resizes it to the text.
_holder.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_holder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Eight radii in four corner pairs (top-left, top-right, bottom-right, bottom-left): the top-left
// corner stays square and the others round at 70 px.
_setpanelradii(_lbl,((int)0x16ffffff),new float[]{(float) (0),(float) (0),(float) (70),(float) (70),(float) (70),(float) (70),(float) (70),(float) (70)});
_imgp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgp.Initialize(mostCurrent.activityBA,"");
// Avatar, a 12%-of-width square at the left edge.
_holder.AddView((android.view.View)(_imgp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_mhr = new anywheresoftware.b4a.objects.LabelWrapper();
_mhr.Initialize(mostCurrent.activityBA,"");
// Name line starts 2% from the top, time at 10% and body at 16%, the offset the bind height adds
// back.
_holder.AddView((android.view.View)(_mhr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_mhr.setText(BA.ObjectToCharSequence(""));
_mhr.setTextColor(((int)0xffcdcdcd));
_mhr.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_mhr.setTextSize((float) (18));
_mhr.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_mhr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_tm = new anywheresoftware.b4a.objects.LabelWrapper();
_tm.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_tm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_tm.setText(BA.ObjectToCharSequence(""));
_tm.setTextColor(((int)0xff5d5d5d));
_tm.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_tm.setTextSize((float) (13));
_tm.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_tm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_txt.setText(BA.ObjectToCharSequence(""));
_txt.setTextColor(((int)0xff969696));
_txt.setTypeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()));
_txt.setTextSize((float) (15));
_txt.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
return "";
}
/**
 * Returns styled text in one colour and font; PopAll closes the open spans. Used for the
 * connection-error toast.
 */
public static CSBuilder  _menu_change(String _text,int _color,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
CSBuilder _c = null;
_c = new CSBuilder();
_c.Initialize().Color(_color).Typeface(_font.getObject()).Append(BA.ObjectToCharSequence(_text)).PopAll();
if (true) return _c;
return null;
}
/**
 * Same as _menu_change, but with main's iransans font and size 13 fixed.
 */
public static CSBuilder  _menu_change2(String _text,int _color) throws Exception{
CSBuilder _c = null;
_c = new CSBuilder();
_c.Initialize().Color(_color).Typeface(mostCurrent._main._iransans.getObject()).Size((int) (13)).Append(BA.ObjectToCharSequence(_text)).PopAll();
if (true) return _c;
return null;
}
/**
 * Only the positive button is handled: it closes this screen and opens main.
 */
public static String  _neshast_buttonpressed(MaterialDialogWrapper _result,String _button) throws Exception{
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 break; }
}
;
return "";
}
/**
 * Shows the dialog with RTL-aware gravity, keeps it in _progressdialog and resets its bar to 0.
 * Any exception is recorded instead of thrown.
 */
public static String  _pdialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md) throws Exception{
JavaObject _y1javaobj = null;
try {
_y1javaobj = new JavaObject();
_y1javaobj.InitializeContext(processBA);
if ((_y1javaobj.RunMethod("isRTL",(Object[]) anywheresoftware.b4a.keywords.Common.Null).equals((Object)(anywheresoftware.b4a.keywords.Common.True)))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._progressdialog = _md.Show();
 }else {
mostCurrent._progressdialog = _md.ContentGravity(_md.GRAVITY_END).ButtonsGravity(_md.GRAVITY_END).TitleGravity(_md.GRAVITY_END).ItemsGravity(_md.GRAVITY_END).ButtonStackedGravity(_md.GRAVITY_END).Show();
 };
mostCurrent._progressdialog.setCurrentProgress((int) (0));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Percent is progress over max times 100, and size is max in MiB, rounded. Example: 5242880 of
 * 20971520 bytes gives 25 and "20 MB".
 */
public static String  _retrofit_onprogressupdate(long _progress,long _maxprogress,boolean _done) throws Exception{
try {
mostCurrent._progressdialog.setCurrentProgress((int) (((double) (_progress)/(double)_maxprogress)*100));
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...\n\u062d\u062c\u0645 : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.Round((double) (_maxprogress/(double)1024/(double)1024))))+" MB"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * Any failure only stops the refresh spinner.
 */
public static String  _retrofits_onfailure(String _error) throws Exception{
try {
mostCurrent._ref.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
return "";
}
/**
 * Reads the body once, then branches on the Sender, compared with five tags. Unsuccessful
 * responses are ignored.
 */
public static String  _retrofits_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _j = null;
BA.IterableList _md = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _h = null;
String _owner = "";
String _content = "";
String _jalali = "";
String _owner_pic = "";
String _description = "";
int _i = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _pss = null;
ARResponseBody _r = null;
String _sf = "";
_j = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.True) { 
_r = new ARResponseBody();
_r.setObject((okhttp3.ResponseBody)(_response.body()));
_sf = _r.string();
// Tag order gives cat 0, like 1, comments 2, comments2 3 and commentssend 4; like and commentssend
// do nothing here.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"cat","like","comments","comments2","commentssend")) {
case 0: {
// Marks this video as viewed with a file named after its id.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/viws",mostCurrent._actvideos._videoid,"dd");
 break; }
case 1: {
 break; }
case 2: {
try {
// The comments body must be a JSON array of objects with owner, date, owner_pic and content; rows
// are appended in array order.
_j.Initialize(_sf);
_md = new anywheresoftware.b4a.objects.collections.List();
_md = _j.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_owner = "";
_content = "";
_jalali = "";
_owner_pic = "";
_i = 0;
{
final int step58 = 1;
final int limit58 = (int) (_md.getSize()-1);
_i = (int) (0) ;
for (;(step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58) ;_i = ((int)(0 + _i + step58))  ) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_md.Get(_i)));
_owner = BA.ObjectToString(_map1.Get((Object)("owner")));
_jalali = BA.ObjectToString(_map1.Get((Object)("date")));
_owner_pic = BA.ObjectToString(_map1.Get((Object)("owner_pic")));
_content = BA.ObjectToString(_map1.Get((Object)("content")));
// Comments are stored flattened in the same owner, date, content, owner_pic order that
// _lv_onbindviewholder splits. Both sides must change together.
mostCurrent._commentlist.Add((Object)(_owner+"\u001f"+_jalali+"\u001f"+_content+"\u001f"+_owner_pic));
// The list is refreshed and the spinner hidden on every iteration, and the spinner once more after
// the loop, for an empty array.
mostCurrent._lv.notifyDataSetChanged();
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e41) {
			// A body that is not an array is read again as an object, and its description is
			// checked for the server's rejection text.
			processBA.setLastException(e41);
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
try {
_j.Initialize(_sf);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _j.NextObject();
BA.ObjectToString(_map1.Get((Object)("result")));
_description = BA.ObjectToString(_map1.Get((Object)("description")));
// That description opens the non-cancelable neshast dialog, whose only button returns the user to
// main.
if ((_description).equals("you are not allowed!")) { 
_pss = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_pss.Initialize(mostCurrent.activityBA,"neshast");
_pss.Content(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u0627\u06cc\u0646 \u0646\u0634\u0633\u062a \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."));
_pss.ContentGravity(_pss.GRAVITY_CENTER);
_pss.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).WidgetColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).PositiveColor(0xff444444).NegativeColor(0xff444444).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).Cancelable(anywheresoftware.b4a.keywords.Common.False).PositiveText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u062f\u0648\u0628\u0627\u0631\u0647"));
_dialogs_rtl(_pss);
 };
 } 
       catch (Exception e63) {
			processBA.setLastException(e63); };
 };
 break; }
// Merge for a refresh: entries already in _commentlist (exact string match) are skipped, and new
// ones are collected in _h.
case 3: {
try {
_h = new anywheresoftware.b4a.objects.collections.List();
_h.Initialize();
_j.Initialize(_sf);
_md = new anywheresoftware.b4a.objects.collections.List();
_md = _j.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_owner = "";
_content = "";
_jalali = "";
_owner_pic = "";
_i = 0;
{
final int step86 = 1;
final int limit86 = (int) (_md.getSize()-1);
_i = (int) (0) ;
for (;(step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86) ;_i = ((int)(0 + _i + step86))  ) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_md.Get(_i)));
_owner = BA.ObjectToString(_map1.Get((Object)("owner")));
_jalali = BA.ObjectToString(_map1.Get((Object)("date")));
_owner_pic = BA.ObjectToString(_map1.Get((Object)("owner_pic")));
_content = BA.ObjectToString(_map1.Get((Object)("content")));
// The match is on the whole flattened string, so a changed field makes an entry count as new.
if (mostCurrent._commentlist.IndexOf((Object)(_owner+"\u001f"+_jalali+"\u001f"+_content+"\u001f"+_owner_pic))==-1) { 
_h.Add((Object)(_owner+"\u001f"+_jalali+"\u001f"+_content+"\u001f"+_owner_pic));
 };
 }
};
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._ref.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// New entries go to the front in response order. Example: with 3 stored and 5 returned, 3 of them
// already stored, 2 are inserted at index 0.
mostCurrent._commentlist.AddAllAt((int) (0),_h);
// More than one new entry refreshes the whole list, any new entry also notifies position 1, and
// none refreshes the whole list.
if (_h.getSize()>1) { 
mostCurrent._lv.notifyDataSetChanged();
 };
if (_h.getSize()!=0) { 
mostCurrent._lv.notifyItemInserted((int) (1));
 }else {
mostCurrent._lv.notifyDataSetChanged();
 };
 } 
       catch (Exception e139) {
			processBA.setLastException(e139);
try {
mostCurrent._ref.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e141) {
			processBA.setLastException(e141); };
 };
 break; }
}
;
 };
return "";
}
/**
 * Keeps the likdari marker in step with the server: error 0 creates it and any other value deletes
 * it. _down_click and _flot4_click check that marker.
 */
public static String  _retrofitsa_onhttpresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
ARResponseBody _r = null;
String _sf = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
try {
_r = new ARResponseBody();
_r.setObject((okhttp3.ResponseBody)(_response.body()));
_sf = _r.string();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_sf);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _jp.NextObject();
if ((int)(BA.ObjectToNumber(_mp.Get((Object)("error"))))==0) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"likdari","");
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"likdari")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"likdari");
 };
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
return "";
}
/**
 * Stops the spinner right away; neither direction loads anything here.
 */
public static String  _rl_onrefresh(int _direction) throws Exception{
mostCurrent._ref.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_direction,mostCurrent._ref.DIRECTION_TOP,mostCurrent._ref.DIRECTION_BOTTOM)) {
case 0: {
 break; }
case 1: {
 break; }
}
;
return "";
}
/**
 * On API 21 and above the label's background becomes a ripple in colour 0x78000000, with no
 * content or mask drawable.
 */
public static String  _set_ripple(anywheresoftware.b4a.objects.LabelWrapper _b) throws Exception{
JavaObject _panel = null;
JavaObject _colorstatelist = null;
JavaObject _ripple = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_panel = new JavaObject();
_panel.setObject((java.lang.Object)(_b.getObject()));
_colorstatelist = new JavaObject();
_colorstatelist.InitializeStatic("android.content.res.ColorStateList");
_ripple = new JavaObject();
_ripple.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_colorstatelist.RunMethod("valueOf",new Object[]{(Object)(((int)0x78000000))}),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null});
_panel.RunMethod("setBackground",new Object[]{_ripple.getObject()});
 };
return "";
}
/**
 * Same ripple as _set_ripple, set as the image drawable of an ImageView.
 */
public static String  _set_ripple2(anywheresoftware.b4a.objects.ImageViewWrapper _b) throws Exception{
JavaObject _panel = null;
JavaObject _colorstatelist = null;
JavaObject _ripple = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_panel = new JavaObject();
_panel.setObject((java.lang.Object)(_b.getObject()));
_colorstatelist = new JavaObject();
_colorstatelist.InitializeStatic("android.content.res.ColorStateList");
_ripple = new JavaObject();
_ripple.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_colorstatelist.RunMethod("valueOf",new Object[]{(Object)(((int)0x78000000))}),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null});
_panel.RunMethod("setImageDrawable",new Object[]{_ripple.getObject()});
 };
return "";
}
/**
 * JavaObject with InitializeContext targets this activity, so the call reaches the instance method
 * setPanelRadii.
 */
public static String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _colorstart,float[] _radii) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_pnl.getObject()),(Object)(_colorstart),(Object)(_radii)});
return "";
}
/**
 * Loads the thumbnail into a target that raises events under the "Glide" prefix, reaching
 * _glide_onresourceready.
 */
public static String  _share_click() throws Exception{
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._actvideos._videoimg).Into2(mostCurrent.activityBA,"Glide","");
return "";
}
/**
 * Non-cancelable and not auto-dismissed, so only a button reaction closes it; under the Dialoger
 * prefix, the negative button finishes this screen.
 */
public static String  _showertegha_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdd = null;
_mdd = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdd.Initialize(mostCurrent.activityBA,"Dialoger");
_mdd.Title(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"));
_mdd.Content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0631\u062a\u0642\u0627\u0621 \u062f\u0647\u06cc\u062f."));
_mdd.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).Cancelable(anywheresoftware.b4a.keywords.Common.False).PositiveColor(0xff444444).NegativeColor(0xff444444).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0642\u0627\u0621"));
_dialogs_rtl(_mdd);
return "";
}
/**
 * Longer text but the same Dialoger prefix and styling, so its buttons behave as in
 * _showertegha_dialog.
 */
public static String  _showertegha2_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdd = null;
_mdd = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdd.Initialize(mostCurrent.activityBA,"Dialoger");
_mdd.Title(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc"));
_mdd.Content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0631\u062a\u0642\u0627\u0621 \u062f\u0647\u06cc\u062f.\n\u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646 \u0635\u0648\u0631\u062a \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0648\u06cc\u062f\u0626\u0648 \u0647\u0627 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f."));
_mdd.Typeface((android.graphics.Typeface)(mostCurrent._main._iransans.getObject()),(android.graphics.Typeface)(mostCurrent._main._iransans.getObject())).BackgroundColor(0xffF2F2F2).ContentColor(0xff757575).BackgroundColor(0xffF2F2F2).TitleColor(0xff414141).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).Cancelable(anywheresoftware.b4a.keywords.Common.False).PositiveColor(0xff444444).NegativeColor(0xff444444).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644")).PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0642\u0627\u0621"));
_dialogs_rtl(_mdd);
return "";
}
/**
 * Every 200 ms in portrait the player is put back at top 25% and height 40% if anything moved it;
 * in landscape only its top is set to 0.
 */
public static String  _timer1_tick() throws Exception{
if (_getorientation()==1) { 
if (mostCurrent._bvp.getHeight()!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)) { 
mostCurrent._bvp.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
 };
if (mostCurrent._bvp.getTop()!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)) { 
mostCurrent._bvp.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 };
 }else {
if (mostCurrent._bvp.getTop()!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA)) { 
mostCurrent._bvp.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
 };
 };
return "";
}
// Invoked through JavaObject from _setpanelradii.
public void setPanelRadii(View view, int color, float[] radii) {
    // Both gradient colours are the same, so the fill is solid and only the corner radii shape it.
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color});
    drawable.setCornerRadii(radii);
    // setBackground exists from API 16; older versions use setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= 16) {
        view.setBackground(drawable);
    } else {
        view.setBackgroundDrawable(drawable);
    }
}
// Invoked through JavaObject by the dialog helpers to pick the gravity.
public static boolean  isRTL() {
// Decides from the default locale, which is the value the dialog helpers use.
return isRTL(Locale.getDefault());
}
public static boolean  isRTL(Locale locale) {
// Only the first character of the locale's display name is checked: a name starting with a Hebrew
// or Arabic-script letter yields true, and "English" yields false.
final byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
 
}
}
