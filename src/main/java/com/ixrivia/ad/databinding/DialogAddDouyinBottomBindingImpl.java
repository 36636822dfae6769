/*
 * Concrete binding for the bottom dialog layout. mapBindings walks the root and gathers the five
 * views with ids into a 6-slot array, with the LinearLayout root in slot 0; the constructor then
 * passes the slots to the superclass by index. No variables or observed fields exist, so
 * mDirtyFlags alone tracks whether a rebind is pending. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each inside a block synchronized on this object.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class DialogAddDouyinBottomBindingImpl extends DialogAddDouyinBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here: btn_close 1, txv_search 2, et_search 3,
        // hl_status_hint 4, rec_result 5.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.hl_status_hint, 4);
        sViewsWithIds.put(R.id.rec_result, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddDouyinBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddDouyinBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slots from the table, for example etSearch takes bindings[3] and
        // txvSearch bindings[2]; the table and these indices must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.ixrivia.ad.widget.ClearEditText) bindings[3]
            , (com.ixrivia.ad.widget.StatusLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind schedules the pass.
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
        // No observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
