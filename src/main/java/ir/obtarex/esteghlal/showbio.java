/*
 * Shows one news item as a scrolling page. On create it restores the saved font size, loads the
 * layouts, places a blurred and a circular copy of the header picture, and requests the news body
 * over HTTP. The response handler adds the content label, sizes the scroll panel through _toolbar
 * and queues Justify_Text. Page state lives in static fields and in fields of mostCurrent, and
 * every content step places its view at the running offset _toptemp and then advances it, so views
 * must be added in reading order. The Android lifecycle callbacks are forwarded to the BA runtime
 * as named events such as activity_create, activity_resume and activity_pause.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.os.Bundle;
import android.text.Layout;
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.heightlabel;

import com.glide.transformation.VelriLixTransformation;
import com.velrilix.VelriLix;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import ir.SolleRen.Justify.teameightjustify;
import ir.torrovik.arretrofit.ARCall;
import ir.torrovik.arretrofit.ARFileClient;
import ir.torrovik.arretrofit.ARResponse;
import ir.torrovik.arretrofit.ARResponseBody;
import ir.torrovik.arretrofit.ARRetrofit;
import ir.solleren.projectssupport.T8Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

import wir.hitex.recycler.Hitex_Utils;

public class showbio extends AppCompatActivity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * Set in onPause only when the activity is not finishing, and cleared in onDestroy; a later
	 * onCreate finishes the instance it still points to, so only one showbio stays open.
	 */
	public static WeakReference<Activity> previousOne;

	public static boolean isRTL () {
		return isRTL (Locale.getDefault());
	}

	public static boolean isRTL (Locale locale) {
		// Only the first character of the locale's display name decides. For example, a name
		// starting with an Arabic-script letter has DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC and gives
		// true, while a Latin first letter gives false.
		final int directionality = Character.getDirectionality( locale.getDisplayName().charAt(0));

		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
				|| directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}
    /**
     * The instance currently in front: set in onCreate and onResume and cleared in onPause. The
     * static subs below reach every view through it, so they only work while an instance is
     * current.
     */
    public static showbio mostCurrent;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and then kept for all later instances; every
	 * callback and event below is raised through it.
	 */
	public static BA processBA;
	/**
	 * Created in afterFirstLayout, so it stays null until the first layout pass; onResume relies
	 * on that null to tell a pending create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	     ArrayList<B4AMenuItem> menuItems;
	 static boolean afterFirstLayout;
	 static boolean isFirst = true;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance creates the process-wide BA and sets the layout scale from the screen
		// density. Later instances skip that and instead finish the instance recorded in
		// previousOne, unless it is this same activity.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.showbio");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showbio).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, and the shared
        // activityBA reference is cleared until the new one is built there.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
            processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts 5 ms later only when startFromActivity returns true; the same wl object
        // is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured height
	 * and width into its layout params and runs afterFirstLayout once. It stops at once if that
	 * already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and the activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order. _globals therefore resets the page fields and creates the
	 * wrappers before the create code fills them.
	 */
	private void afterFirstLayout() {
        // A newer instance can become current while layout was pending; this instance then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.showbio");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.showbio", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showbio) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can end with another instance current; resume is
		// then not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showbio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection so that onCreateOptionsMenu runs again and
        // picks up items added during create, such as the share item from _add2toolbar_sub.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * The list is created on first use, so it stays null when no item was added, and
	 * onCreateOptionsMenu then returns false.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; any
            // reflection failure is printed and ignored.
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
		// Each stored item becomes a menu entry. When addToBar is set, setShowAsAction(1) is
		// called. A click raises the item's event name in lower case plus _click, so the share
		// item raises share_click, which is _share_click.
		for (B4AMenuItem bmi : menuItems) {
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
        // Only this one item id is handled here, by raising activity_actionbarhomeclick; every
        // other id goes to the superclass, while entries built in onCreateOptionsMenu use their
        // own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Raises eventName_click from the UI thread with the item title as sender, and always reports
	 * the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target class when CallSubDelayed2 queues Justify_Text and when the zoom subs
     * restart the page.
     */
    public static Class<?> getObject() {
		return showbio.class;
	}
    /**
     * Cached results of whether activity_keypress and activity_keyup subs exist; null means the
     * lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is posted to run later and is consumed at once. Other keys
			// run synchronously and reach the superclass only when the handler returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result for
			// back finishes the activity, and false for any other key lets the system handle it.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key, and only false falls
			// through to the superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout created _activity, or when a newer instance is
        // already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showbio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, mostCurrent is null, so static subs that read it
        // would find no instance.
        mostCurrent = null;
        // Only a pause that is not finishing records this instance, so that the next onCreate can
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly. ResumeMessage drops it if
        	// another instance has become current by the time it runs.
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
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showbio) Resume **");
		    if (mostCurrent != null)
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data){
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission, with its name and
            // whether its grant code is 0, i.e. granted; two permissions give two events.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure is rethrown unchecked, so create stops if that call cannot be made.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _picurl = "";
public static String _videolink = "";
public static boolean _isdowned = false;
public static String _postimg = "";
public static String _soundurl = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nazarat_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldark = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pe = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbartemp = null;
public com.velrilix.VelriLix _glide = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltoolbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmatlab = null;
/**
 * Running y offset in pixels inside the scroll panel. Every content add uses it as the top and
 * then advances it. _globals starts it at 80% of the screen width, e.g. 864 px on a 1080 px wide
 * screen, so content begins below the header.
 */
public static int _toptemp = 0;
public static int _titelhaghttemp = 0;
/**
 * Set once a title has been drawn. _addtitle_sub adds a title only while it is false, and
 * SUB_TITLE and TABLE entries also set it.
 */
public static boolean _titletemp = false;
public static String _name = "";
/**
 * List of "value#TYPE" strings read by _addviewtosv_sub.
 */
public anywheresoftware.b4a.objects.collections.List _map = null;
public static String _firstimg = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlprb = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
/**
 * Text size of the body. It is read from the fsize file on create, and each zoom tap changes it by
 * 2.
 */
public static int _fsize = 0;
public static String _foldername = "";
public static boolean _canshare = false;
public static boolean _firstpicshow = false;
/**
 * Maps each tappable content ImageView object to its image link, so that img_click can look up the
 * tapped view.
 */
public anywheresoftware.b4a.objects.collections.Map _imglisnks = null;
public static String _comment = "";
public static boolean _downtost = false;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _flot = null;
public anywheresoftware.b4a.objects.LabelWrapper _flot2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _flot3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _flot4 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldown = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpos = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seekbar = null;
public static boolean _ispus = false;
public anywheresoftware.b4a.objects.collections.Map _downmap = null;
public anywheresoftware.b4a.objects.collections.Map _favmap = null;
/**
 * Collects the text of every content piece added, each after a newline; _share_click sends it
 * after the news title.
 */
public static String _alltext = "";
public b4a.example.heightlabel _hlbl = null;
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
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
/**
 * Releases the media player on every pause; an exception from Release is recorded instead of
 * thrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_ispus = Common.False;
try {
mostCurrent._mpo.Release();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds one menu item with the share drawable, its title styled black in main's font through
 * _menu_change. The final True asks for it on the bar, and its event name share makes taps raise
 * share_click.
 */
public static String  _add2toolbar_sub() throws Exception{
BitmapDrawable _bd = null;
XmlLayoutBuilder _xml = null;
_xml = new XmlLayoutBuilder();
_bd = new BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("baseline_share_white_24")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(_menu_change("اشتراک گذاری",Colors.Black,main._iransans).getObject()),"share",_bd.getBitmap(),Common.True);
return "";
}
public static String  _addtitle_sub(String _title,String _subtitle) throws Exception{
LabelWrapper _lbltitle = null;
Hitex_Utils _hu = null;
// Only the first call draws anything; after it, _titletemp stays true until _globals resets it on
// the next create.
if (_titletemp==Common.False) { 
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTypeface(TypefaceWrapper.CreateNew(main._iransansbold.getObject(),TypefaceWrapper.STYLE_BOLD));
_lbltitle.setColor(Colors.White);
_lbltitle.setTextColor(Colors.ARGB((int) (255),(int) (4),(int) (0),(int) (153)));
_lbltitle.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
_lbltitle.setTextSize((float) (23));
_lbltitle.setGravity(Gravity.RIGHT);
// The label is first added 60% of the width tall and then shrunk to the height Hitex_Utils
// measures for its text. For example, a title measured at 80 px moves _toptemp from 864 to 944.
mostCurrent._scrollview1.getPanel().AddView((View)(_lbltitle.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_hu = new Hitex_Utils();
_lbltitle.setHeight((int) (_hu.GetTextHeight(_lbltitle)));
_lbltitle.setHeight(_lbltitle.getHeight());
_toptemp = (int) (_toptemp+_lbltitle.getHeight());
_titletemp = Common.True;
_titelhaghttemp = _lbltitle.getHeight();
 };
return "";
}
// Builds the page from the "value#TYPE" entries in map
public static String  _addviewtosv_sub() throws Exception{
ImageViewWrapper _img = null;
ImageViewWrapper _img2 = null;
LabelWrapper _l = null;
String _txt = "";
LabelWrapper _lbl = null;
int _cll = 0;
String[] _me = null;
String _tg = "";
String[] _lok = null;
LabelWrapper _lblme = null;
_canshare = Common.True;
final int limit23 = (int) (mostCurrent._map.getSize()-1);
for (int _i = 0 ; _i <= limit23; _i++) {
// Each entry is split on '#'. An entry without a second part falls back to TEXT through the caught
// index exception, so "hello" is treated like "hello#TEXT".
_me = Regex.Split("#",BA.ObjectToString(mostCurrent._map.Get(_i)));
try {
_tg = _me[(int) (1)];
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);_tg = "TEXT";};
// The case index follows the listed names: IMG 0, CAPTION 1, TEXT 2, SUB_TITLE 3, TABLE 4. Any
// other tag reaches default and adds nothing.
switch (BA.switchObjectToInt(_tg,"IMG","CAPTION","TEXT","SUB_TITLE","TABLE")) {
case 0: {
_txt = _me[(int) (0)];
// An image entry adds nothing when its value is one fixed site address, empty, or the text Null.
if (!(_me[(int) (0)]).equals("http://www.beytoote.com") && !(_me[(int) (0)]).equals("") && _me[(int) (0)] != null && !(_me[(int) (0)]).equals("Null")) { 
// the first picture is skipped, it is shown in the header
if (!_firstpicshow) { 
_firstpicshow = Common.True;
break;
 };
// Two image views 60% of the width tall are placed at the same top. The first is named img, so it
// raises img_click, and it is keyed in imglisnks to the link. The second is drawn above it with
// FILL gravity.
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_img.setColor(Colors.LightGray);
mostCurrent._scrollview1.getPanel().AddView((View)(_img.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._imglisnks.Put((Object)(_img.getObject()),(Object)(_txt));
_img2 = new ImageViewWrapper();
_img2.Initialize(mostCurrent.activityBA,"");
_img2.setGravity(Gravity.FILL);
mostCurrent._scrollview1.getPanel().AddView((View)(_img2.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
 };
 break; }
case 1: {
// In every text case, values of two characters or fewer are dropped without moving _toptemp.
if (_me[(int) (0)].length()>2) { 
_txt = _me[(int) (0)];
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_convert_fa2en(_txt)));
_alltext = _alltext+"\n"+_convert_fa2en(_txt);
_lbl.setTypeface(main._iransans.getObject());
_lbl.setColor(Colors.RGB((int) (234),(int) (209),(int) (212)));
_lbl.setTextColor(Colors.ARGB((int) (255),(int) (22),(int) (13),(int) (108)));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5))});
_lbl.setTextSize((float) (15));
_lbl.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((View)(_lbl.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// Height comes from heightlabel for the converted text at size 15 and line factor 1.2, then 5 dip
// is added. The next view starts 5% of the width lower, e.g. 54 px on a 1080 px screen.
_lbl.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_txt),_lbl,main._iransans,(int) (15),Gravity.CENTER,(float) (1.2))));
_lbl.setHeight((int) (_lbl.getHeight()+Common.DipToCurrent((int) (5))));
_toptemp = (int) (_toptemp+_lbl.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
};
 break; }
case 2: {
if (_me[(int) (0)].length()>2) { 
_txt = _me[(int) (0)];
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_convert_fa2en(_txt)));
_alltext = _alltext+"\n"+_convert_fa2en(_txt);
_lbl.setTypeface(main._iransans.getObject());
_lbl.setTextColor(Colors.Black);
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_lbl.setTextSize((float) (14));
_lbl.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_lbl.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_txt),_lbl,main._iransans,(int) (14),Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_lbl.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 };
 break; }
