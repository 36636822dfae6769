/*
 * Concrete binding for frg_home_mine. The public constructor has ViewDataBinding.mapBindings walk
 * the root's view tree into a 26-slot array, using the static id table to place each view. The
 * private constructor then casts those slots into the typed fields of FrgHomeMineBinding. No
 * variables or observables are bound, so the rebind cycle comes down to one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every access to the flag is synchronized on
 * the binding itself.
 */
package com.ixrivia.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.ad.R;

public class FrgHomeMineBindingImpl extends FrgHomeMineBinding {

    /**
     * Null tells mapBindings that no included layouts need their own bindings in this tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root. The ids take slots 1 to 25, so the array size of 26 passed
        // to mapBindings must stay one above the highest slot, or the last view would not fit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting, 1);
        sViewsWithIds.put(R.id.rel_info, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.txv_nick_name, 4);
        sViewsWithIds.put(R.id.rel_unlogin, 5);
        sViewsWithIds.put(R.id.txv_login, 6);
        sViewsWithIds.put(R.id.rel_unvip, 7);
        sViewsWithIds.put(R.id.imv_vpi, 8);
        sViewsWithIds.put(R.id.rel_vip_zs, 9);
        sViewsWithIds.put(R.id.imv_vip_zs, 10);
        sViewsWithIds.put(R.id.txv_date_lable_zs, 11);
        sViewsWithIds.put(R.id.txv_date_value_zs, 12);
        sViewsWithIds.put(R.id.rel_vip_hj, 13);
        sViewsWithIds.put(R.id.imv_vip_hj, 14);
        sViewsWithIds.put(R.id.txv_date_lable_hj, 15);
        sViewsWithIds.put(R.id.txv_date_value_hj, 16);
        sViewsWithIds.put(R.id.rel_vip_by, 17);
        sViewsWithIds.put(R.id.imv_vip_by, 18);
        sViewsWithIds.put(R.id.txv_date_lable_by, 19);
        sViewsWithIds.put(R.id.txv_date_value_by, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.rel_server, 22);
        sViewsWithIds.put(R.id.rel_order, 23);
        sViewsWithIds.put(R.id.rel_about, 24);
        sViewsWithIds.put(R.id.txv_bottom, 25);
    }
    /**
     * The root RelativeLayout comes from slot 0. It has no entry in the id table and no public
     * field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which goes straight to the private constructor so
        // every field can be set in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FrgHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in slot order. For example,
        // banner is R.id.banner, which maps to slot 21, yet it is passed first. The 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.ixrivia.ad.widget.CircleAvatarView) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[6]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is marked dirty at once, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to one bit because the
                // layout has no variables. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the library instead of running it on
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a concurrent clear or set is never half seen.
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
        // No local fields are registered (the count passed up is 0), so there are no property
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into the views, executing bindings only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
