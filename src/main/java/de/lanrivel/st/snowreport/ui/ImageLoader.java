/*
 * Cycles the images of a gallery list through one ImageView, using a Handler message queue for
 * timing and Glide for loading. resumeLoading and showFirstImage post a delayed load message
 * carrying the current item's URL. handleMessage first checks that the fragment and its activity
 * are still alive, then starts a Glide request with this object as the listener. onResourceReady
 * shows the result, either crossfaded or swapped in directly, then advances mIndex and posts the
 * next load, so the cycle keeps driving itself while mIsActive is set. pauseLoading stops the
 * chain through a pause message. The fragment and views are held weakly, so the handler does not
 * keep them from being collected.
 */
package de.lanrivel.st.snowreport.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SquaringDrawable;
import com.bumptech.glide.request.target.Target;
import com.fivehundredpx.android.blur.BlurringView;

import de.lanrivel.st.snowreport.R;
import de.lanrivel.st.snowreport.data.GalleryItem;

import java.lang.ref.WeakReference;
import java.util.List;

class ImageLoader extends Handler implements RequestListener<Object, GlideDrawable> {

    private static final int MSG_ID_LOAD = 0;
    private static final int MSG_ID_PAUSE = 1;

    private final WeakReference<Fragment> mFragment;
    private final WeakReference<ImageView> mImageView;
    private final WeakReference<BlurringView> mBlurView;
    private final List<GalleryItem> mGalleryItems;
    private final int mImageLoadDelayMs;
    private final int mCrossfadeDurationMs;

    /**
     * Set by resumeLoading and cleared only when a pause message is handled. The listener
     * callbacks read it to decide whether to schedule another image.
     */
    private boolean mIsActive;

    /**
     * Never reset or wrapped, only taken modulo the list size: with 3 items, an index of 4 selects
     * item 1.
     */
    private int mIndex;

    /**
     * Copied from arg1 of the load message being handled, and read by onResourceReady when that
     * load finishes.
     */
    private boolean mCrossFadeEnabled;

    /**
     * The last resource shown, used as the outgoing layer of the next crossfade.
     */
    private Drawable mCurrentDrawable;

    ImageLoader(Fragment fragment, ImageView imageView, BlurringView blurView, List<GalleryItem> galleryItems) {
        super();

        mFragment = new WeakReference<>(fragment);
        mImageView = new WeakReference<>(imageView);
        mBlurView = new WeakReference<>(blurView);
        mGalleryItems = galleryItems;

        mImageLoadDelayMs = fragment.getResources().getInteger(R.integer.image_load_delay_ms);
        mCrossfadeDurationMs = fragment.getResources().getInteger(
            R.integer.image_crossfade_duration_ms);
    }

    /**
     * The default delay covers one display period plus one fade. With resource values of 3000 and
     * 1000, the next load is posted after 4000 ms.
     */
    void resumeLoading() {
        resumeLoading(mImageLoadDelayMs + mCrossfadeDurationMs);
    }

    void resumeLoading(final int delayMs) {
        // The flag is set even when the method returns early below, so a later onResourceReady
        // still chains the next image.
        mIsActive = true;

        // Nothing is posted if a load is already queued, or if the list has fewer than two items,
        // because a single image needs no cycling.
        if (hasMessages(MSG_ID_LOAD) || mGalleryItems.size() <= 1) {
            return;
        }
        Fragment fragment = mFragment.get();
        if (fragment == null || !fragment.isAdded() || fragment.isRemoving() || !fragment.getUserVisibleHint()) {
            return;
        }
        showImageWithDelay(getNextImageUrl(), delayMs, true);
    }

    void pauseLoading() {
        // The pause goes through the same queue as the loads, so it takes effect in order on the
        // handler's thread.
        if (mIsActive) {
            sendEmptyMessage(MSG_ID_PAUSE);
        }
    }

    /**
     * Loads the item at the current index with no delay. This does not set mIsActive, so the cycle
     * only continues after resumeLoading has been called.
     */
    void showFirstImage(boolean crossFade) {
        showImageWithDelay(getNextImageUrl(), 0, crossFade);
    }

    private void showImageWithDelay(String url, long delayMs, boolean crossFade) {
        // Any queued load is dropped first, so at most one load message is pending and the newest
        // request replaces it.
        removeMessages(MSG_ID_LOAD);
        Message msg = Message.obtain(this, MSG_ID_LOAD, url);
        // The crossfade choice travels in arg1 because obj already carries the URL.
        msg.arg1 = crossFade ? 1 : 0;
        sendMessageDelayed(msg, delayMs);
    }

