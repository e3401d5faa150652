/*
 * Runs the app's home screen: an activity whose Android lifecycle callbacks forward to one
 * process-wide BA object, which raises the named subs further down (activity_create,
 * activity_resume, the list view and network callbacks). On its first creation an instance waits
 * until its root layout is measured, then sets up process globals once per process and its own
 * globals, and raises activity_create. activity_create either sends the user to sign-in or builds
 * a row of five entry labels, a recycler list and a spinner, and starts two requests. Their
 * responses fill the static match fields and the news list, which are shared with the other
 * screens.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is resumed or being created; onPause sets it to null, and the static subs
	 * reach their views through it, so they work only while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; each onCreate clears it, so every new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime: true only for the first create in the process,
	 * cleared right after that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process globals of the listed modules are set up
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process; every later callback, on this or any later
	 * instance, reuses it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the menu is built; null means no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so a paused instance that is not finishing can still be collected; the next onCreate
     * finishes it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, which asks once whether an activity_keypress sub exists and
     * caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads the sub table of this
		// class and records the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// A later instance finishes an older one that paused without finishing, so only one
			// main stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA, so nothing reaches a BA tied to a previous instance until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, so activity_create runs against a
	 * measured layout.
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
			// Replaces the layout's size parameters with the measured pixel sizes before the views
			// are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first measured layout: builds the activity BA and wrapper,
	 * runs the global initializers, then raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll waited; this one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised for the first create alone, then CREATE hands over the
        // runtime objects and the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, because globals and activity_create use the typefaces and
        // the color they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only once per process.
		isFirst = false;
		// Checked again so that resume is raised only for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection; it rebuilds the
        // menu, so items added during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Only collects the item; onCreateOptionsMenu later turns each one into a real menu entry.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, so a
            // tap on it always has a sub to raise.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true builds the menu itself, and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into the action
				        // bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item with event name "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar's home button, which onCreateOptionsMenu enables.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always shown.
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
       // Raised only when a sub exists, so no event is sent for focus changes nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name; the item's title is passed as the sender.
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
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true takes the key before activity_keypress is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported as handled at once and activity_keypress runs
			// later from a posted runnable; any other key runs the sub directly and uses its
			// result.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
			
	}
	/**
	 * Raises activity_keypress for a key code, either at once through runDirectly or later through
	 * run with kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the key is consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Back that the sub does not consume finishes the activity here, because the
				// posted path has already told the system the key was handled, so the default Back
				// handling never runs.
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
			// Same rule as key press: a null or true result consumes the key, and false leaves it
			// to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent, not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run; a pause before that raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes the static subs, the layout poll and queued resume messages
        // ignore this instance until onResume sets it again.
        mostCurrent = null;

        // Kept only when not finishing, so a new instance created while this one is still alive
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered paused instance, so the next onCreate finishes none.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, which runs after onResume returns and checks
        	// again that this instance is current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly, so a queued message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			// Drops a stale message: another instance became current, or this one paused before
			// the message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the two codes, without the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which creates fresh wrappers for this instance's views and network
     * objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	// One activity_permissionresult is raised per permission, and 0 is
	// PackageManager.PERMISSION_GRANTED, so grantResults {0, -1} gives (first, true) and then
	// (second, false).
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
   
}

/**
 * Runs each listed module's _process_globals in order, main first; a failure is rethrown
 * unchecked, and because the flag is already set, it is not retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
act_pish._process_globals();
shownews._process_globals();
signin._process_globals();
signup._process_globals();
profedit._process_globals();
pics._process_globals();
actvideos._process_globals();
biografi._process_globals();
firebasemessaging._process_globals();
notaction._process_globals();
showbio._process_globals();
yourpm._process_globals();
videoplayer._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-level fields: they outlive activity recreation and are set in _process_globals.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iransans = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iransansbold = null;
/**
 * Main color for the toolbar and the entry labels, set to RGB(13, 71, 161).
 */
public static int _colorasli = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * The match fields stay empty until the "match" response fills them.
 */