case 3: {
// Unlike the other text cases, a subtitle sets _titletemp, so a later _addtitle_sub adds nothing,
// and no gap follows it.
if (_me[(int) (0)].length()>2) { 
_txt = _me[(int) (0)];
_titletemp = Common.True;
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_convert_fa2en(_txt)));
_alltext = _alltext+"\n"+_convert_fa2en(_txt);
_lbl.setTypeface(main._iransans.getObject());
_lbl.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_lbl.setTextSize((float) (17));
_lbl.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_lbl.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_txt),_lbl,main._iransans,(int) (17),Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_lbl.getHeight());
 };
 break; }
case 4: {
if (_me[(int) (0)].length()>2) { 
_titletemp = Common.True;
try {
// a table row is "key@value", drawn as two cells
_lok = Regex.Split("@",_me[(int) (0)]);
// Row shading alternates by the index parity of the entry. IndexOf returns the first equal entry,
// so two identical rows get the same shade.
if (mostCurrent._map.IndexOf(mostCurrent._map.Get(_i))%2==0) { 
_cll = (int) (0xfff7f7f7);
 }else {
_cll = (int) (0xffebebeb);
 };
// The value after '@' goes in the left half and the key in the right half. An entry without '@'
// throws at _lok[1] before any view is added, so the row is skipped.
_l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_convert_fa2en(_lok[(int) (1)])));
_l.setTypeface(main._iransans.getObject());
_l.setColor(_cll);
_l.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_l.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_l.setTextSize((float) (17));
_l.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_l.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (49.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_l.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_lok[(int) (1)]),_l,main._iransans,(int) (17),Bit.Or(Gravity.RIGHT,Gravity.CENTER),(float) (1.2))));
_lblme = new LabelWrapper();
_lblme.Initialize(mostCurrent.activityBA,"");
_lblme.setText(BA.ObjectToCharSequence(_convert_fa2en(_lok[(int) (0)])));
_lblme.setTypeface(main._iransans.getObject());
_lblme.setColor(_cll);
_lblme.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_lblme.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_lblme.setTextSize((float) (17));
_lblme.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_lblme.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_lblme.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_lok[(int) (0)]),_lblme,main._iransans,(int) (17),Bit.Or(Gravity.RIGHT,Gravity.CENTER),(float) (1.2))));
// The left cell takes the right cell's height so the two cells line up; the next row starts 0.5%
// of the width lower.
_l.setHeight(_lblme.getHeight());
_toptemp = (int) (_toptemp+_lblme.getHeight()+Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA));
_alltext = _alltext+"\n"+_lok[(int) (0)]+" : "+_lok[(int) (1)];
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);}
 };
 break; }
