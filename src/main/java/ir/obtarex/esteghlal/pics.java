/*
 * Runs a screen that downloads one category's photo galleries as JSON, shows each gallery's
 * thumbnail in a three-column grid, and opens a picture viewer when a cell is tapped. It also
 * fills a strip at the bottom with an ad, trying AdMob native, AdMob banner, Tapsell native banner
 * and Magnet banner in an order set by flags in starter. Android lifecycle calls go to the
 * process-wide processBA, which raises the lower-case static subs below. Those subs reach views
 * only through mostCurrent. The start order is onCreate, WaitForLayout, afterFirstLayout,
 * _globals, _activity_create. Results then arrive through the retrofits_ and ad event subs.
 */
package ir.obtarex.esteghlal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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

//Activity module 
public class pics extends 
	
			AppCompatActivity
			
	implements B4AActivity{
	/**
	 * The instance currently in front. The static subs read every view through it. It is set in
	 * onCreate and onResume and cleared in onPause, so it is null while the screen is paused.
	 */
	public static pics mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once per creation. onCreate
	 * resets it to false and WaitForLayout sets it to true just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, on the first onCreate, and reused by later instances. It routes
	 * events to the static subs of this class.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's BALayout. It is built anew in every afterFirstLayout, so views
	 * created by an earlier instance belong to a different BA.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read when Android builds the options menu. It stays null when no
     * item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it and only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Results of subExists for the key handlers. They stay null until the first key event and are
     * looked up only once.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	public Common __c = null;
	public ACToolbarDarkWrapper _actoolbardark1 = null;
	/**
	 * Thumbnail URLs in arrival order. Its size is the grid's item count and each index is a grid
	 * position, so entries must only be appended.
	 */
	public List _itemlist = null;
	public List _itemlistserch = null;
	public Hitex_LayoutView _lv = null;
	/**
	 * The picture viewer opened by _temp_click. The back key closes it while its _pnl is visible,
	 * and its _img is what a granted storage permission saves.
	 */
	public mdshowpic _phv = null;
	public List _list2 = null;
	public List _list1 = null;
	public VelriLix _glide = null;
	public List _lst = null;
	public static int _road = 0;
	public static String _roadname = "";
	public static String _date = "";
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
	public static boolean _mgt_ads_avalable = false;
	public Tapsell _tappsell2 = null;
	public PanelWrapper _pn_hamsan_banner2 = null;
	public static String _ad = "";
	public Timer _timer_ads = null;
	public static boolean _timer_boolean = false;
	public static int _admobheight = 0;
	/**
	 * Screen height in dips, set only by _loadbanner2. _globals resets it to 0, so a check made
	 * before the banner code runs sees 0 and takes the below-720 branch.
	 */
	public static float _screenheightscaled = 0f;
	public static byte _tapcount = 0;
	public static byte _tee = 0;
	/**
	 * Records which network fills the bottom slot: "Admob_Native", "Magnet", or empty after a
	 * Magnet hamsan failure.
	 */
	public static String _type_ads = "";
	public MaterialDialogBuilderWrapper _mt_exit_dialog = null;
	public MaterialDialogWrapper _admob_privacy_d = null;
	public main _main = null;
	public act_pish _act_pish = null;
	public shownews _shownews = null;
	public starter _starter = null;
	public signin _signin = null;
	public signup _signup = null;
	public profedit _profedit = null;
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
  * Creates processBA once and finishes a leftover paused instance. It installs a BALayout as the
  * content view and leaves the real setup to afterFirstLayout, which needs the laid-out size.
  */
 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only for the first instance in the process. loadHtSubs registers this
		// class's subs so events can find them by name.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.pics");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pics).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has raised activity_create and
        // clears the flag just before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activityBA reference so nothing reaches that BA before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a real size. It builds activityBA and the activity wrapper, raises
	 * globals and then activity_create, and finally raises activity_resume, which onResume skips
	 * on this first pass.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.obtarex.esteghlal", "ir.obtarex.esteghlal.pics");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.obtarex.esteghlal.pics", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then instance globals must exist before activity_create, because
        // that sub uses the wrappers _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pics) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, which replaces or clears
		// mostCurrent. Resume is skipped then.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pics) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during
        // activity_create are picked up. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
              try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
              } catch (Exception e) {
                    e.printStackTrace();
              }
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily on the first item, so a screen with no items keeps menuItems
		// null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Both calls go through reflection, and any exception is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        boolean res;
        // A hook returning true means the menu was built elsewhere. Otherwise a null menuItems
        // returns false, which tells Android to show no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            res = true;
        else {
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction with 1, the if-room flag, puts items marked addToBar on
				        // the action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased so a click raises eventname_click in lower case,
            // matching the sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        res = true;
        }
        return res;
	}
	@Override
 public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up/home button raises activity_actionbarhomeclick and consumes the
        // selection. Any other item goes to the framework.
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
	public static Class<?> getObject() {
		return pics.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
			}
		}
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A null result from activity_keyup counts as handled, like true. Only an explicit false
        // lets the framework see the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// created the activity.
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
        BA.LogInfo("** Activity (pics) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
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
		// Clearing previousOne means a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep it alive. run drops the message
     * if another instance is current or this one was paused again.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			pics mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pics) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
 protected void onActivityResult(int requestCode, int resultCode,
      Intent data) {
      processBA.onActivityResult(requestCode, resultCode, data);
                processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
   
 }
 private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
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
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Calls main's initializeProcessGlobals by reflection. Any failure is wrapped in a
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
 * Builds the screen. It loads the layout and styles the toolbar, places the grid from the
 * toolbar's bottom edge to the screen bottom, and starts the gallery request. It centres a spinner
 * above the grid and starts the ad chain. The request's outcome arrives in
 * _retrofits_onfileresponse or _retrofits_onfailure.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Both lists are initialized before the request starts, because responses append to _itemlist and
