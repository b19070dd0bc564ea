// Stand-in for RecyclerView FlexibleDivider's HorizontalDividerItemDecoration (not served): draws a
// thin line under each item, inset by the left and right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A fixed 1-pixel light gray line, unlike FlexibleDivider's default, the theme's listDivider
 * drawable.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int leftMargin;
    private final int rightMargin;

    private HorizontalDividerItemDecoration(int leftMargin, int rightMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Draws under every child, last included, unlike FlexibleDivider, which skips the last by
        // default.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(parent.getPaddingLeft() + leftMargin, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - rightMargin, child.getBottom() + 1, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(leftMargin, rightMargin);
        }
    }
}
