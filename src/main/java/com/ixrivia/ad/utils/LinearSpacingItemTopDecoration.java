package com.ixrivia.ad.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @描述:添加分割线
 */
public class LinearSpacingItemTopDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacing in pixels, converted from dp when the object is built.
     */
    private int spacing;

    public LinearSpacingItemTopDecoration(Context context, int spacingDp) {
        spacing = SizeUtils.dp2px(spacingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top gap is set; the bottom stays as the parent call left it.
        outRect.top = spacing;
    }
}
