package app.lesson.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an implementation of OnTouchListener
 * that gives drop views the effect of listening to drag
 * and drop actions. It creates a <b>PopupWindow</b> which
 * will represent the drag view and then it finds a potential
 * drop view.
 *
 * @see            OnTouchListener
 */
public class DragDropTouchListener implements View.OnTouchListener
{
    // Constructors
    // ------------
    public DragDropTouchListener( Activity activity, View dropView )
    {
        this.activity = activity;

        List<View> dropViews = new ArrayList<View>();
        dropViews.add(dropView);

        this.dropViews = dropViews;
    }
    public DragDropTouchListener( Activity activity, List<View> dropViews )
    {
        this.activity = activity;
        // The list is kept as given, so later changes to it change which views can be hit.
        this.dropViews = dropViews;
    }

    // Public Methods
    // --------------
    @Override
    public boolean onTouch( View view,
                            MotionEvent e )
    {
        switch ( e.getActionMasked() ) {
            case MotionEvent.ACTION_DOWN:
                // This stops ancestor views from intercepting the following moves. It is released
                // again on up or cancel.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The view is hidden rather than removed, so it keeps its layout slot and size.
                // The bitmap below needs a nonzero width and height or createBitmap throws.
                view.setVisibility(View.INVISIBLE);

                // Create the new view:
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                BitmapDrawable dd = new BitmapDrawable(activity.getResources(), bitmap);

                View dragView = new View(activity);
                dragView.setBackgroundDrawable(dd);

                // Create the popup window that will be displayed:
                popup = new PopupWindow(dragView);
                // The popup is shown first at the raw touch point. The update below shifts it so
                // the finger keeps the same spot on the copy.
                popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) e.getRawX(), (int) e.getRawY());
                // These offsets are the touch position inside the view. Example: a touch at x=30
                // in the view and raw x=230 puts the popup's left edge at 200.
                touchOffsetX = e.getX();
                touchOffsetY = e.getY();

                dragView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.update((int) (e.getRawX() - touchOffsetX), (int) (e.getRawY() - touchOffsetY), view.getMeasuredWidth(), view.getMeasuredHeight());

                notifyDragStart(dragView);
                break;
            case MotionEvent.ACTION_MOVE:
                // The same offset on every move keeps the copy under the finger.
                popup.update((int) (e.getRawX() - touchOffsetX), (int) (e.getRawY() - touchOffsetY), view.getWidth(), view.getHeight());

                // Check if it's a new view...
                int bucketIndex = findTargetIndex((int)e.getRawX(), (int)e.getRawY());
                if ( bucketIndex != -1 && hoveredIndex != -1 && bucketIndex != hoveredIndex ) {
                    View leavingView = dropViews.get(hoveredIndex);
                    notifyLeave(view, leavingView);

                    // Notify the new view
                    notifyEnter(view, dropViews.get(bucketIndex));
                    hoveredIndex = bucketIndex;
                    break;
                }
                else if ( bucketIndex != -1 && hoveredIndex == -1 ) {
                    // On the first entry after being outside, only enter fires.
                    hoveredIndex = bucketIndex;
                    notifyEnter(view, dropViews.get(bucketIndex));
                    break;
                }
                else if ( bucketIndex == -1 && hoveredIndex != -1 ) {
                    // Notify the previous view that we're leaving it...
                    View leavingView = dropViews.get(hoveredIndex);
                    notifyLeave(view, leavingView);
                    // This goes back to -1 so the next hit counts as a fresh enter.
                    hoveredIndex = bucketIndex;
                    break;
                }
                // Still outside every drop view; nothing to do.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like up, so a cancelled gesture can still report a drop if its
                // last point lies over a drop view.
                view.setVisibility(View.VISIBLE);
                // The popup is created only on down, so an up, cancel or move without a preceding
                // down finds it null and throws.
                popup.dismiss();

                // The drop target is taken from the final raw point, not from the hovered index.
                int index = findTargetIndex((int)e.getRawX(), (int)e.getRawY());
                // Notify our listener of the final drop location:
                if ( index > -1 && index < dropViews.size() ) {
                    View dropView = dropViews.get(index);
                    notifyDrop(view, dropView);
                }

                // The next drag starts outside every drop view.
                hoveredIndex = -1;

