/*
 * Item decoration that adds spacingDp, converted to pixels once at construction, below every item
 * of a RecyclerView and, when the top flag is set, above it too.
 */
package com.ixrivia.ad.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @描述:添加分割线
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean top = false;

    private int spacing;

    public LinearSpacingItemDecoration(Context context, int spacingDp) {
        spacing = SizeUtils.dp2px(spacingDp);
    }

    public LinearSpacingItemDecoration(Context context, int spacingDp,boolean top) {
        spacing = SizeUtils.dp2px(spacingDp);
        this.top=top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(top){
            outRect.top = spacing;
        }
        // The last item also gets the bottom gap, so the list ends with spacing; with the flag,
        // adjacent items are separated by twice the spacing.
        outRect.bottom = spacing;
    }
}