// the grid's item count reads it.
mostCurrent._itemlist.Initialize();
mostCurrent._itemlistserch.Initialize();
mostCurrent._activity.LoadLayout("tool2",mostCurrent.activityBA);
mostCurrent._actoolbardark1.setColor(main._colorasli);
CSBuilder _title = new CSBuilder();
// The title is a CharSequence centred at size 18 in main's shared typeface.
_title.Initialize().Size(18).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(main._iransans.getObject()).Append(BA.ObjectToCharSequence("گالری عکس ها")).PopAll();
mostCurrent._actoolbardark1.setTitle(BA.ObjectToCharSequence(_title.getObject()));
mostCurrent._actoolbardark1.InitMenuListener();
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
mostCurrent._actoolbardark1.setNavigationIconDrawable(_xml.GetDrawable("baseline_arrow_forward_white_24"));
_forsertlsupported();
// The asset background is sampled to full screen size in pixels to keep the bitmap no larger than
// needed.
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"back.jpg",Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)).getObject());
// Three columns, with the event prefix LV that connects the grid to the _lv_ subs below.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").GridView(3).Build();
// Grid height is 100%y minus the toolbar height. For example, 1920 - 168 = 1752 px on a 1920 px
// screen with a 168 px toolbar.
mostCurrent._activity.AddView(mostCurrent._lv.getObject(),0,mostCurrent._actoolbardark1.getHeight(),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight());
mostCurrent._lv.Show();
mostCurrent._actoolbardark1.setElevation(Common.DipToCurrent(5));
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
// The call asks for one category's galleries. The retrofits prefix and the get tag send the
// response to the retrofits_ subs.
mostCurrent._call.setObject(mostCurrent._downloader.getFile("http://gallery-api.example/api/api.php?request=GetGalleriesByCategory&category_id=21&count=10000"));
mostCurrent._retrofit.enqueueCall((Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"retrofits","get"));
mostCurrent._pr.Initialize(mostCurrent.activityBA,"");
mostCurrent._pr.setIndeterminate(true);
// The spinner is a square 10%x wide at left 45%x and top 50%y minus 5%x, which centres it. On
// 1080x1920 it is 108 px square at left 486 and top 906.
mostCurrent._activity.AddView(mostCurrent._pr.getObject(),Common.PerXToCurrent(45f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerXToCurrent(10f,mostCurrent.activityBA),Common.PerXToCurrent(10f,mostCurrent.activityBA));
// The spinner is added after the grid, and _bring_up raises it so it stays above the thumbnails.
_bring_up((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pr.getObject()));
_admob_ads();
return "";
}
/**
 * Returning true consumes Back. Returning false lets HandleKeyDelayed finish the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
// back closes the open picture viewer instead of the activity
if (mostCurrent._phv.IsInitialized() && mostCurrent._phv._pnl.getVisible()) { 
mostCurrent._phv._lblback_click();
return true;
 };
 break; }
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs when a permission answer arrives. On a grant it saves the viewer's current image as a JPEG
 * at quality 100 under a pics folder in external storage, shows a toast and passes the file to the
 * viewer's _forcegallery. A denial does nothing.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result) { 
// The folder is created on the first save only.
if (!File.Exists(File.getDirRootExternal(),"pics")) { 
File.MakeDir(File.getDirRootExternal(),"pics");
 };
// The random name ranges from 0 to 9998, so a save can overwrite an earlier picture that got the
// same number.
String _rnd = BA.NumberToString(Common.Rnd(0,9999)) + ".jpg";
// Append is false, so a file with the same name is replaced.
File.OutputStreamWrapper _out = File.OpenOutput(File.getDirRootExternal()+"/pics/",_rnd,false);
mostCurrent._phv._img.WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
CSBuilder _alarm = new CSBuilder();
_alarm.Initialize().Size(14).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.White).Typeface(TypefaceWrapper.LoadFromAssets("iransans.ttf")).Append(BA.ObjectToCharSequence("عکس در پوشه pics ذخیره شد")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_alarm.getObject()),true);
mostCurrent._phv._forcegallery(File.getDirRootExternal()+"/pics/",_rnd);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds LayoutValues from the activity's pixel size and the device scale, and returns the
 * approximate screen size in inches. _loadbanner2 compares it with 6.5.
 */
public static double  _activitysize() throws Exception{
LayoutValues _lv = new LayoutValues();
_lv.Height = mostCurrent._activity.getHeight();
_lv.Width = mostCurrent._activity.getWidth();
_lv.Scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
return _lv.getApproximateScreenSize();
}
/**
 * The toolbar's navigation arrow closes the screen.
 */
public static String  _actoolbardark1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the ad chain. The sub runs synchronously up to its Sleep and finishes later on the main
 * thread.
 */
public static void  _admob_ads() throws Exception{
ResumableSub_Admob_Ads rsub = new ResumableSub_Admob_Ads(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the ad setup. Case numbers are resume points, and catchState 46 makes any
 * error in the body end the sub quietly. When ads are enabled it prepares the shared request
 * builder with the consent choice, initializes Tapsell and Magnet, picks AdMob native or banner,
 * and then sleeps 3000 ms before ending.
 */
public static class ResumableSub_Admob_Ads extends BA.ResumableSub {
public ResumableSub_Admob_Ads(pics parent) {
this.parent = parent;
}
pics parent;
boolean _aload_hamsan = false;
ConsentManager _consent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            // Every case sets the next state and breaks back into the loop. A return suspends the
            // sub until Sleep or WaitFor resumes it.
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
// With ads disabled, state 44 leads straight to 47 and the end.
if (!starter._disable_ads) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_aload_hamsan = false;
_consent = starter._consent;
mostCurrent._builders.Initialize();
break;

case 7:
this.state = 12;
// Non-personalized consent is applied to _builders, which _loadbanner2 later uses for the banner
// request.
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
mostCurrent._builders.NonPersonalizedAds();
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
// Tapsell and Magnet setup has its own catch state 20. A failure there is recorded and the sub
// still goes on to choose an ad at 22.
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
mostCurrent._tappsell2.initialize(mostCurrent.activityBA,starter._tapsell_key);
// Allows the Tapsell SDK to use up to 100 percent of the available bandwidth.
Tapsell.setMaxAllowedBandwidthUsagePercentage(100);
mostCurrent._tappsell2.setDebugMode(false);
MagnetB4A_Facade.Initialize(mostCurrent.activityBA);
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
// With auto-switch, a screen under 720 dips tall gets the native ad and a taller one the banner. A
// _screenheightscaled still at 0 counts as short.
if (starter._auto_switchads) { 
this.state = 24;
}else {
this.state = 34;
}
break;

case 24:
this.state = 25;
break;

case 25:
if (_screenheightscaled<720f) { 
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
// Without auto-switch, starter._native_state alone picks native (true) or banner (false).
if (starter._native_state) { 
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
// The sub sleeps 3000 ms and resumes at 48, which leads through 44 and 47 to the end. The wait
// only delays completion.
Common.Sleep(mostCurrent.activityBA,this,3000);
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

default:
break;
    }
} 
       catch (Exception e) {
            // catchState 0 means no catch block is active and the error propagates. Otherwise the
            // sub jumps to the catch state and stores the exception.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
       }
    }
}
}
public static void  _loadnativead2() throws Exception{
ResumableSub_LoadNativeAd2 rsub = new ResumableSub_LoadNativeAd2(null);
rsub.resume(processBA, null);
}
/**
 * Builds the bottom native panel once and requests a content ad through reflection. It waits for
 * the ContentAdLoaded event and then lays out headline, body, logo, image and badge inside a
 * NativeContentAdView in that panel. The panel stays hidden until _nativead_receivead shows it.
 */
