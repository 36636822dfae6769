/*
 * Concrete binding for frg_search. It maps ten view ids to slots 1 to 10 and lets mapBindings fill
 * an 11-slot array from the root's tree. It then hands the cast slots to FrgSearchBinding's
 * constructor. The layout binds no variables, so one dirty flag, guarded by the binding's own
 * lock, carries the whole rebind cycle. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.ad.R;

public class FrgSearchBindingImpl extends FrgSearchBinding {

    /**
     * Null means no included layouts need separate bindings here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root. The highest slot is 10, so mapBindings is given a size of
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.txv_hot, 2);
        sViewsWithIds.put(R.id.txv_exposure, 3);
        sViewsWithIds.put(R.id.txv_likes, 4);
        sViewsWithIds.put(R.id.txv_time, 5);
        sViewsWithIds.put(R.id.txv_days, 6);
        sViewsWithIds.put(R.id.lin_root, 7);
        sViewsWithIds.put(R.id.rl_status_refresh, 8);
        sViewsWithIds.put(R.id.hl_status_hint, 9);
        sViewsWithIds.put(R.id.rec_result, 10);
    }
    /**
     * The root LinearLayout from slot 0. It is a different view from linRoot, which is the inner
     * LinearLayout with id lin_root in slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed to the private constructor before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not the slot order. For example, viewTop takes slot 1
        // (view_top) but is passed last. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.ixrivia.ad.widget.StatusLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root for later
        // lookup by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; it is reset to one bit because there are no
                // variables, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled through the library rather than run during this call.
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
        // No local fields are registered, so no change can require rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
