// Stand-in for SimpleCropView's CropCallback (no registry serves the build the Mellalix crop
// wrappers call, whose onError takes no argument): the result of CropImageView.startCrop.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError();
}