public static class ResumableSub_LoadNativeAd2 extends BA.ResumableSub {
public ResumableSub_LoadNativeAd2(pics parent) {
this.parent = parent;
}
pics parent;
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
ColorDrawable _cd = null;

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
// Only the first call creates and loads the panel. Later calls jump through 29 to the end.
if (Common.Not(mostCurrent._pnads_native2.IsInitialized())) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._pnads_native2.Initialize(mostCurrent.activityBA,"");
// The panel is 20%x tall at the bottom edge, full width. On 1080x1920 it is 216 px tall at y 1704.
mostCurrent._activity.AddView(mostCurrent._pnads_native2.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.PerXToCurrent(20f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(20f,mostCurrent.activityBA));
mostCurrent._pnads_native2.setVisible(false);
mostCurrent._pnads_native2.setColor(Colors.White);
_ctxt = new JavaObject();
_builder = new JavaObject();
_listener = new JavaObject();
_adrequestbuilder = new JavaObject();
_nativecontentadview = new JavaObject();
_title = new LabelWrapper();
_body = new LabelWrapper();
_ctxt.InitializeContext(processBA);
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),starter._native_buttom_pics});
// CreateEventFromUI returns a listener proxy. When the SDK calls it, contentadloaded_event is
// raised with the method name and arguments, and the WaitFor below receives them.
_oncontentadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded",Common.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
// ad events are raised through MyAdListener with the "NativeAd" prefix
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".pics$MyAdListener",new Object[]{"NativeAd"});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[]) Common.Null));
// The slash-to-dot replace yields the AdRequest.Builder class name for reflection.
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adrequestbuilder1 = new AdViewWrapper.AdRequestBuilderWrapper();
// The wrapper wraps the same builder object, so NonPersonalizedAds on the wrapper affects the
// request built at the loadAd step.
_adrequestbuilder1.setObject((AdRequest.Builder)(_adrequestbuilder.getObject()));
_consent = starter._consent;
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
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
// The sub suspends here. On resume result[0] is the listener method name, and result[1][0] is the
// loaded NativeContentAd.
Common.WaitFor("contentadloaded_event", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 13;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativecontentad = new JavaObject();
_nativecontentad.setObject(_args[0]);
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview.setObject((ViewGroup)(_nativecontentadview.getObject()));
_content = new PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The content panel is sized to the ad panel's current size and all asset views are positioned
// inside it.
_pnativeadview.AddView(_content.getObject(),0,0,mostCurrent._pnads_native2.getWidth(),mostCurrent._pnads_native2.getHeight());
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",(Object[]) Common.Null)));
_title.setTextColor(0xff001b62);
_title.setTextSize(14f);
_title.setGravity(Bit.Or(Gravity.CENTER,Gravity.LEFT));
_title.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_title.setColor(Colors.Transparent);
// The headline starts after the image column (width / 3.2) plus 2%x, spans half the width and sits
// in the upper half. With 1080x216 px that is left 358, width 540 and height 87.
_content.AddView(_title.getObject(),(int) (mostCurrent._pnads_native2.getWidth()/3.2+Common.PerXToCurrent(2f,mostCurrent.activityBA)),0,(int) (mostCurrent._pnads_native2.getWidth()/2.0),(int) (mostCurrent._pnads_native2.getHeight()/2.0-Common.PerXToCurrent(2f,mostCurrent.activityBA)));
_nativecontentadview.RunMethod("setHeadlineView",new Object[]{_title.getObject()});
_body.Initialize(mostCurrent.activityBA,"");
_body.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",(Object[]) Common.Null)));
_body.setTextColor(0xff2d2d2d);
_body.setTextSize(11f);
_body.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_body.setColor(Colors.Transparent);
// The body goes directly under the headline with the same left and width, and is 4%x taller.
_content.AddView(_body.getObject(),_title.getLeft(),_title.getTop()+_title.getHeight(),_title.getWidth(),_title.getHeight()+Common.PerXToCurrent(4f,mostCurrent.activityBA));
_nativecontentadview.RunMethod("setBodyView",new Object[]{_body.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativecontentad.RunMethod("getLogo",(Object[]) Common.Null));
_logoview = new PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
break;

// Uses the ad's own logo when it has one. Otherwise it shows the Native.png asset on yellow. Both
// are a 13%x square right of the headline.
case 13:
if (_logo.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[]) Common.Null)));
_logoview.setVisible(true);
// A top of height / 2 minus 6.5%x centres the 13%x square vertically in the panel.
_content.AddView(_logoview.getObject(),_title.getLeft()+_title.getWidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA),(int) (mostCurrent._pnads_native2.getHeight()/2.0-Common.PerXToCurrent(6.5f,mostCurrent.activityBA)),Common.PerXToCurrent(13f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA));
_nativecontentadview.RunMethod("setLogoView",new Object[]{_logoview.getObject()});
break;

case 17:
this.state = 18;
_logoview.setVisible(true);
_logoview.setColor(Colors.Yellow);
_logoview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"Native.png").getObject());
_content.AddView(_logoview.getObject(),_title.getLeft()+_title.getWidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA),(int) (mostCurrent._pnads_native2.getHeight()/2.0-Common.PerXToCurrent(6.5f,mostCurrent.activityBA)),Common.PerXToCurrent(13f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA));
break;

case 18:
this.state = 19;
_images = new List();
_images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[]) Common.Null)));
break;

case 19:
this.state = 22;
// Only the first image of the ad is shown, in a column width / 3.2 wide inset 2 dip on the left,
// top and bottom.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_imgview = new PanelWrapper();
_imgview.Initialize(mostCurrent.activityBA,"");
_image = new JavaObject();
_image.setObject(_images.Get(0));
_imgview.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[]) Common.Null)));
_content.AddView(_imgview.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),(int) (mostCurrent._pnads_native2.getWidth()/3.2),mostCurrent._pnads_native2.getHeight()-Common.DipToCurrent(4));
_imgview.setVisible(true);
_nativecontentadview.RunMethod("setImageView",new Object[]{_imgview.getObject()});
break;

case 22:
this.state = 23;
_badge_ads = new ImageViewWrapper();
break;

case 23:
this.state = 28;
if (Common.Not(_badge_ads.IsInitialized())) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
_badge_ads.Initialize(mostCurrent.activityBA,"Badge_Ads");
break;

case 28:
this.state = 29;
// A 20 dip badge from assets marks the top-left corner.
_badge_ads.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"Badge.png").getObject()).setGravity(Gravity.FILL);
_content.AddView(_badge_ads.getObject(),0,0,Common.DipToCurrent(20),Common.DipToCurrent(20));
mostCurrent._pnads_native2.BringToFront();
// setNativeAd is called after the headline, body, logo and image views are registered, so the ad
// view binds to them.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{_nativecontentad.getObject()});
mostCurrent._pnads_native2.AddView(_pnativeadview.getObject(),0,0,mostCurrent._pnads_native2.getWidth(),mostCurrent._pnads_native2.getHeight());
_cd = new ColorDrawable();
// White fill with a 2 dip corner radius and a 1 dip gray border.
_cd.Initialize2(Colors.White,Common.DipToCurrent(2),Common.DipToCurrent(1),Colors.Gray);
mostCurrent._pnads_native2.setBackground(_cd.getObject());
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

