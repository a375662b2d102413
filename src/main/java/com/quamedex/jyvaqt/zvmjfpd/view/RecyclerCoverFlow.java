/*
 * Lays cards out with a private layout manager that treats the whole row as one scroll offset.
 * Every layout and scroll pass detaches all cards, then adds back only those near the centre and
 * sets each card's size, turn and fade from its distance to the centre. The three flags are read
 * on each pass, so a change takes effect at the next layout or scroll.
 */
package com.quamedex.jyvaqt.zvmjfpd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal row of cards that grow toward the centre. set3DItem turns the off-centre cards,
 * setAlphaItem fades them, and setLoop lets the row go on past the last card with the first.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private boolean item3D;
    private boolean alphaItem;
    private boolean loop;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CoverFlowLayoutManager());
    }

    public void set3DItem(boolean item3D) {
        this.item3D = item3D;
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setLoop() {
        loop = true;
    }

    private class CoverFlowLayoutManager extends LayoutManager {

        /** Pixels scrolled: card i is centred when offset is i * width. */
        private int offset;
        /**
         * Width of one card, taken from the last card measured. It starts at 1 so the divisions
         * below never divide by zero before any card exists.
         */
        private int width = 1;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            // A zero-pixel scroll, so a first layout and a data change both rebuild the row from
            // the current offset.
            scrollHorizontallyBy(0, recycler, state);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            int count = getItemCount();
            if (count == 0) {
                removeAndRecycleAllViews(recycler);
                return 0;
            }
            if (!loop) {
                // Keeps offset between 0 and (count - 1) * width. With 5 cards 100 wide at offset
                // 350, a dx of 200 becomes 50. With loop on there is no clamp, and offset may go
                // negative.
                dx = Math.max(-offset, Math.min(dx, (count - 1) * width - offset));
            }
            offset += dx;
            // Every pass starts from scrap: cards still in range come back through
            // getViewForPosition, and the rest are recycled below.
            detachAndScrapAttachedViews(recycler);
            int centre = getWidth() / 2;
            // At most count cards, so that no position is shown twice.
            int from = Math.max((offset - centre) / width - 1, offset / width - (count - 1) / 2);
            for (int i = from; i <= Math.min((offset + centre) / width + 1, from + count - 1); i++) {
                // floorMod maps negative indexes onto the end, so with 5 cards index -1 shows card
                // 4.
                int position = loop ? Math.floorMod(i, count) : i;
                // Without loop, indexes past either end have no card and are skipped; in the
                // example above, -2 and -1 are skipped.
                if (position < 0 || position >= count) {
                    continue;
                }
                View card = recycler.getViewForPosition(position);
                addView(card);
                measureChildWithMargins(card, 0, 0);
                // Every card is spaced by this one width. The value also feeds the clamp and the
                // index range on the next pass.
                width = getDecoratedMeasuredWidth(card);
                // Card i's centre sits i * width - offset from the view's centre. For example, i
                // 1, width 100 and offset 50 put it 50 px to the right.
                int left = centre - width / 2 + i * width - offset;
                int top = (getHeight() - getDecoratedMeasuredHeight(card)) / 2;
                layoutDecorated(card, left, top, left + width, top + getDecoratedMeasuredHeight(card));
                // Distance from the centre in cards, from -1 to 1.
                float distance = Math.max(-1f, Math.min(1f, (i * width - offset) / (float) width));
                // Scale falls from 1 at the centre to 0.7 at one card away or more.
                card.setScaleX(1 - 0.3f * Math.abs(distance));
                card.setScaleY(card.getScaleX());
                // The turn is up to 40 degrees, opposite in sign to distance. With item3D off it
                // is set to 0 rather than left alone, since a reused card keeps its last rotation.
                card.setRotationY(item3D ? -40 * distance : 0);
                // Alpha falls from 1 to 0.5 over one card's distance, and is reset to 1 when
                // fading is off.
                card.setAlpha(alphaItem ? 1 - 0.5f * Math.abs(distance) : 1);
            }
            // The scrap list is copied first because recycling removes from it. What remains in
            // scrap are cards no longer in range.
            for (ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                recycler.recycleView(holder.itemView);
            }
            // Returns the clamped dx, so RecyclerView knows how far the row actually moved and
            // stops at the ends when not looping.
            return dx;
        }
    }
}
