/*
 * Turns the current activity into a crop screen: AddToActivity replaces the activity content with
 * the crop library's layout, keeps its CropImageView in a field and wires that layout's buttons.
 * Every other method uses that field, so AddToActivity must be called first. The mode and rotate
 * buttons act directly on the view, while the pick and done buttons, and the result of StartCrop,
 * are passed on as B4A events named from the lowered prefix. setImageBitmap loads a picture from a
 * B4A folder into the view, and the getters wrap the view's bitmaps in BitmapWrapper for B4A.
 */
package ir.mellalix.simple.crop.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.R;
import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.IOException;
import java.io.InputStream;

@BA.ActivityObject
@BA.ShortName("Mellalix_SimpleCropView")
@BA.Version(1f)
@BA.Author("Example Author")
public class Mellalix_SimpleCropView {

    /**
     * Set only by AddToActivity; it is null before that call.
     */
    private CropImageView cropImageView;
    /**
     * Lowered event prefix, such as "crop" for the subs "crop_pickimageclick" and
     * "crop_oncropsuccess".
     */
    private String eventName;

    public void AddToActivity(final BA ba, String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        // Replaces the whole content of the activity, so any views set on it before are gone.
        ba.activity.setContentView(R.layout.fragment_main);
        cropImageView = ba.activity.findViewById(R.id.cropImageView);

        final Button buttonFitImage = ba.activity.findViewById(R.id.buttonFitImage);
        buttonFitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
            }
        });

        final Button button1_1 = ba.activity.findViewById(R.id.button1_1);
        button1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
            }
        });

        final Button button3_4 = ba.activity.findViewById(R.id.button3_4);
        button3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
            }
        });

        final Button button4_3 = ba.activity.findViewById(R.id.button4_3);
        button4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
            }
        });

        final Button button9_16 = ba.activity.findViewById(R.id.button9_16);
        button9_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
            }
        });

        final Button buttonFree = ba.activity.findViewById(R.id.buttonFree);
        buttonFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
            }
        });

        final Button buttonCustom = ba.activity.findViewById(R.id.buttonCustom);
        buttonCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixes the crop frame at a 7:5 width to height ratio.
                cropImageView.setCustomRatio(7, 5);
            }
        });

        final Button buttonCircle = ba.activity.findViewById(R.id.buttonCircle);
        buttonCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
            }
        });

        final Button buttonShowCircleButCropAsSquare =
                ba.activity.findViewById(R.id.buttonShowCircleButCropAsSquare);
        buttonShowCircleButCropAsSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
            }
        });

        final ImageButton buttonRotateLeft = ba.activity.findViewById(R.id.buttonRotateLeft);
        buttonRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates by minus 90 degrees, the opposite of the right button.
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            }
        });

        final ImageButton buttonRotateRight = ba.activity.findViewById(R.id.buttonRotateRight);
        buttonRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        // The pick button gets a listener only when the sub exists. Otherwise taps on it do
        // nothing.
        if (ba.subExists(eventName + "_pickimageclick")) {
            final ImageButton buttonPickImage =
                    ba.activity.findViewById(R.id.buttonPickImage);
            buttonPickImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sender given to B4A here is the anonymous click listener, not this
                    // wrapper.
                    ba.raiseEvent(this, eventName + "_pickimageclick");
                }
            });
        }

        // Like the pick button, the done button does nothing unless the B4A code defines the sub.
        if (ba.subExists(eventName + "_buttondoneclick")) {
            final ImageButton buttonDone =
                    ba.activity.findViewById(R.id.buttonDone);
            buttonDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(this, eventName + "_buttondoneclick");
                }
            });
        }
    }

    public void setImageBitmap(BA ba, String Dir, String FileName) throws IOException {
        String filePath = "";
        boolean packedAsset = false;
        // Assets take one of two paths: if File.virtualAssetsFolder is set, the asset is a real
        // file under it; otherwise it stays packed in the APK.
        if (Dir.equals(File.getDirAssets())) {
            if (File.virtualAssetsFolder != null) {
                filePath = File.Combine(File.virtualAssetsFolder,
                        File.getUnpackedVirtualAssetFile(FileName));
            } else {
                filePath = "file:///android_asset/" + FileName;
                packedAsset = true;
            }
        } else
            filePath = File.Combine(Dir, FileName);

        InputStream inputStream;
        if (packedAsset) {
            // packed assets are not files on disk, so they are read through the AssetManager
            inputStream = ba.context.getAssets().open(FileName);
        } else {
            // Files on disk are opened through the ContentResolver using a file Uri built from the
            // path.
            Uri imageUri = Uri.fromFile(new java.io.File(filePath));
            inputStream = ba.context.getContentResolver().openInputStream(imageUri);
        }
        // BitmapFactory returns null when the stream cannot be decoded, and that null is passed on
        // to the view.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // Closed only after decoding, because decodeStream reads from the open stream.
        inputStream.close();
        cropImageView.setImageBitmap(bitmap);
    }

    public BitmapWrapper getCroppedBitmap() {
        BitmapWrapper bw = new BitmapWrapper();
        // Each call wraps a new bitmap from the view in a new wrapper.
        bw.setObject(cropImageView.getCroppedBitmap());
        return bw;
    }

    public BitmapWrapper getImageBitmap() {
        BitmapWrapper bw = new BitmapWrapper();
        bw.setObject(cropImageView.getImageBitmap());
        return bw;
    }

    /**
     * Original must be an initialized wrapper, because its bitmap is read directly.
     */
    public BitmapWrapper getCircularBitmap(BitmapWrapper Original) {
        BitmapWrapper bw = new BitmapWrapper();
        // Only the bitmap passed in is used, not the image currently in the view.
        bw.setObject(cropImageView.getCircularBitmap(Original.getObject()));
        return bw;
    }

    public void StartCrop(final BA ba) {
        // Every call uses the same path, a file named "cropped" in the activity's cache directory.
        Uri saveUri = Uri.fromFile(new java.io.File(ba.activity.getCacheDir(), "cropped"));
        cropImageView.startCrop(saveUri, new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {

                // If no sub handles success, the cropped bitmap is not passed to B4A.
                if (ba.subExists(eventName + "_oncropsuccess")) {
                    BitmapWrapper bw = new BitmapWrapper();
                    bw.setObject(cropped);
                    // The sender here is the CropCallback instance, and the bitmap goes in as the
                    // event's only argument.
                    ba.raiseEvent(this, eventName + "_oncropsuccess", bw);
                }
            }

            @Override
            public void onError() {
                if (ba.subExists(eventName + "_oncroperror")) {
                    // The error event carries no arguments, so B4A is not told the cause.
                    ba.raiseEvent(this, eventName + "_oncroperror");
                }
            }
        }, null);
    }


    public void setBackgroundColor(int color) {
        cropImageView.setBackgroundColor(color);
    }

    public void setOverlayColor(int color) {
        cropImageView.setOverlayColor(color);
    }

    public void setFrameColor(int color) {
        cropImageView.setFrameColor(color);
    }

    public void setHandleColor(int color) {
        cropImageView.setHandleColor(color);
    }

    public void setGuideColor(int color) {
        cropImageView.setGuideColor(color);
    }

    /**
     * Sizes from here down are given in dp, as their names say, and passed on unchanged.
     */
    public void setFrameStrokeWeightInDp(int FrameStrokeWeightInDp) {
        cropImageView.setFrameStrokeWeightInDp(FrameStrokeWeightInDp);
    }

    public void setGuideStrokeWeightInDp(int GuideStrokeWeightInDp) {
        cropImageView.setGuideStrokeWeightInDp(GuideStrokeWeightInDp);
    }

    public void setHandleSizeInDp(int HandleSizeInDp) {
        cropImageView.setHandleSizeInDp(HandleSizeInDp);
    }

    public void setTouchPaddingInDp(int TouchPaddingInDp) {
        cropImageView.setTouchPaddingInDp(TouchPaddingInDp);
    }

    public void setHandleShowMode(int showMode) {
        // 0 never shows the handles, 1 always shows them and 2 shows them only while touched. Any
        // other value leaves the mode unchanged.
        switch (showMode) {
            case 0:
                cropImageView.setHandleShowMode(CropImageView.ShowMode.NOT_SHOW);
                break;
            case 1:
                cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
                break;
            case 2:
                cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
                break;
        }
    }

    public void setGuideShowMode(int showMode) {
        // Uses the same 0/1/2 mapping as setHandleShowMode, for the guide lines. Other values are
        // ignored.
        switch (showMode) {
            case 0:
                cropImageView.setGuideShowMode(CropImageView.ShowMode.NOT_SHOW);
                break;
            case 1:
                cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
                break;
            case 2:
                cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
                break;
        }
    }

    public void setAnimationEnabled(boolean enabled) {
        cropImageView.setAnimationEnabled(enabled);
    }

    public void setAnimationDuration(int animDuration) {
        cropImageView.setAnimationDuration(animDuration);
    }
}