default:
break;
    }
} 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
       }
    }
}
}
public static void  _loadnativead2back() throws Exception{
ResumableSub_LoadNativeAd2Back rsub = new ResumableSub_LoadNativeAd2Back(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as LoadNativeAd2 for a second panel, _native_back2, 85%x by 250 dip. It uses
 * starter._native_back and the ContentAdLoaded2 event, and its MyAdListener prefix is NativeAd2,
 * so a loaded ad reaches _nativead2_receivead.
 */
public static class ResumableSub_LoadNativeAd2Back extends BA.ResumableSub {
public ResumableSub_LoadNativeAd2Back(pics parent) {
this.parent = parent;
}
pics parent;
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
// As in the first native loader, only the first call builds and loads the panel.
if (Common.Not(mostCurrent._native_back2.IsInitialized())) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._native_back2.Initialize(mostCurrent.activityBA,"");
mostCurrent._native_back2.setWidth(Common.PerXToCurrent(85f,mostCurrent.activityBA));
mostCurrent._native_back2.setHeight(Common.DipToCurrent(250));
mostCurrent._native_back2.setVisible(false);
mostCurrent._native_back2.setColor(Colors.Transparent);
_ctxt2 = new JavaObject();
_builder2 = new JavaObject();
_listener2 = new JavaObject();
_adrequestbuilder2 = new JavaObject();
_nativecontentadview2 = new JavaObject();
_title2 = new LabelWrapper();
_body2 = new LabelWrapper();
_ctxt2.InitializeContext(processBA);
_builder2.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt2.getObject(),starter._native_back});
_oncontentadloadedlistener2 = _builder2.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded2",Common.Null);
_builder2.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener2});
_listener2.InitializeNewInstance(B4AApplication.getPackageName()+".pics$MyAdListener",new Object[]{"NativeAd2"});
_builder2.RunMethod("withAdListener",new Object[]{_listener2.getObject()});
_adloader2 = new JavaObject();
_adloader2.setObject(_builder2.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder2.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adrequestbuilder3 = new AdViewWrapper.AdRequestBuilderWrapper();
_adrequestbuilder3.setObject((AdRequest.Builder)(_adrequestbuilder2.getObject()));
_consent2 = starter._consent;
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
_adloader2.RunMethod("loadAd",new Object[]{_adrequestbuilder2.RunMethod("build",(Object[]) Common.Null)});
Common.WaitFor("contentadloaded2_event", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 13;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativecontentad2 = new JavaObject();
_nativecontentad2.setObject(_args[0]);
_nativecontentadview2.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{_ctxt2.getObject()});
_pnativeadview2 = new PanelWrapper();
_pnativeadview2.setObject((ViewGroup)(_nativecontentadview2.getObject()));
_content2 = new PanelWrapper();
_content2.Initialize(mostCurrent.activityBA,"");
// Width and height of -1 make the content fill the ad view.
_pnativeadview2.AddView(_content2.getObject(),0,0,-1,-1);
_title2.Initialize(mostCurrent.activityBA,"");
_title2.setText(BA.ObjectToCharSequence("🔸 "+BA.ObjectToString(_nativecontentad2.RunMethod("getHeadline",(Object[]) Common.Null))));
_title2.setTextSize(14f);
_title2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_title2.setTextColor(Colors.Yellow);
_title2.setColor(0x7d000000);
_title2.setGravity(Bit.Or(Gravity.CENTER,Gravity.LEFT));
// The headline band covers the lower part. Its top is height / 2 + 20%x and its height is height /
// 2 - 20%x, so it ends at the bottom. At 750 px high and 1080 wide that is top 591 and height 159.
_content2.AddView(_title2.getObject(),0,(int) (mostCurrent._native_back2.getHeight()/2.0+Common.PerXToCurrent(20f,mostCurrent.activityBA)),mostCurrent._native_back2.getWidth(),(int) (mostCurrent._native_back2.getHeight()/2.0-Common.PerXToCurrent(20f,mostCurrent.activityBA)));
_nativecontentadview2.RunMethod("setHeadlineView",new Object[]{_title2.getObject()});
_logo2 = new JavaObject();
_logo2.setObject(_nativecontentad2.RunMethod("getLogo",(Object[]) Common.Null));
_logoview2 = new PanelWrapper();
_logoview2.Initialize(mostCurrent.activityBA,"");
break;

case 13:
if (_logo2.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_logoview2.setBackground((Drawable)(_logo2.RunMethod("getDrawable",(Object[]) Common.Null)));
// The logo sits at 72%x, 1%x lower than the headline top, as a square 2%x smaller than the
// headline height, so it fits inside the band.
_content2.AddView(_logoview2.getObject(),Common.PerXToCurrent(72f,mostCurrent.activityBA),(int) (mostCurrent._native_back2.getHeight()/2.0+Common.PerXToCurrent(21f,mostCurrent.activityBA)),_title2.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA),_title2.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA));
_nativecontentadview2.RunMethod("setLogoView",new Object[]{_logoview2.getObject()});
break;

case 17:
this.state = 18;
_logoview2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"Native.png").getObject());
_content2.AddView(_logoview2.getObject(),Common.PerXToCurrent(72f,mostCurrent.activityBA),(int) (mostCurrent._native_back2.getHeight()/2.0+Common.PerXToCurrent(21f,mostCurrent.activityBA)),_title2.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA),_title2.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA));
break;

case 18:
this.state = 19;
_logoview2.setVisible(true);
_logoview2.BringToFront();
_images2 = new List();
_images2.setObject((java.util.List)(_nativecontentad2.RunMethod("getImages",(Object[]) Common.Null)));
break;

case 19:
this.state = 22;
if (_images2.IsInitialized() && _images2.getSize()>0) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_imgview2 = new PanelWrapper();
_imgview2.Initialize(mostCurrent.activityBA,"");
_image = new JavaObject();
_image.setObject(_images2.Get(0));
_imgview2.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[]) Common.Null)));
_content2.AddView(_imgview2.getObject(),0,0,-1,-1);
_imgview2.setVisible(true);
// The image fills the whole panel and is sent to the back, so the semi-transparent headline band
// shows over it.
_imgview2.SendToBack();
_nativecontentadview2.RunMethod("setImageView",new Object[]{_imgview2.getObject()});
break;

case 22:
this.state = 23;
_badge_ads = new ImageViewWrapper();
break;

