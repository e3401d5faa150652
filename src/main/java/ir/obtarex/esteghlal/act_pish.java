/*
 * Runs a match-prediction screen inside the B4A runtime: the Android lifecycle methods wait for
 * the first layout, build a per-activity BA, then raise "globals", "activity_create" and
 * "activity_resume" so the static subs below can build the UI through mostCurrent. On creation the
 * screen fetches the user's score and rank, and checks whether the user already predicted the
 * match in main._machid. It then builds a header with the user's details and a match card, and
 * loads the user's past predictions into _itemlist, which the LV callbacks render one row per
 * entry. The submit label posts either an AddNewPredict or an EditPredict request after a
 * confirmation dialog. Whether a file named "pish" plus the match id exists in the internal
 * directory decides between add and edit, and the server's responses create or overwrite that file
 * with the returned predict_id.
 */
package ir.obtarex.esteghlal;

import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import ir.torrovik.arretrofit.ARResponse;
import ir.torrovik.arretrofit.ARResponseBody;
import ir.solleren.projectssupport.T8Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Each static sub reaches views and the per-activity BA through mostCurrent, so they assume an
 * instance has finished afterFirstLayout and has not yet been paused.
 */
public class act_pish extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause; WaitForLayout and ResumeMessage
	 * compare against it so that work queued for an older instance is dropped.
	 */
	public static act_pish mostCurrent;
	/**
	 * Reset to false on every onCreate and set true by WaitForLayout once the layout has a real
	 * width, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create and set false straight after, so only
	 * the first creation in the process sees true; it is static and never reset here.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only when still null in onCreate, so it outlives activity recreation;
	 * every event and hook in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume uses its null state to skip the
	 * resume message while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * means no items were added, and then no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so two copies of this screen do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Starts creation but defers all B4A work: it installs an empty BALayout and lets
     * WaitForLayout call afterFirstLayout once the layout has been measured.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // The first creation in the process builds processBA, loads its subs and sets the device
        // scale; any later creation instead finishes a stale instance left in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.act_pish");
			processBA.loadHtSubs(this.getClass());
			
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a reused instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_pish).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised create and resume, so events are not
        // delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // Drops the shared weak reference to the old activity BA; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout created next does its work for this instance even if an
		// earlier instance had already set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; with false
        // this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a nonzero width, then pins the layout params to
	 * the measured size and hands off to afterFirstLayout; it reads only static state, so it
	 * always acts on whichever instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if the work is already done or no instance is current, for example
			// after onPause set mostCurrent to null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the first measured height and width into the layout params, so the content
			// keeps the size it had at the first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: the activity BA and wrapper are built first, then process globals and
	 * "globals" (which allocates the view wrapper fields), and only then activity_create and
	 * activity_resume, which use those fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // nothing is built for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.act_pish");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to 0 before this instance creates any
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity through SHELL (first creation
        // only) and CREATE events, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.act_pish", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_pish) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the subs raised by activity_create can run long enough for onPause
		// to clear mostCurrent; then the resume event is skipped here and left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_pish) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Only collects the item; the Android menu entry is created later in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The runHook result comes first: when a hook reports it handled the menu, the method returns
	 * true before any collected items are added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button through reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were collected means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items marked addToBar get setShowAsAction with flag 1
                    // through reflection; failures are printed and the item is still added.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul so the click raises the lower-case sub name,
			// for example "Save" becomes "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The item id 16908332 is the one this code routes to activity_actionbarhomeclick; every other id
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown after the onprepareoptionsmenu hook has run.
 */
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
    /**
     * The focus event is raised only when the activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges an Android menu click to the B4A sub named eventName plus "_click", passing the item
	 * title as the sender and always reporting the click as consumed.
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
	public static Class<?> getObject() {
		return act_pish.class;
	}
	/**
	 * A hook that returns true consumes the key first. Otherwise, when activity_keypress exists,
	 * the back key on API 18 and above is consumed at once and handled on a posted runnable, while
	 * other keys are handled synchronously. For example, back on API 21 returns true immediately
	 * and HandleKeyDelayed later finishes the activity if the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is cached on the first key press; see onKeySubExist.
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
				// When runDirectly returns false the key falls through to super.onKeyDown below.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
    }
	/**
	 * Runs the activity_keypress sub either from a posted message (kc set by the caller) or
	 * directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null result is treated the same as true, so the key counts as consumed when the
            // sub returned nothing usable.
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
    /**
     * Same pattern as onKeyDown without the back-key special case: the hook first, then
     * activity_keyup if it exists, where a null or true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached the same way as onKeySubExist.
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
		// Stores the new intent so a later getIntent returns it rather than the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause with UserClosed equal to isFinishing, clears mostCurrent, and keeps
     * this instance as previousOne only when it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they are not left attached to
		// a paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_pish) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on static subs see no current instance; onResume or a new onCreate sets it
        // again.
        mostCurrent = null;
		// A finishing instance is not remembered, so a later onCreate has nothing to finish.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so the next onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once but posts the resume event, so activity_resume runs
     * after the lifecycle callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delivers activity_resume for one specific instance; it holds a weak reference and does
      * nothing if another instance, or none, has become current before the message runs, for
      * example after a quick pause following the resume.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_pish) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first, then the onactivityresult hook receives only the request and
	 * result codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which is _globals in this class and allocates fresh view wrappers
	 * for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, each carrying the permission name and
 * whether its grant result equals 0; events are raised through raiseEventFromDifferentThread.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _videotitle = "";
public static String _videolink = "";
public static String _videoid = "";
public static String _videoimg = "";
public static String _videoviews = "";
public static String _videolike = "";
/**
 * Filled from the user_score and user_rank fields of the score response in _retrofitd_onnext;
 * _user_score is shown in the header.
 */
