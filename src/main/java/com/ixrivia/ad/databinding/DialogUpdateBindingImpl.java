/*
 * Binds the update dialog layout. One walk of the view tree finds the root RelativeLayout and
 * seven id-tagged views, and the constructor passes the views to the superclass. The layout
 * declares no variables or observables, so the binding cycle comes down to one dirty-flag long.
 * The constructor calls invalidateAll to set it, hasPendingBindings reports whether it is nonzero,
 * and executeBindings only clears it.
 */
package com.ixrivia.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.ad.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which is read from bindings[0] and not by id, so the ids take slots 1 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_bottom, 1);
        sViewsWithIds.put(R.id.txv_cancle, 2);
        sViewsWithIds.put(R.id.txv_update, 3);
        sViewsWithIds.put(R.id.update_progress, 4);
        sViewsWithIds.put(R.id.txv_title, 5);
        sViewsWithIds.put(R.id.txv_version, 6);
        sViewsWithIds.put(R.id.txv_update_info, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 entries, the highest slot (7) plus one, so every index cast below
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each index must match the
        // slot given above and follow the base parameter order; for example, txv_title sits at 5,
        // so bindings[5] fills the third view parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[2]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[5]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is requested before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 replaces the all-ones starting
                // value.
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
            // With no expressions to evaluate, executing only clears the flag, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
