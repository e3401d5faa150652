/*
 * Exposes the SimpleCropView CropImageView to B4A as a view that can be created in code or from
 * the designer. _initialize builds the underlying view from the BA context and stores the
 * lowercased event prefix, and DesignerCreateView then swaps the designer's placeholder panel for
 * that view. Integer constants set in the constructor are translated by switch statements into the
 * library's rotation, crop-mode and show-mode enums, so values outside those cases do nothing.
 * Images come in through setImageBitmap from a B4A folder and file pair, and StartCrop reports its
 * result through the oncropsuccess and oncroperror event subs.
 */
package ir.mellalix.simple.crop.view;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.IOException;
import java.io.InputStream;

@BA.ActivityObject
@BA.ShortName("Mellalix_CropView")
public class Mellalix_CropView extends ViewWrapper<CropImageView> implements Common.DesignerCustomView {

    @BA.Hide
    public BA ba;
    /**
     * Lowercased once in _initialize and then used as the prefix of both crop event names.
     */
    private String EventName;

    /**
     * Rotation constants are plain degrees and must match the case labels in RotateImage.
     */
    public int ROTATE_90D;
    public int ROTATE_180D;
    public int ROTATE_270D;
    public int ROTATE_M90D;
    public int ROTATE_M180D;
    public int ROTATE_M270D;
    /**
     * Crop-mode constants are indexes that must match the case labels in setCropMode, so
     * renumbering one side breaks the mapping.
     */
    public int FIT_IMAGE;
    public int RATIO_4_3;
    public int RATIO_3_4;
    public int SQUARE;
    public int RATIO_16_9;
    public int RATIO_9_16;
    public int FREE;
    public int CUSTOM;
    public int CIRCLE;
    public int CIRCLE_SQUARE;


    /**
     * These are instance fields rather than static constants, so they only hold values once an
     * object exists. For example, RATIO_16_9 is 4, which setCropMode maps back to
     * CropMode.RATIO_16_9.
     */
    public Mellalix_CropView(){
        ROTATE_90D = 90;
        ROTATE_180D = 180;
        ROTATE_270D = 270;
        ROTATE_M90D = -90;
        ROTATE_M180D = -180;
        ROTATE_M270D = -270;
        FIT_IMAGE = 1;
        RATIO_4_3 = 2;
        RATIO_3_4 = 3;
        SQUARE = 0;
        RATIO_16_9 = 4;
        RATIO_9_16 = 5;
        FREE = 6;
        CUSTOM = 7;
        CIRCLE = 8;
        CIRCLE_SQUARE = 9;
    }


    public void Initialize(BA ba, String EventName) {
        // Passes no Tag, and _initialize does not read that argument.
        _initialize(ba, null, EventName);
    }


    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Reuses the view built by _initialize instead of creating one, so initialization must
        // already have happened when the designer calls this.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }


    @BA.Hide
    public void _initialize(BA ba, Object Tag, String EventName) {
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        // Each call creates a new CropImageView and drops the earlier one, so any image and
        // settings applied before a second call are lost.
        setObject(new CropImageView(ba.context));
    }


