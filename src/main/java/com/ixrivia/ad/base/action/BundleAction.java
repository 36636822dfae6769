/*
 * Typed, null-tolerant reads from the Bundle that an implementer returns from getBundle. Each
 * getter calls getBundle again on every read. When that Bundle is null, it returns the supplied
 * default, or 0, false or null. Otherwise it delegates to the matching Bundle getter, which also
 * falls back to the default when the key is absent. Where a two-argument form exists, the
 * one-argument form delegates to it.
 */
package com.ixrivia.ad.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    /**
     * 获取 Bundle 对象
     *
     * @description 此方法的用途为获取创建此页面携带的参数信息
     */
    Bundle getBundle();

    /**
     * 获取 int 类型值
     */
    default int getInt(String key) {
        // Because the default is 0, a missing key, a missing Bundle and a stored 0 all read the
        // same.
        return getInt(key, 0);
    }

    default int getInt(String key, int defaultValue) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return defaultValue;
        }
        return bundle.getInt(key, defaultValue);
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The default is an int widened to long, so a default outside the int range cannot be passed
     * here.
     */
    default long getLong(String key, int defaultValue) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return defaultValue;
        }
        return bundle.getLong(key, defaultValue);
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * The int default converts to float: getFloat("k", 3) yields 3.0f when nothing is stored or
     * the Bundle is null.
     */
    default float getFloat(String key, int defaultValue) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return defaultValue;
        }
        return bundle.getFloat(key, defaultValue);
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * The default goes through the same int-to-double widening.
     */
    default double getDouble(String key, int defaultValue) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return defaultValue;
        }
        return bundle.getDouble(key, defaultValue);
    }

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

    /**
     * 获取 String 类型值
     */
    default String getString(String key) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return null;
        }
        return bundle.getString(key);
    }

    /**
     * P is inferred at the call site and erased here. A stored Parcelable of another class
     * therefore surfaces as a ClassCastException where the caller assigns the result, not inside
     * this method.
     */
    default <P extends Parcelable> P getParcelable(String key) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return null;
        }
        return bundle.getParcelable(key);
    }

    /**
     * 获取 Serializable 类型值
     */
    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String key) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return null;
        }
        // The cast is unchecked: S erases to Serializable, so the real type check happens only
        // where the caller assigns the result.
        return (S) bundle.getSerializable(key);
    }
    default ArrayList<String> getStringArrayList(String key) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return null;
        }
        return bundle.getStringArrayList(key);
    }
    default ArrayList<Integer> getIntegerArrayList(String key) {
        final Bundle bundle = getBundle();
        if (null == bundle) {
            return null;
        }
        return bundle.getIntegerArrayList(key);
    }
}