case 23:
this.state = 28;
if (Common.Not(_badge_ads.IsInitialized())) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
_badge_ads.Initialize(mostCurrent.activityBA,"Badge_Ads");
break;

case 28:
this.state = 29;
_badge_ads.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"Badge.png").getObject()).setGravity(Gravity.FILL);
_content2.AddView(_badge_ads.getObject(),0,0,Common.DipToCurrent(20),Common.DipToCurrent(20));
mostCurrent._native_back2.BringToFront();
_nativecontentadview2.RunMethod("setNativeAd",new Object[]{_nativecontentad2.getObject()});
mostCurrent._native_back2.AddView(_pnativeadview2.getObject(),0,0,-1,-1);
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

default:
break;
    }
} 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
       }
    }
}
}
/**
 * The body is empty. The event's method name and arguments are delivered to the LoadNativeAd2 sub
 * waiting at its WaitFor.
 */
public static void  _contentadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * The body is empty. The arguments go to the LoadNativeAd2Back sub waiting at its WaitFor.
 */
public static void  _contentadloaded2_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Lifts the view above its siblings, using an 8 dip elevation set through reflection or plain
 * z-order.
 */
public static String  _bring_up(ConcreteViewWrapper _view) throws Exception{
// elevation only exists from API 21 on; older devices just reorder the view
if (T8Phone.getSdkVersion() > 20) {
JavaObject _jo = new JavaObject();
_jo.setObject(_view.getObject());
_jo.RunMethod("setElevation",new Object[]{(float) Common.DipToCurrent(8)});
}else {
_view.BringToFront();
}
return "";
}
/**
 * Draws text centred onto a 32 dip square canvas and returns the result as a BitmapDrawable. The
 * baseline is centreY - height / 2 - top. Since top is negative above the baseline, centre 48,
 * height 30 and top -24 give a baseline of 57. The canvas is released only after the bitmap is
 * taken.
 */
public static BitmapDrawable  _fonttodrawable(String _text,float _fontsize,int _color,TypefaceWrapper _typeface) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject());
_pnl.SetLayoutAnimated(0,0,0,Common.DipToCurrent(32),Common.DipToCurrent(32));
B4XCanvas _cvs = new B4XCanvas();
_cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_pnl.getObject()));
B4XViewWrapper.B4XFont _font = B4XViewWrapper.XUI.CreateFont(_typeface.getObject(),_fontsize);
B4XCanvas.B4XRect _r = _cvs.MeasureText(_text,_font);
int _baseline = (int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/2.0-_r.getTop());
_cvs.DrawText(processBA,_text,_cvs.getTargetRect().getCenterX(),_baseline,_font,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
B4XViewWrapper.B4XBitmapWrapper _bmp = _cvs.CreateBitmap();
BitmapDrawable _bd = new BitmapDrawable();
_bd.Initialize(_bmp.getObject());
_cvs.Release();
return _bd;
}
/**
 * SDK_INT and View.LAYOUT_DIRECTION_RTL are read by reflection. The call is made only above API
 * 16, since setLayoutDirection exists from API 17.
 */
public static String  _forsertlsupported() throws Exception{
JavaObject _jo = new JavaObject();
JavaObject _view = new JavaObject();
_view.InitializeStatic("android.view.View");
// force a right-to-left layout on the window's decor view
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16.0) {
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[]) Common.Null).RunMethodJO("getDecorView",(Object[]) Common.Null).RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_RTL")});
}
return "";
}
/**
 * Creates fresh wrappers for this instance and resets per-screen values. It runs from
 * afterFirstLayout before activity_create. The process values _road and _roadname are reset only
 * in _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbardark1 = new ACToolbarDarkWrapper();
mostCurrent._itemlist = new List();
mostCurrent._itemlistserch = new List();
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._phv = new mdshowpic();
mostCurrent._list2 = new List();
mostCurrent._list1 = new List();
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
_screenheightscaled = 0f;
_tapcount = (byte) 0;
_tee = (byte) 0;
_type_ads = "";
mostCurrent._mt_exit_dialog = new MaterialDialogBuilderWrapper();
mostCurrent._admob_privacy_d = new MaterialDialogWrapper();
return "";
}
/**
 * The grid asks for its size here, so it always matches the number of thumbnails appended so far.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._itemlist.getSize();
}
/**
 * Item clicks are not used. Taps reach _temp_click through the overlay image added in
 * _lv_oncreateviewholder.
 */
public static String  _lv_itemclick(PanelWrapper _clickeditem,int _pos) throws Exception{
return "";
}
/**
 * Relies on the holder structure from _lv_oncreateviewholder: holder, card (child 0), panel (child
 * 0), then the picture at index 0 and the overlay at index 1. The overlay is tagged with the
 * position for _temp_click. The URL at that position is loaded centre-cropped, and the cell is set
 * to a 33%x square.
 */
public static String  _lv_onbindviewholder(PanelWrapper _holder,int _pos) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(_holder.GetView(0).getObject()));
PanelWrapper _pn = new PanelWrapper();
_pn.setObject((ViewGroup)(_pnl.GetView(0).getObject()));
ImageViewWrapper _imgex = new ImageViewWrapper();
_imgex.setObject((ImageView)(_pn.GetView(1).getObject()));
_imgex.setTag(_pos);
ImageViewWrapper _img = new ImageViewWrapper();
_img.setObject((ImageView)(_pn.GetView(0).getObject()));
mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._itemlist.Get(_pos))).CenterCrop().Into(_img);
_holder.setWidth(Common.PerXToCurrent(33f,mostCurrent.activityBA));
_holder.setHeight(Common.PerXToCurrent(33f,mostCurrent.activityBA));
return "";
}
/**
 * Builds each cell once for reuse. The picture must be added before the overlay, because binding
 * finds them by index 0 and 1. The overlay's event name temp sends taps to _temp_click.
 */
public static String  _lv_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
CardViewWrapper _cv = new CardViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"temp");
_cv.setElevation(Common.DipToCurrent(4));
_cv.setCornerRadius(25f);
// The card is 30% square, 2.5% in from the top left of its 33%-wide cell; three cells span the
// width.
_holder.AddView(_cv.getObject(),Common.PerXToCurrent(2.5f,mostCurrent.activityBA),Common.PerXToCurrent(2.5f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA));
_cv.setColor(Colors.Black);
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"temp");
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_pn.AddView(_img.getObject(),0,0,-1,-1);
// transparent overlay on top of the picture that receives the clicks and shows the ripple
ImageViewWrapper _rip = new ImageViewWrapper();
_rip.Initialize(mostCurrent.activityBA,"temp");
_rip.setColor(Colors.Transparent);
_pn.AddView(_rip.getObject(),0,0,-1,-1);
// The ripple is set as the overlay's drawable, so it shows the touch feedback above the thumbnail.
_set_ripple(_rip);
// The inner panel is added 96%x by 34%x, larger than the 30%x card that holds it.
_cv.AddView(_pn.getObject(),0,0,Common.PerXToCurrent(96f,mostCurrent.activityBA),Common.PerXToCurrent(34f,mostCurrent.activityBA));
return "";
}
/**
 * The bottom native ad's close, leave, load and open events are accepted and ignored. Only receive
 * and failure change the screen.
 */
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
/**
 * Acts only while the native panel exists and is still hidden, so a failure after an ad is already
 * showing changes nothing.
 */
