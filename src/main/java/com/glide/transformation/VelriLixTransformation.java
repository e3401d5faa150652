/*
 * Builds Glide bitmap transformations from the wasabeef transformations library for B4A code. Each
 * method turns plain arguments into one ready transformation object, and these can be passed to
 * Hi_RequestBuilder.bitmapTransform. String arguments pick enum values, and a resource name picks
 * a drawable. Nothing is shared between calls.
 */
package com.glide.transformation;

import anywheresoftware.b4a.BA;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

@BA.Author("Sample Author")
@BA.Version(1.00f) //   #VERSION 1.00f
@BA.ShortName("VelriLixTransformation") //SHORT NAME

//Simple transforms------------

public class VelriLixTransformation {

    public BlurTransformation BlurTransformation() {
        return new BlurTransformation();
    }

    /**
     * The numbered suffixes give each overload its own name, since B4A exposes each method under a
     * single unique name.
     */
    public BlurTransformation BlurTransformation2(int radius) {
        return new BlurTransformation(radius);
    }

    public BlurTransformation BlurTransformation3(int radius, int sampling) {
        return new BlurTransformation(radius, sampling);
    }

    public CropSquareTransformation CropSquareTransformation() {
        return new CropSquareTransformation();
    }

    public ColorFilterTransformation ColorFilterTransformation(int color) {
        return new ColorFilterTransformation(color);
    }

    public GrayscaleTransformation GrayscaleTransformation() {
        return new GrayscaleTransformation();
    }

    // The mask is looked up as a drawable resource of the application by name
    public MaskTransformation MaskTransformation(String resourceName) {
        // getIdentifier yields 0 when the app has no drawable with that name, and that 0 is passed
        // on unchanged as the mask id.
        return new MaskTransformation(BA.applicationContext.getResources().getIdentifier(resourceName, "drawable", BA.packageName));
    }

    public CropTransformation CropTransformation(int outWidth, int outHeight) {
        return new CropTransformation(outWidth, outHeight);
    }

    public CropTransformation CropTransformation2(int outWidth, int outHeight, String cropType) {
        // Matching ignores case through the B4A locale, so "top" and "Top" both pick TOP.
        switch (cropType.toUpperCase(BA.cul)) {
            case "TOP":
                return new CropTransformation(outWidth, outHeight, CropTransformation.CropType.TOP);
            case "BOTTOM":
                return new CropTransformation(outWidth, outHeight, CropTransformation.CropType.BOTTOM);
            case "CENTER":
                return new CropTransformation(outWidth, outHeight, CropTransformation.CropType.CENTER);
        }
        // Any other crop type, such as "LEFT", matches no case, so the caller gets null instead of
        // a transformation.
        return null;
    }


}