default: {
 break; }
 };
 };
return "";
}
public static String  _bring_up(ConcreteViewWrapper _v) throws Exception{
T8Phone _t = null;
JavaObject _jo = null;
_t = new T8Phone();
// Above API 20, the view is raised by giving it an 8 dip elevation through JavaObject; on older
// versions it is moved to the front of its parent instead.
if (_t.getSdkVersion()>20) { 
_jo = new JavaObject();
_jo.setObject(_v.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)((float) Common.DipToCurrent((int) (8)))});
 }else {
_v.BringToFront();
 };
return "";
}
// Replaces Latin digits with Persian digits
public static String  _convert_fa2en(String _mystring) throws Exception{
// Each Latin digit is replaced in turn, e.g. "15" becomes the two Persian digits one and five; all
// other characters are kept.
return _mystring.replace("0","۰").replace("1","۱").replace("2","۲").replace("3","۳").replace("4","۴").replace("5","۵").replace("6","۶").replace("7","۷").replace("8","۸").replace("9","۹");
}
public static String  _converttickstotimestring_sub(long _ticks) throws Exception{
int _hours = 0;
double _millis = 0;
int _minutes = 0;
int _seconds = 0;
String _out = "";
// Minutes are taken within the hour and seconds within the minute, and only those two appear in
// the output, each as two digits. For example, 125000 ticks gives 2 and 5, so "02:05"; 3725000
// ticks also gives "02:05".
_hours = (int) (_ticks/(double)DateTime.TicksPerHour);
_millis = _ticks%DateTime.TicksPerHour;
_minutes = (int) (_millis/(double)DateTime.TicksPerMinute);
_millis = _ticks%DateTime.TicksPerMinute;
_seconds = (int) (_millis/(double)DateTime.TicksPerSecond);
_out = Common.NumberFormat(_minutes,(int) (2),(int) (0))+":"+Common.NumberFormat(_seconds,(int) (2),(int) (0));
return _out;
}
public static String  _disable_scroolbarh(ScrollViewWrapper _s1) throws Exception{
Reflection _cs = null;
_cs = new Reflection();
_cs.Target = (Object)(_s1.getObject());
// Calls setVerticalScrollBarEnabled(false) on the scroll view through reflection, passing the
// boolean as text with its type name.
_cs.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(Common.False),"java.lang.boolean");
return "";
}
public static String  _retrofits_onfailure(String _error) throws Exception{
// On a failed request the progress panel is hidden and label1 and label2 are shown; clicking
// label2 sends the request again.
mostCurrent._pnlprb.setVisible(Common.False);
mostCurrent._label1.setVisible(Common.True);
mostCurrent._label2.setVisible(Common.True);
return "";
}
// Draws the bitmap into the image view, cropped to fill it
public static String  _fitcenter_bitmap(ImageViewWrapper _image, CanvasWrapper.BitmapWrapper _bm) throws Exception{
CanvasWrapper _canvas = null;
CanvasWrapper.RectWrapper _r1 = null;
CanvasWrapper.RectWrapper _r2 = null;
int _top = 0;
_canvas = new CanvasWrapper();
_canvas.Initialize((View)(_image.getObject()));
_r1 = new CanvasWrapper.RectWrapper();
_r2 = new CanvasWrapper.RectWrapper();
_r1.Initialize((int) (0),(int) (0),_image.getWidth(),_image.getHeight());
// Aspect ratios are compared. When the bitmap is wider than the view, equal margins are cut from
// its left and right; otherwise they are cut from its top and bottom. Example: a 1000x500 bitmap
// into a 400x400 view gives (1000-1*500)/2 = 250, so source x 250 to 750 fills the view.
if (_bm.getWidth()/(double)_bm.getHeight()>_image.getWidth()/(double)_image.getHeight()) { 
_top = (int) ((_bm.getWidth()-(_image.getWidth()/(double)_image.getHeight())*_bm.getHeight())/(double)2);
_r2.Initialize(_top,(int) (0),(int) (_bm.getWidth()-_top),_bm.getHeight());
_canvas.DrawBitmap((android.graphics.Bitmap)(_bm.getObject()),(android.graphics.Rect)(_r2.getObject()),(android.graphics.Rect)(_r1.getObject()));
 }else {
_top = (int) ((_bm.getHeight()-(_image.getHeight()/(double)_image.getWidth())*_bm.getWidth())/(double)2);
_r2.Initialize((int) (0),_top,_bm.getWidth(),(int) (_bm.getHeight()-_top));
_canvas.DrawBitmap((android.graphics.Bitmap)(_bm.getObject()),(android.graphics.Rect)(_r2.getObject()),(android.graphics.Rect)(_r1.getObject()));
 };
_image.Invalidate();
return "";
}
public static String  _flot2_click() throws Exception{
return "";
}
public static String  _force_ltrsupported4view(ConcreteViewWrapper _v) throws Exception{
JavaObject _r = null;
JavaObject _rf = null;
_r = new JavaObject();
_rf = new JavaObject();
_rf.InitializeStatic("android.view.View");
// SDK_INT is read through reflection, and the direction is set only above 16; older versions are
// left unchanged. The RTL helper below works the same way.
if (BA.ObjectToNumber(_r.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_r.setObject(_v.getObject());
_r.RunMethod("setLayoutDirection",new Object[]{_rf.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
public static String  _force_rtlsupported4view(ConcreteViewWrapper _v) throws Exception{
JavaObject _r = null;
JavaObject _rf = null;
_r = new JavaObject();
_rf = new JavaObject();
_rf.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_r.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_r.setObject(_v.getObject());
_r.RunMethod("setLayoutDirection",new Object[]{_rf.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Builds the page from one JSON object with thumbnail, images, title and content fields, using _fs
 * as the body text size.
 */
public static String  _from_cacht(String _jsoncht,int _fs) throws Exception{
JSONParser _jp = null;
Map _sm = null;
List _imglis = null;
String _thumbnail = "";
int _limg = 0;
String _title = "";
String _content = "";
String _paras = "";
String[] _txt = null;
String[] _parts = null;
String _me = "";
LabelWrapper _lbl = null;
ImageViewWrapper _img = null;
ImageViewWrapper _img2 = null;
PanelWrapper _plm = null;
AppCompatBase _ac = null;
PanelWrapper _pnlback = null;
LabelWrapper _lblside1 = null;
LabelWrapper _lblside2 = null;
_jp = new JSONParser();
_jp.Initialize(_jsoncht);
_sm = new Map();
_sm = _jp.NextObject();
_thumbnail = BA.ObjectToString(_sm.Get((Object)("thumbnail")));
_imglis = new List();
_imglis.setObject((java.util.List)(_sm.Get((Object)("images"))));
_limg = _imglis.getSize();
for (int _i = 0 ; _i < _limg; _i++) {
_me = BA.ObjectToString(_imglis.Get(_i));
 };
_title = BA.ObjectToString(_sm.Get((Object)("title")));
_content = BA.ObjectToString(_sm.Get((Object)("content")));
// drop empty lines of the content
_txt = Regex.Split("\n",_content);
_paras = "";
for (int _i = 0 ; _i <= _txt.length-1; _i++) {
// Lines of length 0 or 1 are dropped, and each kept line is appended after a newline. For example,
// "ab\n\ncd" becomes "\nab\ncd".
if (_txt[_i].length()>1) { 
_paras = _paras+"\n"+_txt[_i];
 };
 };
Common.DoEvents();
_addtitle_sub(_title,"");
// each <span> segment is either text, an image, a video or an audio file
_parts = Regex.Split("<span>",_paras);
for (int _i = 0 ; _i <= _parts.length-1; _i++) {
// A part with none of the markers .mp3, .mp4, img or caption is plain text. If it is longer than
// two characters, it becomes a label sized from its own text, and Justify_Text is queued with it
// through CallSubDelayed2, so it runs later from the message queue.
if (!_parts[_i].contains(".mp3") && !_parts[_i].contains(".mp4") && !_parts[_i].contains("img") && !_parts[_i].contains("caption")) { 
if (_parts[_i].length()>2) { 
_me = _parts[_i];
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_convert_fa2en(_me)));
_alltext = _alltext+"\n"+_convert_fa2en(_me);
_lbl.setTypeface(main._iransans.getObject());
_lbl.setTextColor(Colors.Transparent);
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (25)),(int) (0),Common.DipToCurrent((int) (25)),(int) (0)});
_lbl.setTextSize((float) (_fs));
_lbl.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_lbl.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_lbl.getText()),_lbl,main._iransans,_fs,Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_lbl.getHeight());
Common.CallSubDelayed2(processBA,getObject(),"Justify_Text",(Object)(_lbl));
 };
 }else {
// A part that matches only caption reaches this branch but none of the checks below, so it adds
// nothing.
if (_parts[_i].contains("img")) { 
// An image part gets three stacked views: a transparent image, a translucent white panel, and the
// tappable img view keyed to the src path. The next view starts 62% of the width lower, leaving 2%
// between.
_me = _getimage_path(_parts[_i]);
if (!_parts[_i].equals("")) { 
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setColor(Colors.Transparent);
mostCurrent._scrollview1.getPanel().AddView((View)(_img.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_plm = new PanelWrapper();
_plm.Initialize(mostCurrent.activityBA,"");
_plm.setColor((int) (0xc8ffffff));
mostCurrent._scrollview1.getPanel().AddView((View)(_plm.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_img2 = new ImageViewWrapper();
_img2.Initialize(mostCurrent.activityBA,"img");
_img2.setColor(Colors.Transparent);
mostCurrent._scrollview1.getPanel().AddView((View)(_img2.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._imglisnks.Put((Object)(_img2.getObject()),(Object)(_me));
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (62),mostCurrent.activityBA));
 };
 };
if (_parts[_i].contains(".mp4")) { 
// Only the last video path found is kept in _videolink; no view is drawn for it here.
_videolink = _getmp4_path(_parts[_i]);
 };
if (_parts[_i].contains(".mp3")) { 
_soundurl = _getmp3_path(_parts[_i]);
if (!_parts[_i].equals("")) { 
// audio player row: play, duration, seekbar, position and download
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(Colors.LightGray);
mostCurrent._scrollview1.getPanel().AddView((View)(_pnlback.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_ac = new AppCompatBase();
_lblside1 = new LabelWrapper();
_lblside1.Initialize(mostCurrent.activityBA,"");
_lblside1.setColor((int) (0xffbcbcbc));
mostCurrent._scrollview1.getPanel().AddView((View)(_lblside1.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lblside2 = new LabelWrapper();
_lblside2.Initialize(mostCurrent.activityBA,"");
_lblside2.setColor((int) (0xffbcbcbc));
mostCurrent._scrollview1.getPanel().AddView((View)(_lblside2.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// lblplay, lbldown, lbldur, lblpos and seekbar are activity fields, not locals. When several mp3
// parts appear, they end up bound to the views of the last audio row built.
mostCurrent._lblplay.Initialize(mostCurrent.activityBA,"lblplay");
mostCurrent._lblplay.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (57399)))));
mostCurrent._lblplay.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lblplay.setGravity(Gravity.CENTER);
mostCurrent._lblplay.setTextColor(Colors.DarkGray);
mostCurrent._lblplay.setTextSize((float) (20));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lblplay.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_ac.SetClickEffect(mostCurrent.activityBA,(View)(mostCurrent._lblplay.getObject()),Common.False);
mostCurrent._lbldown.Initialize(mostCurrent.activityBA,"lbldown");
mostCurrent._lbldown.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (58052)))));
mostCurrent._lbldown.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lbldown.setGravity(Gravity.CENTER);
mostCurrent._lbldown.setTextColor(Colors.DarkGray);
mostCurrent._lbldown.setTextSize((float) (20));
_ac.SetClickEffect(mostCurrent.activityBA,(View)(mostCurrent._lbldown.getObject()),Common.False);
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lbldown.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lbldur.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldur.setText(BA.ObjectToCharSequence("00:00"));
mostCurrent._lbldur.setTypeface(main._iransans.getObject());
mostCurrent._lbldur.setGravity(Bit.Or(Gravity.LEFT,Gravity.BOTTOM));
mostCurrent._lbldur.setTextColor(Colors.DarkGray);
mostCurrent._lbldur.setTextSize((float) (10));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lbldur.getObject()),Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lblpos.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpos.setText(BA.ObjectToCharSequence("00:00"));
mostCurrent._lblpos.setTypeface(main._iransans.getObject());
mostCurrent._lblpos.setGravity(Bit.Or(Gravity.RIGHT,Gravity.BOTTOM));
mostCurrent._lblpos.setTextColor(Colors.DarkGray);
mostCurrent._lblpos.setTextSize((float) (10));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lblpos.getObject()),Common.PerXToCurrent((float) (52.5),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._seekbar.Initialize(mostCurrent.activityBA,"seekbar");
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._seekbar.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// Keeps the seekbar left to right even though the toolbar is set right to left during create.
_force_ltrsupported4view((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._seekbar.getObject())));
// The audio row is 15% of the width tall, and the offset moves 18%, leaving a 3% gap.
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
 };
 };
 };
 };
// _toolbar must run after the last view is added, because it sizes the scroll panel from the final
// _toptemp.
_toolbar();
mostCurrent._pnlprb.setVisible(Common.False);
_canshare = Common.True;
return "";
}
public static String  _getimage_path(String _me) throws Exception{
Regex.MatcherWrapper _m = null;
String _path = "";
_m = new Regex.MatcherWrapper();
// Takes the text after "src" and "=" up to the next double quote, then drops the first character,
// the opening quote. For example, src="a.jpg" gives a.jpg. No match, or a failure, returns an
// empty string.
_m = Regex.Matcher("src\\s*=\\s*(.+?)\"",_me);
try {
if (_m.Find()) { 
_path = _m.Group((int) (1)).substring((int) (1));};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);_path = "";};
return _path;
}
public static String  _getmp3_path(String _me) throws Exception{
Regex.MatcherWrapper _m = null;
String _path = "";
_m = new Regex.MatcherWrapper();
// Same extraction as _getimage_path, keyed on "mp3" instead of "src".
_m = Regex.Matcher("mp3\\s*=\\s*(.+?)\"",_me);
try {
if (_m.Find()) { 
_path = _m.Group((int) (1)).substring((int) (1));};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);_path = "";};
return _path;
}
public static String  _getmp4_path(String _me) throws Exception{
Regex.MatcherWrapper _m = null;
String _path = "";
_m = new Regex.MatcherWrapper();
// Same extraction as _getimage_path, keyed on "mp4" instead of "src".
_m = Regex.Matcher("mp4\\s*=\\s*(.+?)\"",_me);
try {
if (_m.Find()) { 
_path = _m.Group((int) (1)).substring((int) (1));};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);_path = "";};
return _path;
}
/**
 * Receives the blurred header bitmap requested with Into2 under the Glide event name, and draws it
 * cropped into _img through _fitcenter_bitmap.
 */
