/*
 * Shows one news article in an Android activity whose lifecycle methods forward to a BA event
 * runtime, which in turn calls the underscore-prefixed static subs by name. On creation,
 * _activity_create loads the layouts, styles the toolbar, loads the header picture, adds the title
 * and queues a download of the article; _retrofits_onfileresponse then appends the description and
 * calls _toolbar to size the scroll panel. Every content builder shares the static cursor
 * _toptemp: it adds its view at that top and then moves the cursor down by the view's height,
 * while _alltext collects the text that _share_click sends. Scrolling fades the toolbar and moves
 * the header image up, and the zoom handlers save a font size and restart the activity.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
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
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.heightlabel;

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

/**
 * Implements B4AActivity so the runtime can register menu items and raise events against this
 * activity. The static fields hold state that outlives one instance, because the zoom handlers
 * finish this activity and start a new one.
 */
public class shownews extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach every view
	 * through it, so they expect a live instance to be current when they run.
	 */
	public static shownews mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured width, so that the activity context is built
	 * only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its FirstTime argument and cleared right after, so only the
	 * first create in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, by the first onCreate in the process. It is reused across activity restarts, so
	 * event dispatch and static state carry over from one instance to the next.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout builds it; onResume checks for null so it
	 * does not raise a resume event during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance if it still exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists; null means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static String _picurl = "";
public static String _videolink = "";
public static boolean _isdowned = false;
public static String _postimg = "";
public static String _soundurl = "";
/**
 * Vertical position, in pixels inside the scroll panel, where the next content view is placed.
 * _globals starts it at 80%x, just below the header picture, and each builder moves it down.
 */
public static int _toptemp = 0;
public static int _titelhaghttemp = 0;
/**
 * Once true, _addtitle_sub adds nothing. SUB_TITLE and TABLE entries in _addviewtosv_sub also set
 * it.
 */
public static boolean _titletemp = false;
public static String _name = "";
public static String _firstimg = "";
/**
 * Text size for the description label. _activity_create reads it from the internal file fsize, and
 * the zoom handlers write it back before the activity restarts.
 */
public static int _fsize = 0;
public static String _foldername = "";
/**
 * Makes _img_click record a picture address rather than show a toast. The content builders set it
 * once they have run.
 */
public static boolean _canshare = false;
/**
 * False until _addviewtosv_sub meets the first valid IMG entry. That entry gets no view of its
 * own, and every later picture gets one.
 */
public static boolean _firstpicshow = false;
public static String _comment = "";
public static boolean _downtost = false;
public static boolean _ispus = false;
/**
 * Text collected from every builder, one piece per line, in the order the pieces were added;
 * _share_click puts it after the title.
 */
public static String _alltext = "";
public Common __c = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _nazarat_lbl = null;
public PanelWrapper _paneldark = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ImageViewWrapper _img = null;
public PanelWrapper _toolbartemp = null;
public VelriLix _glide = null;
public LabelWrapper _lbltoolbar = null;
public PanelWrapper _pnlmatlab = null;
/**
 * Holds the "content#TYPE" strings that _addviewtosv_sub turns into views, in display order.
 */
public List _map = null;
public PanelWrapper _pnlprb = null;
public ProgressBarWrapper _progressbar1 = null;
/**
 * Maps each clickable ImageView object to its picture address; _img_click looks up the sender
 * here.
 */
public Map _imglisnks = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public PanelWrapper _flot = null;
public LabelWrapper _flot2 = null;
public PanelWrapper _flot3 = null;
public LabelWrapper _flot4 = null;
public MediaPlayerWrapper _mpo = null;
public LabelWrapper _lbldown = null;
public LabelWrapper _lblplay = null;
public LabelWrapper _lbldur = null;
public LabelWrapper _lblpos = null;
public ACSeekBarWrapper _seekbar = null;
public Map _downmap = null;
public Map _favmap = null;
public heightlabel _hlbl = null;
/**
 * _retrofit, _call and _downloader work together: the downloader wraps the retrofit instance, each
 * request creates a new call from the article address, and the replies arrive as the retrofits_*
 * events.
 */
public ARRetrofit _retrofit = null;
public ARCall _call = null;
public ARFileClient _downloader = null;
public main _main = null;
public act_pish _act_pish = null;
public starter _starter = null;
public signin _signin = null;
public signup _signup = null;
public profedit _profedit = null;
public pics _pics = null;
public actvideos _actvideos = null;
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

/**
 * Two-state machine for the zoom-in click. State 0 saves the larger size and yields through a
 * zero-length Sleep; when the runtime resumes it, state 1 finishes and restarts the activity.
 * parent is null when created from _zoom_in_click, so only static members are used.
 */
public static class ResumableSub_zoom_in_Click extends BA.ResumableSub {
public ResumableSub_zoom_in_Click(shownews parent) {
this.parent = parent;
}
shownews parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The size grows by 2 with no upper bound and is saved before the activity closes and opens again.
// The new _activity_create reads it back from the file.
_fsize = (int) (_fsize+2);
File.WriteString(File.getDirInternal(),"fsize",BA.NumberToString(_fsize));
// continues in state 1 once the zero-length sleep completes
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
// Finishing and then starting the same class rebuilds the whole screen, and the description label
// is created again with the new _fsize.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,shownews.getObject());
break;
            }
        }
    }
}

/**
 * Same two steps as zoom-in, but the size drops by 2, for example from 14 to 12, before the
 * restart.
 */
public static class ResumableSub_zoom_out_Click extends BA.ResumableSub {
public ResumableSub_zoom_out_Click(shownews parent) {
this.parent = parent;
}
shownews parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// No lower limit is applied before the value is saved.
_fsize = (int) (_fsize-2);
File.WriteString(File.getDirInternal(),"fsize",BA.NumberToString(_fsize));
// continues in state 1 once the zero-length sleep completes
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,shownews.getObject());
break;
            }
        }
    }
}

