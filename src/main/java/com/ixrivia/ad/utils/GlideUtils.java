/*
 * Static helpers that load a URL, bitmap or drawable into an ImageView through GlideApp, each
 * building a RequestOptions first and then running
 * GlideApp.with(context).load(source).apply(options).into(view). Most variants differ only in the
 * crop or shape transform (center crop, fit center, circle, rounded corners), the drawable shown
 * while loading and on failure, and the caching flags. preloadImage and the instance method
 * downloadImage fill Glide's caches without a target view, the latter blocking on its own thread.
 * The class also holds URL query suffixes for server-side resizing and blurring, and a dp-to-pixel
 * helper.
 */
package com.ixrivia.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrivia.ad.R;
import com.ixrivia.ad.config.glide.GlideApp;

import java.io.File;

public class GlideUtils {

    /**
     * Query suffixes to append to an image URL so the image server returns a resized and/or
     * blurred copy; each starts with '?', so it fits only a URL that has no query string yet.
     */
    public static String blurPhoto = "?x-oss-process=image/blur,r_50,s_50";
    public static String blurPhotoMain = "?x-oss-process=image/resize,h_50,m_lfit/blur,r_10,s_10";
    public static String blurPhoto2 = "?x-oss-process=image/resize,h_150,m_lfit/blur,r_50,s_50";
    public static String blurPhoto4 = "?x-oss-process=image/resize,h_150,m_lfit/blur,r_15,s_15";
    public static String littlePhoto = "?x-oss-process=image/resize,h_400,m_lfit";
    public static String littleAvatar = "?x-oss-process=image/resize,h_200,m_lfit";
    public static String littleAvatarBig = "?x-oss-process=image/resize,h_400,m_lfit";
    /**
     * Both name the same white color resource, for loads that should show plain white while
     * loading and on failure.
     */
    public static final int placeholderSoWhite = R.color.white;
    public static final int errorSoWhite = R.color.white;
    public Context context;


    /**
     * Center-crops and shows the caller's drawable resource both while loading and when the load
     * fails.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder);
        GlideApp.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Same as the overload above but with the default avatar drawable as placeholder and error.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_avatar_defaut)
                .error(R.mipmap.ic_avatar_defaut);
        GlideApp.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * fitCenter scales the whole image to fit inside the view, so nothing is cropped, unlike the
     * center-crop loaders.
     */
    public static void loadImageFitCenter(Context context, String url, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_cirecle_load_default)
                .error(R.mipmap.ic_cirecle_load_default);
        GlideApp.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * The radius comes before the view here, which keeps this overload apart from the one taking a
     * placeholder resource.
     */
    public static void loadImage(Context context, String url, int radius, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.moren)
                .error(R.mipmap.moren);

        // transform() replaces the earlier centerCrop(), so CenterCrop is passed again ahead of
        // the rounding; with radius 0 the image is only center-cropped.
        if (radius != 0) {
            mRequestOptions.transform(new CenterCrop(), new GlideRoundTransform(radius));
        }

        GlideApp.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // The background resource and the 1dp padding on every side leave a margin around the
        // circular image where the background can show; these changes stay on the view after the
        // load.
        imageView.setBackgroundResource(R.drawable.bg_circle_photo);
        imageView.setPadding(ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_avatar_defaut)
                .error(R.mipmap.ic_avatar_defaut)
                .circleCrop();
        GlideApp.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same circle styling as loadCircleImage, but the source is an in-memory bitmap rather than a
     * URL.
     */
    public static void loadCircleImageBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        imageView.setBackgroundResource(R.drawable.bg_circle_photo);
        imageView.setPadding(ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1), ConvertUtils.dp2px(1));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_avatar_defaut)
                .error(R.mipmap.ic_avatar_defaut)
                .circleCrop();
        GlideApp.with(context).load(bitmap).apply(options).into(imageView);
    }

    /**
     * Unlike the URL and bitmap versions, the view's background and padding are left untouched.
     */
    public static void loadCircleImage(Context context, Drawable drawable, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_cirecle_load_default)
                .error(R.mipmap.ic_cirecle_load_default)
                .circleCrop();
        GlideApp.with(context).load(drawable).apply(options).into(imageView);

    }

    /**
     * Rounded corners of the given radius after a center crop, with the list default drawable for
     * loading and failure.
     */
    public static void loadRoundCircleImage(Context context, String url, int round, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideRoundTransform(round))
                .placeholder(R.mipmap.ic_list_load_def)
                .error(R.mipmap.ic_list_load_def);
        GlideApp.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadRoundCircleImage(Context context, String url, int round, ImageView imageView,int bg) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideRoundTransform(round))
                .placeholder(bg)
                .error(bg);
        GlideApp.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundCircleImage(Context context, Drawable drawable, int round, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideRoundTransform(round));
        GlideApp.with(context).load(drawable).apply(options).into(imageView);

    }

    public static void loadRoundCircleImageBig(Context context, String url, int round, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideRoundTransform(round))
                .placeholder(R.mipmap.ic_load_default_big)
                .error(R.mipmap.ic_load_default_big);
        GlideApp.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadRoundCircleByError(Context context, String url, int round, int error, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideRoundTransform(round))
                .placeholder(error)
                .error(error);
        GlideApp.with(context).load(url).apply(options).into(imageView);

    }


    /**
     * override(width, height) makes Glide decode to that pixel size instead of the view's size,
     * and DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
     */
    public static void loadImageSize(Context context,String url,ImageView view,int width,int height){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white)
                .override(width,height) .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).load(url).apply(options).into(view);
    }


    /**
     * Each call bypasses the in-memory cache but may still be served from disk; with no transform
     * set, the view's scale type decides how the image is fitted.
     */
    public static void loadImageSizekipMemoryCache(Context context,String url,ImageView view){
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.white)
                .error(R.color.white).skipMemoryCache(true) .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).load(url).apply(options).into(view);
    }

    /**
     * Fetches the URL into Glide's caches with no view, so a later load of the same URL may be
     * served from cache.
     */
    public static void preloadImage(Context context, String url) {
        GlideApp.with(context).load(url).preload();
    }

    /**
     * This and the two loaders below build the same options: center crop, white placeholder and
     * error, and disk caching of both source and result.
     */
    public static void loadCustRoundCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideApp.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Loads without a transform, attaching a listener whose callbacks only observe the result.
     */
    private void loadGif(Context context, String url, ImageView imageview) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.white)
                .error(R.color.white);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide go on to set the error
                        // drawable or the loaded resource on the view; true would leave the view
                        // untouched.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageview);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast: 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Downloads the URL's source file into Glide's disk cache and discards the File, so the
     * lasting effect is the cached copy; it runs on a new thread because FutureTarget.get() blocks
     * until the download finishes and Glide does not allow it on the main thread.
     */
    public void downloadImage(final Context context, final String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FutureTarget<File> future = Glide.with(context)
                            .asFile()
                            .load(url)
                            .submit();
                    future.get();

                } catch (Exception e) {
                    // Any failure, including interruption, is only printed; the caller gets no
                    // signal.
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