public static String  _glide_onresourceready(Object _tag,Object _ressource) throws Exception{
BitmapDrawable _bd = null;
_bd = new BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_ressource));
_fitcenter_bitmap(mostCurrent._img,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bd.getBitmap())));
return "";
}
/**
 * Resets every per-page field and creates fresh wrappers. Because it runs on each create, a
 * reopened page starts again with _toptemp at 80% of the width, an empty _alltext and _titletemp
 * false.
 */
public static String  _globals() throws Exception{
_soundurl = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._nazarat_lbl = new LabelWrapper();
mostCurrent._paneldark = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._img = new ImageViewWrapper();
mostCurrent._img2 = new ImageViewWrapper();
mostCurrent._pe = new PanelWrapper();
mostCurrent._toolbartemp = new PanelWrapper();
mostCurrent._glide = new VelriLix();
mostCurrent._lbltoolbar = new LabelWrapper();
mostCurrent._pnlmatlab = new PanelWrapper();
_toptemp = Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
_titelhaghttemp = (int) (0);
_titletemp = Common.False;
_name = "";
mostCurrent._map = new List();
_firstimg = "";
mostCurrent._pnlprb = new PanelWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
_fsize = (int) (0);
_foldername = "";
_canshare = Common.False;
_firstpicshow = Common.False;
mostCurrent._imglisnks = new Map();
_comment = "";
_downtost = Common.False;
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._flot = new PanelWrapper();
mostCurrent._flot2 = new LabelWrapper();
mostCurrent._flot3 = new PanelWrapper();
mostCurrent._flot4 = new LabelWrapper();
mostCurrent._mpo = new MediaPlayerWrapper();
mostCurrent._lbldown = new LabelWrapper();
mostCurrent._lblplay = new LabelWrapper();
mostCurrent._lbldur = new LabelWrapper();
mostCurrent._lblpos = new LabelWrapper();
mostCurrent._seekbar = new ACSeekBarWrapper();
_ispus = Common.False;
mostCurrent._downmap = new Map();
mostCurrent._favmap = new Map();
_alltext = "";
mostCurrent._hlbl = new heightlabel();
mostCurrent._retrofit = new ARRetrofit();
mostCurrent._call = new ARCall();
mostCurrent._downloader = new ARFileClient();
return "";
}
public static String  _img_click() throws Exception{
ImageViewWrapper _m = null;
// canshare is set only by _addviewtosv_sub (at its start) and _from_cacht (at its end); until
// then taps show a notice instead.
if (_canshare) { 
_m = new ImageViewWrapper();
// Sender is the ImageView that raised img_click, and the map lookup gives the link stored for that
// view when it was added.
_m.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_postimg = BA.ObjectToString(mostCurrent._imglisnks.Get((Object)(_m.getObject())));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("باز کردن عکس قبل از بارگزاری صفحه امکان پذیر نمیباشد."),Common.False);
 };