public static String _user_score = "";
public static String _user_rank = "";
public ir.obtarex.esteghlal.main _main = null;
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
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
/**
 * Delegates to the main module's initializeProcessGlobals found by reflection; any failure is
 * rethrown as an unchecked RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Wrapper fields below are allocated in _globals on each creation and initialized later in the
 * create sub, _bazi_badi or the response handlers.
 */
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actoolbardark1 = null;
/**
 * Holds one '#'-joined string per past prediction; its size is the list's item count and each
 * entry is split again in _lv_onbindviewholder.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _itemlistserch = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public ir.obtarex.esteghlal.mdshowpic _phv = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbadi = null;
public com.velrilix.VelriLix _glide = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_l = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_r = null;
public anywheresoftware.b4a.objects.LabelWrapper _bazibaditozih = null;
public b4a.example.heightlabel _heightlabel = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext2 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext1 = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public static String _date = "";
/**
 * Allocated in _globals only.
 */
public anywheresoftware.b4a.objects.collections.Map _mapasli = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pr = null;
/**
 * _retrofit is shared by both clients: _downloader sends the GET requests through file callbacks
 * and _downloader2 sends the POST requests; _call is overwritten with each new request before it
 * is enqueued.
 */
public ir.torrovik.arretrofit.ARHttpClient _downloader2 = null;
public ir.torrovik.arretrofit.ARRetrofit _retrofit = null;
public ir.torrovik.arretrofit.ARCall _call = null;
public ir.torrovik.arretrofit.ARFileClient _downloader = null;
/**
 * Starts the resumable create sub with no parent; it keeps its own state so it can pause on Sleep
 * and continue later.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Two-step state machine: state 0 loads the toolbar layout and pauses for 500 ms, the runtime then
 * resumes it in state 1, which builds the list, starts both network requests and shows the
 * progress indicators, and state -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.obtarex.esteghlal.act_pish parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.obtarex.esteghlal.act_pish parent;
boolean _firsttime;
CSBuilder _cs = null;
XmlLayoutBuilder _xml = null;
Retrofit _retrofitd = null;
Builder _builder = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
mostCurrent._itemlist.Initialize();
mostCurrent._itemlistserch.Initialize();
// The toolbar calls that follow rely on this layout having bound _actoolbardark1.
mostCurrent._activity.LoadLayout("tool2",mostCurrent.activityBA);
mostCurrent._actoolbardark1.setColor(main._colorasli);
_cs = new CSBuilder();
// The title is a centered styled string at size 18 in the IRANSans typeface from main.
_cs.Initialize().Size((int) (18)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"));
_cs.Typeface(main._iransans.getObject()).Append(BA.ObjectToCharSequence("پیش بینی مسابقات")).PopAll();
mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._actoolbardark1.InitMenuListener();
_xml = new XmlLayoutBuilder();
// The navigation icon is read by name from the app's drawables; its click is handled by
// _actoolbardark1_navigationitemclick, which closes the screen.
mostCurrent._actoolbardark1.setNavigationIconDrawable(_xml.GetDrawable("baseline_arrow_forward_white_24"));
// Setting state 1 before returning makes the runtime resume at case 1 after the 500 ms sleep; that
// step uses the toolbar height to place the list.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 1;
return;

case 1:
//C
this.state = -1;
// Switches the window to right-to-left on newer APIs before the rest of the content is added.
_forsertlsupported();
// The asset back.jpg is loaded sampled to the full screen size (100%x by 100%y) and set as the
// activity background.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
// Builds a list view whose header is 135%x tall; the header later holds the user details and the
// match card.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (135),mostCurrent.activityBA)).Build();
// Placed just under the toolbar and sized to fill the rest of the screen; for example, on a 1920
// px tall screen with a 168 px toolbar the list is 1752 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),mostCurrent._actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()));
mostCurrent._lv.Show();
mostCurrent._actoolbardark1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnlbadi.Initialize(mostCurrent.activityBA,"");
// The match card panel sits in the header at y = -20%x with width -1 and a height of 175%x, so it
// starts above the header's top edge and runs past its bottom.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(mostCurrent._pnlbadi.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),-1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (175),mostCurrent.activityBA));
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
// Both clients wrap the same Retrofit object, so they share its configuration.
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
mostCurrent._downloader2.Initialize(processBA,mostCurrent._retrofit.getObject());
// The file PNObtarex in the internal directory supplies the mobile_number parameter of every
// request in this class; here its content is only logged.
anywheresoftware.b4a.keywords.Common.LogImpl("1458789",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex"),0);
_retrofitd = new aghajari.retrofit.Retrofit();
// A separate client with 10 s connect, write and read timeouts is used only for the score and rank
// request.
_builder = new aghajari.retrofit.Builder();
_builder.Initialize(processBA);
_builder.baseUrl("http://api.backend.example/api/");
_builder.connectTimeout(10000);
_builder.writeTimeout(10000);
_builder.readTimeout(10000);
_retrofitd.Initialize(processBA,_builder);
// The response arrives at _retrofitd_onnext, and failures at _retrofitd_onerror, through the
// "retrofitd" event prefix.
_retrofitd.Get("retrofitd","api.php?request=GetUserPredictsScoreAndRank&mobile_number="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex"),(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()));
mostCurrent._pr.Initialize(mostCurrent.activityBA,"");
mostCurrent._pr.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// Centers the 10%x square progress bar: x = 45%x, and y = 50%y minus half its size. For example,
// on 1080 x 1920 it sits at x 486, y 960 - 54 = 906, 108 px square.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Lifts the progress bar above the list, which was added earlier.
_bring_up((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pr.getObject()))));
// A non-cancelable progress dialog; it is hidden by the retrofits3 response handler, and its
// failure path closes the screen instead.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menuchange2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),anywheresoftware.b4a.keywords.Common.False);
// Asks whether the user already predicted match main._machid; the answer goes to the retrofits3
// handlers, which store the returned predict_id when one exists.
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.backend.example/api/api.php?request=CheckIfUserPredictedMatch&mobile_number="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")+"&match_id="+main._machid));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits3","sabtornot"));
break;
        }
    }
}
}
/**
 * Back closes the picture viewer when it is initialized and its panel is visible, and reports the
 * key as handled; in every other case it returns false, so for back HandleKeyDelayed finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
if (mostCurrent._phv.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._phv._pnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._phv._lblback_click();
return anywheresoftware.b4a.keywords.Common.True;
}
}
break;
default:
return anywheresoftware.b4a.keywords.Common.False;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The toolbar's navigation arrow closes this screen.
 */
