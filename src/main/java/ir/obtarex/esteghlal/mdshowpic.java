/*
 * Shows a picture full-screen over a given activity and lets the user save or share it.
 * _initialize builds a dimmed panel with a loading indicator and a zoomable photo view, then
 * starts an asynchronous load. A load callback puts the bitmap in the view, keeps it in _img and
 * adds the button strip. Saving writes _img as a JPEG to the external pics folder and asks the
 * media scanner to index it. Sharing writes _img into the starter module's shared folder and sends
 * it through a FileProvider URI. Both saving and sharing read _img, so they depend on a load
 * callback having run first.
 */
package ir.obtarex.esteghlal;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mdshowpic extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled from the class's methods on the
     * first initialize only.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call, but every call reruns class_globals, so the view
     * fields become fresh, uninitialized wrappers each time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.obtarex.esteghlal.mdshowpic");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: by reflection in shell mode, otherwise as the raised
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.obtarex.esteghlal.mdshowpic.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act2 = null;
/**
 * Empty until a load callback fills it; save and share both compress whatever bitmap it holds at
 * that moment.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
public ir.obtarex.esteghlal.photoview _pv = null;
/**
 * Root of the overlay, holding the indicator, the photo view and the button strip; its event name
 * "blackcover" routes its clicks to _blackcover_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public String _picnamesave = "";
public de.donmanfred.AVLoadingIndicatorViewWrapper _indicat = null;
public ir.obtarex.esteghlal.main _main = null;
public ir.obtarex.esteghlal.act_pish _act_pish = null;
public ir.obtarex.esteghlal.shownews _shownews = null;
/**
 * Only this module reference is read here: its _shared folder is where _lblshare_click puts the
 * file it sends.
 */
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
 * Acts only when _result is true and ignores _permission, so any granted permission triggers a
 * save of _img with the same steps as state 7 of ResumableSub_lblsave_Click.
 */
public String _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
// The folder is created only when it is missing, so repeated saves reuse it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"pics")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"pics");
 };
// The name is a random number plus .jpg, such as 4821.jpg; because append is False, a name that
// already exists is overwritten.
String _name = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999))+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/pics/",_name,anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is the highest JPEG setting; the stream is closed before the media scan so that the
// file is complete.
_img.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Builds centered, white, size-14 text in the iransans.ttf asset font for a long toast.
_cs.Initialize().Size((float) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")).Append(BA.ObjectToCharSequence("عکس در پوشه pics ذخیره شد")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow((java.lang.CharSequence)(_cs.getObject()),anywheresoftware.b4a.keywords.Common.True);
_forcegallery(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/pics/",_name);
 };
return "";
}
/**
 * Tapping the dark overlay hides it over 300 ms. The views stay attached to the activity until the
 * next initialize.
 */
public String  _blackcover_click() throws Exception{
_pnl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Every view field gets a new, uninitialized wrapper, so each must be initialized in _initialize
 * before use.
 */
public String  _class_globals() throws Exception{
_act2 = new anywheresoftware.b4a.objects.ActivityWrapper();
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pv = new ir.obtarex.esteghlal.photoview();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_picnamesave = "";
_indicat = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Returns a content URI for directory/filename via FileProvider.getUriForFile; this works only if
 * a provider with the matching authority is declared for the app.
 */
public Object  _createfileprovideruri(String _directory,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _oo = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_fp.InitializeStatic("androidx.core.content.FileProvider");
_oo = new anywheresoftware.b4j.object.JavaObject();
_oo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_directory),(Object)(_filename)});
// The authority is the package name plus ".provider"; for example, package a.b gives a.b.provider.
return _fp.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_oo.getObject())});
}
public String  _forcegallery(String _path,String _name) throws Exception{
ir.solleren.projectssupport.T8Phone _tvv = null;
anywheresoftware.b4a.objects.IntentWrapper _mediaintent = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _mediascanner = null;
String[] _paths = null;
_tvv = new ir.solleren.projectssupport.T8Phone();
// Before API 19 the gallery is refreshed by a broadcast, later versions scan the single file.
if (_tvv.getSdkVersion()<19) { 
_mediaintent = new anywheresoftware.b4a.objects.IntentWrapper();
_mediaintent.Initialize("android.intent.action.MEDIA_MOUNTED","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_name));
_tvv.SendBroadcastIntent((android.content.Intent)(_mediaintent.getObject()));
 }else {
_jo = new anywheresoftware.b4j.object.JavaObject();
// Reads the static BA.applicationContext field, so the scan does not depend on the activity.
_jo.setObject(_jo.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));
_mediascanner = new anywheresoftware.b4j.object.JavaObject();
_mediascanner.InitializeStatic("android.media.MediaScannerConnection");
_paths = new String[(int) (1)];
_paths[(int) (0)] = anywheresoftware.b4a.keywords.Common.File.Combine(_path,_name);
// Scans the single path with null MIME types and no completion listener, so nothing reports back
// when the scan ends.
_mediascanner.RunMethod("scanFile",new Object[]{(Object)(_jo.getObject()),(Object)(_paths),(Object)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.Null});
 }
return "";
}
/**
 * The _original wrapper is shown in the photo view and becomes _img itself, replacing the previous
 * reference.
 */