return "";
}
public static Map  _jsontomap(String _txt) throws Exception{
Map _m1 = null;
JSONParser _jp = null;
_m1 = new Map();
_m1.Initialize();
_jp = new JSONParser();
_jp.Initialize(_txt);
// The map initialized above is replaced by the parser's result, so the text must hold a single
// JSON object.
_m1 = _jp.NextObject();
return _m1;
}
public static String  _justify_text(LabelWrapper _lbl) throws Exception{
teameightjustify _justlabel = null;
_justlabel = new teameightjustify();
_justlabel._initialize(processBA);
// The label's text is replaced with what teameightjustify's _vv3 returns for that view. It is
// called through CallSubDelayed2, so the label has already been added and sized.
_lbl.setText(BA.ObjectToCharSequence(_justlabel._vv3((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl.getObject())),_lbl.getText(),Common.False,(float) (0.5),Common.False)));
Common.DoEvents();
// labels are added transparent and faded in once justified
if (_lbl.getTextColor()==Colors.Transparent) { 
_lbl.SetTextColorAnimated((int) (250),Colors.Black);
 };
return "";
}
public static String  _label2_click() throws Exception{
// Sends the same request as activity create again for main._newsid with the same retrofits
// callback, showing progress and hiding both labels meanwhile.
mostCurrent._pnlprb.setVisible(Common.True);
mostCurrent._label2.setVisible(Common.False);
mostCurrent._label1.setVisible(Common.False);
mostCurrent._call.setObject(mostCurrent._downloader.getFile("\thttp://api.newsapp.example/api/api.php?request=GetSingleNews&news_id="+main._newsid));
mostCurrent._retrofit.enqueueCall((Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","getnews"));
return "";
}
public static CSBuilder  _menu_change(String _title,int _cl,TypefaceWrapper _m_fa) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
// Color and typeface cover the whole title; PopAll closes the open styles. _menu_change2 below
// also centers the text.
_cs.Initialize().Color(_cl).Typeface(_m_fa.getObject()).Append(BA.ObjectToCharSequence(_title)).PopAll();
return _cs;
}
public static CSBuilder  _menu_change2(String _title,int _cl,TypefaceWrapper _m_fa) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize().Color(_cl).Typeface(_m_fa.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_title)).PopAll();
return _cs;
}
public static String  _pagerlist_onerror(String _responsecode) throws Exception{
mostCurrent._pnlprb.setVisible(Common.False);
mostCurrent._label1.setVisible(Common.True);
mostCurrent._label2.setVisible(Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_picurl = "";
_videolink = "";
_isdowned = Common.False;
_postimg = "";
return "";
}
public static String  _retrofits_onfileresponse(ARResponse _response) throws Exception{
JSONParser _jp = null;
ARResponseBody _body = null;
String _resultbody = "";
Map _ms = null;
String _result = "";
Map _news = null;
String _thumbnail = "";
List _images = null;
int _imgsl = 0;
String _images_i = "";
String _has_audio = "";
List _videos = null;
String _title = "";
String _content = "";
String _has_video = "";
String _manba = "";
String _has_image = "";
List _audios = null;
String _rutitr = "";
String _excerpt = "";
int _views = 0;
int _likes = 0;
LabelWrapper _lbl = null;
Hitex_Utils _hu = null;
_jp = new JSONParser();
// When isSuccessful is false, nothing here runs, so the progress panel stays visible. On success,
// the body must be an object holding a news object, whose content is converted to Persian digits,
// added to _alltext and shown as one label at size _fsize.
if (_response.isSuccessful()) { 
_body = new ARResponseBody();
_body.setObject((ResponseBody)(_response.body()));
_resultbody = _body.string();
_jp = new JSONParser();
_jp.Initialize(_resultbody);
_ms = new Map();
_ms = _jp.NextObject();
_result = BA.ObjectToString(_ms.Get((Object)("result")));
_news = new Map();
_news.setObject((Map.MyMap)(_ms.Get((Object)("news"))));
_thumbnail = BA.ObjectToString(_news.Get((Object)("thumbnail")));
_images = new List();
_images.setObject((java.util.List)(_news.Get((Object)("images"))));
_imgsl = _images.getSize();
for (int _ims = 0 ; _ims < _imgsl; _ims++) {
_images_i = BA.ObjectToString(_images.Get(_ims));
 };
_has_audio = BA.ObjectToString(_news.Get((Object)("has_audio")));
_videos = new List();
_videos.setObject((java.util.List)(_news.Get((Object)("videos"))));
_title = BA.ObjectToString(_news.Get((Object)("title")));
_content = BA.ObjectToString(_news.Get((Object)("content")));
_has_video = BA.ObjectToString(_news.Get((Object)("has_video")));
_manba = BA.ObjectToString(_news.Get((Object)("manba")));
_has_image = BA.ObjectToString(_news.Get((Object)("has_image")));
_audios = new List();
_audios.setObject((java.util.List)(_news.Get((Object)("audios"))));
_rutitr = BA.ObjectToString(_news.Get((Object)("rutitr")));
_excerpt = BA.ObjectToString(_news.Get((Object)("excerpt")));
_views = (int) (BA.ObjectToNumber(_news.Get((Object)("views"))));
_likes = (int) (BA.ObjectToNumber(_news.Get((Object)("likes"))));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_convert_fa2en(_content)));
_alltext = _alltext+"\n"+_convert_fa2en(_content);
_lbl.setTypeface(main._iransans.getObject());
_hu = new Hitex_Utils();
_lbl.setTextColor(Colors.Black);
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (20)),(int) (0)});
_lbl.setTextSize((float) (_fsize));
_lbl.setGravity(Gravity.RIGHT);
_lbl.setTypeface(main._iransans.getObject());
mostCurrent._scrollview1.getPanel().AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// Height is the Hitex_Utils text height plus 5% of the width, and _toptemp then gains another 5%.
// On a 1080 px screen, that is 54 px each.
_lbl.setHeight((int) (_hu.GetTextHeight(_lbl)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_toptemp = (int) (_toptemp+_lbl.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The panel is sized and the progress panel hidden before Justify_Text is queued for the new
// label.
_toolbar();
mostCurrent._pnlprb.setVisible(Common.False);
Common.CallSubDelayed2(processBA,getObject(),"Justify_Text",(Object)(_lbl));
 };
return "";
}
// Fades the header image and toolbar as the page scrolls
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
GradientDrawable _gd = null;
int[] _clrs = null;
try {
// The dark overlay's alpha is position/2 from 1 to 499, e.g. 300 gives 150. At 0 or below it is
// clear, and above 500 it is opaque. Exactly 500 matches no branch and keeps the previous color.
if (_position>0 && _position<500) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (_position/2),(int) (0),(int) (0),(int) (0)));
 }else if(_position<3) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
 }else if(_position>500) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
 };