public static String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
try {
if (mostCurrent._pnads_native2.IsInitialized() && !mostCurrent._pnads_native2.getVisible()) { 
try {
// The fallback order depends on the same settings as Admob_Ads. Small screens with auto-switch
// fall back to the banner and larger ones to the Tapsell native banner; without auto-switch,
// native_state decides.
if (starter._auto_switchads) { 
if (_screenheightscaled<720f) { 
_loadbanner2();
 }else {
_show_tapsell_hamsan_banner2();
 };
 }else {
if (!starter._native_state) { 
_show_tapsell_hamsan_banner2();
 }else {
_loadbanner2();
 };
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
 };
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
};
return "";
}
/**
 * Shows the native panel and shortens the grid so it ends at the panel's top. Example: 1920 - 168
 * - 216 - 0 = 1536 px.
 */
public static String  _nativead_receivead() throws Exception{
try {
mostCurrent._pnads_native2.setVisible(true);
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._pnads_native2.getHeight()-mostCurrent._actoolbardark1.getTop());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
/**
 * Marks AdMob native as the active type, shows the second native panel and shortens the grid by
 * its height.
 */
public static String  _nativead2_receivead() throws Exception{
try {
_type_ads = "Admob_Native";
mostCurrent._native_back2.setVisible(true);
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._native_back2.getHeight());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
/**
 * Magnet reports which ad type became available. For the banner it hides the Tapsell panel, raises
 * the Magnet banner and shows it unless the AdMob banner is visible. For hamsan it hides its panel
 * and records Magnet as the type. In both cases the grid is shortened by that panel's height.
 */
public static String  _on_ad_available(String _networkadtype) throws Exception{
try {
switch (BA.switchObjectToInt(_networkadtype,starter._magnetbanner,starter._magnethamsan)) {
case 0: {
mostCurrent._pn_hamsan_banner2.setVisible(false);
mostCurrent._bannerymgt_pn2.BringToFront();
if (!mostCurrent._admob_banner_bottom2.getVisible()) { 
mostCurrent._bannerymgt_pn2.SetVisibleAnimated(300,true);
 }else {
mostCurrent._bannerymgt_pn2.setVisible(false);
 };
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._bannerymgt_pn2.getHeight()-mostCurrent._actoolbardark1.getTop());
 break; }
case 1: {
mostCurrent._hamsan_mgt_pn2.setVisible(false);
_type_ads = "Magnet";
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._hamsan_mgt_pn2.getHeight()-mostCurrent._actoolbardark1.getTop());
 break; }
}
;
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
};
return "";
}
/**
 * Only a hamsan failure is handled: its panel is hidden and the active type cleared.
 */
public static String  _on_ad_receive_fail(String _networkadtype) throws Exception{
try {
switch (BA.switchObjectToInt(_networkadtype,starter._magnetbanner,starter._magnethamsan)) {
case 1: {
mostCurrent._hamsan_mgt_pn2.setVisible(false);
_type_ads = "";
 break; }
}
;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
};
return "";
}
public static String  _process_globals() throws Exception{
_road = 0;
_roadname = "";
return "";
}
/**
 * Creates the AdMob smart banner once, hidden until _admob_banner_bottom2_receivead. The banner
 * height comes from the screen height in dips. A 1920 px screen at scale 3 is 640 dips, which
 * gives 50 dip on screens under 6.5 inches. The request uses _builders, so Admob_Ads must have
 * initialized it first.
 */
public static String  _loadbanner2() throws Exception{
try {
if (!mostCurrent._admob_banner_bottom2.IsInitialized()) { 
mostCurrent._admob_banner_bottom2.Initialize2(mostCurrent.activityBA,"Admob_Banner_Bottom2",starter._admob_banner_bottom_pics,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._admob_banner_bottom2.setColor(Colors.Transparent);
mostCurrent._admob_banner_bottom2.setVisible(false);
_admobheight = 0;
_screenheightscaled = 0f;
_screenheightscaled = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// banner height depends on the screen height in dips
if (_activitysize()<6.5) { 
if (_screenheightscaled<=400f) { 
_admobheight = Common.DipToCurrent(32);
 }else if(_screenheightscaled>400f && _screenheightscaled<=720f) { 
_admobheight = Common.DipToCurrent(50);
 }else if(_screenheightscaled>720f) { 
_admobheight = Common.DipToCurrent(90);
 };
 }else {
_admobheight = Common.DipToCurrent(90);
 };
// The banner is placed at the bottom edge: top is 100%y minus its height.
mostCurrent._activity.AddView(mostCurrent._admob_banner_bottom2.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100f,mostCurrent.activityBA)-_admobheight,Common.PerXToCurrent(100f,mostCurrent.activityBA),_admobheight);
mostCurrent._admob_banner_bottom2.setVisible(false);
mostCurrent._admob_banner_bottom2.BringToFront();
mostCurrent._admob_banner_bottom2.LoadAdWithBuilder(mostCurrent._builders);
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
};
return "";
}
/**
 * Hides the Tapsell and Magnet panels if they are showing, fades the banner in and shortens the
 * grid so it ends at the banner's top.
 */
public static String  _admob_banner_bottom2_receivead() throws Exception{
try {
if (mostCurrent._pn_hamsan_banner2.IsInitialized() && mostCurrent._pn_hamsan_banner2.getVisible()) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300,false);
 };
if (mostCurrent._bannerymgt_pn2.IsInitialized() && mostCurrent._bannerymgt_pn2.getVisible()) { 
mostCurrent._bannerymgt_pn2.SetVisibleAnimated(300,false);
 };
try {
mostCurrent._admob_banner_bottom2.SetVisibleAnimated(300,true);
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-_admobheight-mostCurrent._actoolbardark1.getTop());
mostCurrent._admob_banner_bottom2.BringToFront();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 };
return "";
}
/**
 * Acts only while the banner is still hidden. The next network depends on auto-switch and screen
 * height, or on native_state. If that choice throws, the Tapsell banner is tried as a last resort.
 */
