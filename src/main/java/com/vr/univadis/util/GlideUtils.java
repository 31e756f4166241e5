/*
 * Loads images with Glide into ImageViews, behind a shared translucent placeholder. Each overload
 * binds the request to the Activity, Fragment or Context it is given. The Activity versions return
 * early when the activity is finishing, and the Fragment versions when the fragment is not added,
 * so no request starts for a host that is going away. The variants differ in error image, rounded
 * corners or a circle crop.
 */
package com.vr.univadis.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vr.univadis.R;

@SuppressLint("CheckResult")
public class GlideUtils {
    /**
     * ARGB value for ColorDrawable: black with alpha 0x3F, about a quarter opaque.
     */
    private static final int DEFAULT_COLOR = 0x3F000000;
    /**
     * One options instance is built once and shared by the three load overloads; the round and
     * circle loaders build their own.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(new ColorDrawable(DEFAULT_COLOR));

    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     */
    public final static void load(Context context, String url, ImageView imageView){
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public final static void load(Activity context, String url, ImageView imageView){
        if(context.isFinishing()){
            return;
        }
        Glide.with(context)
                .load(url)
                .error(R.drawable.head)
                .apply(options)
                .into(imageView);
    }

    public final static void load(Fragment context, String url, ImageView imageView){
        if(!context.isAdded()){
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public final static void loadRound(Fragment context, String url, final ImageView view,int radius){
        if(!context.isAdded()){
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(new ColorDrawable(DEFAULT_COLOR)).transforms(new RoundedCorners(radius)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (view == null) {
                            return;
                        }
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setImageDrawable(resource);
                    }
                });
    }


    public final static void loadCircle(Activity context, String url, ImageView imageView){
        if(context.isFinishing()){
            return;
        }

        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.head).circleCrop())
                .into(imageView);
    }

    public final static void loadCircle(Fragment context, String url, ImageView imageView){
        if(!context.isAdded()){
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(null).circleCrop())
                .into(imageView);
    }
}
