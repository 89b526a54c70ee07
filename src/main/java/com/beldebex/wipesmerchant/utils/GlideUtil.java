package com.beldebex.wipesmerchant.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.beldebex.wipesmerchant.R;

/**
 * Glide Encapsulate class
 */

public class GlideUtil {

    /**
     * Placeholder during loading
     */
    private static int LoadingImg = R.drawable.shop_bg ;


    public static void setLoadingImg(int res){
    }

    /**
     * Display pictures normally
     * @param context context
     * @param url picture-url
     * @param iv ImageView
     */
    public static void ShowImage(Context context, String url, ImageView iv){
        // Every loader in this class shows LoadingImg while the image is fetched.
        Glide.with(context)
                .load(url)
                .placeholder(LoadingImg)
                .into(iv);
    }

    /**
     * Display pictures normally
     * @param context context
     * @param local Image resource id can be R.mipmap.ic_xxx
     * @param iv ImageView
     */
    public static void ShowImage(Context context, Integer local, ImageView iv){
        Glide.with(context)
                .load(local)
                .placeholder(LoadingImg)
                .into(iv);
    }

    /**
     * Display pictures normally without caching
     * @param context context
     * @param url picture-url
     * @param iv ImageView
     */
    public static void ShowImageNotCache(Context context, String url, ImageView iv){
        // Bypasses both memory and disk cache, so each call fetches the URL again. Use it for
        // images that change under the same address.
        Glide.with(context)
                .load(url)
                .placeholder(LoadingImg)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);
    }

    /**
     * Display the image at its original size
     * @param context context
     * @param url picture-url
     * @param iv ImageView
     */
    public static void ShowHDImage(Context context, String url, ImageView iv){
        // SIZE_ORIGINAL decodes at full resolution whatever the view size is, so large images cost
        // more memory.
        Glide.with(context)
                .load(url)
                .placeholder(LoadingImg)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .into(iv);
    }

    /**
     * Display the image at its original size
     * @param context context
     * @param local Image resource id can be R.mipmap.ic_xxx
     * @param iv ImageView
     */
    public static void ShowHDImage(Context context, Integer local, ImageView iv){
        Glide.with(context)
                .load(local)
                .placeholder(LoadingImg)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .into(iv);
    }

    /**
     * Show corner image
     * @param context context
     * @param url picture-url
     * @param iv ImageView
     * @param r_size Corner radius
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView iv,int r_size){
        // A new rounding transform is built on each call with the given radius.
        Glide.with(context)
                .load(url)
                .placeholder(LoadingImg)
                .transform(new GlideRoundTransform(context,r_size))
                .into(iv);
    }


    /**
     * Show corner image
     * @param context context
     * @param local Image resource id can be R.mipmap.ic_xxx
     * @param iv ImageView
     * @param r_size Corner radius
     */
    public static void ShowRoundCornerImg(Context context, Integer local, ImageView iv,int r_size){
        Glide.with(context)
                .load(local)
                .placeholder(LoadingImg)
                .transform(new GlideRoundTransform(context,r_size))
                .into(iv);
    }

    /**
     * circular image
     * @param context context
     * @param local Image resource id can be R.mipmap.ic_xxx
     * @param iv ImageView
     */
    public static void ShowCircleImg(Context context, Integer local, ImageView iv){
        Glide.with(context)
                .load(local)
                .placeholder(LoadingImg)
                .transform(new GlideCircleTransform(context))
                .into(iv);
    }

    /**
     * circular image
     * @param context context
     * @param url picture-url
     * @param iv ImageView
     */
    public static void ShowCircleImg(Context context, String url, ImageView iv){
        Glide.with(context)
                .load(url)
                .placeholder(LoadingImg)
                .transform(new GlideCircleTransform(context))
                .into(iv);
    }

    /**
     * Show background picture
     * @param context context
     * @param url picture-url
     * @param iv view
     */
    public static void ShowBackgroundImg(Context context, String url, final View iv){
        // Sets the result as the view background, so any View works. No placeholder is applied
        // here.
        Glide.with(context).load(url).into(new ViewTarget<View, Drawable>(iv) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // getCurrent gives the drawable currently in use when the resource has states or
                // levels.
                this.view.setBackground(resource.getCurrent());
            }
        });
    }

}
