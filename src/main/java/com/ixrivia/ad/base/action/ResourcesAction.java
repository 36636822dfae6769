/*
 * Resource and system-service lookups that all go through the implementer's getContext, so every
 * default method needs a non-null Context at call time.
 */
package com.ixrivia.ad.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(int id) {
        return getContext().getString(id);
    }

    default String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    default Drawable getDrawable(int id) {
        // ContextCompat keeps the drawable, color and service lookups working on API levels whose
        // Context lacks these methods.
        return ContextCompat.getDrawable(getContext(), id);
    }

    default int getColor(@ColorRes int resource) {
        return ContextCompat.getColor(getContext(), resource);
    }

    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
