/*
 * Fills the fields of ItemArmBinding by mapping view ids to array slots in one traversal, then
 * keeps a one-bit dirty state for the rebind cycle. Slot 0 holds the root, which doubles as
 * linRoot, and slots 1 to 8 hold the views that have ids. No variables or observed fields exist,
 * so executeBindings only clears the pending state.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class ItemArmBindingImpl extends ItemArmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot below the 9 passed to mapBindings. For example, imv_control
        // maps to slot 5, which the constructor casts to ImageButton for imvControl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_fans, 3);
        sViewsWithIds.put(R.id.tv_monitor_days, 4);
        sViewsWithIds.put(R.id.imv_control, 5);
        sViewsWithIds.put(R.id.tv_material_count, 6);
        sViewsWithIds.put(R.id.tv_exposure, 7);
        sViewsWithIds.put(R.id.tv_sales_min, 8);
    }

    public ItemArmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.ixrivia.ad.widget.CircleAvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[2]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[8]
            );
        // Clears the tag the layout put on the root view, which mapBindings used to find slot 0.
        this.linRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings, so hasPendingBindings
        // stays true until that runs.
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
        // The layout declares no variables. The call stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count is 0), so a change never triggers a rebind.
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
