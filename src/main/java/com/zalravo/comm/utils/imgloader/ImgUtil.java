/*
 * Loads pictures into ImageViews through Glide from a web URL, a file, a Uri or a resource. Each
 * load first checks alive() and then applies the Options. Glide.with(iv) ties the request to the
 * view, and a new load into the same view replaces the one before it.
 */
package com.zalravo.comm.utils.imgloader;

import android.content.Context;
import android.content.ContextWrapper;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads pictures into ImageViews with Glide, from the web, a file, a uri or a resource.
 */
public class ImgUtil {

    /**
     * Told whether a file picture could be shown.
     */
    public interface FileListener {
        /**
         * Receives true once the picture is ready and false if loading failed.
         */
        void onResult(boolean success);
    }

    public static void loadUrl(ImageView iv, String url) {
        loadUrl(iv, url, Options.creator());
    }

    public static void loadUrl(ImageView iv, String url, Options options) {
        if (alive(iv)) {
            apply(Glide.with(iv).load(url), options).into(iv);
        }
    }

    /**
     * A web picture with rounded corners of radiusDip.
     */
    public static void loadUrlRadius(ImageView iv, String url, int radiusDip) {
        if (alive(iv)) {
            // Converts radiusDip to pixels: 8dip at a density of 2 gives 16px. The value is kept
            // at 1 or more because RoundedCorners requires a positive radius.
            int px = (int) (radiusDip * iv.getResources().getDisplayMetrics().density);
            Glide.with(iv).load(url).transform(new RoundedCorners(Math.max(1, px))).into(iv);
        }
    }

    /**
     * Behaves the same as loadUrl.
     */
    public static void loadViewUrl(ImageView iv, String url) {
        loadUrl(iv, url, Options.creator());
    }

    public static void loadViewUrl(ImageView iv, String url, int placeholder) {
        // The same resource is used while loading and on error.
        loadUrl(iv, url, Options.creator().setPlaceholder(placeholder).setError(placeholder));
    }

    public static void loadUri(ImageView iv, Uri uri, Options options) {
        if (alive(iv)) {
            apply(Glide.with(iv).load(uri), options).into(iv);
        }
    }

    public static void loadRes(ImageView iv, int res) {
        loadRes(iv, res, Options.creator());
    }

    public static void loadRes(ImageView iv, int res, Options options) {
        if (alive(iv)) {
            apply(Glide.with(iv).load(res), options).into(iv);
        }
    }

    public static void loadFile(ImageView iv, String file) {
        loadFile(iv, file, Options.creator());
    }

    public static void loadFile(ImageView iv, String file, Options options) {
        if (alive(iv)) {
            apply(Glide.with(iv).load(new File(file)), options).into(iv);
        }
    }

    public static void loadFile(ImageView iv, String file, FileListener listener, Options options) {
        if (!alive(iv)) {
            return;
        }
        // Each callback returns false, so Glide still puts the picture or the error drawable into
        // the view after the listener has been told.
        apply(Glide.with(iv).load(new File(file)), options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onResult(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResult(true);
                return false;
            }
        }).into(iv);
    }

    /**
     * The local file when it is there, else the same picture from the web.
     */
    public static void loadFile(ImageView iv, String file, String url) {
        // Falls back to the URL when the path is empty or no file exists there.
        if (!TextUtils.isEmpty(file) && new File(file).exists()) {
            loadFile(iv, file);
        } else {
            loadUrl(iv, url);
        }
    }

    private static RequestBuilder<Drawable> apply(RequestBuilder<Drawable> builder, Options options) {
        // With null options the request is left unchanged.
        if (options == null) {
            return builder;
        }
        // Only values above 0 are applied, so both 0 and -1 mean no drawable.
        if (options.placeholder > 0) {
            builder = builder.placeholder(options.placeholder);
        }
        if (options.error > 0) {
            builder = builder.error(options.error);
        }
        if (options.circle) {
            builder = builder.circleCrop();
        }
        if (options.round > 0) {
            builder = builder.transform(new RoundedCorners(options.round));
        }
        if (options.skipMemoryCache) {
            // Skips the disk cache as well as the memory cache, so the picture is fetched again on
            // every load.
            builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return builder;
    }

    /**
     * Glide refuses views of a destroyed activity.
     */
    private static boolean alive(ImageView iv) {
        if (iv == null) {
            return false;
        }
        Context context = iv.getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that does not
        // wrap another.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that is not an Activity always counts as alive. An Activity counts as alive
        // until it is destroyed.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
