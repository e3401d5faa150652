/*
 * Wraps one Glide RequestBuilder<Drawable> for B4A as a chainable builder, where each option
 * method records its setting in a private RequestOptions and returns this. A few methods
 * (thumbnails, listener, transition) change the Glide builder itself instead. Nothing loads until
 * Into or Into2 merge the collected options into the builder and start the request, so every
 * option call has to come before them. Into draws the result into an ImageView. Into2 reports each
 * stage of the load as B4A events named from a caller-given prefix.
 */
package com.velrilix;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@TargetApi(Build.VERSION_CODES.FROYO)
@BA.ActivityObject

public class Hi_RequestBuilder {

    /**
     * The Glide builder being configured; Into and Into2 merge the options into it and start the
     * load.
     */
    private RequestBuilder<Drawable> requestBuilder;
    /**
     * Collects option settings until loading. The option methods drop Glide's return values, so
     * they rely on this instance being changed in place.
     */
    private RequestOptions requestOptions;
    /**
     * JavaObject wrappers around the two objects above let B4A code call any Glide method by name
     * through the RunMethod passthroughs.
     */
    private JavaObject RequestOptionsJO = new JavaObject();
    private JavaObject RequestBuilderJO = new JavaObject();

    /**
     * Package-private, so instances come from code in this package that supplies the Glide
     * builder. The wrappers are bound to the same objects the typed methods use.
     */
    Hi_RequestBuilder(RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
        this.requestOptions = new RequestOptions();
        RequestOptionsJO.setObject(requestOptions);
        RequestBuilderJO.setObject(requestBuilder);
    }

    public Hi_RequestBuilder DontAnimate() {
        requestOptions.dontAnimate();
        return this;
    }

    public Hi_RequestBuilder CenterCrop() {
        requestOptions.centerCrop();
        return this;
    }

    public Hi_RequestBuilder OptionalCenterCrop() {
        requestOptions.optionalCenterCrop();
        return this;
    }

    /**
     * Thumbnail, ThumbnailSize, Listener, TransitionCrossFade and PlaceholderGif change the Glide
     * builder directly rather than requestOptions, so they take effect at once. The thumbnail's own
     * options are applied to its builder here.
     */
    public Hi_RequestBuilder Thumbnail(Hi_RequestBuilder thumbRequestBuilder) {
        requestBuilder.thumbnail(thumbRequestBuilder.requestBuilder.apply(thumbRequestBuilder.requestOptions));
        return this;
    }

    public Hi_RequestBuilder ThumbnailSize(float sizemultiplier) {
        // A multiplier such as 0.1 loads a thumbnail at a tenth of the main request's size from
        // the same source.
        requestBuilder.thumbnail(sizemultiplier);
        return this;
    }

    /**
     * Runs a method by name via reflection on the same requestOptions, so its effect is merged at
     * Into like any typed option. The method's return value is dropped.
     */
    public Hi_RequestBuilder RequestOptions_RunMethod(String MethodName, Object[] Args) throws Exception {
        RequestOptionsJO.RunMethod(MethodName, Args);
        return this;
    }

    /**
     * Same as above but on the Glide builder, so changes take effect now rather than at Into.
     */
    public Hi_RequestBuilder RequestBuilderJO_RunMethod(String MethodName, Object[] Args) throws Exception {
        RequestBuilderJO.RunMethod(MethodName, Args);
        return this;
    }

    /**
     * Matching ignores case. Unrecognised strategy names leave the downsample setting unchanged
     * and raise no error.
     */
    public Hi_RequestBuilder DownSample(String Strategy) {
        switch (Strategy.toUpperCase(BA.cul)) {
            case "AT_MOST":
                requestOptions.downsample(DownsampleStrategy.AT_MOST);
                break;
            case "AT_LEAST":
                requestOptions.downsample(DownsampleStrategy.AT_LEAST);
                break;
            case "DEFAULT":
                requestOptions.downsample(DownsampleStrategy.DEFAULT);
                break;
            case "FIT_CENTER":
                requestOptions.downsample(DownsampleStrategy.FIT_CENTER);
                break;
            case "CENTER_OUTSIDE":
                requestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
                break;
            case "CENTER_INSIDE":
                requestOptions.downsample(DownsampleStrategy.CENTER_INSIDE);
                break;
            case "NONE":
                requestOptions.downsample(DownsampleStrategy.NONE);
                break;
        }
        return this;
    }