/**
 * Attaches the root layout straight away but waits until the first layout pass before building the
 * activity context and raising activity_create, because sizes such as PerXToCurrent need a
 * measured width. A new instance finishes any older paused instance still held in previousOne.
 */
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.shownews");
            processBA.loadHtSubs(this.getClass());
            // The device density is registered once per process; BALayout uses it to scale dip
            // values.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (shownews).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared so the runtime has no activity context until afterFirstLayout attaches the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when startFromActivity returns true is the
        // first layout poll posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Posts itself again every 5 ms until the root layout has a non-zero width. It then copies the
	 * measured width and height into the layout params and runs afterFirstLayout once. It stops if
	 * another instance has taken over or the activity has paused.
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
	 * Builds the activity context and then, in order, initialises process globals and activity
	 * globals, raises activity_create and raises activity_resume. The globals come first because
	 * _activity_create uses the view wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.shownews");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created by this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.shownews", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (shownews) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can cause a different instance to become current,
		// as the zoom handlers do; resume is not raised for an instance that has been replaced.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (shownews) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated through reflection so that items added during
        // activity_create, such as the share item, are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	@Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    /**
     * Only collects items; onCreateOptionsMenu turns them into real menu entries.
     */
    @Override
 	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds one menu entry per collected item. A click raises "<eventname>_click" with the event
	 * name in lower case, so an item whose event name is share reaches _share_click. Items marked
	 * addToBar are shown as actions when there is room.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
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
    // 16908332 is android.R.id.home, the id of the action bar's home button.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }    else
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
	/**
	 * Used by StartActivity and CallSubDelayed2 to name this activity as the target.
	 */
	public static Class<?> getObject() {
		return shownews.class;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * When an activity_keypress sub exists, the back key on API 18 and above is handled by posting
     * HandleKeyDelayed, so the sub runs after onKeyDown has returned. Other keys run the sub at
     * once and reach the default handler only when it returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as consumed, as does true; only an explicit false lets the
			// default key-up handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed equal to isFinishing and then clears mostCurrent. An
     * instance paused without finishing is kept in previousOne so that the next onCreate can
     * finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (shownews) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is remembered; one that is finishing needs no
		// cleanup later.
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
    /**
     * Posts the resume event instead of raising it, so it runs after onResume has returned. During
     * the first create activityBA is still null, and afterFirstLayout raises resume itself.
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
     * The posted resume is dropped if, by the time it runs, another instance has become current or
     * this one has paused.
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
            BA.LogInfo("** Activity (shownews) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates new view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0 is
     * PackageManager.PERMISSION_GRANTED and is passed on as true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Calls initializeProcessGlobals on the main class by reflection; any failure is rethrown as a
 * RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen before any content arrives. It reads the font size, loads both layouts, styles
 * the toolbar, loads the header picture and places a clickable cover over it, adds the title,
 * queues the article download, and sets up the ripples and the retry label. Later content is
 * stacked below the title by the response handler.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
AppCompatBase _comp = null;
int[] _tmp = null;
GradientDrawable _g = null;
ConcreteViewWrapper _cvwb = null;
XmlLayoutBuilder _xmllay = null;
ImageViewWrapper _newimg = null;
RichStringBuilder.RichString _rs = null;
// On first use the size 14 is written and used. Later runs parse the saved text, so "16" and
// "16.0" both give 16.
if (File.Exists(File.getDirInternal(),"fsize")==false) { 
File.WriteString(File.getDirInternal(),"fsize",("14"));
_fsize = (int) (14);
 }else {
_fsize = (int) (Double.parseDouble(File.ReadString(File.getDirInternal(),"fsize")));
 };
_isdowned = false;
_videolink = "";
// The activity layout must load first, since _scrollview1 comes from it and the second layout
// fills its inner panel.
mostCurrent._activity.LoadLayout("matlab1",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("matlab2",mostCurrent.activityBA);
// On API 19 and above the toolbar is moved down by the status bar height, and _toolbartemp becomes
// a tinted strip of that height at the very top.
if (T8Phone.getSdkVersion()>=19) { 
_comp = new AppCompatBase();
mostCurrent._actoolbarlight1.setTop(_comp.GetStatusBarHeight(mostCurrent.activityBA));
mostCurrent._toolbartemp.setHeight(_comp.GetStatusBarHeight(mostCurrent.activityBA));
mostCurrent._toolbartemp.setTop((int) (0));
mostCurrent._toolbartemp.setColor(Colors.ARGB(100,(int) (0),(int) (39),(int) (0)));
 };
// The toolbar background fades from the strip's tint at the top to transparent at the bottom;
// _scrollview1_scrollchanged puts back this same look when scrolled to the top.
_g = new GradientDrawable();
_tmp = new int[(int) (2)];
_tmp[(int) (0)] = Colors.ARGB(100,(int) (0),(int) (39),(int) (0));
_tmp[(int) (1)] = Colors.Transparent;
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_tmp);
_cvwb = new ConcreteViewWrapper();
_cvwb = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(_cvwb, (View)(mostCurrent._actoolbarlight1.getObject())));
// Lays the toolbar out right to left, whatever the device locale.
_force_rtlsupported4view(_cvwb);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
mostCurrent._actoolbarlight1.setElevation((float) (Common.DipToCurrent((int) (5))));
_xmllay = new XmlLayoutBuilder();
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_xmllay.GetDrawable("baseline_arrow_forward_white_24"));
mostCurrent._actoolbarlight1.InitMenuListener();
// The title starts fully transparent; the scroll handler raises its alpha as the page scrolls.
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.Transparent);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._txtnewstitle));
_add2toolbar_sub();
mostCurrent._img.setTag(Common.Null);
mostCurrent._img.setHeight((int) (mostCurrent._img.getHeight()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_firstimg = "";
mostCurrent._img.setColor(Colors.Transparent);
mostCurrent._glide.Load(mostCurrent.activityBA,"http",mostCurrent._main._picnew).CenterCrop().Into(mostCurrent._img);
// The cover's event name is img, so a tap on the header raises _img_click. Its height is the
// header height minus 10%x, and it is not added to _imglisnks.
_newimg = new ImageViewWrapper();
_newimg.Initialize(mostCurrent.activityBA,"img");
mostCurrent._scrollview1.getPanel().AddView((View)(_newimg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._img.getHeight()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
// Must be initialised before any builder puts picture addresses into it.
mostCurrent._imglisnks.Initialize();
// Added first so that the title sits at the starting cursor, directly under the header.
_addtitle_sub(mostCurrent._main._txtnewstitle,"");
// Progress events use the prefix retrofit; the file client below uses the prefix retrofits, so
// replies reach _retrofits_onfileresponse and _retrofits_onfailure.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
// The request address ends with the article id from main; _label2_click sends the same request
// again on retry.
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://news.example/api/news.php?method=content&q="+mostCurrent._main._newsid));
mostCurrent._retrofit.enqueueCall((Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","getnews"));
_disable_scroolbarh(mostCurrent._scrollview1);
_force_ltrsupported4view((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbar1.getObject()))));
_set_ripple(mostCurrent._flot2);
_set_ripple(mostCurrent._flot4);
// Both floating controls start hidden.
mostCurrent._flot4.setVisible(false);
mostCurrent._flot3.setVisible(false);
_rs = new RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
// Colours the characters of label2's layout text from index 39 up to 45.
mostCurrent._label2.setText(BA.ObjectToCharSequence(_rs.Color(Colors.RGB((int) (190),(int) (16),(int) (67)),(int) (39),(int) (45)).getObject()));
// Brings _flot3 above the other views in front of it.
_bring_up((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._flot3.getObject()))));
return "";
}
/**
 * Releases the media player on every pause. Each step has its own try, so a failure is stored with
 * setLastException and does not stop the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
_ispus = false;
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
try {
mostCurrent._mpo.Release();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The toolbar's navigation icon, a forward arrow, closes the article.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds a share action with an icon. Its title is styled by _menu_change, its event name share
 * leads to _share_click, and the last argument asks for it to be shown on the bar.
 */
public static String  _add2toolbar_sub() throws Exception{
XmlLayoutBuilder _xmllay = null;
BitmapDrawable _bm = null;
_xmllay = new XmlLayoutBuilder();
_bm = new BitmapDrawable();
_bm.setObject((android.graphics.drawable.BitmapDrawable)(_xmllay.GetDrawable("baseline_share_white_24")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(_menu_change("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",Colors.Black,mostCurrent._main._iransans).getObject()),"share",_bm.getBitmap(),true);
return "";
}
/**
 * Runs at most once per activity because it sets _titletemp. It adds the title, sized to the
 * height of its text, then a row of two labels at the same position: an icon glyph and the date.
 * Example: from a cursor of 80%x and a title height of H, the row is placed at 80%x+H and the
 * cursor ends at 90%x+H. _actionbtn is not read.
 */
public static String  _addtitle_sub(String _ttl,String _actionbtn) throws Exception{
LabelWrapper _title = null;
Hitex_Utils _h = null;
LabelWrapper _define = null;
LabelWrapper _lblattention = null;
if (_titletemp==false) { 
_title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence(_ttl));
_title.setTextColor(Colors.RGB((int) (4),(int) (0),(int) (153)));
_title.setColor(Colors.White);
_h = new Hitex_Utils();
_title.setTypeface(TypefaceWrapper.CreateNew(mostCurrent._main._iransansbold.getObject(),(int) (1)));
_title.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
_title.setTextSize((float) (23));
_title.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_title.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// The label is first added 60%x tall and then shrunk to the measured height of its text.
_title.setHeight((int) (_h.GetTextHeight(_title)));
_title.setHeight(_title.getHeight());
_toptemp = (int) (_toptemp+_title.getHeight());
_titletemp = true;
_titelhaghttemp = _title.getHeight();
_define = new LabelWrapper();
_define.Initialize(mostCurrent.activityBA,"");
// The glyph is a code point of the Material Icons font set on the next line.
_define.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe916))));
_define.setTypeface(TypefaceWrapper.getMATERIALICONS());
_define.setTextColor(Colors.ARGB((int) (139),(int) (0),(int) (6),(int) (144)));
_define.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._scrollview1.getPanel().AddView((View)(_define.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_define.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER));
_lblattention = new LabelWrapper();
_lblattention.Initialize(mostCurrent.activityBA,"");
// The date passes through _saato_ina unchanged.
_lblattention.setText(BA.ObjectToCharSequence(_saato_ina(mostCurrent._main._newsdate)));
_lblattention.setTypeface(mostCurrent._main._iransansbold.getObject());
_lblattention.setTextColor(Colors.ARGB((int) (139),(int) (0),(int) (6),(int) (144)));
// The date and the icon share one rectangle; the larger right padding keeps the date text just
// left of the icon.
_lblattention.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (40)),(int) (0)});
mostCurrent._scrollview1.getPanel().AddView((View)(_lblattention.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lblattention.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER));
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
/**
 * Turns each _map entry into views below the cursor, based on the type after '#'. IMG adds a
 * picture and CAPTION a centred boxed text; TEXT, SUB_TITLE and TABLE add right-aligned text.
 * Entries with other types are skipped. Text pieces are also added to _alltext.
 */
