/*
 * Default methods that drive a StatusLayout, supplied by the implementer, through loading,
 * complete and empty or error states. Every show method fetches the layout again from
 * getStatusLayout, calls show() first, and then sets an animation or icon, hint text, and either a
 * layout click listener or a button. Overloads that take resource ids resolve them against the
 * layout's own context and then call the Drawable-based showLayout variants, so a new preset only
 * has to pick an icon and a text. Only showComplete checks for a null layout; the others
 * dereference it directly.
 */
package com.ixrivia.ad.aop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.StatusLayout;

/**
 * 状态页接口
 */
public interface StatusAction {
    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        showLoading(R.raw.loading1);
    }

    /**
     * The hint is blanked and the click listener removed so that text or a tap handler left from
     * an earlier empty or error state does not remain visible during loading.
     */
    default void showLoading(int id) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setAnimResource(id);
        statusLayout.setHint("");
        statusLayout.setOnClickListener(null);
    }
    /**
     * 显示完成
     */
    default void showComplete() {
        final StatusLayout statusLayout = getStatusLayout();
        // Returns without doing anything when the layout is null or already hidden, so it can be
        // called after every load regardless of state.
        if (statusLayout != null && statusLayout.isShow()) {
            statusLayout.hide();
        }
    }

    /**
     * 暂无详情空布局
     */
    default void showDetailEmpty(){
        // Presets like this one pass a null listener, which clears any layout tap handler left
        // from an earlier state.
        showLayout(R.mipmap.ic_data_empty, "暂无数据", null);
    }

    /**
     * 抖音素材空布局
     */
    default void showArmDouyinEmpty(){
        showLayout(R.mipmap.ic_arm_douyin_empty, "添加抖音号，优先获取更多素材", null);
    }

    /**
     * 抖音素材关键词空布局
     */
    default void showArmKeyWordEmpty(){
        showLayout(R.mipmap.ic_arm_douyin_empty, "添加关键词，优先获取更多素材", null);
    }

    /**
     * 携带登录图标的空布局
     */
    default void showNeedLogin(View.OnClickListener listener){
        // The empty hint shows no text; the caller's listener becomes the click handler for the
        // whole layout.
        showLayout(R.mipmap.ic_no_login, "", listener);
    }

    /**
     * 显示空提示
     */
    default void showEmpty(@DrawableRes int resId, @StringRes int hintId) {
        showLayout(resId, hintId, null);
    }

    /**
     * 显示空提示
     */
    default void showEmpty(@DrawableRes int resId, String hint) {
        showLayout(resId, hint, null);
    }


    default void showEmpyByButton(@DrawableRes int resId, String hint,String btnText, View.OnClickListener listener){
        // Resolves the drawable with ContextCompat against the status layout's context and then
        // uses the button variant. showEmpyByButtonRed differs only in routing to showLayoutRed.
        showLayout(ContextCompat.getDrawable(getStatusLayout().getContext(), resId), hint, btnText, listener);
    }

    default void showEmpyByButtonRed(@DrawableRes int resId, String hint,String btnText, View.OnClickListener listener){
        showLayoutRed(ContextCompat.getDrawable(getStatusLayout().getContext(), resId), hint, btnText, listener);
    }

    /**
     * 显示错误提示
     */
    default void showLayout(@DrawableRes int icon, @StringRes int hint, View.OnClickListener listener) {
        final Context context = getStatusLayout().getContext();
        // hint must be a valid string id; otherwise getString throws Resources.NotFoundException.
        showLayout(ContextCompat.getDrawable(context, icon), context.getString(hint), listener);
    }

    /**
     * 显示空提示
     */
    default void showLayout(@DrawableRes int resId, String hint, View.OnClickListener listener) {

        showLayout(ContextCompat.getDrawable(getStatusLayout().getContext(), resId), hint, listener);
    }

    /**
     * 显示空提示
     */
    default void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setIcon(drawable);
        statusLayout.setHint(hint);
        // The listener is set on the whole layout, unlike the button variants below, which hand it
        // to setButton together with the button text.
        statusLayout.setOnClickListener(listener);
    }

    /**
     * 显示空提示 带Button
     */
    default void showLayout(Drawable drawable, CharSequence hint, String btnText, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setIcon(drawable);
        statusLayout.setHint(hint);
        statusLayout.setButton(btnText,listener);
    }


    /**
     * 显示空提示 带Button
     */
    default void showLayoutBySpann(Drawable drawable, SpannableStringBuilder hint,String btnText, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setIcon(drawable);
        // Runs the same steps as the four-argument showLayout, but the hint is typed as a
        // SpannableStringBuilder.
        statusLayout.setHint(hint);
        statusLayout.setButton(btnText,listener);
    }
    /**
     * 显示空提示 带Button
     */
    default void showLayoutButtonLine2(Drawable drawable, CharSequence hint,CharSequence hint2,String btnText, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setIcon(drawable);
        statusLayout.setHint(hint);
        // Adds a second hint line before the button is configured.
        statusLayout.setHint2(hint2);
        statusLayout.setButton(btnText,listener);
    }

    /**
     * 显示空提示 带Button
     */
    default void showLayoutButtonRedLine2(Drawable drawable, CharSequence hint, CharSequence hint2, String btnText,@DrawableRes int bgResId, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setIcon(drawable);
        statusLayout.setHint(hint);
        statusLayout.setHint2(hint2);
        // The button background resource is the only step added compared with
        // showLayoutButtonLine2.
        statusLayout.setBtnBackGround(bgResId);
        statusLayout.setButton(btnText,listener);
    }

    /**
     * 显示空提示 带Button
     */
    default void showLayoutRed(Drawable drawable, CharSequence hint, String btnText, View.OnClickListener listener) {
        final StatusLayout statusLayout = getStatusLayout();
        // Makes the same sequence of calls as the four-argument showLayout.
        statusLayout.show();
        statusLayout.setIcon(drawable);
        statusLayout.setHint(hint);
        statusLayout.setButton(btnText,listener);
    }
}
