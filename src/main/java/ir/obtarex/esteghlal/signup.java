/*
 * Drives a sign-up screen: a scrollable form where a four-digit code is typed, followed by a chain
 * of HTTP requests that send the stored mobile number, send it again with the entered code,
 * register the number and fetch an existing user's name and picture. The Android lifecycle methods
 * forward to a static processBA, which raises the lowercase-named subs below (activity_create,
 * activity_keypress, retrofits_*). mostCurrent is the single live instance those static subs act
 * on. Startup runs in a fixed order: onCreate, WaitForLayout polling until the view has a size,
 * then afterFirstLayout running process globals, _globals and _activity_create before
 * activity_resume. Replies come back through the retrofits callbacks, where the request's tag
 * picks the next step, and the success dialog is awaited in resumable state machines that end by
 * opening profedit.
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

public class signup extends Activity implements B4AActivity{
	/**
	 * The instance the static event subs read their views and clients from; it is set in onCreate
	 * and onResume and cleared in onPause, so it is null while the screen is paused.
	 */
	public static signup mostCurrent;
	/**
	 * Static flag shared across instances, reset in onCreate, that stops WaitForLayout from
	 * running afterFirstLayout more than once for a layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to that sub as its
	 * first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances;
	 * every handler in this class raises events or hooks through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Paused instance kept weakly in onPause when it is not finishing, so that the next onCreate
     * can finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null means activity_keypress has not been looked up yet, after which the
     * lookup result is reused for every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three network objects are created in _globals and wired together in _activity_create:
 * _retrofit is the base client, _downloader sends the form POST and _downloader2 sends the GET
 * requests whose replies carry a tag.
 */
