package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in the style of the class Glide's annotation processor generates (the build runs
 * no annotation processor). Glide finds it by name and takes its request manager factory, so
 * GlideApp.with returns GlideRequests. The app has no AppGlideModule of its own.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Glide creates this class by reflection with one of these two signatures, so keep both even
     * though neither does anything.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // Empty set: no manifest-declared Glide module is skipped.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