    public Hi_RequestBuilder Listener(final BA ba, final String EventName, final Object Tag) {
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                assert e != null;
                // Event names are the lowercased prefix plus a suffix, so "Img" gives
                // img_onlistenerloadfailed and img_onlistenerresourceready.
                ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul) + "_onlistenerloadfailed", false, Tag, e.getMessage());
                // Returning false lets Glide go on to deliver the failure to the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul) + "_onlistenerresourceready", false, Tag, resource);
                // false again, so the target still receives the drawable after the event is
                // raised.
                return false;
            }
        });
        return this;
    }

    public Hi_RequestBuilder TransitionCrossFade(int durationMillis) {
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(durationMillis));
        return this;
    }

    /**
     * Merges a bitmap transformation, for example one built by VelriLixTransformation, into the
     * pending options.
     */
    public Hi_RequestBuilder bitmapTransform(Transformation<Bitmap> transformation) {
        requestOptions.apply(RequestOptions.bitmapTransform(transformation));
        return this;
    }

    /**
     * SetOptions & Load
     */
    public void Into(ImageViewWrapper imageView) {
        // Options are merged only here, which is why option calls made after Into have no effect
        // on this load.
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView.getObject());
    }

    public void Into2(final BA ba, final String EventName, final Object Tag) {
        // Both override values are -1 when no Override call was made. getSize below never answers
        // its callback, so Glide needs a valid override size to start the load. SIZE_ORIGINAL asks
        // for the source's own dimensions.
        if (requestOptions.getOverrideHeight() == -1 && requestOptions.getOverrideWidth() == -1) {
            requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        requestBuilder.apply(requestOptions);
        // This target draws nothing; it only forwards each lifecycle callback as a B4A event.
        // raiseEventFromDifferentThread lets the handler run on the B4A main thread even when
        // Glide calls back from elsewhere.
        requestBuilder.into(new FutureTarget<Drawable>() {
            private Request request;

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadstarted",
                        false, new Object[]{Tag, placeholder});
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadfailed",
                        false, new Object[]{Tag, errorDrawable});
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Unlike the other callbacks, this one passes true for the flag that reports a
                // missing event sub.
                ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onresourceready",
                        true, new Object[]{Tag, resource});
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadcleared",
                        false, new Object[]{Tag, placeholder});
            }

            @Override
            public void getSize(SizeReadyCallback cb) {

            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {

            }

            @Override
            public void setRequest(@Nullable Request request) {
                // Glide stores its request here and reads it back through getRequest to clear or
                // restart the load.
                this.request = request;
            }

            @Nullable
            @Override
            public Request getRequest() {
                return request;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }

            // These Future methods report not cancelled and not done, and get returns null, so the
            // drawable arrives only through onResourceReady.
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public Drawable get() throws InterruptedException, ExecutionException {
                return null;
            }

            @Override
            public Drawable get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return null;
            }
        });
    }

    /**
     * requestOptions
     */

    public Hi_RequestBuilder Error(CanvasWrapper.BitmapWrapper bitmap) {
        // The bitmap is wrapped with the application's resources so the drawable takes the screen
        // density.
        Drawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestOptions.error(drawable);
        return this;
    }

    public Hi_RequestBuilder Placeholder(CanvasWrapper.BitmapWrapper bitmap) {
        Drawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestOptions.placeholder(drawable);
        return this;
    }

    public Hi_RequestBuilder PlaceholderGif(BA ba, String FileName) throws IOException {
        // Loads the named file as a thumbnail request that shows until the main image is ready,
        // not through requestOptions. The path comes from VelriLix.getRealPath.
        requestBuilder.thumbnail(Glide.with(ba.context).load(VelriLix.getRealPath(FileName)));
        return this;
    }


    /**
     * Glide shows the fallback when the model is null, while Error covers loads that fail.
     */
    public Hi_RequestBuilder FallBack(CanvasWrapper.BitmapWrapper bitmap) {
        Drawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestOptions.fallback(drawable);
        return this;
    }

    public Hi_RequestBuilder FitCenter() {
        requestOptions.fitCenter();
        return this;
    }

    public Hi_RequestBuilder Override(int width, int height) {
        requestOptions.override(width, height);
        return this;
    }

    /**
     * Sets width and height to the same value, so 200 gives a 200 by 200 target.
     */
    public Hi_RequestBuilder Override2(int size) {
        requestOptions.override(size);
        return this;
    }

    /**
     * Scales the target size by the factor, so 0.5 on an 800 by 600 target loads 400 by 300.
     */
    public Hi_RequestBuilder SizeMultiplier(float sizeMultiplier) {
        requestOptions.sizeMultiplier(sizeMultiplier);
        return this;
    }

    public Hi_RequestBuilder CircleCrop() {
        requestOptions.circleCrop();
        return this;
    }

    public Hi_RequestBuilder OptionalCircleCrop() {
        requestOptions.optionalCircleCrop();
        return this;
    }

    /**
     * Quality from 0 to 100, used when Glide encodes bitmaps it caches.
     */
    public Hi_RequestBuilder EncodeQuality(int encodeQuality) {
        requestOptions.encodeQuality(encodeQuality);
        return this;
    }

    /**
     * For video sources, picks the frame at this time in microseconds, so 1000000 gives the frame
     * at one second.
     */
    public Hi_RequestBuilder Frame(long frameTimeMicros) {
        requestOptions.frame(frameTimeMicros);
        return this;
    }


    /**
     * As with DownSample, case does not matter and unknown names leave the setting unchanged.
     */
    public Hi_RequestBuilder DiskCacheStrategy(String strategy) {
        switch (strategy.toUpperCase(BA.cul)) {
            case "NONE":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case "ALL":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case "DATA":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case "RESOURCE":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case "AUTOMATIC":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }
        return this;
    }

    /**
     * true keeps this load out of the memory cache. Disk caching is set separately by
     * DiskCacheStrategy.
     */
    public Hi_RequestBuilder SkipMemoryCache(boolean isSkipMemoryCache) {
        requestOptions.skipMemoryCache(isSkipMemoryCache);
        return this;
    }


}