public static String  _addviewtosv_sub() throws Exception{
int _i = 0;
String[] _la = null;
String _typ = "";
String _imgurl = "";
ImageViewWrapper _newimg = null;
ImageViewWrapper _newimg2 = null;
String _texts = "";
LabelWrapper _txtfa = null;
int _rowcolor = 0;
String[] _split = null;
LabelWrapper _labelsub = null;
LabelWrapper _labelval = null;
_canshare = true;
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._map.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
// each entry is "content#TYPE"; entries without a type are plain text
_la = Regex.Split("#",BA.ObjectToString(mostCurrent._map.Get(_i)));
_typ = "";
try {
_typ = _la[(int) (1)];
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
_typ = "TEXT";
 };
switch (BA.switchObjectToInt(_typ,"IMG","CAPTION","TEXT","SUB_TITLE","TABLE")) {
case 0: {
_imgurl = _la[(int) (0)];
// Empty contents, the text Null and one fixed site address give no picture.
if ((_la[(int) (0)]).equals("http://www.beytoote.com") == false && (_la[(int) (0)]).equals("") == false && _la[(int) (0)]!= null && (_la[(int) (0)]).equals("Null") == false) { 
// the first picture is already shown in the header
if (_firstpicshow==true) { 
// A clickable view named img records the address in _imglisnks; a second, non-clickable ImageView
// is then laid over the same 100%x by 60%x rectangle.
_newimg = new ImageViewWrapper();
_newimg.Initialize(mostCurrent.activityBA,"img");
_newimg.setColor(Colors.LightGray);
mostCurrent._scrollview1.getPanel().AddView((View)(_newimg.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._imglisnks.Put((Object)(_newimg.getObject()),(Object)(_imgurl));
_newimg2 = new ImageViewWrapper();
_newimg2.Initialize(mostCurrent.activityBA,"");
_newimg2.setGravity(Gravity.FILL);
mostCurrent._scrollview1.getPanel().AddView((View)(_newimg2.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
 };
_firstpicshow = true;
 };
 break; }
case 1: {
// Contents of two characters or fewer are skipped for every text type.
if (_la[(int) (0)].length()>2) { 
_texts = _la[(int) (0)];
_txtfa = new LabelWrapper();
_txtfa.Initialize(mostCurrent.activityBA,"");
_txtfa.setText(BA.ObjectToCharSequence(_convert_fa2en(_texts)));
_alltext = _alltext+"\n"+_convert_fa2en(_texts);
_txtfa.setTypeface(mostCurrent._main._iransans.getObject());
_txtfa.setColor(Colors.RGB((int) (234),(int) (209),(int) (212)));
_txtfa.setTextColor(Colors.ARGB((int) (255),(int) (22),(int) (13),(int) (108)));
_txtfa.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5))});
_txtfa.setTextSize((float) (15));
_txtfa.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((View)(_txtfa.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// The height comes from _labelheight, given the same text, typeface, size and gravity as the
// label, so the box fits the text; 5 dip are added below, and the cursor moves on by another 5%x.
_txtfa.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_texts),_txtfa,mostCurrent._main._iransans,(int) (15),Gravity.CENTER,(float) (1.2))));
_txtfa.setHeight((int) (_txtfa.getHeight()+Common.DipToCurrent((int) (5))));
_toptemp = (int) (_toptemp+_txtfa.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 };
 break; }
case 2: {
if (_la[(int) (0)].length()>2) { 
_texts = _la[(int) (0)];
_txtfa = new LabelWrapper();
_txtfa.Initialize(mostCurrent.activityBA,"");
_txtfa.setText(BA.ObjectToCharSequence(_convert_fa2en(_texts)));
_alltext = _alltext+"\n"+_convert_fa2en(_texts);
_txtfa.setTypeface(mostCurrent._main._iransans.getObject());
_txtfa.setTextColor(Colors.Black);
_txtfa.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_txtfa.setTextSize((float) (14));
_txtfa.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_txtfa.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_txtfa.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_texts),_txtfa,mostCurrent._main._iransans,(int) (14),Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_txtfa.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 };
 break; }
