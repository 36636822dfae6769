/*
 * Fills DialogSearchLiveMoreBinding from an inflated view tree whose root is the RelativeLayout
 * stored in relRoot. mapBindings uses the static id table to place each child view in a ten-slot
 * array. The private constructor hands those slots to the base class. The layout has no variables
 * or observed fields, so the dirty-flag methods only track whether a rebind was requested.
 */
package com.ixrivia.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class DialogSearchLiveMoreBindingImpl extends DialogSearchLiveMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the child ids take slots 1 to 9, so mapBindings needs an array of
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 1);
        sViewsWithIds.put(R.id.txv_reset, 2);
        sViewsWithIds.put(R.id.txv_finish, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.txv_goods_type_more, 5);
        sViewsWithIds.put(R.id.lbl_goods_type, 6);
        sViewsWithIds.put(R.id.lbl_material, 7);
        sViewsWithIds.put(R.id.lbl_hot_level, 8);
        sViewsWithIds.put(R.id.lbl_likes, 9);
    }

    public DialogSearchLiveMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSearchLiveMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: bindings[6] (lbl_goods_type) comes first, and
        // bindings[0], the root, fills relRoot, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.donkingliang.labels.LabelsView) bindings[6]
            , (com.donkingliang.labels.LabelsView) bindings[8]
            , (com.donkingliang.labels.LabelsView) bindings[9]
            , (com.donkingliang.labels.LabelsView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[2]
            );
        // Because the root doubles as relRoot, its tag is cleared through that field before
        // setRootTag attaches this binding to root.
        this.relRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist here; true is returned for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
