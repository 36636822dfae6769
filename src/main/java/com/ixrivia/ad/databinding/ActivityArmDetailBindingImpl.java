/*
 * Connects the arm detail layout to its abstract binding by resolving 31 identified views plus the
 * root into fixed slots. It passes them, cast to their declared types, to the parent constructor.
 * It carries no variables and no observed fields, so its binding cycle only marks itself dirty at
 * construction, reports a pending rebind, and clears the flag in executeBindings. invalidateAll,
 * hasPendingBindings and executeBindings each touch the dirty flag inside synchronized(this).
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class ActivityArmDetailBindingImpl extends ActivityArmDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the parent's field order; for example,
        // R.id.txv_live_value gets slot 17 and is passed on as the parent's txvLiveValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_daren_info, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.lin_control_right, 5);
        sViewsWithIds.put(R.id.txv_arming, 6);
        sViewsWithIds.put(R.id.txv_add_arm, 7);
        sViewsWithIds.put(R.id.lin_remaining_time, 8);
        sViewsWithIds.put(R.id.txv_remaining_time, 9);
        sViewsWithIds.put(R.id.txv_nick_name, 10);
        sViewsWithIds.put(R.id.txv_fens, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.rel_mid_data, 13);
        sViewsWithIds.put(R.id.select_date, 14);
        sViewsWithIds.put(R.id.txv_arm_date, 15);
        sViewsWithIds.put(R.id.txv_live_lable, 16);
        sViewsWithIds.put(R.id.txv_live_value, 17);
        sViewsWithIds.put(R.id.txv_shop_lable, 18);
        sViewsWithIds.put(R.id.txv_shop_value, 19);
        sViewsWithIds.put(R.id.txv_exp_lable, 20);
        sViewsWithIds.put(R.id.txv_exp_value, 21);
        sViewsWithIds.put(R.id.txv_lvs_lable, 22);
        sViewsWithIds.put(R.id.txv_lvs_value, 23);
        sViewsWithIds.put(R.id.txv_lva_lable, 24);
        sViewsWithIds.put(R.id.txv_lva_value, 25);
        sViewsWithIds.put(R.id.txv_sale_lable, 26);
        sViewsWithIds.put(R.id.txv_sale_value, 27);
        sViewsWithIds.put(R.id.rel_bottom_data, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.frame_layout, 30);
        sViewsWithIds.put(R.id.imv_top, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 ids plus slot 0 for the root, and it must exceed the largest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityArmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; for instance, bindings[29] must be a CommonTabLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.ixrivia.ad.widget.CircleAvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.ixrivia.ad.widget.DateSelectView) bindings[14]
            , (com.flyco.tablayout.CommonTabLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[23]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[19]
            );
        // The root is a RelativeLayout held privately; it has no id entry because slot 0 is
        // reserved for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Must come after the fields are set, because it posts a rebind that will call
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, even though the pass
            // itself binds nothing.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no variables or watched fields there is nothing to push to views, so the pass only
        // resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