case 3: {
if (_la[(int) (0)].length()>2) { 
_texts = _la[(int) (0)];
// A subtitle also stops any later _addtitle_sub call from adding a title.
_titletemp = true;
_txtfa = new LabelWrapper();
_txtfa.Initialize(mostCurrent.activityBA,"");
_txtfa.setText(BA.ObjectToCharSequence(_convert_fa2en(_texts)));
_alltext = _alltext+"\n"+_convert_fa2en(_texts);
_txtfa.setTypeface(mostCurrent._main._iransans.getObject());
_txtfa.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_txtfa.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_txtfa.setTextSize((float) (17));
_txtfa.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_txtfa.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_txtfa.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_texts),_txtfa,mostCurrent._main._iransans,(int) (17),Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_txtfa.getHeight());
 };
 break; }
case 4: {
if (_la[(int) (0)].length()>2) { 
_titletemp = true;
try {
// table rows are "key@value"
_split = Regex.Split("@",_la[(int) (0)]);
_rowcolor = 0;
// Rows alternate between two greys by index parity. IndexOf returns the first match, so a repeated
// row gets the colour of its first copy: index 0 is light, index 1 darker.
if (mostCurrent._map.IndexOf(mostCurrent._map.Get(_i))%2==0) { 
_rowcolor = (int) (0xfff7f7f7);
 }else {
_rowcolor = (int) (0xffebebeb);
 };
_labelsub = new LabelWrapper();
_labelsub.Initialize(mostCurrent.activityBA,"");
_labelsub.setText(BA.ObjectToCharSequence(_convert_fa2en(_split[(int) (1)])));
_labelsub.setTypeface(mostCurrent._main._iransans.getObject());
_labelsub.setColor(_rowcolor);
_labelsub.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_labelsub.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_labelsub.setTextSize((float) (17));
_labelsub.setGravity(Gravity.RIGHT);
// split[1] fills the left half, 0 to 49.5%x, and split[0] the right half from 50%x. Both halves
// take the right-hand label's measured height, and a 0.5%x gap follows. A row without '@' throws
// and is skipped.
mostCurrent._scrollview1.getPanel().AddView((View)(_labelsub.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (49.5f),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_labelsub.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_split[(int) (1)]),_labelsub,mostCurrent._main._iransans,(int) (14),Bit.Or(Gravity.RIGHT,Gravity.CENTER),(float) (1.2))));
_labelval = new LabelWrapper();
_labelval.Initialize(mostCurrent.activityBA,"");
_labelval.setText(BA.ObjectToCharSequence(_convert_fa2en(_split[(int) (0)])));
_labelval.setTypeface(mostCurrent._main._iransans.getObject());
_labelval.setColor(_rowcolor);
_labelval.setTextColor(Colors.ARGB((int) (255),(int) (146),(int) (6),(int) (47)));
_labelval.setPadding(new int[]{Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (0)});
_labelval.setTextSize((float) (17));
_labelval.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_labelval.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_labelval.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_split[(int) (0)]),_labelval,mostCurrent._main._iransans,(int) (14),Bit.Or(Gravity.RIGHT,Gravity.CENTER),(float) (1.2))));
_labelsub.setHeight(_labelval.getHeight());
_toptemp = (int) (_toptemp+_labelval.getHeight()+Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA));
// The shared text keeps the original digits and puts split[0] before split[1].
_alltext = _alltext+"\n"+_split[(int) (0)]+" : "+_split[(int) (1)];
 } 
       catch (Exception e164) {
			processBA.setLastException(e164);
 };
 };
 break; }
}
;
 }
};
return "";
}
/**
 * Above API 20 it lifts the view with an 8 dip elevation, which also draws it above views at lower
 * elevation; older versions call BringToFront.
 */
public static String  _bring_up(ConcreteViewWrapper _panel) throws Exception{
JavaObject _jo = null;
if (T8Phone.getSdkVersion()>20) { 
_jo = new JavaObject();
_jo.setObject(_panel.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)((float) (Common.DipToCurrent((int) (8))))});
 }else {
_panel.BringToFront();
 };
return "";
}
/**
 * Replaces each ASCII digit d with the code point U+06F0 plus d. Example: "15" becomes U+06F1
 * U+06F5; all other characters stay the same.
 */
public static String  _convert_fa2en(String _mystr) throws Exception{
_mystr = _mystr.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
return _mystr;
}
/**
 * Ticks are milliseconds and the hours are dropped. Example: 3,725,000 ms (1 h 2 min 5 s) gives
 * minutes 2 and seconds 5, shown as "02:05"; each part is cut to a whole number before formatting.
 */
public static String  _converttickstotimestring_sub(long _ticks) throws Exception{
// formatted as minutes:seconds
return Common.NumberFormat((int) (_ticks%DateTime.TicksPerHour/(double)DateTime.TicksPerMinute),(int) (2),(int) (0))+":"+Common.NumberFormat((int) (_ticks%DateTime.TicksPerMinute/(double)DateTime.TicksPerSecond),(int) (2),(int) (0));
}
/**
 * Uses reflection to call setVerticalScrollBarEnabled(false) on the given scroll view.
 */
public static String  _disable_scroolbarh(ScrollViewWrapper _panel) throws Exception{
Reflection _ref = null;
_ref = new Reflection();
_ref.Target = (Object)(_panel.getObject());
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
return "";
}
/**
 * On failure the progress panel is hidden and both retry labels are shown; tapping label2 sends
 * the request again.
 */
public static String  _retrofits_onfailure(String _filename) throws Exception{
mostCurrent._pnlprb.setVisible(false);
mostCurrent._label1.setVisible(true);
mostCurrent._label2.setVisible(true);
return "";
}
public static String  _flot2_click() throws Exception{
return "";
}
/**
 * setLayoutDirection exists only from API 17, so the call is made only when SDK_INT is above 16;
 * older devices keep their default.
 */
