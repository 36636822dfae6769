/*
 * Concrete binding for frg_video_detail. Fifteen ids map to slots 1 to 15, mapBindings fills a
 * 16-slot array from the root's tree, and the private constructor passes the cast slots to
 * FrgVideoDetailBinding. No variables are bound, so rebinding only toggles a dirty flag.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each inside a
 * lock on the binding.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.ad.R;

public class FrgVideoDetailBindingImpl extends FrgVideoDetailBinding {

    /**
     * Null means no included layouts need bindings of their own in this tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The ids use slots 1 to 15, so mapBindings gets a size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nar_bar, 1);
        sViewsWithIds.put(R.id.rel_bottom, 2);
        sViewsWithIds.put(R.id.txv_hot, 3);
        sViewsWithIds.put(R.id.txv_likes, 4);
        sViewsWithIds.put(R.id.txv_collect, 5);
        sViewsWithIds.put(R.id.txv_detail, 6);
        sViewsWithIds.put(R.id.playerSeekBar, 7);
        sViewsWithIds.put(R.id.playerView, 8);
        sViewsWithIds.put(R.id.rel_end, 9);
        sViewsWithIds.put(R.id.imv_replay, 10);
        sViewsWithIds.put(R.id.imv_next, 11);
        sViewsWithIds.put(R.id.rel_dec, 12);
        sViewsWithIds.put(R.id.txv_dec, 13);
        sViewsWithIds.put(R.id.imv_load, 14);
        sViewsWithIds.put(R.id.view_load, 15);
    }
    /**
     * The root RelativeLayout from slot 0, which has no id entry and no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The filled array goes straight to the private constructor so every field is set in one
        // pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not the slot order. For example, imvLoad is imv_load
        // in slot 14, yet it comes first. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.ixrivia.ad.widget.NarBarView) bindings[1]
            , (android.widget.SeekBar) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so bind can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; it drops to one bit here because there are
                // no variables, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the library instead of running it
        // inline.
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
        // No observable local fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so executing only clears the flag
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
