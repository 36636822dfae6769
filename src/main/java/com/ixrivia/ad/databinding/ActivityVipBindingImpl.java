/*
 * Concrete binding for R.layout.activity_vip. The constructor has mapBindings walk the root view
 * and gather every view whose id appears in sViewsWithIds into a 22-slot array, then passes the
 * slots to the superclass in its parameter order. The layout has no binding variables and no
 * observed fields. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each inside a block synchronized on this object.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the 21 ids take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_top_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.imv_avatar, 4);
        sViewsWithIds.put(R.id.txv_nick_name, 5);
        sViewsWithIds.put(R.id.txv_end_date, 6);
        sViewsWithIds.put(R.id.shadow_order_info, 7);
        sViewsWithIds.put(R.id.rel_order_info, 8);
        sViewsWithIds.put(R.id.txv_prize, 9);
        sViewsWithIds.put(R.id.imv_activity, 10);
        sViewsWithIds.put(R.id.txv_date, 11);
        sViewsWithIds.put(R.id.rel_pay_way, 12);
        sViewsWithIds.put(R.id.txv_wechat, 13);
        sViewsWithIds.put(R.id.txv_ali, 14);
        sViewsWithIds.put(R.id.rel_pay, 15);
        sViewsWithIds.put(R.id.txv_pay_prize, 16);
        sViewsWithIds.put(R.id.txv_pay_state, 17);
        sViewsWithIds.put(R.id.txv_privacy, 18);
        sViewsWithIds.put(R.id.txv_about_vip, 19);
        sViewsWithIds.put(R.id.imv_abount_vip, 20);
        sViewsWithIds.put(R.id.imv_pay_problem, 21);
    }
    /**
     * The root RelativeLayout, taken from slot 0; the superclass has no public field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus slot 0 for the root, and it must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, not by order. For example, btnBack takes bindings[3] because
        // R.id.btn_back was put at 3, and imvAbountVip takes bindings[20]. Changing a slot in the
        // table without changing the index here puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.ixrivia.ad.widget.CircleAvatarView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, executing the bindings comes down to
            // clearing the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