public static String  _force_ltrsupported4view(ConcreteViewWrapper _panel) throws Exception{
JavaObject _jo = null;
JavaObject _joview = null;
_jo = new JavaObject();
_joview = new JavaObject();
_joview.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_panel.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{_joview.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
public static String  _force_rtlsupported4view(ConcreteViewWrapper _panel) throws Exception{
JavaObject _jo = null;
JavaObject _joview = null;
_jo = new JavaObject();
_joview = new JavaObject();
_joview.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_panel.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{_joview.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Builds a whole article from one JSON object. It joins the non-trivial lines of content, cuts the
 * result at "<span>", and turns each piece into text, a picture or an audio row; a piece that
 * mentions mp4 only records _videolink. Finally it calls _toolbar to size the panel, hides the
 * progress panel and allows sharing.
 */
public static String  _from_cacht(String _st,int _fontsize) throws Exception{
JSONParser _parser = null;
Map _m = null;
List _images = null;
int _ib = 0;
String _title = "";
String _content = "";
String[] _s = null;
int _io = 0;
String _bodyt = "";
String[] _split = null;
int _k = 0;
String _texts = "";
String _imgurl = "";
LabelWrapper _txtfa = null;
ImageViewWrapper _newimg = null;
PanelWrapper _dpnl = null;
ImageViewWrapper _newimg2 = null;
PanelWrapper _pnlmp3 = null;
AppCompatBase _comp = null;
LabelWrapper _envelop = null;
LabelWrapper _end = null;
_parser = new JSONParser();
_parser.Initialize(_st);
_m = _parser.NextObject();
BA.ObjectToString(_m.Get((Object)("thumbnail")));
_images = new List();
_images.setObject((java.util.List)(_m.Get((Object)("images"))));
{
final int step14 = 1;
final int limit14 = (int) (_images.getSize()-1);
_ib = (int) (0) ;
for (;_ib <= limit14 ;_ib = _ib + step14 ) {
BA.ObjectToString(_images.Get(_ib));
 }
};
_title = BA.ObjectToString(_m.Get((Object)("title")));
_content = BA.ObjectToString(_m.Get((Object)("content")));
// Lines of one character or less are dropped. Example: "a\n\nbc" keeps only "bc", so _bodyt
// becomes "\nbc".
_s = Regex.Split("\n",_content);
_bodyt = "";
{
final int step21 = 1;
final int limit21 = (int) (_s.length-1);
_io = (int) (0) ;
for (;_io <= limit21 ;_io = _io + step21 ) {
if (_s[_io].length()>1) { 
_bodyt = _bodyt+"\n"+_s[_io];
 };
 }
};
// Lets pending UI messages run before the views are built.
Common.DoEvents();
_addtitle_sub(_title,"");
_split = Regex.Split("<span>",_bodyt);
{
final int step34 = 1;
final int limit34 = (int) (_split.length-1);
_k = (int) (0) ;
for (;_k <= limit34 ;_k = _k + step34 ) {
// A piece is text only if it contains none of ".mp3", ".mp4", "img" or "caption"; a piece with
// "caption" and no media matches no branch below and is dropped.
if (_split[_k].contains(".mp3")==false && _split[_k].contains(".mp4")==false && _split[_k].contains("img")==false && _split[_k].contains("caption")==false) { 
if (_split[_k].length()>2) { 
_texts = _split[_k];
_txtfa = new LabelWrapper();
_txtfa.Initialize(mostCurrent.activityBA,"");
_txtfa.setText(BA.ObjectToCharSequence(_convert_fa2en(_texts)));
_alltext = _alltext+"\n"+_convert_fa2en(_texts);
_txtfa.setTypeface(mostCurrent._main._iransans.getObject());
// stays invisible until Justify_Text fades it in
_txtfa.setTextColor(Colors.Transparent);
_txtfa.setPadding(new int[]{Common.DipToCurrent((int) (25)),(int) (0),Common.DipToCurrent((int) (25)),(int) (0)});
_txtfa.setTextSize((float) (_fontsize));
_txtfa.setGravity(Gravity.RIGHT);
mostCurrent._scrollview1.getPanel().AddView((View)(_txtfa.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_txtfa.setHeight((int) (mostCurrent._hlbl._labelheight(_convert_fa2en(_txtfa.getText()),_txtfa,mostCurrent._main._iransans,_fontsize,Gravity.RIGHT,(float) (1.2))));
_toptemp = (int) (_toptemp+_txtfa.getHeight());
// CallSubDelayed2 queues Justify_Text to run after this sub, once the label is in the panel with
// its final height.
Common.CallSubDelayed2(processBA,shownews.getObject(),"Justify_Text",(Object)(_txtfa));
};
 }else {
if (_split[_k].contains("img")) { 
_imgurl = _getimage_path(_split[_k]);
if ((_imgurl).equals("") == false) { 
_newimg = new ImageViewWrapper();
_newimg.Initialize(mostCurrent.activityBA,"");
_newimg.setColor(Colors.Transparent);
// Each picture is three layers in one 60%x rectangle: a transparent image, a semi-white panel and
// a clickable img view that records the address. The cursor then moves by 62%x, leaving a 2%x gap.
mostCurrent._scrollview1.getPanel().AddView((View)(_newimg.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_dpnl = new PanelWrapper();
_dpnl.Initialize(mostCurrent.activityBA,"");
_dpnl.setColor((int) (0xc8ffffff));
mostCurrent._scrollview1.getPanel().AddView((View)(_dpnl.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_newimg2 = new ImageViewWrapper();
_newimg2.Initialize(mostCurrent.activityBA,"img");
_newimg2.setColor(Colors.Transparent);
mostCurrent._scrollview1.getPanel().AddView((View)(_newimg2.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._imglisnks.Put((Object)(_newimg2.getObject()),(Object)(_imgurl));
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (62),mostCurrent.activityBA));
 };
 };
// A piece can match more than one of these checks, for example both img and mp3, and each matching
// branch runs.
if (_split[_k].contains(".mp4")) { 
_videolink = _getmp4_path(_split[_k]);
 };
if (_split[_k].contains(".mp3")) { 
_soundurl = _getmp3_path(_split[_k]);
if ((_soundurl).equals("") == false) { 
_pnlmp3 = new PanelWrapper();
_pnlmp3.Initialize(mostCurrent.activityBA,"");
_pnlmp3.setColor(Colors.LightGray);
mostCurrent._scrollview1.getPanel().AddView((View)(_pnlmp3.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_comp = new AppCompatBase();
_envelop = new LabelWrapper();
_envelop.Initialize(mostCurrent.activityBA,"");
_envelop.setColor((int) (0xffbcbcbc));
mostCurrent._scrollview1.getPanel().AddView((View)(_envelop.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_end = new LabelWrapper();
_end.Initialize(mostCurrent.activityBA,"");
_end.setColor((int) (0xffbcbcbc));
mostCurrent._scrollview1.getPanel().AddView((View)(_end.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// These controls are activity fields initialised again for each audio piece, so after the loop
// they refer to the last audio row built.
mostCurrent._lblplay.Initialize(mostCurrent.activityBA,"lblplay");
mostCurrent._lblplay.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe037))));
mostCurrent._lblplay.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lblplay.setGravity(Gravity.CENTER);
mostCurrent._lblplay.setTextColor(Colors.DarkGray);
mostCurrent._lblplay.setTextSize((float) (20));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lblplay.getObject()),(int) (0),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_comp.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lblplay.getObject()),false);
mostCurrent._lbldown.Initialize(mostCurrent.activityBA,"lbldown");
mostCurrent._lbldown.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe2c4))));
mostCurrent._lbldown.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lbldown.setGravity(Gravity.CENTER);
mostCurrent._lbldown.setTextColor(Colors.DarkGray);
mostCurrent._lbldown.setTextSize((float) (20));
_comp.SetClickEffect(mostCurrent.activityBA,(Object)(mostCurrent._lbldown.getObject()),false);
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lbldown.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lbldur.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldur.setText(BA.ObjectToCharSequence("00:00"));
mostCurrent._lbldur.setTypeface(mostCurrent._main._iransans.getObject());
mostCurrent._lbldur.setGravity(Bit.Or(Gravity.LEFT,Gravity.BOTTOM));
mostCurrent._lbldur.setTextColor(Colors.DarkGray);
mostCurrent._lbldur.setTextSize((float) (10));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lbldur.getObject()),Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lblpos.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpos.setText(BA.ObjectToCharSequence("00:00"));
mostCurrent._lblpos.setTypeface(mostCurrent._main._iransans.getObject());
mostCurrent._lblpos.setGravity(Bit.Or(Gravity.RIGHT,Gravity.BOTTOM));
mostCurrent._lblpos.setTextColor(Colors.DarkGray);
mostCurrent._lblpos.setTextSize((float) (10));
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._lblpos.getObject()),Common.PerXToCurrent((float) (52.5),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._seekbar.Initialize(mostCurrent.activityBA,"seekbar");
mostCurrent._scrollview1.getPanel().AddView((View)(mostCurrent._seekbar.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// The seek bar is forced left-to-right so that its progress runs left to right even when the
// surrounding layout is right-to-left.
_force_ltrsupported4view((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._seekbar.getObject()))));
// The row is 15%x tall; moving the cursor by 18%x leaves a 3%x gap.
_toptemp = (int) (_toptemp+Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
 };
 };
 }
 }
};
_toolbar();
mostCurrent._pnlprb.setVisible(false);
_canshare = true;
return "";
}
/**
 * The lazy group runs from just after "src=" to the next double quote, and substring(1) drops its
 * first character, the opening quote. Example: src="a.jpg" gives group "a.jpg with a leading
 * quote, which returns a.jpg; src="" gives a single-quote group and returns "", which callers
 * skip.
 */
public static String  _getimage_path(String _articletext) throws Exception{
Regex.MatcherWrapper _m = null;
String _matched = "";
_m = Regex.Matcher("src\\s*=\\s*(.+?)\"",_articletext);
_matched = "";
try {
// Returns "" when nothing matches, or when any exception occurs.
if (_m.Find()) { 
_matched = _m.Group((int) (1));
return _matched.substring((int) (1));
 }else {
return "";
 }
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
return "";
 }
}
/**
 * Same extraction as _getimage_path, keyed on mp3= instead of src=.
 */
public static String  _getmp3_path(String _articletext) throws Exception{
Regex.MatcherWrapper _m = null;
String _matched = "";
_m = Regex.Matcher("mp3\\s*=\\s*(.+?)\"",_articletext);
_matched = "";
try {
if (_m.Find()) { 
_matched = _m.Group((int) (1));
return _matched.substring((int) (1));
 }else {
return "";
 }
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
return "";
 }
}
/**
 * Same extraction as _getimage_path, keyed on mp4= instead of src=.
 */
public static String  _getmp4_path(String _articletext) throws Exception{
Regex.MatcherWrapper _m = null;
String _matched = "";
_m = Regex.Matcher("mp4\\s*=\\s*(.+?)\"",_articletext);
_matched = "";
try {
if (_m.Find()) { 
_matched = _m.Group((int) (1));
return _matched.substring((int) (1));
 }else {
return "";
 }
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
return "";
 }
}
/**
 * Runs through the globals event before every activity_create. It resets per-screen statics and
 * allocates new wrappers, so a restarted activity starts its cursor at 80%x again and does not go
 * on from the old value.
 */
public static String  _globals() throws Exception{
_soundurl = "";
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._nazarat_lbl = new LabelWrapper();
mostCurrent._paneldark = new PanelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._img = new ImageViewWrapper();
mostCurrent._toolbartemp = new PanelWrapper();
mostCurrent._glide = new VelriLix();
mostCurrent._lbltoolbar = new LabelWrapper();
mostCurrent._pnlmatlab = new PanelWrapper();
_toptemp = (int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
_titelhaghttemp = (int) (0);
_titletemp = false;
_name = "";
mostCurrent._map = new List();
_firstimg = "";
mostCurrent._pnlprb = new PanelWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
// Set to zero here and then replaced by the value that _activity_create reads from file.
_fsize = 0;
_foldername = "";
_canshare = false;
_firstpicshow = false;
mostCurrent._imglisnks = new Map();
_comment = "";
_downtost = false;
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
_ispus = false;
mostCurrent._downmap = new Map();
mostCurrent._favmap = new Map();
_alltext = "";
mostCurrent._hlbl = new heightlabel();
mostCurrent._retrofit = new ARRetrofit();
mostCurrent._call = new ARCall();
mostCurrent._downloader = new ARFileClient();
return "";
}
/**
 * Once content is in place, the tapped view's address is read from _imglisnks into _postimg;
 * before that a toast is shown.
 */
public static String  _img_click() throws Exception{
ImageViewWrapper _mv = null;
if (_canshare) { 
_mv = new ImageViewWrapper();
_mv.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_postimg = BA.ObjectToString(mostCurrent._imglisnks.Get((Object)(_mv.getObject())));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0639\u06a9\u0633 \u0642\u0628\u0644 \u0627\u0632 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f."),false);
 };
return "";
}
/**
 * The empty map created first is replaced by the parser's result, so the returned map is whatever
 * NextObject parses.
 */
public static Map  _jsontomap(String _st) throws Exception{
Map _result = null;
JSONParser _parser = null;
_result = new Map();
_result.Initialize();
_parser = new JSONParser();
_parser.Initialize(_st);
_result = _parser.NextObject();
return _result;
}
/**
 * Replaces the label's text with what _vv3 returns for it. Then, only if the text colour is still
 * transparent, as it is for labels added by _from_cacht, the text fades to black over 250 ms;
 * labels that already have a colour keep it.
 */
public static String  _justify_text(final LabelWrapper _lb) throws Exception{
teameightjustify _js = null;
_js = new teameightjustify();
_js._initialize(processBA);
_lb.setText(BA.ObjectToCharSequence(_js._vv3((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject()))),_lb.getText(),false,(float) (0.5),false)));
Common.DoEvents();
// fade in labels that were added with a transparent text colour
if (_lb.getTextColor()==Colors.Transparent) { 
_lb.SetTextColorAnimated((int) (250),Colors.Black);
 };
return "";
}
/**
 * Retry: shows the progress panel, hides both labels and queues the same article request as
 * _activity_create.
 */
public static String  _label2_click() throws Exception{
mostCurrent._pnlprb.setVisible(true);
mostCurrent._label2.setVisible(false);
mostCurrent._label1.setVisible(false);
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://news.example/api/news.php?method=content&q="+mostCurrent._main._newsid));
mostCurrent._retrofit.enqueueCall((Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","getnews"));
return "";
}
/**
 * Wraps the text in one colour span and one typeface span; PopAll closes both.
 */
public static CSBuilder  _menu_change(String _menutxt,int _color,TypefaceWrapper _tf) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Color(_color).Typeface(_tf.getObject()).Append(BA.ObjectToCharSequence(_menutxt)).PopAll();
return _csb;
}
/**
 * Same as _menu_change, with a centred alignment span added.
 */
public static CSBuilder  _menu_change2(String _menutxt,int _color,TypefaceWrapper _tf) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Color(_color).Typeface(_tf.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_menutxt)).PopAll();
return _csb;
}
public static String  _pagerlist_onerror(String _error) throws Exception{
mostCurrent._pnlprb.setVisible(false);
mostCurrent._label1.setVisible(true);
mostCurrent._label2.setVisible(true);
return "";
}
/**
 * Runs once per process, before any activity globals.
 */
public static String  _process_globals() throws Exception{
_picurl = "";
_videolink = "";
_isdowned = false;
_postimg = "";
return "";
}
/**
 * Only a successful reply is handled; otherwise nothing changes and the progress panel stays
 * visible. The body's "desc" field becomes a label sized to its text plus 5%x and placed at the
 * cursor, and the cursor moves by that height plus another 5%x. Then the panel is resized and
 * justification is queued.
 */
public static String  _retrofits_onfileresponse(ARResponse _response) throws Exception{
JSONParser _parser = null;
ARResponseBody _fin = null;
String _json = "";
Map _m = null;
String _labeltext = "";
LabelWrapper _title = null;
Hitex_Utils _h = null;
_parser = new JSONParser();
if (_response.isSuccessful()==true) { 
_fin = new ARResponseBody();
_fin.setObject((ResponseBody)(_response.body()));
_json = "";
_json = _fin.string();
_parser = new JSONParser();
_parser.Initialize(_json);
_m = _parser.NextObject();
_labeltext = BA.ObjectToString(_m.Get((Object)("desc")));
_title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence(_convert_fa2en(_labeltext)));
_alltext = _alltext+"\n"+_convert_fa2en(_labeltext);
_title.setTypeface(mostCurrent._main._iransans.getObject());
_h = new Hitex_Utils();
_title.setTextColor(Colors.Black);
_title.setPadding(new int[]{Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (20)),(int) (0)});
// Uses the saved zoom size, so restarts from the zoom handlers change this label.
_title.setTextSize((float) (_fsize));
_title.setGravity(Gravity.RIGHT);
_title.setTypeface(mostCurrent._main._iransans.getObject());
mostCurrent._scrollview1.getPanel().AddView((View)(_title.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_toptemp,Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_title.setHeight((int) ((_h.GetTextHeight(_title)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA))));
_toptemp = (int) (_toptemp+_title.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_toolbar();
mostCurrent._pnlprb.setVisible(false);
Common.CallSubDelayed2(processBA,shownews.getObject(),"Justify_Text",(Object)(_title));
 };
return "";
}
/**
 * Returns its argument unchanged.
 */
public static String  _saato_ina(String _tar) throws Exception{
return _tar;
}
/**
 * Follows the scroll offset y in pixels. It darkens _paneldark, fades the toolbar from its
 * starting tint to solid, slides the toolbar title up through its top padding, and moves the
 * header image up at half the scroll speed. Offsets from 256 to 500 change only the darkening, the
 * padding and the image, so the toolbar keeps its last look.
 */
public static String  _scrollview1_scrollchanged(int _y) throws Exception{
GradientDrawable _g2 = null;
int[] _tmp2 = null;
try {
// Example: y=200 sets the dark panel's alpha to 100; 0 to 2 clears it and above 500 makes it
// opaque. At exactly 500 no branch matches and the colour stays as it was.
if (_y>0 && _y<500) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (_y/(double)2),(int) (0),(int) (0),(int) (0)));
 }else if(_y<3) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
 }else if(_y>500) { 
mostCurrent._paneldark.setColor(Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
 };
if (_y>0 && _y<256) { 
_g2 = new GradientDrawable();
_tmp2 = new int[(int) (2)];
// Example: y=100 gives the top colour alpha 200 and the bottom alpha 100; from 156 upward the top
// colour is fully opaque.
if (_y<156) { 
_tmp2[(int) (0)] = Colors.ARGB((int) (_y+100),(int) (0),(int) (87),(int) (0));
mostCurrent._toolbartemp.setColor(Colors.ARGB((int) (_y+100),(int) (0),(int) (87),(int) (0)));
 }else {
_tmp2[(int) (0)] = (int) (0xff005700);
mostCurrent._toolbartemp.setColor((int) (0xff005700));
 };
_tmp2[(int) (1)] = Colors.ARGB(_y,(int) (0),(int) (87),(int) (0));
_g2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_tmp2);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_g2.getObject()));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB(_y,(int) (255),(int) (255),(int) (255)));
 }else if(_y<3) { 
_g2 = new GradientDrawable();
_tmp2 = new int[]{Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0)),Colors.Transparent};
_g2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_tmp2);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_g2.getObject()));
mostCurrent._toolbartemp.setColor(Colors.ARGB((int) (100),(int) (0),(int) (39),(int) (0)));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
 }else if(_y>500) { 
_g2 = new GradientDrawable();
_tmp2 = new int[]{(int) (0xff005700),(int) (0xff005700)}
;
_g2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_tmp2);
mostCurrent._actoolbarlight1.setBackground((android.graphics.drawable.Drawable)(_g2.getObject()));
mostCurrent._toolbartemp.setColor((int) (0xff005700));
mostCurrent._actoolbarlight1.setTitleTextColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),Common.DipToCurrent((int) (10)),(int) (0),(int) (0)});
 };
