/*
 * Concrete binding for item_arm_keyword. A static id-to-slot table drives one mapBindings pass,
 * and the private constructor casts the resulting slots into the parent's fields. The root
 * LinearLayout sits in slot 0 and becomes linRoot. Dirty tracking uses a single bit that the
 * constructor sets and executeBindings clears, with no view updates in between because the layout
 * has no expressions.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class ItemArmKeywordBindingImpl extends ItemArmKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 within the 7-slot array. For example, tv_sales_min goes to slot 6
        // and ends up in tvSalesMin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.tv_monitor_days, 2);
        sViewsWithIds.put(R.id.imv_control, 3);
        sViewsWithIds.put(R.id.tv_material_count, 4);
        sViewsWithIds.put(R.id.tv_exposure, 5);
        sViewsWithIds.put(R.id.tv_sales_min, 6);
    }

    public ItemArmKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArmKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[1]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[6]
            );
        // Removes the layout tag from the root once mapBindings has used it.
        this.linRoot.setTag(null);
        setRootTag(root);
        // The field initializer sets all dirty bits before this point. invalidateAll narrows them
        // to bit 0 and requests the first rebind.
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
            // Any nonzero flag means a rebind has been requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because no variables exist, and true is returned for every id.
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