    /* Rotates the image by the given degrees (one of the ROTATE_ constants).
    Other values are ignored. */
    public void RotateImage(int Degrees) {

        // Example: RotateImage(ROTATE_M90D) passes -90 and reaches RotateDegrees.ROTATE_M90D,
        // while 45 matches no case and leaves the image as it is.
        switch (Degrees) {

            case 90:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            case 180:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_180D);
                break;
            case 270:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_270D);
                break;
            case -90:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case -180:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_M180D);
                break;
            case -270:
                getObject().rotateImage(CropImageView.RotateDegrees.ROTATE_M270D);
                break;

        }

    }


    public void RotateImage2(CropImageView.RotateDegrees RotateDegrees, int Duration) {
        // Takes the library enum directly, along with an animation Duration, with none of the
        // integer translation that RotateImage does.
        getObject().rotateImage(RotateDegrees, Duration);
    }


    /* Sets Bitmap image . */
    public void setImageBitmap(BA ba, String Dir, String FileName) throws IOException {

        String path;

        // Dir is compared by exact string equality with the assets folder. Three cases follow:
        // assets unpacked to a virtual folder, packed assets addressed by the android_asset
        // prefix, and an ordinary folder joined with FileName.
        if (Dir.equals(File.getDirAssets())) {
            if (File.virtualAssetsFolder != null) {
                path = File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(FileName));
            } else {
                path = "file:///android_asset/" + FileName;
            }
        } else {
            path = File.Combine(Dir, FileName);
        }

        // For packed assets this File and Uri are built but never opened, because the stream comes
        // from the AssetManager instead.
        java.io.File file = new java.io.File(path);
        Uri uri = Uri.fromFile(file);
        ContentResolver cr = ba.context.getContentResolver();
        // Packed assets are not files on disk, so they are read through the AssetManager.
        InputStream in = path.startsWith("file:///android_asset/") ? ba.context.getAssets().open(FileName) : cr.openInputStream(uri);
        // BitmapFactory.decodeStream returns null for data it cannot decode, and that null is
        // passed to setImageBitmap.
        Bitmap bt = BitmapFactory.decodeStream(in);
        // Decoding has finished before the stream is closed, and only then is the bitmap handed to
        // the view.
        in.close();
        getObject().setImageBitmap(bt);

    }


    // crop start
    public void StartCrop(BA ba) {

        // The target is a fixed name in the activity's cache directory, so every crop targets the
        // same file. This needs ba.activity, not only a context.
        Uri saveUri = Uri.fromFile(new java.io.File(ba.activity.getCacheDir(), "cropped"));

        // The ba parameter, not the field, is captured by the callbacks below and used to raise
        // the events.
        getObject().startCrop(saveUri, new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
                // The sub is checked first, so no BitmapWrapper is built when no sub handles the
                // event.
                if (ba.subExists(EventName + "_oncropsuccess")) {
                    CanvasWrapper.BitmapWrapper _cropped = new CanvasWrapper.BitmapWrapper();
                    _cropped.setObject(cropped);
                    // The sender passed here is the callback object itself, not this view wrapper.
                    ba.raiseEvent(this, EventName + "_oncropsuccess", _cropped);
                }
            }

            @Override
            public void onError() {
                if (ba.subExists(EventName + "_oncroperror")) {
                    ba.raiseEvent(this, EventName + "_oncroperror");
                }
            }
        }, null);
    }


    // Returns the cropped image.
    public CanvasWrapper.BitmapWrapper getCroppedBitmap() {
        // Builds a fresh BitmapWrapper on each call around the bitmap the view returns for the
        // current frame.
        CanvasWrapper.BitmapWrapper _result = new CanvasWrapper.BitmapWrapper();
        _result.setObject(getObject().getCroppedBitmap());
        return _result;
    }


    // Returns original image you set.
    public CanvasWrapper.BitmapWrapper getImageBitmap() {
        CanvasWrapper.BitmapWrapper _result = new CanvasWrapper.BitmapWrapper();
        // Wraps the bitmap the view currently holds, as returned by the library, in a new
        // BitmapWrapper.
        _result.setObject(getObject().getImageBitmap());
        return _result;
    }


    // Returns circular cropped bitmap from a square shaped Bitmap.
    public CanvasWrapper.BitmapWrapper getCircularBitmap(CanvasWrapper.BitmapWrapper SquareBitmap) {
        CanvasWrapper.BitmapWrapper _result = new CanvasWrapper.BitmapWrapper();
        // The wrapped bitmap inside SquareBitmap is passed to the library as is, and the result
        // comes back in a new wrapper.
        _result.setObject(getObject().getCircularBitmap(SquareBitmap.getObject()));
        return _result;
    }


    /* This sets crop mode to current view.
    Use one of the crop mode constants (SQUARE, FIT_IMAGE, RATIO_4_3, RATIO_3_4,
    RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE).
    Other values are ignored. */
    public void setCropMode(int CropMode) {

        // Example: setCropMode(CIRCLE) passes 8 and selects CropMode.CIRCLE, while 10 or -1 match
        // no case and leave the current mode unchanged.
        switch (CropMode){

            case 0:
                getObject().setCropMode(CropImageView.CropMode.SQUARE);
                break;
            case 1:
                getObject().setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;
            case 2:
                getObject().setCropMode(CropImageView.CropMode.RATIO_4_3);
                break;
            case 3:
                getObject().setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;
            case 4:
                getObject().setCropMode(CropImageView.CropMode.RATIO_16_9);
                break;
            case 5:
                getObject().setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;
            case 6:
                getObject().setCropMode(CropImageView.CropMode.FREE);
                break;
            case 7:
                getObject().setCropMode(CropImageView.CropMode.CUSTOM);
                break;
            case 8:
                getObject().setCropMode(CropImageView.CropMode.CIRCLE);
                break;
            case 9:
                getObject().setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                break;

        }

    }


    /** This sets your custom aspect ratio (CustomRatioX : CustomRatioY). */
    public void setCustomRatio(int CustomRatioX, int CustomRatioY) {
        getObject().setCustomRatio(CustomRatioX, CustomRatioY);
    }


    // This sets minimum Frame size.
    public void setMinFrameSizeInDp(int MinFrameSizeDp) {
        getObject().setMinFrameSizeInDp(MinFrameSizeDp);
    }


    // This sets the initial scale of the frame.
    public void setInitialFrameScale(float InitialFrameScale) {
        getObject().setInitialFrameScale(InitialFrameScale);
    }


    // This sets View's background color
    public void setBackgroundColor(int BackgroundColor) {
        getObject().setBackgroundColor(BackgroundColor);
    }


    // This sets overlay's color(dim area)
    public void setOverlayColor(int OverlayColor) {
        getObject().setOverlayColor(OverlayColor);
    }


    // This sets frame's color
    public void setFrameColor(int FrameColor) {
        getObject().setFrameColor(FrameColor);
    }


    // This sets handle's color
    public void setHandleColor(int HandleColor) {
        getObject().setHandleColor(HandleColor);
    }


    // This sets guide's color
    public void setGuideColor(int GuideColor) {
        getObject().setGuideColor(GuideColor);
    }


    // This sets frame's stroke weight in dp
    public void setFrameStrokeWeightInDp(int FrameStrokeWeightDp) {
        getObject().setFrameStrokeWeightInDp(FrameStrokeWeightDp);
    }


    // This sets guide's stroke weight in dp
    public void setGuideStrokeWeightInDp(int GuideStrokeWeightDp) {
        getObject().setGuideStrokeWeightInDp(GuideStrokeWeightDp);
    }


    // This sets handle's size in dp
    public void setHandleSizeInDp(int HandleSizeDp) {
        getObject().setHandleSizeInDp(HandleSizeDp);
    }


    // This sets touch padding
    public void setTouchPaddingInDp(int TouchPaddingDp) {
        getObject().setTouchPaddingInDp(TouchPaddingDp);
    }


    /* This sets ShowMode of handle.
    0 = NOT_SHOW, 1 = SHOW_ALWAYS, 2 = SHOW_ON_TOUCH; other values are ignored. */
    public void setHandleShowMode(int ShowMode) {

        // There are no public constants for these show modes, so callers pass the raw numbers 0 to
        // 2. For example, 2 selects SHOW_ON_TOUCH.
        switch (ShowMode){

            case 0:
                getObject().setHandleShowMode(CropImageView.ShowMode.NOT_SHOW);
                break;
            case 1:
                getObject().setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
                break;
            case 2:
                getObject().setHandleShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
                break;

        }

    }


    /* This sets ShowMode of guide.
    0 = NOT_SHOW, 1 = SHOW_ALWAYS, 2 = SHOW_ON_TOUCH; other values are ignored. */
    public void setGuideShowMode(int ShowMode) {

        // Uses the same 0 to 2 mapping as setHandleShowMode, so the two switches must stay in
        // step.
        switch (ShowMode){

            case 0:
                getObject().setGuideShowMode(CropImageView.ShowMode.NOT_SHOW);
                break;
            case 1:
                getObject().setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
                break;
            case 2:
                getObject().setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
                break;

        }

    }


    // Sets animation enabled
    public void setAnimationEnabled(boolean AnimationEnabled) {
        getObject().setAnimationEnabled(AnimationEnabled);
    }


    // Sets animation duration in millisecond
    public void setAnimationDuration(int DurationMillis) {
        getObject().setAnimationDuration(DurationMillis);
    }


}