try {
// Top padding is 56 dip minus y/3 pixels, applied only while it is at least 10 dip. Example at
// density 1: y=90 gives 26, and y=150 gives 6, so no change is made.
if (Common.DipToCurrent((int) (56))+(_y/(double)3*-1)>=Common.DipToCurrent((int) (10))) { 
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),(int) (Common.DipToCurrent((int) (56))+(_y/(double)3*-1)),(int) (0),(int) (0)});
 };
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
 };
// Example: y=200 puts the header at top -100.
mostCurrent._img.setTop((int) ((_y/(double)2)*-1));
 } 
       catch (Exception e67) {
			processBA.setLastException(e67);
 };
return "";
}
/**
 * RippleDrawable exists only from API 21; older versions keep the label's current background.
 */
public static String  _set_ripple(LabelWrapper _plbl) throws Exception{
JavaObject _jo = null;
JavaObject _jocsl = null;
JavaObject _jorip = null;
if (T8Phone.getSdkVersion()>=21) { 
_jo = new JavaObject();
_jo.setObject(_plbl.getObject());
_jocsl = new JavaObject();
_jocsl.InitializeStatic("android.content.res.ColorStateList");
_jorip = new JavaObject();
// The ripple colour 0x78000000 is black at alpha 120. It has no content and no mask.
_jorip.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_jocsl.RunMethod("valueOf",new Object[]{(Object)(((int)0x78000000))}),Common.Null,Common.Null});
_jo.RunMethod("setBackground",new Object[]{_jorip.getObject()});
 };