public static String  _admob_banner_bottom2_failedtoreceivead(String _errorcode) throws Exception{
try {
if (!mostCurrent._admob_banner_bottom2.getVisible()) { 
try {
if (starter._auto_switchads) { 
if (_screenheightscaled<720f) { 
_show_tapsell_hamsan_banner2();
 }else {
_loadnativead2();
 };
 }else {
if (!starter._native_state) { 
_loadnativead2();
 }else {
_show_tapsell_hamsan_banner2();
 };
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
_show_tapsell_hamsan_banner2();
 };
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
};
return "";
}
/**
 * Only on API 21 and up. The ripple colour is black with alpha 0x78 (120 of 255), and the ripple
 * has no content or mask drawable.
 */
public static String  _set_ripple(ImageViewWrapper _imgv) throws Exception{
if (T8Phone.getSdkVersion()>=21) { 
JavaObject _jo = new JavaObject();
_jo.setObject(_imgv.getObject());
JavaObject _cls = new JavaObject();
_cls.InitializeStatic("android.content.res.ColorStateList");
JavaObject _jo_ripple = new JavaObject();
_jo_ripple.InitializeNewInstance("android.graphics.drawable.RippleDrawable",new Object[]{_cls.RunMethod("valueOf",new Object[]{0x78000000}),Common.Null,Common.Null});
_jo.RunMethod("setImageDrawable",new Object[]{_jo_ripple.getObject()});
 };
return "";
}
/**
 * Builds an 80 dip white panel with a black border. The panel holds the views Tapsell fills: a
 * title and body right-aligned between 37%x and 83%x, an image in the left 37%x, a 60 dip icon at
 * the right and a transparent button over the whole panel as the click target. It stays hidden
 * until _tapsell_onnativebanneradavailable.
 */
public static String  _show_tapsell_hamsan_banner2() throws Exception{
try {
if (!mostCurrent._pn_hamsan_banner2.IsInitialized()) { 
mostCurrent._pn_hamsan_banner2.Initialize(mostCurrent.activityBA,"pn_hamsan_banner2");
 };
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(Colors.White,2,1,Colors.Black);
mostCurrent._pn_hamsan_banner2.setBackground(_cd.getObject());
mostCurrent._pn_hamsan_banner2.setColor(Colors.White);
mostCurrent._pn_hamsan_banner2.setWidth(Common.PerXToCurrent(100f,mostCurrent.activityBA));
mostCurrent._pn_hamsan_banner2.setHeight(Common.DipToCurrent(80));
mostCurrent._pn_hamsan_banner2.setVisible(false);
ButtonWrapper _btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_btn.setColor(Colors.Transparent);
_btn.setTextColor(Colors.Transparent);
mostCurrent._pn_hamsan_banner2.AddView(_btn.getObject(),0,0,mostCurrent._pn_hamsan_banner2.getWidth(),mostCurrent._pn_hamsan_banner2.getHeight());
_btn.BringToFront();
ImageViewWrapper _img_mj = new ImageViewWrapper();
_img_mj.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_hamsan_banner2.AddView(_img_mj.getObject(),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(62),Common.DipToCurrent(10),Common.DipToCurrent(60),Common.DipToCurrent(60));
LabelWrapper _buttustitle = new LabelWrapper();
_buttustitle.Initialize(mostCurrent.activityBA,"");
_buttustitle.setTextColor(Colors.Black);
_buttustitle.setGravity(Gravity.RIGHT);
_buttustitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._pn_hamsan_banner2.AddView(_buttustitle.getObject(),Common.PerXToCurrent(37f,mostCurrent.activityBA),Common.DipToCurrent(2),Common.PerXToCurrent(46f,mostCurrent.activityBA),Common.DipToCurrent(30));
LabelWrapper _buttusbody = new LabelWrapper();
_buttusbody.Initialize(mostCurrent.activityBA,"");
_buttusbody.setTextColor(Colors.Black);
_buttusbody.setGravity(Gravity.RIGHT);
mostCurrent._pn_hamsan_banner2.AddView(_buttusbody.getObject(),Common.PerXToCurrent(37f,mostCurrent.activityBA),Common.DipToCurrent(33),Common.PerXToCurrent(46f,mostCurrent.activityBA),Common.DipToCurrent(46));
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Gravity.FILL);
mostCurrent._pn_hamsan_banner2.AddView(_img.getObject(),0,Common.DipToCurrent(1),Common.PerXToCurrent(37f,mostCurrent.activityBA),mostCurrent._pn_hamsan_banner2.getHeight()-Common.DipToCurrent(2));
LabelWrapper _buttoncall = new LabelWrapper();
_buttoncall.Initialize(mostCurrent.activityBA,"");
_buttoncall.setColor(Colors.Transparent);
// The call-to-action label is given zero size, so it takes no space in the panel.
mostCurrent._pn_hamsan_banner2.AddView(_buttoncall.getObject(),0,0,0,0);
LabelWrapper _logo = new LabelWrapper();
_logo.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_hamsan_banner2.AddView(_logo.getObject(),0,0,Common.DipToCurrent(15),Common.DipToCurrent(15));
_logo.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"9.png").getObject());
mostCurrent._tappsell2.fillNativeBannerAd(starter._zoneid_banner,_buttustitle.getObject(),_buttusbody.getObject(),_img.getObject(),_img_mj.getObject(),_btn.getObject(),_buttoncall.getObject(),mostCurrent._pn_hamsan_banner2.getObject());
mostCurrent._pn_hamsan_banner2.BringToFront();
// The panel is 80 dip tall and placed 81 dip above the bottom, leaving 1 dip under it.
mostCurrent._activity.AddView(mostCurrent._pn_hamsan_banner2.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(81),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(80));
 } 
       catch (Exception e83) {
			processBA.setLastException(e83);
 };
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
_ad = BA.ObjectToString(Common.Null);
return "";
}
/**
 * For the banner zone, the panel is shown only when the AdMob banner or native panel is
 * initialized and hidden. The native check runs second, so when both exist its result decides. The
 * grid is then shortened by the panel height.
 */
public static String  _tapsell_onnativebanneradavailable(String _zoneid,String _adid) throws Exception{
try {
switch (BA.switchObjectToInt(_zoneid,starter._zoneid_banner)) {
case 0: {
if (mostCurrent._admob_banner_bottom2.IsInitialized()) { 
if (!mostCurrent._admob_banner_bottom2.getVisible()) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300,true);
 }else {
mostCurrent._pn_hamsan_banner2.setVisible(false);
 };
 };
if (mostCurrent._pnads_native2.IsInitialized()) { 
if (!mostCurrent._pnads_native2.getVisible()) { 
mostCurrent._pn_hamsan_banner2.SetVisibleAnimated(300,true);
 }else {
mostCurrent._pn_hamsan_banner2.setVisible(false);
 };
 };
mostCurrent._lv.setHeight(Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._actoolbardark1.getHeight()-mostCurrent._pn_hamsan_banner2.getHeight()-mostCurrent._actoolbardark1.getTop());
break; }
}
;
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
return "";
}
/**
 * When Tapsell has no banner for the zone, a Magnet banner is loaded into a 50 dip panel at the
 * bottom edge. It stays hidden until _on_ad_available shows it.
 */