    private String getNextImageUrl() {
        // Returns null for an empty list, and handleMessage then loads the fallback drawable
        // instead.
        return (mGalleryItems.isEmpty()
            ? null
            : mGalleryItems.get(mIndex % mGalleryItems.size()).getUrl());
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message id other than pause falls through default into the load branch.
        switch (msg.what) {
            case MSG_ID_LOAD:
            default:
                Fragment fragment = mFragment.get();
                // Glide is bound to the activity, so the load is skipped once the fragment or
                // activity is going away. isDestroyed only exists from API 17 on, hence the
                // version check.
                if (fragment == null || !fragment.isAdded() || fragment.isRemoving()) {
                    return;
                }
                Activity activity = fragment.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    return;
                }
                mCrossFadeEnabled = (msg.arg1 == 1);
                Object model = (null != msg.obj ? msg.obj : R.drawable.fallback_bg_portrait);

                ImageView imageView = mImageView.get();
                // Results come back through this listener, nothing is written to the disk cache,
                // and the placeholder is a copy of the picture currently shown. The view therefore
                // keeps the old image, on its own bitmap, while the new one loads.
                Glide.with(activity)
                        .load(model)
                        .centerCrop()
                        .listener(this)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(copy(activity.getResources(), imageView.getDrawable()))
                        .into(imageView);
                break;
            case MSG_ID_PAUSE:
                //cancel and remove outstanding requests
                removeMessages(MSG_ID_LOAD);
                // A Glide request that has already started still calls back, but with the flag
                // cleared, the listener schedules no further image.
                mIsActive = false;
                break;
        }
    }

    /**
     * Builds a new BitmapDrawable over a copy of the shown bitmap, keeping its config and
     * mutability. For a TransitionDrawable, layer 1 (the incoming image) is used. For null input
     * or any other drawable type it returns null, so Glide gets no placeholder.
     */
    private static Drawable copy(Resources resources, Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }

        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else if (drawable instanceof GlideBitmapDrawable) {
            bitmap = ((GlideBitmapDrawable) drawable).getBitmap();
        }
        else if (drawable instanceof SquaringDrawable) {
            bitmap = ((GlideBitmapDrawable) ((SquaringDrawable) drawable).getCurrent()).getBitmap();
        }
        else {
            bitmap = null;
        }

        if (bitmap != null) {
            return new BitmapDrawable(resources, bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
        }

        return null;
    }

    /**
     * mIndex is not advanced here, so the same item is retried after the default delay while the
     * cycle is active.
     */
    @Override
    public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
        if (mIsActive) {
            resumeLoading();
        }
        // return false → let Glide handle the error image
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        // Loads are only ever started into an ImageView, so the target is used as an
        // ImageViewTarget.
        ImageViewTarget<GlideDrawable> imageViewTarget = (ImageViewTarget<GlideDrawable>) target;

        int transitionDurationMs = mCrossfadeDurationMs;

        // The next load is timed from now: one fade plus one display period.
        int delayFromStartMs = mImageLoadDelayMs + transitionDurationMs;

        if (mCrossFadeEnabled) {
            Drawable oldDrawable = mCurrentDrawable;
            // With no usable previous image, the fade starts from whatever the target shows, or
            // from an empty ColorDrawable. The timing also changes: with 3000 and 1000 ms the fade
            // lasts 3000 ms and the next load follows after 3000 ms, instead of a 1000 ms fade and
            // 4000 ms.
            if (oldDrawable == null || isRecycledBitmapDrawable(oldDrawable)) {
                oldDrawable = imageViewTarget.getCurrentDrawable();
                if (oldDrawable == null) {
                    oldDrawable = new ColorDrawable();
                }
                transitionDurationMs = mImageLoadDelayMs;
                delayFromStartMs = transitionDurationMs;
            }

            TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldDrawable, resource });
            // The old layer fades out while the new one fades in, rather than the new image simply
            // drawing over the old one.
            td.setCrossFadeEnabled(true);
            td.startTransition(transitionDurationMs);
            imageViewTarget.setDrawable(td);
        } else {
            imageViewTarget.setDrawable(resource);
            // Only this direct path tells the blur overlay to redraw over the new image.
            BlurringView blurView = mBlurView.get();
            if (blurView != null) {
                blurView.invalidate();
            }
        }

        mCurrentDrawable = resource;

        // The index advances only while cycling is active with at least two items. resumeLoading
        // then posts the next load unless one is already queued.
        if (mIsActive && mGalleryItems.size() > 1) {
            mIndex++;
            resumeLoading(delayFromStartMs);
        }

        // Returning true tells Glide the drawable has already been set here, so it does not set
        // the resource itself.
        return true;
    }

    /**
     * True only for a bitmap-backed drawable whose bitmap has been recycled; any other type is
     * reported as not recycled.
     */
    private static boolean isRecycledBitmapDrawable(Drawable resource) {
        if (resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            return bitmap != null && bitmap.isRecycled();
        }
        if (resource instanceof GlideBitmapDrawable) {
            Bitmap bitmap = ((GlideBitmapDrawable) resource).getBitmap();
            return bitmap != null && bitmap.isRecycled();
        }

        return false;
    }
}