// From 1 to 255, the toolbar gradient runs from alpha position+100 at the top (opaque from 156 on)
// to alpha position at the bottom, e.g. 50 gives 150 over 50, and the title uses the same alpha.
// From 256 to 500, the toolbar is left as last set.
if (_position>0 && _position<256) { 
_gd = new GradientDrawable();
_clrs = new int[(int) (2)];
if (_position<156) { 
_clrs[(int) (0)] = Colors.ARGB((int) (_position+100),(int) (0),(int) (87),(int) (0));
mostCurrent._toolbartemp.setColor(Colors.ARGB((int) (_position+100),(int) (0),(int) (87),(int) (0)));
 }else {
_clrs[(int) (0)] = (int) (0xff005700);
mostCurrent._toolbartemp.setColor(_clrs[(int) (0)]);
 };
_clrs[(int) (1)] = Colors.ARGB(_position,(int) (0),(int) (87),(int) (0));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB(_position,(int) (255),(int) (255),(int) (255)));
 }else if(_position<3) { 
_gd = new GradientDrawable();
_clrs = new int[(int) (2)];
_clrs[(int) (0)] = Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0));
_clrs[(int) (1)] = Colors.Transparent;
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._toolbartemp.setColor(Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0)));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
 }else if(_position>500) { 
_gd = new GradientDrawable();
_clrs = new int[]{(int) (0xff005700),(int) (0xff005700)};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._toolbartemp.setColor((int) (0xff005700));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)});
 };
