package com.ixrivia.ad.config.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Written by hand in the style of Glide's generated GlideRequests: overrides only narrow the
 * return type to GlideRequest, and only the loads GlideUtils calls are overridden.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request starts here. RequestManager's asDrawable and load methods go through
        // as, so the casts below hold.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        // Narrows the type only; the request itself comes from as above.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
}