public ir.torrovik.arretrofit.ARHttpClient _downloader = null;
public ir.torrovik.arretrofit.ARRetrofit _retrofit = null;
public ir.torrovik.arretrofit.ARCall _call = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _acedittext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public ir.torrovik.arretrofit.ARFileClient _downloader2 = null;
public ir.obtarex.esteghlal.main _main = null;
public ir.obtarex.esteghlal.act_pish _act_pish = null;
public ir.obtarex.esteghlal.shownews _shownews = null;
public ir.obtarex.esteghlal.starter _starter = null;
public ir.obtarex.esteghlal.signin _signin = null;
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
        // Set before anything else so that WaitForLayout and the event subs act on this instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs; later
		// instances reuse it and only get rid of a paused older copy.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.signup");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared; an instance is never finished by its own
			// onCreate.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (signup).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create, so the resume logic does
        // not fire early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the old activity context so nothing is raised against a previous instance's views
        // before this one has its own.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The flag is static, so it has to be reset here; otherwise a recreated instance would
        // skip its first layout pass.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; wl is handed to
        // that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and builds the activity context.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout has not happened yet, so the runnable posts
			// itself again instead of building views sized against nothing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning height and width to the measured pixels keeps percentage-based sizes
			// (PerXToCurrent, PerYToCurrent) stable for the views added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and raises the create and resume events in order: process
	 * globals, then _globals, then activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.signup");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so the views of this instance get ids from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell branch only applies in the development runtime; in a normal run it is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.signup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must come before initializeGlobals and activity_create, because the subs read fields of
        // main, such as _main._iransansbold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (signup) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with the first-time flag, which builds the form and wires the
        // network clients.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance (onPause then sets mostCurrent to
		// null), so resume is raised only if it is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (signup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Redraws the options menu through reflection so that items added during activity_create
        // appear; the call is only attempted on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects items added by the subs; onCreateOptionsMenu turns them into real menu entries. The
	 * list is created on the first add.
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
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; reflection keeps this working on API levels without ActionBar, where the
            // exception is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added shows no menu at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the
				        // action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul to match sub lookup, so an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is turned into an event; other ids go to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, passing the item title as the sender.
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
     * Lets other screens start this activity through StartActivity, as _activity_keypress does
     * with signin.getObject().
     */
    public static Class<?> getObject() {
		return signup.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks come first; a true result consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Only looked up once per instance; see onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the Back key is handled on a later message loop pass and reported as
			// consumed at once, so finishing from the sub does not race the key event in progress.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				// Other keys are passed to the sub at once, and fall back to the default handling
				// when it returns false.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
			
	}
	/**
	 * Runs activity_keypress either at once or as a posted runnable (kc holds the key for the
	 * posted case).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result for Back finishes
		 * the activity here, so with _activity_keypress below, which returns false, Back both
		 * starts signin and finishes this screen.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeySubExist, for activity_keyup.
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
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout, so activity_pause
        // is never raised for a screen that was never created.
        if (_activity == null)
            return;
        // A replaced instance pausing late must not clear mostCurrent for the newer one.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (signup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs see no current instance until onResume.
        mostCurrent = null;

        // A screen that is only paused is remembered so the next onCreate can finish it; a
        // finishing one is not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here keeps a destroyed activity from being finished again by a
		// later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores the instance cleared in onPause before any resume work is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first start afterFirstLayout raises activity_resume itself, so posting here
        // as well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later message, only if the instance that posted it is still
     * current; a weak reference keeps it from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            signup current = mostCurrent;
			// A pause, or a newer instance, between posting and running skips the resume.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (signup) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            
		}
    }
	/**
	 * Forwards results to processBA, which delivers them to whichever sub started the request; the
	 * hook gets only the request and result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates the view and network wrappers for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    
/**
 * Raises one activity_permissionresult per permission; a grant value of 0 is
 * PackageManager.PERMISSION_GRANTED, so [CAMERA], [0] gives (CAMERA, true).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        // Raised from a different-thread entry point so it is queued onto the main thread instead
        // of run inside this callback.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
   
}

/**
 * Delegates through reflection to main.initializeProcessGlobals of the running package; any
 * failure, including a missing class or method, is rethrown unchecked and stops the activity's
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
/**
 * Builds the form inside a vertical scroll view, sets the field styles and prepares the HTTP
 * clients; it relies on _globals having created every wrapper it touches.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _s = null;
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _panelheight = 0;
_s = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 // short screens get a taller inner panel so the whole form can be scrolled into view
_panelheight = mostCurrent._activity.getHeight() < anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)) ? anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)) : anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// With a 360dip activity the panel is 500dip, leaving 140dip to scroll; at 400dip or more it is
// exactly 100%y and does not scroll.
_s.Initialize(mostCurrent.activityBA,_panelheight);
// The scroll view itself always fills the whole screen; only its inner panel height varies.
mostCurrent._activity.AddView((android.view.View)(_s.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_ime = new anywheresoftware.b4a.objects.IME();
// Registers the IME height-changed event with prefix IME; _ime_heightchanged receives it and does
// nothing.
_ime.Initialize("IME");
_ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Loading the layout into the scroll panel fills _acedittext1, _acedittext2 and the button fields
// used below and in the click subs.
_s.getPanel().LoadLayout("signin2",mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A translucent white (alpha 51 of 255) with a 222-pixel corner radius; the same drawable object
// is set on both fields.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (51),(int) (255),(int) (255),(int) (255)),(int) (222));
mostCurrent._acedittext1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._acedittext2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Digits-only input for the code field, whose length _button2_click checks.
mostCurrent._acedittext2.setInputType(mostCurrent._acedittext2.INPUT_TYPE_NUMBERS);
// Sets up the base client with progress reporting under the prefix retrofit; both downloaders are
// built on the client it returns, so this call must come first.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(processBA,mostCurrent._retrofit.getObject());
mostCurrent._downloader2.Initialize(mostCurrent._retrofit.getObject());
return "";
}
/**
 * On Back it opens signin and finishes; it returns false, which makes HandleKeyDelayed call
 * finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.obtarex.esteghlal.signin.getObject()));
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends the first request only when the code field holds exactly four characters; otherwise it
 * shows a centered hint toast in the bold font.
 */