try {
// The title's top padding is 56 dip minus a third of the position, and stops changing once it
// would go below 10 dip. For example, at density 1, position 90 gives 26.
if (Common.DipToCurrent((int) (56))+(_position/(double)3*-1)>=Common.DipToCurrent((int) (10))) { 
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),(int) (Common.DipToCurrent((int) (56))+(_position/(double)3*-1)),(int) (0),(int) (0)});
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);};
// The header image moves up by half the scroll, while img2 and pe move with the scroll from their
// start at 15% of the width.
mostCurrent._img.setTop((int) (_position/(double)2*-1));
mostCurrent._img2.setTop((int) (_position*-1+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._pe.setTop((int) (_position*-1+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);};
return "";
}
public static String  _set_ripple(LabelWrapper _lbl) throws Exception{
T8Phone _t = null;
JavaObject _x = null;
JavaObject _rf = null;
JavaObject _rf2 = null;
_t = new T8Phone();
// On API 21 and above, the label gets a RippleDrawable with a translucent black color and no
// content or mask; older versions keep their background.
if (_t.getSdkVersion()>=21) { 
_x = new JavaObject();
_x.setObject(_lbl.getObject());
_rf = new JavaObject();
_rf.InitializeStatic("android.content.res.ColorStateList");
_rf2 = new JavaObject();
_rf2.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_rf.RunMethod("valueOf",new Object[]{(Object)(0x78000000)}),Common.Null,Common.Null});
_x.RunMethod("setBackground",new Object[]{_rf2.getObject()});
 };
