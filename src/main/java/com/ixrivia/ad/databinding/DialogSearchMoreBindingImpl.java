/*
 * Fills DialogSearchMoreBinding from an inflated view tree rooted at the RelativeLayout held in
 * relRoot. mapBindings uses the static id table to place each of fourteen child views in a
 * fifteen-slot array. The private constructor passes those slots to the base class in its
 * parameter order. With no variables or observed fields, the dirty flag only marks a requested
 * rebind, which executeBindings clears.
 */
package com.ixrivia.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class DialogSearchMoreBindingImpl extends DialogSearchMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the children take slots 1 to 14; adding a view needs a new slot
        // here and a larger array in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 1);
        sViewsWithIds.put(R.id.txv_reset, 2);
        sViewsWithIds.put(R.id.txv_finish, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.txv_goods_type_more, 5);
        sViewsWithIds.put(R.id.lbl_goods_type, 6);
        sViewsWithIds.put(R.id.lbl_material, 7);
        sViewsWithIds.put(R.id.lbl_hot_level, 8);
        sViewsWithIds.put(R.id.lin_prize, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.et_prize1, 11);
        sViewsWithIds.put(R.id.et_prize2, 12);
        sViewsWithIds.put(R.id.lbl_prize, 13);
        sViewsWithIds.put(R.id.lbl_likes, 14);
    }

    public DialogSearchMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array in which bindings[i] is the view registered with slot i;
        // its size of 15 is one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSearchMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: bindings[11] (et_prize1) comes first, bindings[14]
        // (lbl_likes) is the fifth argument, and bindings[0] becomes relRoot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.donkingliang.labels.LabelsView) bindings[6]
            , (com.donkingliang.labels.LabelsView) bindings[8]
            , (com.donkingliang.labels.LabelsView) bindings[14]
            , (com.donkingliang.labels.LabelsView) bindings[7]
            , (com.donkingliang.labels.LabelsView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[2]
            );
        this.relRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; 1 is the only bit used, since the
                // layout has no expressions.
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
            // Only clears the flag; there are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