public static String  _button2_click() throws Exception{
if (mostCurrent._acedittext2.getText().length()==4) { 
// The mobile number is read from the internal file tempnumb98, which has to exist before this
// click; the request carries only that number, and the entered code is added by the follow-up
// request.
mostCurrent._call.setObject((Object)(mostCurrent._downloader2.getFile("http://portal.example/fa/api/havadarimembership?mobile="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb98"))));
// The tag checkvip travels with the callback, so _retrofits_onfileresponse takes its case 0 for
// this reply.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader2.getFileCallback(processBA,"retrofits","checkvip"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_menu_change2("کد را به شکل صحیح وارد کنید.",anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._main._iransansbold).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Closes the screen without any request.
 */
public static String  _button3_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Receives the loaded picture (see the Glide event prefix used in the namefeli case) and runs the
 * save-and-dialog flow as a resumable sub.
 */
public static void  _glide_onresourceready(Object _tag,Object _source) throws Exception{
ResumableSub_Glide_onResourceReady rsub = new ResumableSub_Glide_onResourceReady(null,_tag,_source);
rsub.resume(processBA, null);
}
/**
 * A state machine: each return after WaitFor or Sleep suspends it, and resume re-enters the switch
 * at the stored state with the awaited result; state -1 ends it.
 */
public static class ResumableSub_Glide_onResourceReady extends BA.ResumableSub {
public ResumableSub_Glide_onResourceReady(ir.obtarex.esteghlal.signup parent,Object _tag,Object _source) {
this.parent = parent;
this._tag = _tag;
this._source = _source;
}
/**
 * parent is null here; parent.mostCurrent still reads the static field, since Java resolves static
 * fields through the declared type and not the instance.
 */
ir.obtarex.esteghlal.signup parent;
Object _tag;
Object _source;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitm = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.phone.Phone _p = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Sets the state that follows, though the return further down leaves state 7 as the resume point.
this.state = 1;
 // save the loaded profile picture, then offer to continue
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The source is expected to be a BitmapDrawable; any other type fails the cast here.
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_source));
_bitm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitm.setObject((android.graphics.Bitmap)(_bd.getBitmap()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens imgprof.jpg in the internal folder without append, so each load replaces the previous
// picture.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgprof.jpg",anywheresoftware.b4a.keywords.Common.False);
// JPEG at quality 100, the highest setting, as the saved profile image.
_bitm.WriteToStream(_out.getObject(),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG")));
_out.Close();
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(parent.mostCurrent._activity);
// A two-button dialog: the positive button leads to profedit, the other one opens a download page
// in the browser.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menuchange2("ثبت نام و عضویت با موفقیت انجام شد."+anywheresoftware.b4a.keywords.Common.CRLF+"اپلیکیشن کوئیزلند را نصب کرده و هزار تومان شارژ هدیه دریافت کنید.",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"ورود به هواداری","نصب کوئیزلند","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ir.obtarex.esteghlal.signup.processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until the dialog raises msgbox_result; its button code comes back in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ir.obtarex.esteghlal.signup.processBA, this, null);
this.state = 7;
return;
// Branches on the button code stored in state 7: POSITIVE goes to state 3, any other answer,
// including cancel, to state 5.
case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(ir.obtarex.esteghlal.profedit.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

// Opens the download link in a browser and waits 500 ms before leaving for profedit, so the
// browser intent is started before this screen finishes.
case 5:
this.state = 6;
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(_phoneintents.OpenBrowser("http://portal.example/app.apk")));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 8;
return;
case 6:
this.state = -1;
;
if (true) break;

// The dialog's button code is unboxed from the first awaited value and then tested in state 1.
case 7:
this.state = 1;
_result = (Integer) result[0];
;
 if (true) break;

// After the sleep both dialog answers end the same way: profedit opens and this screen closes.
case 8:
this.state = 6;
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(ir.obtarex.esteghlal.profedit.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;
}
}
}
}
/**
 * Empty target that gives Msgbox2Async's result event a sub; the waiting state machines receive
 * the value through WaitFor.
 */
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Creates the wrappers for this instance before activity_create runs; each call replaces the
 * previous instance's objects.
 */
public static String  _globals() throws Exception{
mostCurrent._downloader = new ir.torrovik.arretrofit.ARHttpClient();
mostCurrent._retrofit = new ir.torrovik.arretrofit.ARRetrofit();
mostCurrent._call = new ir.torrovik.arretrofit.ARCall();
mostCurrent._acedittext1 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acedittext2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._downloader2 = new ir.torrovik.arretrofit.ARFileClient();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
return "";
}
/**
 * Centered text in the given color and typeface, used for toasts and progress messages.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _menu_change2(String _text,int _tcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _builder = null;
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder.Initialize().Color(_tcolor).Typeface((android.graphics.Typeface)(_font.getObject())).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_text))).PopAll();
return _builder;
}
/**
 * Like _menu_change2 but with main's bold font fixed, a size of 13 and no alignment, used for the
 * custom toasts and the dialog text.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _menuchange2(String _text,int _color) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _builder = null;
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder.Initialize().Color(_color).Typeface((android.graphics.Typeface)(mostCurrent._main._iransansbold.getObject())).Size((int) (13)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_text))).PopAll();
return _builder;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Any failed request shows the red custom toast 40%y below the center and hides a progress dialog
 * that may be showing.
 */
public static String  _retrofits_onfailure(String _error) throws Exception{
_showcustomtoast((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),_menuchange2("    اشکال در برقراری ارتباط    ",anywheresoftware.b4a.keywords.Common.Colors.White).getObject(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Handles every tagged GET reply; the sender tag chooses the step: checkvip (0), checknumb (1) or
 * namefeli (2). An unsuccessful response, or an unknown tag, falls through without any action.
 */
public static String  _retrofits_onfileresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
ir.torrovik.arretrofit.ARResponseBody _body = null;
String _a = "";
anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _result = "";
String _name = "";
String _image = "";
com.velrilix.VelriLix _glide1 = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_response.isSuccessful()) { 
_body = new ir.torrovik.arretrofit.ARResponseBody();
_body.setObject((okhttp3.ResponseBody)(_response.body()));
_a = _body.string();
// switchObjectToInt returns the position of the sender in the list, so a reply tagged checknumb
// maps to case 1; any other sender matches no case.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"checkvip","checknumb","namefeli")) {
case 0: {
// A trimmed body of exactly "0" sends the confirm request, which adds the typed code; any other
// body goes straight to registration.
if (_a.trim().equals(BA.NumberToString(0))) { 
mostCurrent._call.setObject((Object)(mostCurrent._downloader2.getFile("http://portal.example/fa/api/havadarimembershipconfirm?mobile="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb98")+"&code="+mostCurrent._acedittext2.getText()+"&refer=telegram")));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader2.getFileCallback(processBA,"retrofits","checknumb"));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menu_change2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (109),(int) (0),(int) (7)),mostCurrent._main._iransansbold).getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_p = new anywheresoftware.b4a.phone.Phone.PhoneId();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
// Registration is a form POST with request=RegisterNewUser and the number from the file tempnumb0,
// which may differ from tempnumb98 used for the GET requests.
_data.Put((Object)("request"),(Object)("RegisterNewUser"));
_data.Put((Object)("mobile_number"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb0")));
mostCurrent._call.setObject((Object)(mostCurrent._downloader.PostRequest("http://app.portal.example/api/api.php",_data)));
// getCallback carries no tag, so this reply goes to _retrofits_onhttpresponse rather than back
// into this switch.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getCallback(processBA,"retrofits"));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menu_change2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (109),(int) (0),(int) (7)),mostCurrent._main._iransansbold).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// Here "0" means the code was rejected: a red toast is shown and the progress dialog from case 0
// is hidden.
if (_a.trim().equals(BA.NumberToString(0))) { 
_showcustomtoast((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),_menuchange2("    کد وارد شده صحیح نیست!    ",anywheresoftware.b4a.keywords.Common.Colors.White).getObject(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_p = new anywheresoftware.b4a.phone.Phone.PhoneId();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("request"),(Object)("RegisterNewUser"));
_data.Put((Object)("mobile_number"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb0")));
mostCurrent._call.setObject((Object)(mostCurrent._downloader.PostRequest("http://app.portal.example/api/api.php",_data)));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getCallback(processBA,"retrofits"));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_menu_change2("شکیبا باشید...",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (109),(int) (0),(int) (7)),mostCurrent._main._iransansbold).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// The namefeli reply is a JSON object whose result, name and image fields are read as strings.
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_a);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_result = BA.ObjectToString(_root.Get((Object)("result")));
_name = BA.ObjectToString(_root.Get((Object)("name")));
_image = BA.ObjectToString(_root.Get((Object)("image")));
// Only the string "true" counts; then the name is written to the internal file name and the image
// loads asynchronously.
if ((_result).equals("true")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name",_name);
_glide1 = new com.velrilix.VelriLix();
// The event prefix Glide matches _glide_onresourceready, which saves the picture and shows the
// success dialog.
_glide1.Load2(mostCurrent.activityBA,_image).Into2(mostCurrent.activityBA,"Glide","Tag");
 };
 break; }
}
;
 };
return "";
}
/**
 * Handles the RegisterNewUser reply as a resumable sub so it can wait on the success dialog and on
 * the sleep.
 */
public static void  _retrofits_onhttpresponse(ir.torrovik.arretrofit.ARResponse _response) throws Exception{
ResumableSub_retrofits_onHttpResponse rsub = new ResumableSub_retrofits_onHttpResponse(null,_response);
rsub.resume(processBA, null);
}
/**
 * Follows the same suspend-and-resume scheme as the Glide state machine; states 25 and 26 are the
 * resume points after the dialog and after the sleep.
 */
public static class ResumableSub_retrofits_onHttpResponse extends BA.ResumableSub {
public ResumableSub_retrofits_onHttpResponse(ir.obtarex.esteghlal.signup parent,ir.torrovik.arretrofit.ARResponse _response) {
this.parent = parent;
this._response = _response;
}
ir.obtarex.esteghlal.signup parent;
ir.torrovik.arretrofit.ARResponse _response;
ir.torrovik.arretrofit.ARResponseBody _body = null;
String _a = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _result3 = "";
String _description = "";
anywheresoftware.b4a.phone.Phone _p = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 0 only passes control to the response check in state 1.
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// An unsuccessful HTTP status goes to state 23, which shows the error toast and hides progress.
if (_response.isSuccessful()) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
_body = new ir.torrovik.arretrofit.ARResponseBody();
_body.setObject((okhttp3.ResponseBody)(_response.body()));
_a = _body.string();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_a);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
// The body must be a JSON object; result and description are read as strings, so a missing key
// gives the string form of null and matches neither check below.
_result3 = BA.ObjectToString(_root.Get((Object)("result")));
_description = BA.ObjectToString(_root.Get((Object)("description")));
if (true) break;

case 4:
this.state = 21;
// Registration succeeded only when result is the string "true"; any other value goes on to the
// description check.
if ((_result3).equals("true")) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
 // registration succeeded: keep the numbers and ask how to continue
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNHavadari98",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb98"));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb0"));
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(parent.mostCurrent._activity);
// The dialog text and buttons are the same as in the Glide flow, so both success paths end
// identically.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_menuchange2("ثبت نام و عضویت با موفقیت انجام شد."+anywheresoftware.b4a.keywords.Common.CRLF+"اپلیکیشن کوئیزلند را نصب کرده و هزار تومان شارژ هدیه دریافت کنید.",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),BA.ObjectToCharSequence(""),"ورود به هواداری","نصب کوئیزلند","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ir.obtarex.esteghlal.signup.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ir.obtarex.esteghlal.signup.processBA, this, null);
// Resumes at state 25, which stores the button code and branches in state 7.
this.state = 25;
return;
case 7:
this.state = 12;
// POSITIVE opens profedit at once; any other answer opens the download link first.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(ir.obtarex.esteghlal.profedit.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

// Opens the link and sleeps 500 ms, resuming in state 26, which then opens profedit.
case 11:
this.state = 12;
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(_phoneintents.OpenBrowser("http://portal.example/app.apk")));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 26;
return;
case 12:
this.state = 21;
;
 if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
// The description mobile_number_exists is treated as a known user rather than an error; any other
// failure shows the connection toast.
if ((_description).equals("mobile_number_exists")) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
 // already registered: keep the numbers and fetch the existing name and picture
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNObtarex",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb0"));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PNHavadari98",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb98"));
// The GET carries the number from tempnumb0 and the tag namefeli, so the reply is handled by case
// 2 of _retrofits_onfileresponse.
parent.mostCurrent._call.setObject((Object)(parent.mostCurrent._downloader2.getFile("http://app.portal.example/api/api.php?request=GetUserNameAndPicture&mobile_number="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tempnumb0"))));
// The progress dialog stays up; the next step is the picture load and the dialog in
// _glide_onresourceready.
parent.mostCurrent._retrofit.enqueueCall((retrofit2.Call)(parent.mostCurrent._call.getObject()),parent.mostCurrent._downloader2.getFileCallback(processBA,"retrofits","namefeli"));
 if (true) break;

// Any other failure description gets the same red toast as a network error, and the progress
// dialog is hidden.
case 19:
this.state = 20;
_showcustomtoast((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),parent.mostCurrent.activityBA),_menuchange2("    اشکال در برقراری ارتباط    ",anywheresoftware.b4a.keywords.Common.Colors.White).getObject(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

// Non-2xx replies end here with the error toast; state 24 then finishes the sub.
case 23:
this.state = 24;
_showcustomtoast((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),parent.mostCurrent.activityBA),_menuchange2("    اشکال در برقراری ارتباط    ",anywheresoftware.b4a.keywords.Common.Colors.White).getObject(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 24:
this.state = -1;
;
if (true) break;

// Unboxes the dialog's button code from the awaited result and goes back to the branch in state 7.
case 25:
this.state = 7;
_result = (Integer) result[0];
;
 if (true) break;

// Reached after the 500 ms sleep; it ends like the positive answer.
case 26:
this.state = 12;
anywheresoftware.b4a.keywords.Common.StartActivity(ir.obtarex.esteghlal.signup.processBA,(Object)(ir.obtarex.esteghlal.profedit.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;
}
}
}
}
/**
 * Shows a toast at Gravity.CENTER shifted by the given offsets; callers pass 0 and 40%y, so on a
 * 2000-pixel-tall screen it shows 800 pixels below the center.
 */
public static String  _showcustomtoast(int _leftoffset,int _topoffset,Object _text,boolean _long,int _backcolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _t = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ac = null;
 // a Toast with a colored, rounded background (text toasts get no view to color from Android 11), shown at the given offsets from the center
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(processBA);
_t = new anywheresoftware.b4j.object.JavaObject();
// Toast.makeText is called through JavaObject with the context and text; _long picks LENGTH_LONG,
// otherwise LENGTH_SHORT.
_t.setObject(_t.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{(Object)(_ctx.getObject()),_text,_long ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT}));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_t.RunMethod("getView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_ac = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 1000dip corner radius is far larger than a toast, so the colored background is drawn with
// fully rounded ends.
_ac.Initialize(_backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
if (_v.IsInitialized()) _v.setBackground((android.graphics.drawable.Drawable)(_ac.getObject()));
// The offsets are relative to the center because of CENTER gravity; a positive top offset moves
// the toast down.
_t.RunMethod("setGravity",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Gravity.CENTER),(Object)(_leftoffset),(Object)(_topoffset)});
_t.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
}