public String  _getbitmap_ongetbitmap(Object _b4xbitmap,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _original) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlshowpicbuttons = null;
_pv._setbitmap((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(_original));
_img = _original;
_indicat.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlshowpicbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlshowpicbuttons.Initialize(ba,"");
_pnlshowpicbuttons.LoadLayout("showpicbuttons",ba);
// The strip spans the full width at 88% of the height and is 10% tall; on a 1920 px screen that is
// a top of about 1690 and a height of 192. Each callback that runs adds another strip.
_pnl.AddView((android.view.View)(_pnlshowpicbuttons.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
return "";
}
/**
 * _originalimage is cast to BitmapDrawable, so any other drawable type throws here.
 */
public String  _getbitmap_onresourceready(Object _tag,Object _originalimage) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlshowpicbuttons = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_originalimage));
_pv._setbitmap((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bd.getBitmap())));
// Unlike the other callback, this one puts the bitmap into the existing _img wrapper instead of
// replacing it.
_img.setObject((android.graphics.Bitmap)(_bd.getBitmap()));
_indicat.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlshowpicbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlshowpicbuttons.Initialize(ba,"");
_pnlshowpicbuttons.LoadLayout("showpicbuttons",ba);
_pnl.AddView((android.view.View)(_pnlshowpicbuttons.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
return "";
}
/**
 * Builds a dimmed overlay over the given activity, starts a loading indicator and asks the image
 * loader for the picture at _urltopic; the picture arrives later in getbitmap_onresourceready.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,String _namesave,String _urltopic,int _isgif) throws Exception{
com.velrilix.VelriLix _getbitmap = null;
// The panel of an earlier picture, hidden when it was closed, leaves the activity with its photo.
if (_pnl != null && _pnl.IsInitialized()) _pnl.RemoveView();
// Must come after the removal above, because class_globals replaces _pnl with a new wrapper and
// the old panel could no longer be reached.
innerInitialize(_ba);
_act2 = _act;
_pnl.Initialize(ba,"blackcover");
// Alpha 220 of 255 makes the black cover about 86% opaque.
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (0),(int) (0),(int) (0)));
// The panel starts hidden so that the 300 ms animation fades it in from invisible.
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_act2.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_pnl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_indicat.Initialize(ba,(int) (22));
_indicat.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (255),(int) (255),(int) (255)));
// Centers the 48 dip indicator: left is 50%x minus 24 dip and top is half the panel height minus
// 24 dip. At 1080 px width and density 3, the left edge is 540 − 72 = 468.
_pnl.AddView((android.view.View)(_indicat.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (_pnl.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pv._initialize(ba,_act2);
// Zoom is bounded from 1 to 9 with 1.5 as the medium step, and the view starts at scale 1.
_pv._setmaximumscale((float) (9));
_pv._setminimumscale((float) (1));
_pv._setmediumscale((float) (1.5));
_pv._setscale((float) (1),anywheresoftware.b4a.keywords.Common.True);
// The photo view starts 60 dip from the top and is 80%y minus 8 dip tall; at 1920 px height and
// density 3, that is 1536 − 24 = 1512 px.
_pnl.AddView((android.view.View)(_pv._asview().getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_getbitmap = new com.velrilix.VelriLix();
// Only the given name with .jpg appended is stored, such as "abc" becoming "abc.jpg"; the save and
// share paths choose random names instead.
_picnamesave = _namesave+".jpg";
// The loaded image arrives in getbitmap_onresourceready; _isgif is not used.
_getbitmap.Load2(ba,_urltopic).Into2(ba,"getbitmap","");
return "";
}
public String  _lblback_click() throws Exception{
_pnl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs the resumable sub at once; it returns to the caller at its first wait, when the permission
 * dialog is shown.
 */
public void  _lblsave_click() throws Exception{
ResumableSub_lblsave_Click rsub = new ResumableSub_lblsave_Click(this);
rsub.resume(ba, null);
}
// Saves the image to the pics folder, or asks for storage permission first when it is missing.
public static class ResumableSub_lblsave_Click extends BA.ResumableSub {
public ResumableSub_lblsave_Click(ir.obtarex.esteghlal.mdshowpic parent) {
this.parent = parent;
}
ir.obtarex.esteghlal.mdshowpic parent;
/**
 * Fields hold the locals across the wait, because resume returns and is re-entered later.
 */
anywheresoftware.b4a.objects.RuntimePermissions _r = null;
String _name = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the switch and loops again with the new state; a return
    // suspends the sub, and state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_r = new anywheresoftware.b4a.objects.RuntimePermissions();
if (true) break;

case 1:
this.state = 14;
// Granted permission goes to the save states 3–7, and missing permission goes to the dialog states
// 9–15; both paths finish in state 14.
if (_r.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent.__c.File.Exists(parent.__c.File.getDirRootExternal(),"pics")==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.File.MakeDir(parent.__c.File.getDirRootExternal(),"pics");
 if (true) break;

case 7:
this.state = 14;
// Same naming and overwrite rule as in _activity_permissionresult, for example 4821.jpg.
_name = parent.__c.Rnd((int) (0),(int) (9999))+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(parent.__c.File.getDirRootExternal()+"/pics/",_name,parent.__c.False);
parent._img.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((float) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent.__c.Colors.White).Typeface(parent.__c.Typeface.LoadFromAssets("iransans.ttf")).Append(BA.ObjectToCharSequence("عکس در پوشه pics ذخیره شد")).PopAll();
parent.__c.ToastMessageShow((java.lang.CharSequence)(_cs.getObject()),parent.__c.True);
parent._forcegallery(parent.__c.File.getDirRootExternal()+"/pics/",_name);
 if (true) break;

case 9:
this.state = 10;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((float) (14)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent.__c.Colors.Black).Typeface(parent.__c.Typeface.LoadFromAssets("iransans.ttf")).Append(BA.ObjectToCharSequence("برای ذخیره تصویر به برنامه اجازه دسترسی به حافظه را بدهید.")).PopAll();
// Shows a black-text confirm dialog with positive and negative buttons and no icon; the Null
// bitmap is wrapped only to fit the signature.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"تایید","بیخیال","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
// State 15 is stored before returning, so the msgbox_result answer resumes execution at case 15.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 10;
// result[0] holds the dialog response that WaitFor delivered.
_result = (int) result[0];
;
if (true) break;

case 10:
this.state = 13;
// Only the positive button leads to the permission request; cancelling or dismissing ends the sub
// without saving.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The sub does not wait for the answer; this sub saves nothing after the request, and a granted
// result is handled by the permission result event.
_r.CheckAndRequest(ba,"android.permission.WRITE_EXTERNAL_STORAGE");
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
 if (true) break;

        }
    }
}
}
/**
 * Empty body; the answer is consumed by the WaitFor in state 15 of ResumableSub_lblsave_Click.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public String  _lblshare_click() throws Exception{
anywheresoftware.b4a.BA.IterableList _files = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _n = "";
String _s = "";
// Every file already in the shared folder is deleted first, so only the newly written image
// remains there.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(_starter._shared);
{
final int step6 = 1;
final int limit6 = (int) (_files.getSize()-1);
// With an empty folder the limit is -1, so the loop body never runs.
for (int _index = (int) (0) ; (step6 > 0 && _index <= limit6) || (step6 < 0 && _index >= limit6); _index = ((int)(0 + _index + step6)) ) {
anywheresoftware.b4a.keywords.Common.File.Delete(_starter._shared,BA.ObjectToString(_files.Get(_index)));
 }
};
_n = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999))+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The picture is written to internal storage first and then copied into the shared folder under
// the same random name.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pics");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/pics/",_n,anywheresoftware.b4a.keywords.Common.False);
_img.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/pics",_n,_starter._shared,_n);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_s = "اشتراک گذاری شده با اپلیکیشن "+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("image/*");
// The stream extra is a FileProvider content URI, letting the receiving app read the file without
// direct storage access.
_i.PutExtra("android.intent.extra.STREAM",(Object)(_createfileprovideruri(_starter._shared,_n)));
_i.PutExtra("android.intent.extra.TEXT",(Object)(_s));
// The intent is started directly, with no chooser wrapper.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
/**
 * Stores the sender and reports every sub as not found here, leaving the BA to find subs through
 * htSubs.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Returns the APK path for the given package, or logs and returns an empty string when the package
 * is not installed.
 */
public String getApplicationPublicSourceDir(String _packagename) {
String _publicsourcedir;
try {
_publicsourcedir = BA.applicationContext.getPackageManager().getApplicationInfo(_packagename, 0).publicSourceDir;
} catch (PackageManager.NameNotFoundException e) {
BA.Log("Not found");
_publicsourcedir = "";
}
return _publicsourcedir;
}
}