                // Drag end fires on every up or cancel, after any drop.
                notifyDragEnd();
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        // Every event is consumed, so the touched view's own touch handling, including clicks,
        // never runs.
        return true;
    }
    // Event Listening Methods
    // -----------------------
    /**
     * This method accepts the drop listener that's interested
     * in receiving the appropriate action events for the drop
     * target.
     *
     * @param listener the drop listener.
     * @see   DropListener
     */
    public void addDropListener( DropListener listener )
    {
        // There is no duplicate check, so a listener added twice is notified twice. Listeners are
        // called in the order added.
        dropListeners.add(listener);
    }
    /**
     * This method adds a drag listener that wants to know
     * about the state of the drag target.
     *
     * @param listener the drag listener.
     * @see   DragListener
     */
    public void addDragListener( DragListener listener )
    {
        dragListeners.add(listener);
    }

    // Listener Management and Events
    // ------------------------------
    private void notifyDragStart(View dragView)
    {
        for ( DragListener listener : dragListeners ) {
            listener.onDragStart(dragView);
        }
    }
    private void notifyDragEnd()
    {
        for ( DragListener listener : dragListeners ) {
            listener.onDragEnd();
        }
    }
    private void notifyDrop( View dragView,
                             View dropView )
    {
        for ( DropListener listener : dropListeners ) {
            listener.onDrop(dragView, dropView);
        }
    }
    private void notifyEnter( View dragView,
                              View dropView )
    {
        for ( DropListener listener : dropListeners ) {
            listener.onEnter(dragView, dropView);
        }
    }
    private void notifyLeave( View dragView,
                              View dropView )
    {
        for ( DropListener listener : dropListeners ) {
            listener.onLeave(dragView, dropView);
        }
    }

    // Implementation Methods
    // ----------------------
    /**
     * This method finds the bucket based on the coordinates.
     * </p>
     * As soon as it finds a view that will enclose the coordinates,
     * it returns it. If it doesn't, it returns -1.
     *
     * @param  screenX the x coordinate on the screen.
     * @param  screenY the y coordinate on the screen.
     * @return the bucket index if applicable; otherwise -1.
     */
    private int findTargetIndex( int screenX,
                                 int screenY)
    {
        // One array is reused for every view's screen position.
        int[] coordinates = new int[2];
        for ( int index = 0; index < dropViews.size(); ++index ) {
            View bucketView = dropViews.get(index);
            bucketView.getLocationOnScreen(coordinates);

            int startX = coordinates[0];
            int width = bucketView.getWidth();
            int stopX = startX + width;

            int startY = coordinates[1];
            int height = bucketView.getHeight();
            int stopY = startY + height;
            // The comparisons are strict, so a point exactly on an edge hits no view. Where views
            // overlap, the first one in list order wins.
            if ( startX < screenX && stopX > screenX && startY < screenY && stopY > screenY ) {
                return index;
            }
        }

        return -1;
    }

    // Inner Classes
    // -------------
    /**
     * This interface receives the events of a drag view moving
     * over and being dropped onto the drop views.
     */
    public interface DropListener
    {
        /**
         * This method defines the properties associated with
         * a drop operation on a position on the view.
         *
         * @param draggedView the view being dragged.
         * @param dropView the view intended to be dropped.
         */
        public void onDrop( View draggedView,
                            View dropView);
        /**
         * This method defines the properties associated with
         * a drop operation that's entered on a position on the view.
         *
         * @param draggedView the view being dragged.
         * @param dropView the view intended to be dropped.
         */
        public void onEnter( View draggedView,
                             View dropView);
        /**
         * This method defines the properties associated with
         * a drop operation that's been left on a position on the view.
         *
         * @param draggedView the view that's been dragged.
         * @param dropView the view intended to be dropped.
         */
        public void onLeave( View draggedView,
                             View dropView);
    }
    public interface DragListener
    {
        public void onDragStart(View dragView);
        public void onDragEnd();
    }

    // Attributes
    // ----------
    private Activity activity;
    /**
     * This is set on each down and is null until the first one.
     */
    private PopupWindow popup;
    private float touchOffsetX;
    private float touchOffsetY;

    private List<View> dropViews;

    private List<DropListener> dropListeners = new ArrayList<DropListener>();
    private List<DragListener> dragListeners = new ArrayList<DragListener>();

    /**
     * -1 means the finger is over no drop view.
     */
    private int hoveredIndex = -1;
}
