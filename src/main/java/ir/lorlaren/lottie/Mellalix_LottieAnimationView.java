/*
 * Wraps a LottieAnimationView as a B4A view. _initialize stores the context, lowers the event
 * name, creates the view and then sets up clicks, in that order, because Listener reads both the
 * view and the name. Most public methods pass straight to the Lottie view. The @BA.Hide members at
 * the end keep inherited ViewWrapper members out of B4A, and they do nothing or return fixed
 * values.
 */
package ir.lorlaren.lottie;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;

@BA.ShortName("Mellalix_LottieAnimationView")
@BA.ActivityObject
public class Mellalix_LottieAnimationView extends ViewWrapper<LottieAnimationView> implements Common.DesignerCustomView {

    /**
     * Lowered event prefix, used to build the "_click" sub name.
     */
    private String EventName;
    @BA.Hide
    public BA ba;

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }


    @Override
    public void Initialize(BA ba, String EventName) {
        this._initialize(ba, null, EventName);
    }


    @Override
    @BA.Hide
    public void _initialize(BA ba, Object vg, String EventName) {
        this.ba = ba;
        // Lowered with BA.cul, so the sub name built in Listener always has the same case.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new LottieAnimationView(ba.context));
        // Must come after setObject, because Listener calls getObject.
        Listener();
    }

    private void Listener() {
        // A click listener is attached only when the B4A code defines the matching sub. Otherwise
        // the view is made not clickable.
        if (ba.subExists(EventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sender passed to B4A is the Lottie view itself.
                    ba.raiseEvent(getObject(), EventName + "_click");
                }
            });
        } else
            getObject().setClickable(false);
    }


    public void SetLoop(boolean loop) {
        getObject().loop(loop);
    }


    public void SetAnimation(String assetName, String Dir) throws IOException {
        getObject().setAnimation(assetName, Dir);
    }

    public void SetAnimation2(File.InputStreamWrapper json) throws IOException {
        // Reads the animation from the stream held in the B4A InputStreamWrapper.
        getObject().setAnimation(json.getObject());
    }


    public void PlayAnimation() {
        getObject().playAnimation();
    }


    public void CancelAnimation() {
        getObject().cancelAnimation();
    }


    public void PauseAnimation() {
        getObject().pauseAnimation();
    }


    public long getDuration() {
        return getObject().getDuration();
    }


    public float getProgress() {
        // Lottie reports progress as a fraction from 0 to 1 of the animation.
        return getObject().getProgress();
    }


    public void setProgress(float progress) {
        getObject().setProgress(progress);
    }


    public void setSpeed(float speed) {
        getObject().setSpeed(speed);
    }


    public void ReverseAnimation() {
        getObject().reverseAnimation();
    }


    public void ResumeAnimation() {
        getObject().resumeAnimation();
    }


    public void ResumeReverseAnimation() {
        getObject().resumeReverseAnimation();
    }


    public void UseExperimentalHardwareAcceleration() {
        getObject().useExperimentalHardwareAcceleration();
    }


    public void EnableMergePathsForKitKatAndAbove(boolean enable) {
        getObject().enableMergePathsForKitKatAndAbove(enable);
    }


    public boolean IsAnimating() {
        return getObject().isAnimating();
    }


    public void SetImageAssetsFolder(String imageAssetsFolder) {
        getObject().setImageAssetsFolder(imageAssetsFolder);
    }


    /**
     * The hidden members from here on do nothing. B4A cannot see them, so calls from B4A code
     * cannot reach the inherited versions.
     */
    @BA.Hide
    public void SetVisibleAnimated() {
    }


    @BA.Hide
    public void SetLayout() {
    }


    @BA.Hide
    public void Invalidate3() {
    }


    @BA.Hide
    public void Invalidate2() {
    }

    @BA.Hide
    @Override
    public boolean RequestFocus() {
        // Always reports that focus was not taken.
        return false;
    }


    @BA.Hide
    @Override
    public void Invalidate() {
    }


    @BA.Hide
    public void SetLayoutAnimated() {

    }


    @BA.Hide
    public void SetColorAnimated() {
    }


    @BA.Hide
    public void SetBackgroundImage() {
    }


    @BA.Hide
    public void setColor() {
    }


    @BA.Hide
    public int getColor() {
        // A fixed 0, with no link to any colour on the view.
        return 0;
    }

}
