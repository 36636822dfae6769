package com.ixrivia.ad.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @描述:网格列表的间距（列之间 horizontalSpace，行之间 verticalSpace，四周不留边）
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridSpaceItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets.
        if (position < 0) {
            return;
        }
        // Assumes every item spans one column and spanCount is above 0.
        int column = position % spanCount;
        // Each column gives up an equal share of the gaps, so all items keep the same width.
        outRect.left = column * horizontalSpace / spanCount;
        // With spanCount 3 and horizontalSpace 30, columns get left/right 0/20, 10/10 and 20/0.
        // Each gap totals 30 and each item gives up 20.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        if (position >= spanCount) {
            // Only rows after the first get top spacing.
            outRect.top = verticalSpace;
        }
    }
}