return "";
}
/**
 * Visits every view in the activity and, for views whose type is exactly android.widget.TextView,
 * rebuilds the text line by line. Empty lines, lines of a single space and lines containing either
 * of two fixed phrases are dropped, and the rest are joined with newlines. Example: "a\n\nb"
 * becomes "a\nb". Errors are stored and end the pass.
 */
public static String  _setalllabel() throws Exception{
ConcreteViewWrapper _cvw = null;
BA.IterableList _views = null;
int _i5 = 0;
LabelWrapper _lbl = null;
String[] _split = null;
String _texts = "";
int _ii = 0;
try {
_cvw = new ConcreteViewWrapper();
_views = mostCurrent._activity.GetAllViewsRecursive();
{
final int step3 = 1;
final int limit3 = (int) (_views.getSize()-1);
_i5 = (int) (0) ;
for (;_i5 <= limit3 ;_i5 = _i5 + step3 ) {
_cvw.setObject((View)(_views.Get(_i5)));
if ((Common.GetType(_cvw.getObject())).equals("android.widget.TextView")) { 
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(_cvw.getObject()));
_split = Regex.Split("\n",_lbl.getText());
_texts = "";
{
final int step10 = 1;
final int limit10 = (int) (_split.length-1);
_ii = (int) (0) ;
for (;_ii <= limit10 ;_ii = _ii + step10 ) {
if (_split[_ii].contains("\u0628\u06cc\u062a\u0648\u062a\u0647")==false && _split[_ii].contains("\u0645\u0646\u0628\u0639")==false && _split[_ii].equals("") == false && (_split[_ii]).equals(" ") == false) { 
_texts = _texts+(_texts.equals("") ? "" : "\n")+_split[_ii];
 };
 }
};
_lbl.setText(BA.ObjectToCharSequence(_texts));
 };
 }
};
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
 };
