/*
 * Concrete binding for home_activity that fills the inherited view fields from one pass over the
 * inflated hierarchy and tracks whether a rebind is pending. The static table maps each view id to
 * a slot, mapBindings fills an array of those slots, and the private constructor casts each slot
 * to its field type. The layout declares no variables or observed fields, so the dirty flag only
 * moves between pending and clear. invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class HomeActivityBindingImpl extends HomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 13 passed to mapBindings. Slot 0 is reserved for the
        // root view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nar_bar, 1);
        sViewsWithIds.put(R.id.lin_bottom, 2);
        sViewsWithIds.put(R.id.lin_home, 3);
        sViewsWithIds.put(R.id.imv_home, 4);
        sViewsWithIds.put(R.id.txv_home, 5);
        sViewsWithIds.put(R.id.lin_arm, 6);
        sViewsWithIds.put(R.id.imv_arm, 7);
        sViewsWithIds.put(R.id.txv_arm, 8);
        sViewsWithIds.put(R.id.lin_mine, 9);
        sViewsWithIds.put(R.id.imv_mine, 10);
        sViewsWithIds.put(R.id.txv_mine, 11);
        sViewsWithIds.put(R.id.vp_home_pager, 12);
    }
    /**
     * The root RelativeLayout has no id in the table and is reached only through slot 0, which is
     * why it is kept here and not among the parent's fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id vp_home_pager lands in slot 12, and the constructor below
        // passes it on as vpHomePager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixrivia.ad.widget.NarBarView) bindings[1]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[8]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[11]
            , (com.ixrivia.ad.widget.NoScrollViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root, which mapBindings used to locate it as
        // slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It narrows the flags to the
        // single bit this layout uses and schedules the first executeBindings.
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
            // True from construction, or from any later invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. There are no expressions, so no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
