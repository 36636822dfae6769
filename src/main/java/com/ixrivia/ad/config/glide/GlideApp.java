package com.ixrivia.ad.config.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Written by hand in the style of Glide's generated GlideApp, with only what GlideUtils calls.
 * The cast holds because com.bumptech.glide.GeneratedRequestManagerFactory builds GlideRequests
 * for every RequestManager.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast fails with ClassCastException if Glide builds its managers without
        // GeneratedRequestManagerFactory.
        return (GlideRequests) Glide.with(context);
    }
}