public static String  _actoolbardark1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the match card inside _pnlbadi: dark backgrounds, both team logos and names from main, a
 * title, the match description, a rounded input strip with two numeric fields separated by a
 * colon, and the submit label. Every position and size is in %x, even vertical ones, so the card
 * scales with screen width only. It ends by registering keyboard height events.
 */
public static String  _bazi_badi() throws Exception{
PanelWrapper _pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cdback = new ColorDrawable();
// A translucent black background with 15 dip rounded corners behind the whole card.
_cdback.Initialize((int) (0x7f000000),Common.DipToCurrent((int) (15)));
_pnlback.setBackground(_cdback.getObject());
mostCurrent._pnlbadi.AddView((View)(_pnlback.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (92),mostCurrent.activityBA),Common.PerXToCurrent((float) (43),mostCurrent.activityBA));
PanelWrapper _pnlmiddle = new PanelWrapper();
_pnlmiddle.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cdmiddle = new ColorDrawable();
_cdmiddle.Initialize((int) (0x7f000000),(int) (0));
_pnlmiddle.setBackground(_cdmiddle.getObject());
mostCurrent._pnlbadi.AddView((View)(_pnlmiddle.getObject()),Common.PerXToCurrent((float) (38),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),Common.PerXToCurrent((float) (43),mostCurrent.activityBA));
ImageViewWrapper _imgteam1 = new ImageViewWrapper();
_imgteam1.Initialize(mostCurrent.activityBA,"");
// The logos mirror each other: the left one spans 8.5%x to 33.5%x and the right one 66.5%x to
// 91.5%x, so each leaves an 8.5%x margin.
mostCurrent._pnlbadi.AddView((View)(_imgteam1.getObject()),Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (82),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Images are loaded by URL or path from main._team1logo and main._team2logo, scaled with
// FitCenter.
mostCurrent._glide.Load2(mostCurrent.activityBA,main._team1logo).FitCenter().Into(_imgteam1);
ImageViewWrapper _imgteam2 = new ImageViewWrapper();
_imgteam2.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((View)(_imgteam2.getObject()),Common.PerXToCurrent((float) (66.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (82),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._glide.Load2(mostCurrent.activityBA,main._team2logo).FitCenter().Into(_imgteam2);
mostCurrent._lbl_l.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((View)(mostCurrent._lbl_l.getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (107),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lbl_l.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_l.setTypeface(main._iransansbold.getObject());
mostCurrent._lbl_l.setTextColor(Common.Colors.White);
mostCurrent._lbl_l.setTextSize((float) (13));
mostCurrent._lbl_l.setText(BA.ObjectToCharSequence(main._team1));
mostCurrent._lbl_r.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((View)(mostCurrent._lbl_r.getObject()),Common.PerXToCurrent((float) (64),mostCurrent.activityBA),Common.PerXToCurrent((float) (107),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lbl_r.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_r.setTypeface(main._iransansbold.getObject());
mostCurrent._lbl_r.setTextColor(Common.Colors.White);
mostCurrent._lbl_r.setTextSize((float) (13));
mostCurrent._lbl_r.setText(BA.ObjectToCharSequence(main._team2));
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cdtitle = new ColorDrawable();
_cdtitle.Initialize(Common.Colors.White,Common.DipToCurrent((int) (15)));
_lbltitle.setBackground(_cdtitle.getObject());
mostCurrent._pnlbadi.AddView((View)(_lbltitle.getObject()),Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lbltitle.setGravity(Common.Gravity.CENTER);
_lbltitle.setTypeface(main._iransansbold.getObject());
_lbltitle.setTextColor((int) (0xff335000));
_lbltitle.setTextSize((float) (16));
_lbltitle.setText(BA.ObjectToCharSequence("مسابقه هفته"));
mostCurrent._bazibaditozih.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((View)(mostCurrent._bazibaditozih.getObject()),Common.PerXToCurrent((float) (39),mostCurrent.activityBA),Common.PerXToCurrent((float) (82),mostCurrent.activityBA),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._bazibaditozih.setTextColor((int) (0xa7ffffff));
mostCurrent._heightlabel._initialize(processBA);
// heightlabel fills the description label with main._tozih at size 12, centered, with line spacing
// 1.3; the next line then sets its height to a fixed 35%x.
mostCurrent._heightlabel._labelheight(main._tozih,mostCurrent._bazibaditozih,main._iransans,(int) (12),Common.Gravity.CENTER,(float) (1.3));
mostCurrent._bazibaditozih.setHeight(Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
PanelWrapper _pnlinput = new PanelWrapper();
_pnlinput.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((View)(_pnlinput.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (118),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// only the bottom corners are rounded
_setpanelradii(_pnlinput,(int) (0xc8ffffff),new float[]{(float) (0),(float) (0),(float) (0),(float) (0),(float) (25),(float) (25),(float) (25),(float) (25)});
// Green background with corner radius 20 for the submit label.
ColorDrawable _cdsend = new ColorDrawable();
_cdsend.Initialize((int) (0xff00991e),(int) (20));
LabelWrapper _lblsend = new LabelWrapper();
// The event name "pishbini313" routes this label's click to _pishbini313_click.
_lblsend.Initialize(mostCurrent.activityBA,"pishbini313");
mostCurrent._pnlbadi.AddView((View)(_lblsend.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (134),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_lblsend.setGravity(Common.Gravity.CENTER);
_lblsend.setTypeface(main._iransansbold.getObject());
_lblsend.setTextColor(Common.Colors.White);
_lblsend.setTextSize((float) (15));
_lblsend.setText(BA.ObjectToCharSequence("ثبت پیش بینی"));
_lblsend.setBackground(_cdsend.getObject());
LabelWrapper _lblcolon = new LabelWrapper();
_lblcolon.Initialize(mostCurrent.activityBA,"pishbini");
mostCurrent._pnlbadi.AddView((View)(_lblcolon.getObject()),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (120),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lblcolon.setGravity(Common.Gravity.CENTER);
_lblcolon.setTypeface(main._iransansbold.getObject());
_lblcolon.setTextColor(Common.Colors.Black);
_lblcolon.setTextSize((float) (18));
_lblcolon.setText(BA.ObjectToCharSequence(":"));
mostCurrent._acedittext1.Initialize(mostCurrent.activityBA,"ACEditText1");
mostCurrent._pnlbadi.AddView((View)(mostCurrent._acedittext1.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (120),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._acedittext1.setGravity(Common.Gravity.CENTER);
mostCurrent._acedittext1.setTypeface(main._iransansbold.getObject());
mostCurrent._acedittext1.setTextColor(Common.Colors.Black);
mostCurrent._acedittext1.setTextSize((float) (15));
mostCurrent._acedittext1.setHint("- -");
// Numeric input only; _pishbini313_click checks only that both fields are non-empty.
mostCurrent._acedittext1.setInputType(mostCurrent._acedittext1.INPUT_TYPE_NUMBERS);
mostCurrent._acedittext2.Initialize(mostCurrent.activityBA,"ACEditText2");
mostCurrent._pnlbadi.AddView((View)(mostCurrent._acedittext2.getObject()),Common.PerXToCurrent((float) (55),mostCurrent.activityBA),Common.PerXToCurrent((float) (120),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._acedittext2.setGravity(Common.Gravity.CENTER);
mostCurrent._acedittext2.setTypeface(main._iransansbold.getObject());
mostCurrent._acedittext2.setTextColor(Common.Colors.Black);
mostCurrent._acedittext2.setTextSize((float) (15));
mostCurrent._acedittext2.setHint("- -");
mostCurrent._acedittext2.setInputType(mostCurrent._acedittext2.INPUT_TYPE_NUMBERS);
// Keyboard height changes are sent to _ime_heightchanged, which shifts the activity so the inputs
// stay visible.
IME _ime = new IME();
_ime.Initialize("IME");
_ime.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
/**
 * On API 21 and above it raises the view by setting an 8 dip elevation through reflection; on
 * older APIs it moves the view to the front of its parent instead.
 */
public static String  _bring_up(ConcreteViewWrapper _v) throws Exception{
JavaObject _jv = null;
if (T8Phone.getSdkVersion()>20) { 
_jv = new JavaObject();
_jv.setObject((java.lang.Object)(_v.getObject()));
_jv.RunMethod("setElevation",new Object[]{(float) (Common.DipToCurrent((int) (8)))});
 }else {
_v.BringToFront();
 };
return "";
}
/**
 * Sets the decor view's layout direction to RTL through reflection, reading SDK_INT and the View
 * constant at run time.
 */
public static String  _forsertlsupported() throws Exception{
JavaObject _sdk = new JavaObject();
JavaObject _jo = new JavaObject();
_jo.InitializeStatic("android.view.View");
// layout direction is always LTR before API 17
if (BA.ObjectToNumber(_sdk.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_sdk.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_jo.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs on every creation through the "globals" event and gives the current instance fresh wrapper
 * objects, so no view wrapper of an earlier instance is reused; _date is also reset.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbardark1 = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlistserch = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._phv = new ir.obtarex.esteghlal.mdshowpic();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlbadi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._glide = new com.velrilix.VelriLix();
mostCurrent._lbl_l = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_r = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bazibaditozih = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._heightlabel = new b4a.example.heightlabel();
mostCurrent._acedittext2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acedittext1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
_date = "";
mostCurrent._mapasli = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pr = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._downloader2 = new ir.torrovik.arretrofit.ARHttpClient();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._downloader = new ir.torrovik.arretrofit.ARFileClient();
return "";
}
/**
 * Moves the whole activity up while the keyboard is open. A new height equal to the full 100%y
 * counts as closed and restores top 0; any other height sets top to 50%y minus that height.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// keyboard closed
if (_newheight==anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._activity.setTop((int) (0));
 }else {
// For example, on a 1920 px screen with a new height of 1100, top becomes 960 - 1100 = -140,
// moving the content up by 140 px.
mostCurrent._activity.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_newheight));
 };
return "";
}
/**
 * The list asks this for its size, so it reflects whatever _retrofits2_onfileresponse last added
 * to _itemlist.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._itemlist.getSize();
}
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
return "";
}
/**
 * Fills a row built by _lv_oncreateviewholder and relies on its child order: index 0 shows the
 * teams, 1 the final result, 2 the user's score and 3 the user's prediction. Even rows get alpha
 * 148 and odd rows alpha 93 on a white background.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
if (_position%2==0) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(148,255,255,255));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(93,255,255,255));
 };
// item format: team1#team2#goals1#goals2#predict1#predict2#score
String _sp[] = null;
// Middle fields that are empty, such as goals for an unplayed match, stay as empty strings because
// the last field is a formatted number.
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._itemlist.Get(_position)));
_lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb5.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lb5.setText(BA.ObjectToCharSequence(_sp[(int) (0)]+" - "+_sp[(int) (1)]));
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
// Empty final goals show "--". For example, "A#B###1#2#0" shows "A - B", the result "--", the
// prediction "1 : 2" and the score 0.
if ((_sp[(int) (2)]).equals("")) { 
_lb3.setText(BA.ObjectToCharSequence("نتیجه نهایی"+anywheresoftware.b4a.keywords.Common.CRLF+"--"));
 }else {
_lb3.setText(BA.ObjectToCharSequence("نتیجه نهایی"+anywheresoftware.b4a.keywords.Common.CRLF+_sp[(int) (2)]+" : "+_sp[(int) (3)]));
 };
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lb.setText(BA.ObjectToCharSequence("امتیاز شما"+anywheresoftware.b4a.keywords.Common.CRLF+_sp[(int) (6)]));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.setObject((android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lb2.setText(BA.ObjectToCharSequence("پیش بینی شما"+anywheresoftware.b4a.keywords.Common.CRLF+_sp[(int) (4)]+" : "+_sp[(int) (5)]));
// Each row is forced to 100%x by 30%x, which covers the title label (0 to 10%x) and the three
// boxes below it (10%x to 25%x).
_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_panel.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
return "";
}
/**
 * Creates the four labels of a row in the order _lv_onbindviewholder reads them; their texts are
 * placeholders that binding replaces.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb5.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lb5.getObject()),(int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lb5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb5.setTypeface(main._iransansbold.getObject());
_lb5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb5.setTextSize((float) (15));
_lb5.setText(BA.ObjectToCharSequence("استقلال - پرسپولیس"));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded translucent background with 5 dip corners, used for the three boxes.
_cd.Initialize((int) (0x49ffffff),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lb3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb3.setTypeface(main._iransansbold.getObject());
_lb3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb3.setTextSize((float) (13));
_lb3.setText(BA.ObjectToCharSequence("نتیجه نهایی"+anywheresoftware.b4a.keywords.Common.CRLF+"2:3"));
_lb3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb2.setTypeface(main._iransansbold.getObject());
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb2.setTextSize((float) (13));
_lb2.setText(BA.ObjectToCharSequence("امتیاز شما"+anywheresoftware.b4a.keywords.Common.CRLF+"23"));
_lb2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setTypeface(main._iransansbold.getObject());
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (13));
_lb.setText(BA.ObjectToCharSequence("پیش بینی شما"+anywheresoftware.b4a.keywords.Common.CRLF+"2:3"));
_lb.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Returns a CSBuilder rather than text: the given text centered at size 13 in bold IRANSans with
 * the given color; callers pass getObject to dialogs and toasts.
 */
public static CSBuilder  _menuchange2(String _text,int _color) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _s = null;
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize().Color(_color).Typeface(main._iransansbold.getObject()).Size((int) (13)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_text)).PopAll();
return _s;
}
// target of WaitFor("msgbox_result"); the waiting sub receives the result
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the static strings to empty.
 */
public static String  _process_globals() throws Exception{
_videotitle = "";
_videolink = "";
_videoid = "";
_videoimg = "";
_videoviews = "";
_videolike = "";
_user_score = "";
_user_rank = "";
return "";
}
/**
 * Only the id is logged; the progress bar stays visible and the header is not built.
 */
public static String  _retrofitd_onerror(String _id,int _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1524289",_id,0);
return "";
}
/**
 * Handles the score and rank reply: it parses the JSON, hides the progress bar, builds the header
 * (backdrop, round profile photo, saved name, score), builds the match card, and then requests the
 * user's predictions. Any exception is recorded with setLastException and the remaining steps are
 * skipped, so a bad reply can leave the header half built.
 */
public static String  _retrofitd_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
String _json = "";
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _roundimage = null;
anywheresoftware.b4a.objects.LabelWrapper _avatar_name = null;
anywheresoftware.b4a.objects.LabelWrapper _score = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpish = null;
anywheresoftware.b4a.keywords.Common.LogImpl("1589825",_responsebody.getString(),0);
try {
_json = _responsebody.getString();
anywheresoftware.b4a.keywords.Common.LogImpl("1589832",_json,0);
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_json);
_mp = _jsp.NextObject();
_user_score = BA.ObjectToString(_mp.Get((Object)("user_score")));
_user_rank = BA.ObjectToString(_mp.Get((Object)("user_rank")));
mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Translucent fill with a 1 dip light border.
_cd.Initialize2((int) (0x27000000),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x7fffffff));
_pnl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The backdrop is wider and taller than the header and offset into negative x and y; horizontally
// it spans -30%x to 130%x, so its edges fall outside the header.
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_pnl.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (113),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (160),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (161),mostCurrent.activityBA));
_roundimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_roundimage.Initialize(mostCurrent.activityBA,"");
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_roundimage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
_avatar_name = new anywheresoftware.b4a.objects.LabelWrapper();
_avatar_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_avatar_name.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The displayed name comes from the file "name" in the internal directory.
_avatar_name.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name")));
_avatar_name.setTypeface(main._iransans.getObject());
_avatar_name.setTextSize((float) (20));
_avatar_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_avatar_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_score = new anywheresoftware.b4a.objects.LabelWrapper();
_score.Initialize(mostCurrent.activityBA,"");
mostCurrent._lv.getHeaderPanel().AddView((android.view.View)(_score.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
_score.setText(BA.ObjectToCharSequence("امتیاز شما: "+_user_score));
_score.setTypeface(main._iransans.getObject());
_score.setTextSize((float) (13));
_score.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_score.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Memory and disk caching are skipped so a replaced imgprof.jpg is loaded again instead of an
// earlier cached copy.
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgprof.jpg").CircleCrop().SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True).DiskCacheStrategy("NONE").Into(_roundimage);
// The match card is built only after a parsed score reply, so the input fields do not appear if
// this request fails.
_bazi_badi();
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.backend.example/api/api.php?request=GetUserPredicts&mobile_number="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")));
// The predictions list arrives at _retrofits2_onfileresponse through the file callback with prefix
// "retrofits2" and tag "get".
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits2","get"));
_lblpish = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpish.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbadi.AddView((android.view.View)(_lblpish.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (144),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_lblpish.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpish.setTypeface(main._iransansbold.getObject());
_lblpish.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpish.setTextSize((float) (15));
_lblpish.setText(BA.ObjectToCharSequence("پیش بینی های شما"));
_lblpish.setColor((int) (0x47ffffff));
 } 
       catch (Exception e72) {
			processBA.setLastException(e72);
 };
return "";
}
/**
 * Shared failure path for retrofits2 and retrofits4: it hides the progress dialog and shows a
 * fixed Persian toast, ignoring _id.
 */
public static String  _retrofits2_onfailure(String _id) throws Exception{
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),false);
return "";
}
public static String  _retrofits4_onfailure(String _id) throws Exception{
_retrofits2_onfailure(_id);
return "";
}
public static String  _retrofits_onfileresponse(ARResponse _httpresponses) throws Exception{
return "";
}
/**
 * Rebuilds _itemlist from predicts_list in the GetUserPredicts reply and refreshes the list. A
 * response that is not successful changes nothing. A parse error refreshes with whatever was added
 * so far and then shows the failure toast; any other exception is only recorded.
 */
public static String  _retrofits2_onfileresponse(ARResponse _httpresponses) throws Exception{
ARResponseBody _body = null;
JSONParser _jsp = null;
Map _mp = null;
List _predicts = null;
Map _item = null;
try {
if (_httpresponses.isSuccessful()) {
try {
// Cleared first, so after an error the list holds only the rows parsed before it.
mostCurrent._itemlist.Clear();
_body = new ARResponseBody();
_body.setObject((ResponseBody)(_httpresponses.body()));
_jsp = new JSONParser();
_jsp.Initialize(_body.string());
_mp = _jsp.NextObject();
_predicts = new List();
_predicts.setObject((java.util.List)(_mp.Get((Object)("predicts_list"))));
// A single Map wrapper is reused and pointed at each item in turn by setObject.
_item = new Map();
final int _size = _predicts.getSize();
for (int _i = 0; _i < _size; _i++) {
_item.setObject((Map.MyMap)(_predicts.Get(_i)));
String _team_2_goals = BA.ObjectToString(_item.Get((Object)("team_2_goals")));
String _team_2_name = BA.ObjectToString(_item.Get((Object)("team_2_name")));
BA.ObjectToNumber(_item.Get((Object)("predict_id")));
// The score is truncated to int before formatting, so a JSON value such as 12.0 is stored as "12".
int _this_match_score = (int) (BA.ObjectToNumber(_item.Get((Object)("this_match_score"))));
String _team_2_goals_predict = BA.ObjectToString(_item.Get((Object)("team_2_goals_predict")));
String _team_1_goals_predict = BA.ObjectToString(_item.Get((Object)("team_1_goals_predict")));
String _team_1_goals = BA.ObjectToString(_item.Get((Object)("team_1_goals")));
String _team_1_name = BA.ObjectToString(_item.Get((Object)("team_1_name")));
// For example, teams A and B, goals 2 and 1, predictions 2 and 0, and score 5 become
// "A#B#2#1#2#0#5", the layout _lv_onbindviewholder splits.
mostCurrent._itemlist.Add((Object)(_team_1_name+"#"+_team_2_name+"#"+_team_1_goals+"#"+_team_2_goals+"#"+_team_1_goals_predict+"#"+_team_2_goals_predict+"#"+BA.NumberToString(_this_match_score)));
}
mostCurrent._lv.notifyDataSetChanged();
} catch (Exception e) {
processBA.setLastException(e);
mostCurrent._lv.notifyDataSetChanged();
_retrofits2_onfailure(_httpresponses.message());
}
}
} catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
/**
 * Handles the AddNewPredict POST. On result "true" it confirms, saves predict_id and reloads the
 * list; one exact management description shows a closed-for-predictions message; any other
 * outcome, including a parse error or an unsuccessful response, goes to _retrofits2_onfailure.
 */
public static String  _retrofits2_onhttpresponse(ARResponse _httpresponses) throws Exception{
if (_httpresponses.isSuccessful()) {
try {
ARResponseBody _body = new ARResponseBody();
_body.setObject((ResponseBody)(_httpresponses.body()));
JSONParser _jsp = new JSONParser();
_jsp.Initialize(_body.string());
Map _mp = _jsp.NextObject();
String _result = BA.ObjectToString(_mp.Get((Object)("result")));
String _predict_id = BA.ObjectToString(_mp.Get((Object)("predict_id")));
String _description = BA.ObjectToString(_mp.Get((Object)("description")));
if (_result.equals("true")) {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(_menuchange2("پیش بینی شما ثبت شد.",Common.Colors.White).getObject()),false);
// Creating this file makes the next submit take the edit path, because _pishbini313_click checks
// File.Exists for the same name.
Common.File.WriteString(Common.File.getDirInternal(),"pish"+main._machid,_predict_id);
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.backend.example/api/api.php?request=GetUserPredicts&mobile_number="+Common.File.ReadString(Common.File.getDirInternal(),"PNObtarex")));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits2","get"));
} else if (_description.equals("[editing_this_prediction_has_been_disabled_by_management]")) {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("زمان ثبت پیش بینی پایان یافته است."),false);
} else {
_retrofits2_onfailure(_description);
}
} catch (Exception e) {
processBA.setLastException(e);
_retrofits2_onfailure(_httpresponses.message());
}
} else {
_retrofits2_onfailure(_httpresponses.message());
}
return "";
}
/**
 * Without the prediction check the screen does not continue: it shows the failure toast and closes
 * the activity.
 */
public static String  _retrofits3_onfailure(String _id) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),false);
mostCurrent._activity.Finish();
return "";
}
/**
 * Handles the CheckIfUserPredictedMatch reply: on result "true" it saves predict_id under "pish"
 * plus the match id so submit edits instead of adding; either way the progress dialog is hidden.
 * Unsuccessful responses and exceptions close the screen through _retrofits3_onfailure.
 */
public static String  _retrofits3_onfileresponse(ARResponse _httpresponses) throws Exception{
try {
if (_httpresponses.isSuccessful()) {
ARResponseBody _body = new ARResponseBody();
_body.setObject((ResponseBody)(_httpresponses.body()));
JSONParser _jsp = new JSONParser();
_jsp.Initialize(_body.string());
Map _mp = _jsp.NextObject();
String _result = BA.ObjectToString(_mp.Get((Object)("result")));
String _predict_id = BA.ObjectToString(_mp.Get((Object)("predict_id")));
if (_result.equals("true")) {
Common.File.WriteString(Common.File.getDirInternal(),"pish"+main._machid,_predict_id);
Common.ProgressDialogHide();
} else {
Common.ProgressDialogHide();
}
} else {
_retrofits3_onfailure(_httpresponses.message());
}
} catch (Exception e) {
processBA.setLastException(e);
_retrofits3_onfailure(_httpresponses.message());
}
return "";
}
/**
 * Handles the EditPredict POST the same way _retrofits2_onhttpresponse handles an add, with edit
 * messages, and sends failures to _retrofits4_onfailure, which in turn calls the retrofits2
 * failure path.
 */
public static String  _retrofits4_onhttpresponse(ARResponse _httpresponses) throws Exception{
if (_httpresponses.isSuccessful()) {
try {
ARResponseBody _body = new ARResponseBody();
_body.setObject((ResponseBody)(_httpresponses.body()));
JSONParser _jsp = new JSONParser();
_jsp.Initialize(_body.string());
Map _mp = _jsp.NextObject();
String _result = BA.ObjectToString(_mp.Get((Object)("result")));
String _predict_id = BA.ObjectToString(_mp.Get((Object)("predict_id")));
String _description = BA.ObjectToString(_mp.Get((Object)("description")));
if (_result.equals("true")) {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(_menuchange2("پیش بینی شما ویرایش شد.",Common.Colors.White).getObject()),false);
// The saved id is replaced by the one the server returned for the edit.
Common.File.WriteString(Common.File.getDirInternal(),"pish"+main._machid,_predict_id);
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.backend.example/api/api.php?request=GetUserPredicts&mobile_number="+Common.File.ReadString(Common.File.getDirInternal(),"PNObtarex")));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits2","get"));
} else if (_description.equals("[editing_this_prediction_has_been_disabled_by_management]")) {
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("زمان ویرایش پیش بینی پایان یافته است."),false);
} else {
_retrofits4_onfailure(_description);
}
} catch (Exception e) {
processBA.setLastException(e);
_retrofits4_onfailure(_httpresponses.message());
}
} else {
_retrofits4_onfailure(_httpresponses.message());
}
return "";
}
public static String  _set_ripple(ImageViewWrapper _img) throws Exception{
// On API 21 and above it replaces the image with a RippleDrawable built from a single-color
// ColorStateList with no content or mask; older APIs are left unchanged.
if (T8Phone.getSdkVersion()>=21) {
JavaObject _jo = new JavaObject();
_jo.setObject((java.lang.Object)(_img.getObject()));
JavaObject _colorstatelist = new JavaObject();
_colorstatelist.InitializeStatic("android.content.res.ColorStateList");
JavaObject _ripple = new JavaObject();
_ripple.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_colorstatelist.RunMethod("valueOf",new Object[]{(int) (0x78000000)}),Common.Null,Common.Null});
_jo.RunMethod("setImageDrawable",new Object[]{_ripple.getObject()});
}
return "";
}
/**
 * Looks up both animation names as fields of the app's R$anim class through reflection and applies
 * them with overridePendingTransition on the current activity; a name without a matching resource
 * makes the reflection call fail.
 */
public static String  _setactivityanimation(String _inanimation,String _outanimation) throws Exception{
Reflection _r = new Reflection();
String _package = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
int _in = (int) (BA.ObjectToNumber(_r.GetStaticField(_package+".R$anim",_inanimation)));
int _out = (int) (BA.ObjectToNumber(_r.GetStaticField(_package+".R$anim",_outanimation)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{_in,_out},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Calls the instance method setPanelRadii below through reflection on the context object from
 * InitializeContext, so the static sub can reach code defined on the activity.
 */
public static String  _setpanelradii(PanelWrapper _pnl,int _color,float[] _radii) throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("setPanelRadii",new Object[]{_pnl.getObject(),_color,_radii});
return "";
}
/**
 * Both gradient colors are the same, so the result is a solid fill. The radii array holds eight
 * pixel values, an x,y pair for each corner in the order top-left, top-right, bottom-right,
 * bottom-left; the call in _bazi_badi passes four zeros then four 25s, giving 25 px bottom
 * corners. API 16 and above use setBackground, older ones setBackgroundDrawable.
 */
public void setPanelRadii(View view, int color, float[] radii) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color});
    gd.setCornerRadii(radii);
    if (Build.VERSION.SDK_INT >= 16) {
        view.setBackground(gd);
    } else {
        view.setBackgroundDrawable(gd);
    }
}
/**
 * Starts the resumable submit sub; it pauses while a confirmation dialog is open and resumes
 * through msgbox_result.
 */
public static void  _pishbini313_click() throws Exception{
	ResumableSub_pishbini313_Click rsub = new ResumableSub_pishbini313_Click(null);
	rsub.resume(processBA, null);
}
/**
 * Submit flow as a state machine. State 1 checks that both goal fields are filled, and state 6
 * picks edit (8) or add (14) by whether the per-match file exists. Each branch shows an async
 * dialog, waits, copies the answer into _result (states 21 and 22) and sends the request only on a
 * positive answer. Every path ends at state 20 and then -1.
 */
public static class ResumableSub_pishbini313_Click extends BA.ResumableSub {
public ResumableSub_pishbini313_Click(ir.obtarex.esteghlal.act_pish parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.act_pish parent;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _nv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 20;
// Only emptiness is checked, so "0" is accepted; otherwise state 3 shows a Persian toast and the
// sub ends.
if ((mostCurrent._acedittext1.getText()).equals("") == false && (mostCurrent._acedittext2.getText()).equals("") == false) { 
this.state = 5;
}else {
this.state = 3;
}
break;

case 3:
//C
this.state = 20;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_menuchange2("لطفا تعداد گل های هر دو تیم را وارد کنید.",anywheresoftware.b4a.keywords.Common.Colors.White).getObject()),anywheresoftware.b4a.keywords.Common.False);
break;

case 5:
//C
this.state = 6;
break;

case 6:
//if
this.state = 19;
// The file exists when an earlier check, add or edit returned a predict_id for main._machid.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pish"+main._machid)) { 
this.state = 8;
}else {
this.state = 14;
}
break;

case 8:
//C
this.state = 9;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menuchange2("شما قبلا برای این مسابقه یک پیش بینی ثبت کرده اید ، برای ویرایش پیش بینی اطمینان دارید؟",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"بله","بیخیال","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
// Returns to the caller while the dialog is open; the runtime resumes the sub in state 21 with the
// dialog result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;

case 9:
//if
this.state = 12;
// Any answer other than POSITIVE ends the sub through states 12, 19 and 20 without sending
// anything.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 11;
}
break;

case 11:
//C
this.state = 12;
_nv = new anywheresoftware.b4a.objects.collections.Map();
_nv.Initialize();
_nv.Put((Object)("request"),(Object)("EditPredict"));
_nv.Put((Object)("mobile_number"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")));
// The stored predict_id identifies which prediction the server should edit.
_nv.Put((Object)("predict_id"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pish"+main._machid)));
_nv.Put((Object)("team_1_goals"),(Object)(mostCurrent._acedittext1.getText()));
_nv.Put((Object)("team_2_goals"),(Object)(mostCurrent._acedittext2.getText()));
mostCurrent._call.setObject(mostCurrent._downloader2.PostRequest("http://api.backend.example/api/api.php",_nv));
// The reply is handled by _retrofits4_onhttpresponse through the "retrofits4" prefix.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader2.getCallback(processBA,"retrofits4"));
// The dialog is shown after the call is enqueued; the retrofits4 handlers hide it on every path.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menuchange2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),anywheresoftware.b4a.keywords.Common.False);
break;

case 12:
//C
this.state = 19;
break;

case 14:
//C
this.state = 15;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menuchange2("برای ثبت پیش بینی اطمینان دارید؟",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"بله","بیخیال","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;

case 15:
//if
this.state = 18;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 17;
}
break;

case 17:
//C
this.state = 18;
_nv = new anywheresoftware.b4a.objects.collections.Map();
_nv.Initialize();
_nv.Put((Object)("request"),(Object)("AddNewPredict"));
_nv.Put((Object)("mobile_number"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")));
_nv.Put((Object)("match_id"),(Object)(main._machid));
_nv.Put((Object)("team_1_goals"),(Object)(mostCurrent._acedittext1.getText()));
_nv.Put((Object)("team_2_goals"),(Object)(mostCurrent._acedittext2.getText()));
mostCurrent._call.setObject(mostCurrent._downloader2.PostRequest("http://api.backend.example/api/api.php",_nv));
// Same "retrofits2" prefix as the predictions request, but this callback comes from _downloader2,
// so the reply reaches _retrofits2_onhttpresponse rather than _retrofits2_onfileresponse.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader2.getCallback(processBA,"retrofits2"));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menuchange2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),anywheresoftware.b4a.keywords.Common.False);
break;

case 18:
//C
this.state = 19;
break;

case 19:
//C
this.state = 20;
break;

case 20:
//C
this.state = -1;
break;

case 21:
//C
this.state = 9;
// result[0] is the Integer dialog result delivered with the msgbox_result event; state 9 compares
// it with DialogResponse.POSITIVE.
_result = (Integer) result[0];
break;

case 22:
//C
this.state = 15;
// Same as state 21, for the add branch, continuing at state 15.
_result = (Integer) result[0];
break;
            }
        }
    }
}
}