return "";
}
public static String  _setalllabel() throws Exception{
ConcreteViewWrapper _c = null;
LabelWrapper _l = null;
String _s = "";
String[] _txt = null;
BA.IterableList group9;
int groupLen9;
try {
_c = new ConcreteViewWrapper();
group9 = mostCurrent._activity.GetAllViewsRecursive();
groupLen9 = group9.getSize();
for (int index9 = 0; index9 < groupLen9;index9++){
_c.setObject((View)(group9.Get(index9)));
// The class name must be exactly android.widget.TextView, so subclasses are skipped. In each
// matching view, lines that are empty, a single space, or contain either of two fixed words are
// removed.
if ((Common.GetType(_c.getObject())).equals("android.widget.TextView")) { 
_l = new LabelWrapper();
_l.setObject((TextView)(_c.getObject()));
_txt = Regex.Split("\n",_l.getText());
_s = "";
for (int _j = 0 ; _j <= _txt.length-1; _j++) {
if (!_txt[_j].contains("بیتوته") && !_txt[_j].contains("منبع") && !(_txt[_j]).equals("") && !(_txt[_j]).equals(" ")) { 
// The kept lines are joined again, one per line.
_s = _s+(_s.equals("") ? "" : "\n")+_txt[_j];
 };
 };
_l.setText(BA.ObjectToCharSequence(_s));
 };
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);};
return "";
}
public static String  _settextshadow(ConcreteViewWrapper _v,float _dx,float _dy,float _radius,int _color) throws Exception{
Reflection _r1 = null;
_r1 = new Reflection();
_r1.Target = (Object)(_v.getObject());
// Calls setShadowLayer through reflection with types given as float, float, float and int.
_r1.RunMethod4("setShadowLayer",new Object[]{(Object)(_dx),(Object)(_dy),(Object)(_radius),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _share_click() throws Exception{
ARIAlib _alib = null;
_alib = new ARIAlib();
// The shared text is main's news title, then _alltext, then a fixed footer with a link built from
// the package name. It is sent through the intent ARIAlib.ShareText returns, started with
// StartActivity.
Common.StartActivity(processBA,_alib.ShareText(main._txtnewstitle+"\n\n"+_alltext+"\n\n\u0628\u0631\u06af\u0631\u0641\u062a\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0648\u0627\u062f\u0627\u0631\u06cc \u061b\nhttps://cafebazaar.ir/app/"+B4AApplication.getPackageName()+"/?l=fa","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 \u061b"));
return "";
}
public static String  _showbigpik() throws Exception{
return "";
}
public static String  _toolbar() throws Exception{
PanelWrapper _m = null;
ConcreteViewWrapper _i = null;
// The scroll panel becomes content bottom plus 10% of the width, and pnlmatlab is set to the
// content bottom.
mostCurrent._scrollview1.getPanel().setHeight((int) (_toptemp+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._pnlmatlab.setHeight(_toptemp);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(main._txtnewstitle));
_m = new PanelWrapper();
_m.setObject((ViewGroup)(mostCurrent._actoolbarlight1.getObject()));
_i = new ConcreteViewWrapper();
// style the toolbar's title TextView
final int limit7 = (int) (_m.getNumberOfViews()-1);
for (int _a = 0 ; _a <= limit7; _a++) {
_i.setObject((View)(_m.GetView(_a).getObject()));
if (_i.getObjectOrNull() instanceof TextView) { 
mostCurrent._lbltoolbar.setObject((TextView)(_i.getObject()));
// Only a child whose text equals the toolbar title is styled. lbltoolbar is pointed at every
// TextView child in turn, so it ends at the last one, which scrollchanged later pads.
switch (BA.switchObjectToInt(mostCurrent._lbltoolbar.getText(),mostCurrent._actoolbarlight1.getTitle())) {
case 0: {
mostCurrent._lbltoolbar.setTypeface(main._iransansbold.getObject());
mostCurrent._lbltoolbar.setTextSize((float) (15));
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),Common.DipToCurrent((int) (4)),(int) (0),(int) (0)});
mostCurrent._lbltoolbar.setColor(Colors.Transparent);
mostCurrent._lbltoolbar.setHeight(Common.DipToCurrent((int) (56)));
 break; }
default: {
 break; }
}
;
 };
 };
return "";
}
public static void  _zoom_in_click() throws Exception{
// Runs the resumable sub from state 0. It returns at the Sleep, and the runtime resumes it later
// in state 1.
ResumableSub_zoom_in_Click rsub = new ResumableSub_zoom_in_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_zoom_in_Click extends BA.ResumableSub {
public ResumableSub_zoom_in_Click(ir.obtarex.esteghlal.showbio parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.showbio parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
// Each tap changes the stored size by 2 and then reopens the page, which reads the file and shows
// the text at the new size. Nothing limits the value, so repeated taps keep growing or shrinking it.
parent._fsize = (int) (parent._fsize+2);
File.WriteString(File.getDirInternal(),"fsize",BA.NumberToString(parent._fsize));
// Sleep(0) ends this pass. When the runtime resumes it, state 1 starts a new showbio and finishes
// this one.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
Common.StartActivity(processBA,(Object)(getObject()));
mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
}
public static void  _zoom_out_click() throws Exception{
ResumableSub_zoom_out_Click rsub = new ResumableSub_zoom_out_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_zoom_out_Click extends BA.ResumableSub {
public ResumableSub_zoom_out_Click(ir.obtarex.esteghlal.showbio parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.showbio parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
// Mirror of zoom in with -2, e.g. 14 becomes 12; the value is written before the restart.
parent._fsize = (int) (parent._fsize-2);
File.WriteString(File.getDirInternal(),"fsize",BA.NumberToString(parent._fsize));
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
Common.StartActivity(processBA,(Object)(getObject()));
mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// Starts the create sequence. States run one after another in a single pass, and the only pause is
// the one-second Sleep at the end.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.obtarex.esteghlal.showbio parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.obtarex.esteghlal.showbio parent;
boolean _firsttime;
VelriLixTransformation _gt = null;
PanelWrapper _pp = null;
ColorDrawable _cdd = null;
ImageViewWrapper _imgtemp = null;
T8Phone _sdk = null;
AppCompatBase _a = null;
GradientDrawable _gradient1 = null;
int[] _clrs = null;
XmlLayoutBuilder _xml = null;
RichStringBuilder.RichString _ri = null;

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
// State 6 is set first, so that both branch targets, 3 and 5, continue to 6 after they run.
this.state = 6;
// the font size is kept in a file, created with 14 on first run
if (File.Exists(File.getDirInternal(),"fsize")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The stored text is parsed as a double and truncated, so "16" and "16.0" both give 16; text that
// does not parse throws out of create.
parent._fsize = (int)(Double.parseDouble(File.ReadString(File.getDirInternal(),"fsize")));
 if (true) break;

case 5:
this.state = 6;
File.WriteString(File.getDirInternal(),"fsize","14");
parent._fsize = (int) (14);
 if (true) break;

case 6:
this.state = 7;
parent._isdowned = Common.False;
parent._videolink = "";
// matlab1 fills the activity and matlab2 the scroll panel; the view fields used below, such as
// _img and _toolbartemp, refer to views from these layouts.
mostCurrent._activity.LoadLayout("matlab1",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("matlab2",mostCurrent.activityBA);
mostCurrent._img.setTag(Common.Null);
mostCurrent._img.setHeight((int) (mostCurrent._img.getHeight()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
parent._firstimg = "";
mostCurrent._img.setColor(Colors.Transparent);
_gt = new VelriLixTransformation();
// Loads main._picnew center-cropped and blurred; the result arrives in _glide_onresourceready,
// which draws it into _img.
mostCurrent._glide.Load(mostCurrent.activityBA,"http",main._picnew).CenterCrop().bitmapTransform(_gt.BlurTransformation()).Into2(mostCurrent.activityBA,"Glide","Tag");
_pp = new PanelWrapper();
_pp.setObject((ViewGroup)(mostCurrent._img.getParent()));
mostCurrent._pe.Initialize(mostCurrent.activityBA,"");
// pe and img2 share one square, 45% of the width wide, centered at 27.5% from the left and 15%
// from the top of _img's parent. img2 shows the circular crop over pe's translucent background.
_pp.AddView((View)(mostCurrent._pe.getObject()),Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_cdd = new ColorDrawable();
_cdd.Initialize((int) (0x6bffffff),(int) (454));
mostCurrent._pe.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
_pp.AddView((View)(mostCurrent._img2.getObject()),Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._glide.Load(mostCurrent.activityBA,"http",main._picnew).CircleCrop().Into(mostCurrent._img2);
_imgtemp = new ImageViewWrapper();
_imgtemp.Initialize(mostCurrent.activityBA,"img");
// This transparent view covers the header area inside the scroll panel, so taps on the header
// reach img_click. This view is not a key in imglisnks, so such a tap sets postimg to "null".
mostCurrent._scrollview1.getPanel().AddView((View)(_imgtemp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._img.getHeight()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
_bring_up((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._toolbartemp.getObject())));
_bring_up((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actoolbarlight1.getObject())));
_sdk = new T8Phone();
if (true) break;

case 7:
this.state = 10;
// Below API 19, state 9 is skipped, so the toolbar keeps its layout position.
if (_sdk.getSdkVersion()>=19) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// place the toolbar below the status bar
_a = new AppCompatBase();
mostCurrent._actoolbarlight1.setTop(_a.GetStatusBarHeight(mostCurrent.activityBA));
mostCurrent._toolbartemp.setHeight(_a.GetStatusBarHeight(mostCurrent.activityBA));
mostCurrent._toolbartemp.setTop((int) (0));
mostCurrent._toolbartemp.setColor(Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0)));
 if (true) break;

case 10:
this.state = -1;
// This gradient matches the one scrollchanged sets for position 0, so the toolbar looks the same
// before any scroll.
_gradient1 = new GradientDrawable();
_clrs = new int[(int) (2)];
_clrs[(int) (0)] = Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0));
_clrs[(int) (1)] = Colors.Transparent;
_gradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
_force_rtlsupported4view((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actoolbarlight1.getObject())));
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_gradient1.getObject()));
mostCurrent._actoolbarlight1.setElevation((float) (Common.DipToCurrent((int) (5))));
_xml = new XmlLayoutBuilder();
mostCurrent._actoolbarlight1.setNavigationIconDrawable((android.graphics.drawable.Drawable)(_xml.GetDrawable("baseline_arrow_forward_white_24")));
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.Transparent);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(main._txtnewstitle));
_add2toolbar_sub();
// imglisnks is initialized before any content can add image keys, and the title is then placed
// first, before the body arrives.
mostCurrent._imglisnks.Initialize();
_addtitle_sub(main._txtnewstitle,"");
// load the news body; the answer arrives in retrofits_OnFileResponse
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
mostCurrent._call.setObject(mostCurrent._downloader.getFile("\thttp://api.newsapp.example/api/api.php?request=GetSingleNews&news_id="+main._newsid));
mostCurrent._retrofit.enqueueCall((Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","getnews"));
_disable_scroolbarh(mostCurrent._scrollview1);
_force_ltrsupported4view((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbar1.getObject())));
_set_ripple(mostCurrent._flot2);
_set_ripple(mostCurrent._flot4);
mostCurrent._flot4.setVisible(Common.False);
mostCurrent._flot3.setVisible(Common.False);
_ri = new RichStringBuilder.RichString();
_ri.Initialize(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_ri.Color(((int)0xffbe1043),(int) (39),(int) (45)).getObject()));
_bring_up((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._flot3.getObject())));
// The sequence ends after a one-second Sleep; state 11 only sets the end state.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
