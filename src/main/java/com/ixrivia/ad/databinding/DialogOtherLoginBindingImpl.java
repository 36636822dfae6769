/*
 * Binds a view tree rooted at a LinearLayout to the fields of DialogOtherLoginBinding. The static
 * id table tells mapBindings which child view belongs in which slot of an eight-element array. The
 * private constructor then passes those slots to the base class in the base class's parameter
 * order. With no variables or observed fields, the dirty flag only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package com.ixrivia.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public class DialogOtherLoginBindingImpl extends DialogOtherLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids start at 1; the largest slot, 7, must stay below
        // the array size of 8 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txv_title, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.lin_privacy, 3);
        sViewsWithIds.put(R.id.btn_check, 4);
        sViewsWithIds.put(R.id.txv_privacy, 5);
        sViewsWithIds.put(R.id.btn_wetch, 6);
        sViewsWithIds.put(R.id.btn_psw, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOtherLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOtherLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bindings[4]
        // (btn_check) comes first and bindings[1] (txv_title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings reports true until executeBindings runs
        // and sets the flag back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
