/*
 * Hosts a BetterVideoPlayer view inside a B4A app as a custom view, forwarding nearly every public
 * call straight to that view. _initialize must run before anything else: it inflates the player,
 * stores the BA and the lower-cased event prefix, and, unless the activity's base view already
 * sits in a BALayout, moves it into an ExtendedBALayout that refits the player to the parent's
 * size whenever the measured height changes. Each LoadVideo variant sets the source, records the
 * load time and registers this object as the player's callback. Player callbacks then come back as
 * B4A events named by the prefix plus an "_on..." suffix, and onResume repeats the layout's refit
 * and system-UI step on demand.
 */
package ir.b4a.lorlaren.mellalix_bettervideoplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.halilibo.bettervideoplayer.BetterVideoProgressCallback;
import com.halilibo.bettervideoplayer.R;
import com.halilibo.bettervideoplayer.subtitle.CaptionsView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

@BA.Version(1.0f)
@BA.Author("Sample Author")
@BA.ActivityObject

@BA.ShortName("Mellalix_BetterVideoPlayer")
public class Mellalix_BetterVideoPlayer extends ViewWrapper<BetterVideoPlayer> implements Common.DesignerCustomView, BetterVideoCallback, BetterVideoProgressCallback {

    /**
     * Stored lower-cased; every raised event name and the subExists check for the progress handler
     * are built from it.
     */
    private String EventName;
    /**
     * Uptime in milliseconds at the most recent LoadVideo call, read only by onCompletion.
     */
    private long sourceLoadedMillis;

