/*
 * Gives every RecyclerView item the same spacing on left, right and bottom, plus a top gap on the
 * first item only.
 */
package com.rennolix.volunteer.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left=mSpace;
        outRect.right=mSpace;
        outRect.bottom=mSpace;
        // Top only at adapter position 0, so adjacent items share one gap rather than two.
        if(parent.getChildAdapterPosition(view)==0){
            outRect.top=mSpace;
        }

    }
    public SpaceItemDecoration(int space) {
        this.mSpace=space;
    }
}
