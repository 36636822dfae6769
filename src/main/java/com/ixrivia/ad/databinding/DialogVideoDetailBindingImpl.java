/*
 * Builds the video detail dialog binding. One tree walk fills a 25-slot array: the root
 * LinearLayout goes to slot 0, the included web guide binding to slot 1 and 23 id-tagged views to
 * slots 2 to 24. The included binding is the only tracked field, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on in. A whole-object
 * change reported by the include sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 */
package com.ixrivia.ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivia.ad.R;

public class DialogVideoDetailBindingImpl extends DialogVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 25 slots. setIncludes records that the view at slot 0 holds one include,
        // layout_web_guide, whose binding is built from R.layout.layout_web_guide and placed in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_web_guide"},
            new int[] {1},
            new int[] {com.ixrivia.ad.R.layout.layout_web_guide});
        // Ids start at slot 2 because 0 is the root and 1 is the include. For example, btn_close
        // at 2 becomes bindings[2], the ImageButton passed first to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_material_type, 4);
        sViewsWithIds.put(R.id.tv_material_tag, 5);
        sViewsWithIds.put(R.id.txv_collect, 6);
        sViewsWithIds.put(R.id.txv_link, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_fans, 10);
        sViewsWithIds.put(R.id.txv_open_kgj, 11);
        sViewsWithIds.put(R.id.imv_hot_level, 12);
        sViewsWithIds.put(R.id.tv_days, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.tv_exposure, 15);
        sViewsWithIds.put(R.id.tv_likes, 16);
        sViewsWithIds.put(R.id.tv_gender, 17);
        sViewsWithIds.put(R.id.tv_gender_percent, 18);
        sViewsWithIds.put(R.id.tv_age, 19);
        sViewsWithIds.put(R.id.txv_age_percent, 20);
        sViewsWithIds.put(R.id.tv_city, 21);
        sViewsWithIds.put(R.id.tv_city_percent, 22);
        sViewsWithIds.put(R.id.tv_province, 23);
        sViewsWithIds.put(R.id.txv_province_percent, 24);
    }

    public DialogVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 equals the highest slot (24) plus one, so every index used in the constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, seen as localFieldId 0 in onFieldChange.
        // linRoot takes bindings[0], the root itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.ixrivia.ad.databinding.LayoutWebGuideBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[19]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[21]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[13]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[17]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[18]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[9]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[23]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[3]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.ixrivia.ad.widget.PaintFakeBoldTextView) bindings[24]
            );
        // Makes this binding the container of the included one, so rebinds the include requests
        // are routed through this binding.
        setContainedBinding(this.in);
        // Clears the layout tag on the root container, linRoot, before setRootTag stores this
        // binding on the root view.
        this.linRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit separate from flag 0 (in); any nonzero value still marks a rebind as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its views are rebound in the same pass.
        in.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work while this binding's flags are 0, for example after
        // its own invalidateAll, so both are checked.
        if (in.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes under the same lifecycle.
        in.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is tracked; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIn((com.ixrivia.ad.databinding.LayoutWebGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIn(com.ixrivia.ad.databinding.LayoutWebGuideBinding Input_0, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so that hasPendingBindings reports pending work; returning true
                    // tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during its pass
            // sets a bit again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass, which keeps its views in step with
        // the dialog.
        executeBindingsOn(in);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): in
    flag mapping end*/
}