public static String _machid = "";
public static String _team1 = "";
public static String _team2 = "";
public static String _team1logo = "";
public static String _team2logo = "";
public static String _tozih = "";
public static String _newsid = "";
public static String _txtnewstitle = "";
public static String _picnew = "";
public static String _newsdate = "";
/**
 * Per-instance views and network objects, created anew by _globals on every create.
 */
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actoolbardark1 = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.collections.List _newslist = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pr = null;
public ir.torrovik.arretrofit.ARRetrofit _retrofit = null;
public ir.torrovik.arretrofit.ARCall _call = null;
public ir.torrovik.arretrofit.ARFileClient _downloader = null;
// A user without a stored number registers first; the others get the entries, the current match and the news list
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _entries = null;
String[] _titles = null;
String[] _modules = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.obtarex.esteghlal.signin.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
// The layout is loaded before the toolbar is used; the toolbar's height then offsets every view
// added below it.
mostCurrent._activity.LoadLayout("tool2",mostCurrent.activityBA);
mostCurrent._actoolbardark1.setColor(_colorasli);
mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
mostCurrent._actoolbardark1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_entries = new anywheresoftware.b4a.objects.PanelWrapper();
_entries.Initialize(mostCurrent.activityBA,"");
// The entries strip sits right under the toolbar, full width and 56 dip high.
mostCurrent._activity.AddView((android.view.View)(_entries.getObject()),(int) (0),mostCurrent._actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Titles and module names pair by index; each label's tag is its module name, which _entry_click
// starts.
_titles = new String[]{"پیش بینی مسابقات","گالری فیلم ها","بیوگرافی بازیکنان","گالری عکس ها","پیام های شما"};
_modules = new String[]{"act_pish","actvideos","biografi","pics","yourpm"};
{
final int step13 = 1;
final int limit13 = (int) (4);
_i = (int) (0) ;
// i runs from 0 to 4, and each label is 20% wide at x = 80 − 20·i percent, so the first entry is
// rightmost at 80% and the fifth starts at 0; 1 dip is taken off each width to leave a gap.
for (;_i <= limit13 ;_i = _i + step13 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"entry");
_lbl.setText(BA.ObjectToCharSequence(_titles[_i]));
_lbl.setTag((Object)(_modules[_i]));
_lbl.setTypeface(_iransans.getObject());
_lbl.setTextSize((float) (12));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setColor(_colorasli);
_entries.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80-_i*20),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }
};
// The list starts empty, so the recycler shows no rows until the news response replaces it.
mostCurrent._newslist.Initialize();
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// The list fills the rest of the screen: y = toolbar height + 56 dip, height = 100%y minus both.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),(int) (mostCurrent._actoolbardark1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._lv.Show();
mostCurrent._pr.Initialize(mostCurrent.activityBA,"");
mostCurrent._pr.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// An indeterminate spinner, 10%x square, at 45%x and 50%y; the news response or a failure hides
// it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
// Each callback is tagged, "match" here and "news" below, and _retrofits_onfileresponse reads that
// tag as Sender. The shared _call is enqueued before it is reassigned to the second request.
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.backend.example/api/api.php?request=GetCurrentMatch"));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","match"));
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://api.example/api/api.php?request=GetNewsByCategory&category_id=20&count=30"));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","news"));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The sender is the tapped entry label; its tag is a module name, which StartActivity takes to
 * open that screen.
 */
