/*
 * Binds a ReviewManagerListItemModel and an ImageLoaderFactory to a list row: the model's title
 * and subtitle go into two text views, and its image is loaded into the avatar through the
 * factory. There are no observables, so only the two setters and invalidateAll mark dirty bits:
 * 0x1 for the model, 0x2 for the factory and 0x4 for everything. executeBindings updates the texts
 * when the model or everything changed, and it reloads the image on any change.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel;
import com.cydelix.mobile.android.core.presentation.view.LessonViewUtilsKt;
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.it.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewItemBindingImpl extends ReviewManagerListItemBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider and the audio button are found by resource id into slots 4 and 5; the other
     * slots come from binding tags.
     */
    private static final  SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.review_manager_item_divider, 4);
        VIEW_IDS.put(R.id.review_items_list_item_audio_button, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, sIncludes, VIEW_IDS));
    }
    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View rootView,  Object[] bindingParams) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, rootView, 0
        , (TextView) bindingParams[3]
        , (ImageView) bindingParams[5]
        , (CircleImageView) bindingParams[1]
        , (TextView) bindingParams[2]
        , (View) bindingParams[4]
        );
        this.rootLayout = (ConstraintLayout) bindingParams[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    // Invalidate all binding items, sets dirty flag
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Check if any variables and observables are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Set a variable by id, returns true if variable is on the object
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            // Variable 18 is the list item model and 23 the image loader factory; any other id
            // returns false, and a value of the wrong type fails the cast.
            case 18: {
                setSecondaryItem((ReviewManagerListItemModel) variable);
                break;
            }
            case 23: {
                setItem((ImageLoaderFactory) variable);
                break;
            }
            default:
                handledVariable = false;
        }
        return handledVariable;
    }

    // Set variable value when it is found, can be an observable
    @Override
    public void setSecondaryItem(ReviewManagerListItemModel secondaryItem) {
        this.secondaryItem = secondaryItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both texts and the avatar.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItem(ImageLoaderFactory overviewItem) {
        this.item = overviewItem;
        synchronized(this) {
            // Bit 0x2 reloads only the avatar and leaves the texts as they are; a pass with flags
            // 0x2 fails the 0x5 test.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    // This layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a setter running meanwhile schedules a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewManagerListItemModel secondaryItem = this.secondaryItem;
        ImageLoaderFactory item = this.item;
        ImageDescriptor secondaryItemImage = null;
        String secondaryItemSubtitle = null;
        String secondaryItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The image is read on every pass with any bit set, because the avatar load at the
                // end needs it whichever variable changed.
                if (secondaryItem != null) {
                    // read secondaryItem.image
                    secondaryItemImage = secondaryItem.getImage();
                }


                if ((dirtyFlags & 0x5L) != 0) {

                        if (secondaryItem != null) {
                            // read secondaryItem.title
                            secondaryItemTitle = secondaryItem.getTitle();
                            // read secondaryItem.subtitle
                            secondaryItemSubtitle = secondaryItem.getSubtitle();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With no model, both texts receive null.
                TextViewBindingAdapter.setText(this.title, secondaryItemTitle);
                TextViewBindingAdapter.setText(this.subtitle, secondaryItemSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Called with the current factory and image even when either is null, for example
                // before setItem or setSecondaryItem has run.
                LessonViewUtilsKt.loadMediaImage(this.avatar, item, secondaryItemImage);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
