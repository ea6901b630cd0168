/*
 * Overlay that shows an info text bubble in one of two modes. In the centred mode (showText,
 * showTextWithIcon), the bubble sits in the middle of the overlay. In the anchored mode
 * (showTextAboveView), the image's bitmap is placed in a CircleImageView2 at the image's centre,
 * and the bubble goes above or below it with a speech-bubble pointer mirrored for the screen
 * quadrant the anchor is in. onLayout places all children by hand and redoes it only when the
 * bounds change or new content has set needsLayout. A tap anywhere hides the overlay, removes its
 * children and reports the dismissal once.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.device.ScreenUtils;
import app.device2.DensityUtils;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class InfoTextPopup extends ViewGroup implements View.OnClickListener {

    enum               Position { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /**
     * Most recently inflated bubble layout; onLayout measures and places it.
     */
    private View            bubbleContent;
    /**
     * Pointer image, present only in anchored mode.
     */
    private View            speechBubble        ;
    private View            anchorView          ;
    /**
     * Window coordinates of the anchor image's centre.
     */
    private Point           anchorPoint         ;
    private DismissListener dismissListener     ;
    /**
     * Quadrant of the anchor, set in addSpeechBubble. It picks the pointer's mirroring and whether
     * the pointer is inset from the left or the right edge.
     */
    private Position        position            =   Position.TOP_LEFT;
    /**
     * Selects the anchored or the centred branch in onLayout.
     */
    private boolean         anchored            =   false;
    /**
     * 15 dp. Used as the side margin and also as the vertical gap between anchor and pointer.
     */
    private int             horizontalMargin;
    /**
     * Set by showContent so the next onLayout runs even if the bounds are unchanged.
     */
    private boolean         needsLayout         =   false;
    /**
     * 50 dp inset of the pointer from the bubble's left or right edge.
     */
    private int             bubbleOffset        ;

    // region Public interface
    // ================================================================================

    public interface DismissListener {
        void onDismiss();
    }

    public InfoTextPopup(Context context) {
        super(context);
    }

    public InfoTextPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoTextPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*
     * Public methods
     * ================================================================================
     */

    public void   showText(String infoText) {

        showTextWithIcon(infoText, false);
    }

    public void   showTextWithIcon(String infoText, boolean showTranslationIcon) {

        // reset from previously anchored popup to centered popup
        anchored = false;
        showContent(infoText, showTranslationIcon);
        setBackgroundColor(0x2A000000);
    }

    public void   showTextAboveView(int resourceId, ImageView imageView) {

        int[]   location    = new int[2];
        Point   imageCenter = new Point();
        Drawable    drawable;

        // getLocationInWindow gives the top-left corner. For example, an image at (100,400) of
        // size 200x100 has its centre at (200,450).
        imageView.getLocationInWindow(location);
        imageCenter.x = location[0] + imageView.getWidth() / 2;
        imageCenter.y = location[1] + imageView.getHeight() / 2;

        // Only a BitmapDrawable leads to content being added. For other drawables, only the
        // background colour below is applied.
        if ( (drawable = imageView.getDrawable()) instanceof BitmapDrawable )
            showTextAtPoint(resourceId, (BitmapDrawable) drawable, imageCenter);
        setBackgroundColor(0xE6343434);
    }

    @Override
    public void onClick(View v) {

        // The listener is cleared first, then the overlay is hidden and all children (bubble,
        // anchor, pointer) are removed before the dismiss listener is called.
        setOnClickListener(null);
        setVisibility(GONE);
        removeAllViews();
        notifyDismiss();
    }

    /*
     * Layout
     * ================================================================================
     */

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int     left;
        int     top;
        int     right;
        int     bottom;
        int     bubbleLeft;
        int     bubbleTop;
        int     bubbleRight;
        int     bubbleBottom;
        boolean isTablet;

        // Positions are computed only here. Skipping unchanged layouts keeps them until new
        // content arrives.
        if (!needsLayout && !changed)
            return;

        needsLayout = false;
        isTablet = ScreenUtils.isTablet(getContext());
        // The height spec 0 is UNSPECIFIED. On a tablet the content may be up to 650 dp wide; on a
        // phone it is exactly the width minus a margin on each side. r stands for the width, which
        // holds while the left edge is 0.
        if (isTablet)
            bubbleContent.measure(
                    MeasureSpec.makeMeasureSpec(
                            DensityUtils.dpToPx(650, getContext()),
                            MeasureSpec.AT_MOST),
                    0);
        else
            bubbleContent.measure(MeasureSpec.makeMeasureSpec(r - horizontalMargin * 2, MeasureSpec.EXACTLY), 0);

        // The anchor is centred on anchorPoint. Using ceil on the right and bottom keeps its full
        // size: a width of 41 spans x-20 to x+21.
        if (anchored) {
            // measure anchor first
            anchorView.measure(0, 0);

            // now layout anchor
            anchorView.layout(
                    anchorPoint.x - anchorView.getMeasuredWidth() / 2,
                    anchorPoint.y - anchorView.getMeasuredHeight() / 2,
                    anchorPoint.x + (int) Math.ceil(anchorView.getMeasuredWidth() / 2.0f),
                    anchorPoint.y + (int) Math.ceil(anchorView.getMeasuredHeight() / 2.0f));

            // now measure and layout the speech bubble
            speechBubble.measure(0, 0);
            // The bubble goes on the side with more vertical room. Above the anchor, the content
            // ends one margin plus one pointer height above the anchor's top. For example, with
            // top 800, margin 45 and pointer 30, the content bottom is 725 and the pointer spans
            // 724 to 754, overlapping the content by 1 px.
            if (anchorView.getTop() - t > b - anchorView.getBottom()) {
                bottom      = anchorView.getTop() - horizontalMargin - speechBubble.getMeasuredHeight();
                top         = bottom - bubbleContent.getMeasuredHeight();
                bubbleTop   = bottom - 1;
                bubbleBottom= bubbleTop + speechBubble.getMeasuredHeight();
            } else {
                // Mirror case below the anchor: the pointer spans from one pointer height above
                // the content top to 1 px into it.
                top         = anchorView.getBottom() + horizontalMargin + speechBubble.getMeasuredHeight();
                bottom      = top + bubbleContent.getMeasuredHeight();
                bubbleBottom= top + 1;
                bubbleTop   = bubbleBottom - speechBubble.getMeasuredHeight();
            }

            int xAnchorPos = r - anchorView.getRight(); // horizontal space right of anchor
            int xAnchorNeg = anchorView.getLeft() - l;  // horizontal space left of anchor

            if (isTablet) {
                // tablet layout place bubble left or right of anchor
                if (xAnchorPos > xAnchorNeg) {
                    // On a tablet the content starts at the anchor's centre and extends toward the
                    // wider side; if the left has at least as much room, it ends at the anchor's
                    // centre instead.
                    left    = anchorView.getRight() - (int) (anchorView.getMeasuredWidth() / 2.0f);
                    right   = left + bubbleContent.getMeasuredWidth();
                } else {
                    right   = anchorView.getLeft() + (int) (anchorView.getMeasuredWidth() / 2.0f);
                    left    = right - bubbleContent.getMeasuredWidth();
                }
            } else {
                // phone layout: fill width
                left = horizontalMargin;
                right = r - horizontalMargin;
            }

            // For left quadrants the pointer sits bubbleOffset in from the content's left edge;
            // for right quadrants it sits bubbleOffset in from the right edge.
            switch (position) {
                case TOP_LEFT:
                case BOTTOM_LEFT:
                    bubbleLeft  = left + bubbleOffset;
                    bubbleRight = bubbleLeft + speechBubble.getMeasuredWidth();
                    break;
                case TOP_RIGHT:
                case BOTTOM_RIGHT:
                    bubbleRight = right - bubbleOffset;
                    bubbleLeft  = bubbleRight - speechBubble.getMeasuredWidth();
                    break;
                default:
                    bubbleLeft      =   0;
                    bubbleRight     =   0;
            }
            speechBubble.layout(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);
        } else {
            // Centred mode uses b and r as height and width. For example, b=1920 with content 600
            // high gives top 660 and bottom 1260.
            top     = (int) ((b - bubbleContent.getMeasuredHeight()) / 2.0f);
            bottom  = (int) ((b + bubbleContent.getMeasuredHeight()) / 2.0f);
            left    = (int) ((r - bubbleContent.getMeasuredWidth()) / 2.0f);
            right   = (int) ((r + bubbleContent.getMeasuredWidth()) / 2.0f);
        }
        // The content is laid out in both branches, after the anchor and the pointer.
        bubbleContent.layout(left, top, right, bottom);
    }

    /*
     * Setter
     * ================================================================================
     */

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /*
     * Private methods
     * ================================================================================
     */

    private void  showContent(String infoText, boolean showTranslationIcon) {

        LayoutInflater      inflater;
        StyledTextView      infoTextView    ;
        ImageView           infoImageView   ;

        inflater = LayoutInflater.from(getContext());
        // Inflating with this view as root appends a child, so the newest bubble is the last
        // child. Earlier bubbles stay until onClick removes all children.
        inflater.inflate(LayoutIds.infotext_popupwindow, this);
        bubbleContent = getChildAt(getChildCount() - 1);

        // show text
        infoTextView = (StyledTextView) bubbleContent.findViewById(ViewIds.popup_info_text);
        infoTextView.setRawText(infoText);

        infoImageView = (ImageView) bubbleContent.findViewById(ViewIds.popup_info_image);
        // The translation icon replaces the image only when requested. The colour filter is
        // applied either way.
        if (showTranslationIcon) {
            infoImageView.setImageResource(DrawableIds.icon_translation);
        }

        int  resolvedColor = getResources().getColor(ColorIds.trainerActionSecondary);
        infoImageView.setColorFilter(resolvedColor);

        horizontalMargin = DensityUtils.dpToPx(15, getContext());
        bubbleOffset     = DensityUtils.dpToPx(50, getContext());
        setOnClickListener(this);
        setVisibility(VISIBLE);
        // Forces the pending layout pass to place the new content.
        needsLayout = true;
    }

    private void notifyDismiss() {

        // The listener is cleared before it is called, so it fires once per setDismissListener. A
        // listener set inside onDismiss is kept.
        DismissListener listener = dismissListener;
        setDismissListener(null);
        if (listener != null)
            listener.onDismiss();
    }

    private Point getSizeOfDisplay() {

        Display     display ;
        Point       size    ;

        display = ((WindowManager)
                getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        size    = new Point();

        display.getSize(size);
        return size;
    }

    private Position computePosition() {

        Point size  =   getSizeOfDisplay();

        // Quadrant by halves of the display size. For example, on a 1080x1920 display an anchor at
        // (700,500) has x>540 and y<960, which gives TOP_RIGHT.
        if (anchorPoint.x > size.x / 2)
            return (anchorPoint.y > size.y / 2 ? Position.BOTTOM_RIGHT : Position.TOP_RIGHT);
        else
            return (anchorPoint.y > size.y / 2 ? Position.BOTTOM_LEFT  : Position.TOP_LEFT);
    }

    private void  showTextAtPoint(int stringId, BitmapDrawable anchor, Point point) {

        // The order matters: anchorPoint must be set before addSpeechBubble calls computePosition.
        // Children are added as anchor, then content, then pointer.
        anchored = true;
        anchorPoint = point;

        // show anchor
        anchorView = new CircleImageView2(getContext(), anchor);
        addView(anchorView);

        // show text
        showContent(getResources().getString(stringId), false);

        // add speech bubble
        addSpeechBubble();
    }

    private void  addSpeechBubble() {

        ImageView       image   ;
        Matrix          matrix  ;

        // The position must be known before createBubbleMatrix reads it.
        position = computePosition();
        // create image view
        image = new ImageView(getContext());
        image.setImageResource(DrawableIds.speech_bubble);
        image.setColorFilter(Color.WHITE);
        // MATRIX scale type makes the view draw with the matrix set below.
        image.setScaleType(ImageView.ScaleType.MATRIX);

        // setup matrix to flip properly
        matrix = createBubbleMatrix(image.getDrawable());
        image.setImageMatrix(matrix);

        // add to view
        addView(image);
        speechBubble = image;
    }

    private Matrix createBubbleMatrix(Drawable drawable) {

        Matrix matrix = new Matrix();

        // Mirroring about the drawable's centre: TOP_LEFT flips both axes, BOTTOM_LEFT flips only
        // horizontally, TOP_RIGHT flips only vertically, and BOTTOM_RIGHT keeps the drawable as
        // is.
        switch (position) {
            case TOP_LEFT:
                matrix.postScale(
                        -1,     -1,
                        drawable.getIntrinsicWidth() / 2f,
                        drawable.getIntrinsicHeight() / 2f);
                break;
            case BOTTOM_LEFT:
                matrix.postScale(
                        -1,     1,
                        drawable.getIntrinsicWidth() / 2f,
                        drawable.getIntrinsicHeight() / 2f);
                break;
            case TOP_RIGHT:
                matrix.postScale(
                        1,      -1,
                        drawable.getIntrinsicWidth() / 2f,
                        drawable.getIntrinsicHeight() / 2f);
                break;
            case BOTTOM_RIGHT:
                matrix.postScale(
                        1,      1,
                        drawable.getIntrinsicWidth() / 2f,
                        drawable.getIntrinsicHeight() / 2f);
                break;
        }
        return matrix;
    }

    // endregion
}
