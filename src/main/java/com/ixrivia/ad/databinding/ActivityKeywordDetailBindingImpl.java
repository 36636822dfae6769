package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Concrete binding for activity_keyword_detail with no variables and no expressions, so it only
 * looks up views.
 */
public class ActivityKeywordDetailBindingImpl extends ActivityKeywordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout has no include tags to bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings is sized 18: 17 ids plus the root. A new id needs slot 18 and a size
        // of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.txv_name, 2);
        sViewsWithIds.put(R.id.txv_arming, 3);
        sViewsWithIds.put(R.id.txv_add_arm, 4);
        sViewsWithIds.put(R.id.txv_remaining_time, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.select_date, 7);
        sViewsWithIds.put(R.id.txv_arm_date, 8);
        sViewsWithIds.put(R.id.txv_live_value, 9);
        sViewsWithIds.put(R.id.txv_shop_value, 10);
        sViewsWithIds.put(R.id.txv_exp_value, 11);
        sViewsWithIds.put(R.id.txv_lvs_value, 12);
        sViewsWithIds.put(R.id.txv_lva_value, 13);
        sViewsWithIds.put(R.id.txv_sale_value, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.imv_top, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKeywordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityKeywordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. Arguments follow the parent's field
        // order, so slots are taken out of order: frameLayout is slot 16 and txvName is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ixrivia.ad.widget.DateSelectView) bindings[7]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[11]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[9]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[13]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[12]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[14]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag. The tag is cleared here, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. The lock pairs with the
                // reads and clears in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
