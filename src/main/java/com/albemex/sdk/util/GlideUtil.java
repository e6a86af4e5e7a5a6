/*
 * Wraps Glide image loading. Each call first resolves a Context from the target view, falling back
 * to the Application stored by init, and skips the request when that Context is an Activity that
 * is destroyed or finishing. The url, varargs, Uri, resource-id and MediaInfo overloads follow the
 * same guarded pattern and swallow exceptions. loadBg sets a view's background through a custom
 * target instead of filling an ImageView.
 */
package com.albemex.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albemex.sdk.R;
import com.albemex.sdk.model.MediaInfo;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;


public class GlideUtil {
    /**
     * Fallback Context for getContext; it stays null until init is called.
     */
    private static Application sApp;

    public static void clear(ImageView image) {
        try {
            Context context = getContext(image);
            if (isActivityDestroy(context)) {
                return;
            }
            Glide.with(context).clear(image);
        } catch (Exception e) {
        }
    }

    @NonNull
    private static Context getContext(@NonNull  View image) {
        Context imageContext = image.getContext();

        // The Application is used only when the view reports no Context, so init must run before
        // such a call for Glide to get a non-null Context.
        return null == imageContext
            ? sApp
            : imageContext;
    }

    public static void init(Application app) {
        sApp = app;
    }

    private static boolean isActivityDestroy(Context context) {
        // Application contexts outlive activities and are never treated as destroyed.
        if(context instanceof Application) {
            return false;
        }
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            // Finishing counts the same as destroyed, so loads are skipped while an activity
            // exits. Any other Context type passes.
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    public static void load(int id, ImageView image) {
        try {
            Context context = getContext(image);
            if (isActivityDestroy(context)) {
                return;
            }
            RequestBuilder builder = Glide.with(context)
               .as(Drawable.class);
            // Boxing picks the Integer load overload, which Glide treats as a resource id.
            builder.load(Integer.valueOf(id))
               .into(image);
        } catch (Exception e) {
        }
    }

    public static void loadAvatar(String avatar, ImageView image) {
        if (null == image) {
            return;
        }

        try {
            Context context = getContext(image);
            if (isActivityDestroy(context)) {
                return;
            }
            // The same default drawable is shown while loading and when the load fails.
            @DrawableRes int defaultAvatar = R.drawable.ic_avatar_default;
            Glide.with(context)
               .load(avatar)
               .placeholder(defaultAvatar)
               .error(defaultAvatar)
               .into(image);
        } catch (Exception e) {
        }
    }

    public static void loadBg(String url, View view) {
        // The view is held weakly so the pending target does not keep it alive; the callbacks do
        // nothing once it has been collected.
        WeakReference viewRef = new WeakReference(view);

        Context context = getContext(view);
        if (isActivityDestroy(context)) {
            return;
        }
        RequestBuilder builder = Glide.with(context)
           .load(url);
        // Unlike the other loaders this call runs outside try/catch, so Glide exceptions reach the
        // caller.
        builder.into(new CustomTarget<Drawable>() {
               @Override
               public void onLoadCleared(@Nullable Drawable placeholder) {
                   // When Glide clears the target, the background is reset to the placeholder,
                   // which may be null.
                   if (viewRef.get() != null) {
                       ((View)viewRef.get()).setBackground(placeholder);
                   }
               }

               @Override
               public void onResourceReady(@NonNull Drawable resource,
                                           @Nullable Transition<? super Drawable> transition) {
                   if (viewRef.get() != null) {
                       ((View)viewRef.get()).setBackground(resource);
                   }
               }
           });
    }

    public static void load(String url, ImageView ...images) {
        if (null != images) {
            try {
                // Each image goes through the single-image overload, which returns early for an
                // empty url and catches its own errors, so one bad view does not stop the rest.
                for (ImageView image : images) {
                    load(url, image);
                }
            } catch (Exception e) {
            }
        }
    }
    public static void load(String url, ImageView image) {
        // An empty or null url leaves the ImageView untouched, so any earlier image stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Context context = getContext(image);
            if (isActivityDestroy(context)) {
                return;
            }
            Glide.with(context)
               .load(url)
               .into(image);
        } catch (Exception e) {
        }
    }

    public static void load(MediaInfo data, ImageView image) {
        // Local media load from orginUri through the Uri overload; other media load from url
        // through the String overload.
        if (data.isLocal()) {
            load(data.orginUri, image);
        } else {
            load(data.url, image);
        }
    }

    public static void load(Uri uri, ImageView image) {
        // A null Uri returns without clearing the view.
        if (null == uri) {
            return;
        }

        try {
            Context context = getContext(image);
            if (isActivityDestroy(context)) {
                return;
            }
            Glide.with(context)
               .as(Drawable.class)
               .load(uri)
               .into(image);
        } catch (Exception e) {
        }
    }

}