    /**
     * Subtitle type codes for LoadSubtitle and LoadSubtitle2; getMime treats any other number as
     * SubRip.
     */
    public int MIME_SUBRIP = 0, MIME_WEBVTT = 1;
    /**
     * Copies of the ActivityInfo orientation constants, exposed so B4A code can use them.
     */
    public int SCREEN_ORIENTATION_SENSOR_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public int SCREEN_ORIENTATION_SENSOR_PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    public int SCREEN_ORIENTATION_UNSPECIFIED = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Passes a null context, which _initialize never reads.
     */
    public void Initialize(final BA ba, String EventName){
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's placeholder panel for the player view, so the player created in
        // _initialize must already be set.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @BA.Hide
    public BA ba;
    @BA.Hide
    public void _initialize(BA ba, Object Context, String EventName) {
        // Lower-casing once here keeps every event name built below in lower case.
        this.EventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        // Inflated with no root; the cast only holds while the layout's root element is a
        // BetterVideoPlayer.
        BetterVideoPlayer player = (BetterVideoPlayer) LayoutInflater.from(ba.context).inflate(R.layout.fixedbettervideoplayer, null);
        setObject(player);
        // Starts in pan mode; AddHeightChangedEvent may switch the adjust bits to resize just
        // afterwards.
        ba.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Read before AddHeightChangedEvent can reparent the base view; onResume and
        // ExtendedBALayout size the player from this view's measured width and height.
        activityParent = (ViewGroup) ba.vg.getParent(); //MUST BE INITIALIZED!
        AddHeightChangedEvent(activityParent);
    }


    private int TYPE_PLAY_BUTTON = 0, TYPE_PAUSE_BUTTON = 1, TYPE_RESTART_BUTTON = 2;
    /**
     * Writes the global auto-rotate setting (true gives 1, false gives 0), which Android accepts
     * only when the app holds permission to write system settings.
     */
    public void SetDeviceOrientationUnSpecified(boolean Unspecified){
        Settings.System.putInt(ba.context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, (Unspecified) ? 1 : 0);
    }

    /**
     * Returns the display's rotation code (0 to 3), not one of the SCREEN_ORIENTATION values
     * above.
     */
    public int getDeviceOrientation(){
        final WindowManager windowManager = (WindowManager) ba.activity.getSystemService(Activity.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }
    private ViewGroup activityParent;
    /**
     * Runs only when the base view's parent is not already a BALayout; the new layout becomes the
     * content view first, then the base view is added to it keeping its old width and height.
     */
    private void AddHeightChangedEvent(ViewGroup activityParent){
        if (!(ba.vg.getParent() instanceof BALayout)) {
            ExtendedBALayout balayout = new ExtendedBALayout(ba, this, activityParent);
            ba.activity.setContentView(balayout);
            BALayout.LayoutParams lp = new BALayout.LayoutParams();
            lp.height = ba.vg.getLayoutParams().height;
            lp.width = ba.vg.getLayoutParams().width;
            ba.vg.setLayoutParams(lp);
            balayout.addView(ba.vg);
            int inputMode = ba.activity.getWindow().getAttributes().softInputMode;
            // Replaces the adjust bits (ADJUST_PAN above) with ADJUST_RESIZE, so the keyboard
            // changes the window height that ExtendedBALayout reacts to.
            ba.activity.getWindow().setSoftInputMode((inputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }
    /**
     * Watches measure passes; the first pass only records the height, and each later pass whose
     * height differs posts a refit of the base view and the player to activityParent's measured
     * size. Example: heights 1920, 1920 and then 1080 post a refit only on the third pass.
     */
    private static class ExtendedBALayout extends BALayout {
        private final BA ba;
        private boolean isFirstTime;
        /**
         * -1 means no measure pass has been seen yet.
         */
        private int lastHeight = -1;
        private ViewGroup activityParent;
        private Mellalix_BetterVideoPlayer bvp;

        public ExtendedBALayout(BA ba, Mellalix_BetterVideoPlayer bvp, ViewGroup activityParent) {
            super(ba.context);
            this.ba = ba;
            this.bvp = bvp;
            this.activityParent = activityParent;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
            int newHeight = MeasureSpec.getSize(heightMeasureSpec);
            // resize the player once the available height changes (e.g. keyboard or rotation)
            if (newHeight != lastHeight && lastHeight != -1) {
                // Posted to run after this measure pass returns, when activityParent's measured
                // size matches the new height.
                bvp.getObject().post(new Runnable() {
                    @Override
                    public void run() {
                        PanelWrapper panel = new PanelWrapper();
                        panel.setObject(ba.vg);
                        int w = activityParent.getMeasuredWidth();
                        int h = activityParent.getMeasuredHeight();
                        // A zero width or height means the parent is not measured yet; skipping
                        // keeps the player from collapsing to nothing.
                        if(w != 0 && h != 0){
                            panel.setWidth(w);
                            panel.setHeight(h);
                            bvp.setWidth(w);
                            bvp.setHeight(h);
                            // In landscape, the status and navigation bars are hidden in sticky
                            // immersive mode; in portrait, all flags are cleared.
                            if(ba.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                bvp.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
                            }else{
                                bvp.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            }
                        }
                    }
                });

            }
            // Updated on every pass, including the first, so the next height change is compared
            // against the latest value.
            lastHeight = newHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setTitle(String _title){
        getToolbar().setTitle(_title);
    }
    public void setTitleTextColor(int _color){
        getToolbar().setTitleTextColor(_color);
    }

    /**
     * Does the same refit as ExtendedBALayout's posted task, but right away, so it does nothing if
     * the parent has not been measured.
     */
    public void onResume(){
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(ba.vg);
        int w = activityParent.getMeasuredWidth();
        int h = activityParent.getMeasuredHeight();
        if(w != 0 && h != 0){
            panel.setWidth(w);
            panel.setHeight(h);
            setWidth(w);
            setHeight(h);
            if(ba.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }else{
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * Flags are applied to the player view, not to the activity's decor view.
     */
    public void setSystemUiVisibility(int _visible){
        getObject().setSystemUiVisibility(_visible);
    }
    public int getSystemUiVisibility(){
        return getObject().getSystemUiVisibility();
    }

    public void setAutoPlay(boolean _autoplay){
        getObject().setAutoPlay(_autoplay);
    }


    public  void Pause(){
        getObject().pause();
    }
    public void Play(){
        getObject().start();
    }

    public void Stop(){
        getObject().stop();
    }

    public boolean getIsPlaying(){
        return getObject().isPlaying();
    }


    public void setHideControlsOnPlay(boolean _hide){
        getObject().setHideControlsOnPlay(_hide);
    }

    /**
     * Joins folder and file into a file Uri; unlike LoadSubtitle, there is no special handling for
     * the assets folder.
     */
    public void LoadVideo(String _Dir, String _fileName){
        getObject().setSource(Uri.fromFile(new File(anywheresoftware.b4a.objects.streams.File.Combine(_Dir, _fileName))));
        // Saved for onCompletion: the time since boot, which runs on while the video plays.
        sourceLoadedMillis = SystemClock.uptimeMillis();
        getObject().setCallback(this);
        // The progress callback is attached only if the B4A handler exists, so without it no
        // progress events are ever raised.
        if(ba.subExists(EventName + "_onvideoprogressupdate")){
            getObject().setProgressCallback(this);
        }
    }

    /**
     * The link is parsed unchanged, so it must be a full Uri with its scheme.
     */
    public void LoadVideo2(String _link){
        getObject().setSource(Uri.parse(_link));
        sourceLoadedMillis = SystemClock.uptimeMillis();
        getObject().setCallback(this);
        if(ba.subExists(EventName + "_onvideoprogressupdate")){
            getObject().setProgressCallback(this);
        }
    }

    public void LoadVideo3(String _link, Map _heads){

        // Every key and value is turned into text with String.valueOf; a number value 5, for
        // example, is sent as the header value "5".
        java.util.Map<String, String> heads = new HashMap<>();
        for (int i = 0; i < _heads.getSize(); i++) {
            heads.put(String.valueOf(_heads.GetKeyAt(i)), String.valueOf(_heads.GetValueAt(i)));
        }
			getObject().setSource(Uri.parse(_link), heads);
        sourceLoadedMillis = SystemClock.uptimeMillis();
        getObject().setCallback(this);
        if(ba.subExists(EventName + "_onvideoprogressupdate")){
            getObject().setProgressCallback(this);
        }
    }


    public void setShowControls(boolean _show){
        if(_show) {
            getObject().showControls();
        }
        else {
            getObject().hideControls();
        }
    }
    /**
     * Subtitle_Type goes through getMime, so 1 selects WebVTT and any other value selects SubRip.
     */
    public void LoadSubtitle(String _Dir, String _fileName, int Subtitle_Type) throws IOException {
         // getRealPath maps File.DirAssets to the unpacked virtual assets folder when one exists,
         // and to a file:///android_asset/ URL otherwise, which is parsed as it is.
         String path = getRealPath(_Dir, _fileName);
         getObject().setCaptions(path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path)), getMime(Subtitle_Type));
    }

    public void LoadSubtitle2(String _link, int Subtitle_Type) {
        getObject().setCaptions(Uri.parse(_link), getMime(Subtitle_Type));
    }

    /**
     * Wraps the player's subtitle TextView so B4A code can style it as a Label.
     */
    public LabelWrapper getSubtitleLabel(){
        LabelWrapper label = new LabelWrapper();
        label.setObject(getObject().getTextView());
        return label;
    }

    /**
     * Wraps the view returned by getLabelPosition2, which is a different view from the one
     * getLabelPosition wraps.
     */
    public LabelWrapper getLabelPositions(){
        LabelWrapper label = new LabelWrapper();
        label.setObject(getObject().getLabelPosition2());
        return label;
    }

    public ActionBar getSupportActionBar(){
        return getObject().getSupportActionBar();
    }
    /**
     * The click event name is fixed and does not use this object's prefix, and it is raised only
     * when that sub exists.
     */
    public void ShowUpIndicator(boolean show){
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ba.subExists("activity_actionbarhomeclick"))
                    ba.raiseEventFromUI(getToolbar(), "activity_actionbarhomeclick");
            }
        });
    }

    /**
     * Example: a folder "/sdcard/movies" and a file "a.srt" give "/sdcard/movies/a.srt"; the
     * IOException can only come from unpacking a virtual asset.
     */
    private  String getRealPath(String _path, String _fileName) throws IOException {
        String RealPath = "";
        if(_path.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())){
            if(anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder != null) {
                RealPath =  anywheresoftware.b4a.objects.streams.File.Combine(anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder, anywheresoftware.b4a.objects.streams.File.getUnpackedVirtualAssetFile(_fileName));
            }
            else {
                RealPath = "file:///android_asset/" + _fileName;
            }
        }else {
            RealPath = anywheresoftware.b4a.objects.streams.File.Combine(_path, _fileName);
        }
        return  RealPath;
    }
    public void RemoveSubtitle(){
        getObject().removeCaptions();
    }

    /**
     * The default label comes before case 0, so an unknown code such as 7 falls through to SUBRIP.
     */
    private CaptionsView.CMime getMime(int _type){
        CaptionsView.CMime mime;
        switch (_type) {
            default:
            case 0: /*SubRip*/
                mime = CaptionsView.CMime.SUBRIP;
                break;
            case 1:/*WebVTT*/
                mime = CaptionsView.CMime.WEBVTT;
                break;
        }
        return  mime;
    }


    public void setBottomProgressBarVisibility(boolean visible){
        getObject().setBottomProgressBarVisibility(visible);
    }
    /**
     * ButtonType is passed to the player without any check.
     */
    public void SetButtonDrawable(int ButtonType, Drawable BMP){
        getObject().setButtonDrawable(ButtonType, BMP);
    }

    public ProgressBarWrapper getProgressBar(){
        ProgressBarWrapper progressBar = new ProgressBarWrapper();
        progressBar.setObject(getObject().getProgressBar());
        return  progressBar;
    }


    public LabelWrapper getLabelPosition(){
        LabelWrapper label = new LabelWrapper();
        label.setObject(getObject().getLabelPosition());
        return label;
    }


    public LabelWrapper getLabelDuration(){
        LabelWrapper label = new LabelWrapper();
        label.setObject(getObject().getLabelDuration());
        return label;
    }



    public void setHideControlsDuration(int duration){
        getObject().setHideControlsDuration(duration);
    }

    public void SetVolume(float left, float right){
        getObject().setVolume(left, right);
    }
    public void setLoadingStyle(int _style){
        getObject().setLoadingStyle(_style);
    }
    public void setInitialPosition(int _positionInMilliseconds){
        getObject().setInitialPosition(_positionInMilliseconds);
    }
    public void setLoop(boolean _shouldLoop){
        getObject().setLoop(_shouldLoop);
    }
    /**
     * Both swipe setters turn off the same gestures, so passing false to either one disables
     * swiping for volume and brightness alike.
     */
    public void setEnableSwipeVolume(boolean _enable){
        if(_enable) {
            getObject().enableSwipeGestures();
        }
        else {
            getObject().disableSwipeGestures();
        }
    }
    public void setEnableSwipeBrightness(boolean _enable){
        if(_enable) {
            // The brightness variant passes the activity window so the player can change its
            // brightness.
            getObject().enableSwipeGestures(ba.activity.getWindow());
        }
        else {
            getObject().disableSwipeGestures();
        }
    }
    public void SeekTo(int positionInMilliseconds){
        getObject().seekTo(positionInMilliseconds);
    }
    public void setDoubleTap(int doubleTapSeekDuration){
        getObject().setDoubleTap(doubleTapSeekDuration);
    }


    public boolean getIsControlsShown(){
        return getObject().isControlsShown();
    }

    public boolean getIsPrepared(){
        return getObject().isPrepared();
    }




    public int getDuration(){
        return getObject().getDuration();
    }



    public  int getCurrentPosition(){
        return  getObject().getCurrentPosition();
    }





    public  void ToggleControls(){
        getObject().toggleControls();
    }
    public void Release(){
        getObject().release();
    }

    public void Reset(){
        getObject().reset();
    }


    /**
     * Spinner style codes for setLoadingStyle.
     */
    public int STYLE_DOUBLE_BOUNCE = 0, STYLE_ROTATING_PLANE = 1, STYLE_WAVE = 2, STYLE_WANDERING_CUBES = 3, STYLE_PULSE = 4, STYLE_CHASING_DOTS = 5, STYLE_THREE_BOUNCE = 6, STYLE_CIRCLE = 7, STYLE_CUBE_GRID = 8, STYLE_FADING_CIRCLE = 9, STYLE_ROTATING_CIRCLE = 10;


    public void ShowToolbar(boolean ShowToolbar){
        if(ShowToolbar)
            getObject().showToolbar();
        else
            getObject().hideToolbar();
    }

    public Toolbar getToolbar(){
        return getObject().getToolbar();
    }



    //region Raise Event
    @BA.RaisesSynchronousEvents
    @Override
    public void onStarted(BetterVideoPlayer player) {
        // raiseEvent2 is called with allowDuringPause true, and any exception thrown by the
        // handler is swallowed.
        try {
            ba.raiseEvent2(getObject(), true, EventName + "_onstarted", false);
        } catch (Exception e) {}
    }

    @BA.RaisesSynchronousEvents
    @Override
    public void onPaused(BetterVideoPlayer player) {
        try {
            // Unlike the other events, this one passes allowDuringPause false, so a pause that
            // happens while the activity is paused raises no event.
            ba.raiseEvent2(getObject(), false, EventName + "_onpaused", false);
        } catch (Exception e) {}
    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {
        ba.raiseEvent2(getObject(), true, EventName + "_onpreparing", false);
    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {
        ba.raiseEvent2(getObject(), true, EventName + "_onprepared", false);
    }

    @Override
    public void onBuffering(int i) {
        // The buffering percentage from the player is passed as the only event argument.
        ba.raiseEvent2(getObject(), true, EventName + "_onbuffering", false, i);
    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {
        // The handler gets e.toString(), which is the exception class name plus its message.
        ba.raiseEvent2(getObject(), true, EventName + "_onerror", false, e.toString());
    }

    /**
     * Example: with the source loaded at 1000 ms after boot, a completion at 1400 is dropped and
     * one at 1501 is raised.
     */
    @Override
    public void onCompletion(BetterVideoPlayer player) {
        // ignore completions reported within 500 ms of loading a source
        if(sourceLoadedMillis + 500 < SystemClock.uptimeMillis())
            ba.raiseEvent2(getObject(), true, EventName + "_oncompletion", false);
    }

    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {
        // isShowing tells the handler whether the controls are now visible.
        ba.raiseEvent2(getObject(), true, EventName + "_ontogglecontrols", false, isShowing);
    }

    @Override
    public void onVideoProgressUpdate(int percent, int currentPos) {
        // Reached only when LoadVideo found the handler sub; percent and current position go to it
        // in that order.
        ba.raiseEvent(getObject(), EventName + "_onvideoprogressupdate",  percent, currentPos);
    }
    //endregion

}