public static String  _tapsell_onnonativebanneradavailable(String _zoneid) throws Exception{
try {
switch (BA.switchObjectToInt(_zoneid,starter._zoneid_banner)) {
case 0: {
try {
if (!mostCurrent._bannerymgt_pn2.IsInitialized()) { 
mostCurrent._bannerymgt_pn2.Initialize(mostCurrent.activityBA,"BanneryMgt_Pn2");};
MagnetB4A_Facade.LoadMobileBanner(mostCurrent.activityBA,starter._magnetbanner,mostCurrent._bannerymgt_pn2.getObject());
mostCurrent._activity.AddView(mostCurrent._bannerymgt_pn2.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._bannerymgt_pn2.setVisible(false);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); 
 };
 break; }
}
;
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
/**
 * The sender is the cell's overlay image. Its tag holds the grid position set in
 * _lv_onbindviewholder, so the viewer opens with that thumbnail's URL from _itemlist.
 */
public static String  _temp_click() throws Exception{
ImageViewWrapper _img = new ImageViewWrapper();
_img.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
int _reversepos = (int) (33.0-(BA.ObjectToNumber(_img.getTag())+1.0));
mostCurrent._phv._initialize(mostCurrent.activityBA,mostCurrent._activity,"",BA.ObjectToString(mostCurrent._itemlist.Get((int) BA.ObjectToNumber(_img.getTag()))),1);
return "";
}
/**
 * Called for network failures and, from the response handler, for unsuccessful HTTP replies. The
 * spinner is hidden and a toast shown.
 */
public static String  _retrofits_onfailure(String _message) throws Exception{
mostCurrent._pr.setVisible(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("اشکال در برقراری ارتباط"),true);
return "";
}
public static void  _retrofits_onfileresponse(ARResponse _response) throws Exception{
ResumableSub_retrofits_onFileResponse rsub = new ResumableSub_retrofits_onFileResponse(null,_response);
rsub.resume(processBA, null);
}
/**
 * Parses the reply as a JSON object whose galleries list holds one map per gallery. It appends
 * each gallery's thumbnail URL to _itemlist and notifies the grid, sleeping 50 ms between
 * galleries so cells appear one by one. Any parse or type error jumps to state 16, which shows a
 * toast.
 */
public static class ResumableSub_retrofits_onFileResponse extends BA.ResumableSub {
public ResumableSub_retrofits_onFileResponse(pics parent,ARResponse _response) {
this.parent = parent;
this._response = _response;
}
pics parent;
ARResponse _response;
JSONParser _parser = null;
ARResponseBody _body = null;
String _json = "";
Map _root = null;
String _result = "";
List _galleries = null;
Map _colgalleries = null;
List _images = null;
String _colimages = "";
String _thumbnail = "";
String _has_images = "";
String _description = "";
int _id = 0;
String _title = "";
int _views = 0;
int _likes = 0;
BA.IterableList group8;
int index8;
int groupLen8;
BA.IterableList group15;
int index15;
int groupLen15;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_parser = new JSONParser();
break;

case 1:
this.state = 18;
// A non-success reply is passed to _retrofits_onfailure and the sub ends at 18 without parsing.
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
this.state = 17;
this.catchState = 16;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 16;
_body = new ARResponseBody();
_body.setObject((ResponseBody)(_response.body()));
_json = _body.string();
_parser = new JSONParser();
_parser.Initialize(_json);
_root = new Map();
_root = _parser.NextObject();
_result = BA.ObjectToString(_root.Get("result"));
_galleries = new List();
_galleries.setObject((java.util.List)(_root.Get("galleries")));
break;

case 7:
this.state = 14;
_colgalleries = new Map();
// The spinner is hidden as soon as parsing succeeds, before the first thumbnail is added.
mostCurrent._pr.setVisible(false);
group8 = _galleries;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 19;
break;

case 9:
this.state = 10;
_images = new List();
_images.setObject((java.util.List)(_colgalleries.Get("images")));
break;

case 10:
this.state = 13;
group15 = _images;
index15 = 0;
groupLen15 = group15.getSize();
this.state = 21;
break;

case 12:
this.state = 22;
break;

case 13:
this.state = 20;
_thumbnail = BA.ObjectToString(_colgalleries.Get("thumbnail"));
_has_images = BA.ObjectToString(_colgalleries.Get("has_images"));
_description = BA.ObjectToString(_colgalleries.Get("description"));
_id = (int)(BA.ObjectToNumber(_colgalleries.Get("id")));
_title = BA.ObjectToString(_colgalleries.Get("title"));
_views = (int)(BA.ObjectToNumber(_colgalleries.Get("views")));
_likes = (int)(BA.ObjectToNumber(_colgalleries.Get("likes")));
// Appending before notifyItemAdded keeps the grid's count in step. With three galleries, _itemlist
// ends with three URLs and three notifications 50 ms apart.
mostCurrent._itemlist.Add(_thumbnail);
mostCurrent._lv.notifyItemAdded();
Common.Sleep(mostCurrent.activityBA,this,50);
this.state = 23;
return;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("اطلاعاتی ثبت نشده است."),false);
break;

case 17:
this.state = 18;
this.catchState = 0;
break;

case 18:
this.state = -1;
break;

case 19:
this.state = 14;
// Outer loop test. After the last gallery, state 14 leads to 17 and 18, and the sub ends.
if (index8 < groupLen8) {
this.state = 9;
_colgalleries.setObject((Map.MyMap)(group8.Get(index8)));}
break;

case 20:
this.state = 19;
index8++;
break;

case 21:
this.state = 13;
if (index15 < groupLen15) {
this.state = 12;
_colimages = BA.ObjectToString(group15.Get(index15));}
break;

case 22:
this.state = 21;
index15++;
break;

case 23:
this.state = 20;
break;

default:
break;
    }
} 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
       }
    }
}
}
/**
 * Forwards AdMob AdListener callbacks to subs named prefix plus the callback's suffix, queued
 * through processBA rather than run inside the SDK callback.
 */
public static class MyAdListener extends AdListener {
    String eventName;
    public MyAdListener(String eventName) {
        // Event names are always lower-cased, so handlers must be named prefix_receivead and so on,
        // all in lower case.
        this.eventName = eventName.toLowerCase(BA.cul);
    }
    @Override
    public void onAdClosed() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is passed as a string, the single argument of the failedtoreceivead subs.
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
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}
/**
 * Runs activity_keypress. A null or true result means handled. false on Back finishes the
 * activity, and false on other keys returns false so the caller passes the key on.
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
        else if (keyCode == KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
/**
 * Raises eventname_click with the item's title as the sender and always reports the click as
 * handled.
 */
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
/**
 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to the
 * measured size and runs afterFirstLayout once. It stops if layout already finished or no instance
 * is current.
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
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