public static String  _entry_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_lbl.getTag());
return "";
}
/**
 * Runs on every create, so each instance gets its own view, list and network wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbardark1 = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._newslist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pr = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._downloader = new ir.torrovik.arretrofit.ARFileClient();
return "";
}
/**
 * Follows _newslist, so the count is 0 until the news response arrives.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._newslist.getSize();
}
// A row: the news picture on the right, its title and date beside it
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The picture sits at 70%x, 28%x wide and 20%x tall; the title and date take 2% to 68%x to its
// left.
_holder.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTypeface(_iransansbold.getObject());
_title.setTextSize((float) (14));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_holder.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_date = new anywheresoftware.b4a.objects.LabelWrapper();
_date.Initialize(mostCurrent.activityBA,"");
_date.setTypeface(_iransans.getObject());
_date.setTextSize((float) (11));
_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_holder.AddView((android.view.View)(_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
/**
 * Fills a recycled row. Views are fetched by index 0, 1 and 2, the order in which
 * _lv_oncreateviewholder adds image, title and date, so the two must change together.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _news = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
_news = new anywheresoftware.b4a.objects.collections.Map();
// Each list element is one news object parsed from the JSON response, read here by its keys.
_news.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._newslist.Get(_position)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_holder.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_date = new anywheresoftware.b4a.objects.LabelWrapper();
_date.setObject((android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_title.setText(BA.ObjectToCharSequence(_news.Get((Object)("title"))));
_date.setText(BA.ObjectToCharSequence(_news.Get((Object)("date"))));
// Dir "http" makes VelriLix treat the thumbnail as a full URL; the picture is centre-cropped into
// the image view.
new com.velrilix.VelriLix().Load(mostCurrent.activityBA,"http",BA.ObjectToString(_news.Get((Object)("thumbnail")))).CenterCrop().Into(_img);
// 21%x + 4 dip covers the picture's 4 dip top offset and its 20%x height and leaves 1%x below.
_holder.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
// The chosen news becomes the process globals that shownews reads
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _news = null;
_news = new anywheresoftware.b4a.objects.collections.Map();
_news.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._newslist.Get(_position)));
_newsid = BA.ObjectToString(_news.Get((Object)("id")));
_txtnewstitle = BA.ObjectToString(_news.Get((Object)("title")));
_picnew = BA.ObjectToString(_news.Get((Object)("thumbnail")));
_newsdate = BA.ObjectToString(_news.Get((Object)("date")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.obtarex.esteghlal.shownews.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_iransans = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_iransansbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// Both fonts are read from asset files, once per process.
_iransans = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_iransansbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansbold.ttf")));
_colorasli = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161));
_mp.Initialize();
_machid = "";
_team1 = "";
_team2 = "";
_team1logo = "";
_team2logo = "";
_tozih = "";
_newsid = "";
_txtnewstitle = "";
_picnew = "";
_newsdate = "";
return "";
}
/**
 * Hides the spinner and shows a long toast; it runs for transport errors and for unsuccessful HTTP
 * responses.
 */
public static String  _retrofits_onfailure(String _message) throws Exception{
mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// "match" holds the current match for the prediction screen, "news" the list
public static String  _retrofits_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
ir.torrovik.arretrofit.ARResponseBody _body = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// An unsuccessful response goes down the failure path with its HTTP message, and its body is never
// parsed.
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.False) { 
_retrofits_onfailure(_response.message());
if (true) return "";
 };
_body = new ir.torrovik.arretrofit.ARResponseBody();
_body.setObject((okhttp3.ResponseBody)(_response.body()));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The whole body is read as a string and parsed as one top-level JSON object.
_parser.Initialize(_body.string());
_m = _parser.NextObject();
// The callback tag picks the case: "match" gives 0, "news" gives 1, and any other tag changes
// nothing.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"match","news")) {
case 0: {
_machid = BA.ObjectToString(_m.Get((Object)("match_id")));
_team1 = BA.ObjectToString(_m.Get((Object)("team_1_name")));
_team2 = BA.ObjectToString(_m.Get((Object)("team_2_name")));
_team1logo = BA.ObjectToString(_m.Get((Object)("team_1_logo")));
_team2logo = BA.ObjectToString(_m.Get((Object)("team_2_logo")));
_tozih = BA.ObjectToString(_m.Get((Object)("description")));
 break; }
case 1: {
// The "news" value becomes the list's backing data, the recycler is told to redraw and the spinner
// is hidden; if only the match arrives, the spinner stays on.
mostCurrent._newslist.setObject((java.util.List)(_m.Get((Object)("news"))));
mostCurrent._lv.notifyDataSetChanged();
mostCurrent._pr.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
}
