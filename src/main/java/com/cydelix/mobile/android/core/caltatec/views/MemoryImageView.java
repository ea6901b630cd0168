/*
 * Lays out its children as equal-sized cards in a centred grid whose column count and card size
 * depend on whether the device counts as a tablet and on the wideCards flag. onMeasure computes
 * cardWidth, cardHeight and the row count, and forces the size of each child and of its
 * memory_card_myImage view. onLayout then places the children row by row with spacing between
 * them. The two methods must agree on rows and columns, and onLayout relies on the card size
 * stored by the preceding measure pass.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.resources.ViewIds;
import app.device.ScreenUtils;
import app.device2.DensityUtils;

public class MemoryImageView extends ViewGroup {

    /**
     * Written by onMeasure and read by onLayout and layoutLastRow, so a layout pass needs a
     * measure pass before it.
     */
    int cardWidth, cardHeight;
    private int cardPadding = 5;
    private int spacing;
    private boolean layoutPending = false;

    private boolean wideCards = false;
    private boolean isTablet ;

    public MemoryImageView(Context context) {
        super(context);
        initSizes();
    }

    /**
     * cardPadding starts as 5 dp and is converted to pixels in place, so this must run once per
     * instance; running it again would treat the pixel value as dp. Each constructor calls it
     * once.
     */
    private void initSizes() {
        isTablet = ScreenUtils.isTablet(getContext());
        if (isTablet) {
            spacing = DensityUtils.dpToPx(30f, getContext());

        } else {
            spacing = DensityUtils.dpToPx(10f, getContext());
        }


        cardPadding = DensityUtils.dpToPx(cardPadding, getContext());
    }

    public boolean isWideCards() {
        return wideCards;
    }

    /**
     * Sets layoutPending so the next onLayout repositions the children even when the bounds did
     * not change, e.g. after moveChildTo reorders them.
     */
    public void requestRelayout() {
        layoutPending = true;

        invalidate();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!changed && !layoutPending)
        {
            return;
        }
        layoutPending = false;
        int count = getChildCount();
        int columns;
        if (isTablet) {

            // On tablets with square cards the first value is really the row count (two rows above
            // four cards), and columns is then derived from it: 6 cards give 2 rows and ceil(6/2)
            // = 3 columns, and 3 cards give 1 row and 3 columns. The max keeps columns at 1 when
            // there are no children.
            if (!wideCards) {
                columns = count > 4 ? 2 : 1;

                columns = Math.max(1, (int) Math.ceil((double)count / (double)columns));
            } else {
                columns = 2;
            }
        } else {
            if (wideCards) {
                columns = 1;
            } else {
                columns = 2;
            }
        }

        // Horizontal space left after the cards and gaps; half of it becomes the left offset, so a
        // 1000 px wide view with 2 cards of 400 px and 30 px spacing starts each row at x = 85.
        int rest = (r - l) - (columns * cardWidth + (columns - 1) * spacing);
        int x, y = 0;

        x = rest / 2;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (i != 0 && i % columns == 0) {

                x = rest / 2;
                y += cardHeight + spacing;
            }
            child.layout(x, y, x + cardWidth, y + cardHeight);
            x += cardWidth + spacing;
        }

        // centre the incomplete last row
        int newRows = count % columns;
        // newRows is the number of cards in a last row shorter than columns. y still holds that
        // row's top, so layoutLastRow places those children again, centred over their own width.
        if (newRows > 0) {
            layoutLastRow(r, l, y, newRows);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);

        int rows;
        int count = getChildCount();

        if (isTablet) {
            if (wideCards) {

                rows = (int) Math.ceil(((double)count / 2));
                cardWidth = Math.min(width / 3,  DensityUtils.dpToPx(400f, getContext()));
                cardHeight = DensityUtils.dpToPx(160f, getContext());

            } else {

                // Row counts must match the columns in onLayout: tablet square cards use one row
                // up to four cards and two rows above that, tablet wide cards and phone square
                // cards put two cards per row, and phone wide cards put one per row.
                rows = count > 4 ? 2 : 1;
                cardWidth = Math.min(width / 5,  DensityUtils.dpToPx(200f, getContext()));
                cardHeight =  cardWidth;

            }
        } else {
            if (wideCards) {
                rows = count;
                cardWidth = width;
                cardHeight = DensityUtils.dpToPx(100f, getContext());
            } else {
                rows = (int) Math.ceil(((double)count / 2));
                // Two columns share one spacing gap: a width of 1000 px and spacing of 30 px give
                // cards of floor(500 - 15) = 485 px.
                cardWidth = (int) Math.floor((double) width / 2 - (double) spacing / 2);
                cardHeight = cardWidth;
            }
        }

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            LayoutParams layoutParams = new LayoutParams(cardWidth, cardHeight);
            child.setLayoutParams(layoutParams);
            child.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);

            // Each child must contain a view with id memory_card_myImage. Wide cards get a square
            // image as tall as the card, and narrow ones an image filling the card, both inside
            // the padding.
            LayoutParams myImageParams = child.findViewById(ViewIds.memory_card_myImage).getLayoutParams();
            if (wideCards) {
                myImageParams.width = cardHeight -  cardPadding * 2;
            } else {
                myImageParams.width = cardWidth -  cardPadding * 2;
            }
            myImageParams.height = cardHeight -  cardPadding * 2;

            measureChild(child, MeasureSpec.EXACTLY, MeasureSpec.EXACTLY);
        }

        // With no children rows is 0 and the sum is -spacing, so max clamps the height to 0.
        int totalHeight = Math.max(0, rows * cardHeight + ((rows - 1) * spacing));

        setMeasuredDimension(width, totalHeight);

    }

    /**
     * Only stores the flag; card sizes and columns change at the next measure and layout pass.
     */
    public void setWideCards(boolean wideCards) {
        this.wideCards = wideCards;
    }

    /**
     * rows here is the number of cards in the last row. They are the final children, placed at
     * height y from a freshly centred x.
     */
    private void layoutLastRow(int r, int l, int y, int rows) {
        int numberOfChildren = getChildCount();
        int rest = (r - l) - (rows * cardWidth + (rows - 1) * spacing);
        int x = rest / 2;

        for (int i = numberOfChildren - rows; i < numberOfChildren; i++) {
            View child = getChildAt(i);

            child.layout(x, y, x + cardWidth, y + cardHeight);
            x = x + cardWidth + spacing;
        }
    }

    public MemoryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    /**
     * An index outside 0 to childCount-1 is ignored. Otherwise the child is removed, re-added at
     * index, and a relayout is forced.
     */
    public void moveChildTo(View child, int index) {
        if (index >= 0 && index < getChildCount()) {
            removeView(child);
            addView(child, index);
            requestRelayout();
        }
    }
}