return "";
}
/**
 * Calls setShadowLayer through reflection; the fourth argument, _palpha, is passed as its int
 * colour.
 */
public static String  _settextshadow(ConcreteViewWrapper _cvw,float _radius,float _dx,float _dy,int _palpha) throws Exception{
Reflection _ref = null;
_ref = new Reflection();
_ref.Target = (Object)(_cvw.getObject());
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_palpha)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Shares the title, a blank line, _alltext, a blank line and a fixed trailer that includes the
 * app's package name. ShareText returns the intent to start, with a fixed chooser title.
 */
public static String  _share_click() throws Exception{
ARIAlib _lib = null;
_lib = new ARIAlib();
Common.StartActivity(processBA,(Object)(_lib.ShareText(mostCurrent._main._txtnewstitle+"\n\n"+_alltext+"\n\n\u0628\u0631\u06af\u0631\u0641\u062a\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0648\u0627\u062f\u0627\u0631\u06cc \u061b\nhttps://cafebazaar.ir/app/"+B4AApplication.getPackageName()+"/?l=fa","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 \u061b")));
return "";
}
public static String  _showbigpik() throws Exception{
return "";
}
/**
 * Sets the scroll panel height to the cursor plus 10%x and _pnlmatlab to the cursor, then styles
 * the toolbar child whose text equals the title. _lbltoolbar is reassigned for every TextView
 * child, so after the loop it refers to the last one, and the scroll handler pads that view.
 */
public static String  _toolbar() throws Exception{
int _i = 0;
PanelWrapper _p = null;
ConcreteViewWrapper _cvw = null;
mostCurrent._scrollview1.getPanel().setHeight((int) (_toptemp+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._pnlmatlab.setHeight(_toptemp);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._main._txtnewstitle));
_p = new PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._actoolbarlight1.getObject()));
_cvw = new ConcreteViewWrapper();
{
final int step7 = 1;
final int limit7 = (int) (_p.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_cvw.setObject((View)(_p.Get(_i)));
// style the toolbar's title TextView
if (_cvw.getObjectOrNull() instanceof TextView) { 
mostCurrent._lbltoolbar.setObject((TextView)(_cvw.getObject()));
// Case 0 means the child's text equals the current toolbar title.
switch (BA.switchObjectToInt(mostCurrent._lbltoolbar.getText(),mostCurrent._actoolbarlight1.getTitle())) {
case 0: {
mostCurrent._lbltoolbar.setTypeface(mostCurrent._main._iransansbold.getObject());
mostCurrent._lbltoolbar.setTextSize((float) (15));
mostCurrent._lbltoolbar.setPadding(new int[]{(int) (0),Common.DipToCurrent((int) (4)),(int) (0),(int) (0)});
mostCurrent._lbltoolbar.setColor(Colors.Transparent);
mostCurrent._lbltoolbar.setHeight(Common.DipToCurrent((int) (56)));
 break; }
}
;
 };
 }
};
return "";
}
/**
 * Passes null as parent; the resumable sub uses only static members.
 */
public static void  _zoom_in_click() throws Exception{
new ResumableSub_zoom_in_Click(null).resume(processBA, null);
}
public static void  _zoom_out_click() throws Exception{
new ResumableSub_zoom_out_Click(null).resume(processBA, null);
}
public static boolean isRTL() {
	return isRTL(Locale.getDefault());
}
/**
 * Looks only at the first character of the locale's display name, written in the default locale's
 * language, and treats right-to-left or Arabic right-to-left directionality as RTL.
 */
public static boolean isRTL(Locale locale) {
	final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
	return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
		directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key; false on
	 * the back key finishes the activity, and false on any other key lets onKeyDown fall through
	 * to the default handler.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
}
