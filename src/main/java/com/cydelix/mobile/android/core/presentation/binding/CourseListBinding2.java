/*
 * Binds a course list screen's views to a CourseListView: the visibility of the list, loading
 * indicator, error view and banner, the banner text, the error message, the list items, the scroll
 * position, the click listeners and the list adapter. It also passes the same view model to an
 * included toolbar binding. Setters and observable-change callbacks only set bits in dirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits and pushes only the
 * affected values to views. Bits 0x1 to 0x80 are the eight observed view-model fields, 0x100 is
 * the image loader, 0x200 is the view model and 0x400 is full invalidation, which also triggers
 * one-time view setup. Banner and retry clicks come back through onClicked and are routed to the
 * view model.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel;
import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListView;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.core.uilibrary.SubscriptionsBannerView;
import com.cydelix.mobile.android.it.R;
import app.media.image.ImageLoaderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implementing IndexedClickListener.Callback lets both view listeners share one onClicked, told
 * apart by the index each was created with.
 */
public class CourseListBinding2 extends CourseListBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, and the root in slot 0 contains one include, the toolbar
        // layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"course_list_toolbar"},
            new int[] {5},
            new int[] {R.layout.course_list_toolbar});
        // With no id map, every bound view is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * The included toolbar binding is flushed at the end of each executeBindings and is also
     * consulted by hasPendingBindings and invalidateAll.
     */
    private final CourseToolbarBinding toolbarBinding;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Both listeners are created once in the constructor: index 1 (backClickListener) reaches
     * onBannerClicked and index 2 reaches onRetryClicked.
     */
    private final android.view.View.OnClickListener retryClickListener;
    // dirty flags
    private  long dirtyFlags = -1L;
    public CourseListBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root's tagged views and the include into a six-element array, then
        // hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CourseListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches the eight observable slots handled in onFieldChange;
        // array slots 4, 3, 1 and 2 are the error view, progress bar, list and banner, in the
        // order the superclass takes them.
        super(bindingComponent, root, 8
            , (ErrorView) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (SubscriptionsBannerView) bindings[2]
            );
        // Tags used only to find the views during mapping are cleared once the views are held in
        // fields.
        this.errorView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.courseList.setTag(null);
        this.subscriptionsBanner.setTag(null);
        this.toolbarBinding = (CourseToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding ties it to this binding's lifecycle.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.backClickListener = new IndexedClickListener(this, 1);
        this.retryClickListener = new IndexedClickListener(this, 2);
        // This must come last, because invalidateAll calls toolbarBinding.invalidateAll and the
        // first pass uses both listeners. It replaces the initial -1 in dirtyFlags with 0x400,
        // which every mask in executeBindings contains, so the first pass binds every view and
        // runs the one-time setup.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is list
        // visibility, 1 banner text, 2 loading visibility, 3 scroll position, 4 error visibility,
        // 5 error message, 6 items and 7 banner visibility. The result tells the caller whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPageCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<ContentListItemModel>) object, fieldId);
            case 7 :
                return onChangeViewModelBanner((ObservableInt) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched by value, and any other id returns false so the caller knows
        // this layout has no such variable; a value of the wrong type fails the cast.
        if (23 == variableId) {
            setCourseSummary((ImageLoaderFactory) variable);
        } else if (4 == variableId) {
            setCourseViewModel((CourseListView) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use, and then the toolbar is asked,
        // because its pending work is not reflected in these flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because the 0x400 bit alone selects every
            // binding in executeBindings.
            dirtyFlags = 0x400L;
        }
        // Invalidating the toolbar as well means its own one-time setup also reruns in the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setCourseSummary(ImageLoaderFactory courseSummary) {
        // The field is written before the flag is raised, so a pass that sees 0x100 also reads
        // this value.
        this.courseSummary = courseSummary;
        synchronized(this) {
            // 0x100 appears only in the adapter mask 0x700, so a new loader rebinds the adapter
            // and nothing else.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(CourseListView courseViewModel) {
        // 0x200 is part of every field mask, so all view-model values are reread and every
        // observable is re-registered on the new instance. For example, flags of 0x200 pass the
        // 0x601 test (0x200 & 0x601 is non-zero) but fail the 0x400 test, so the one-time setup is
        // skipped.
        this.courseViewModel = courseViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageLoaderFactory courseSummary = this.courseSummary;
        CourseListView courseViewModel = this.courseViewModel;
        // the adapter depends on both the course summary and the view model
        long adapterDirtyFlags = (dirtyFlags & 0x700L);
        // When the view model or an observable is null, these defaults are what gets written:
        // visibilities stay 0, which is View.VISIBLE, texts and listeners stay null, and the
        // scroll position stays 0.
        int courseListVisibility = 0;
        Function2<Integer, ContentListItemModel, Unit> clickListener = null;
        Function2<Integer, ContentListItemModel, Unit> descriptionClickListener = null;
        String bannerText = null;
        int loadingVisibility = 0;
        int scrollPosition = 0;
        int errorVisibility = 0;
        String messageGet = null;
        Function2 itemClickListener = null;
        androidx.databinding.ObservableList<ContentListItemModel> courseViewModelItems = null;
        int bannerVisibility = 0;
        // 0x7ff covers all eleven bits, so this block is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block runs when its own observable bit, 0x200 or 0x400 is set; for example, a
            // loading change sets only 0x4, which enters only the 0x604 block.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableInt courseListVisibleObservable = courseViewModel != null ? courseViewModel.getCourseListVisibility() : null;
                    // This points slot 0's listener at the current observable, so a replaced view
                    // model's field is observed and the old one is no longer tracked through this
                    // slot.
                    updateRegistration(0, courseListVisibleObservable);

                if (courseListVisibleObservable != null) {
                    courseListVisibility = courseListVisibleObservable.get();
                }
            }
            // These two listeners are not observed, so they refresh only when the view model is
            // replaced or everything is invalidated, and they stay null while there is no view
            // model.
            if (((dirtyFlags & 0x600L) != 0) && courseViewModel != null) {
                    clickListener = courseViewModel.getClickListener();
                    descriptionClickListener = courseViewModel.getDescriptionClickListener();
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<String> bannerTextObservable = courseViewModel != null ? courseViewModel.getBannerText() : null;
                    updateRegistration(1, bannerTextObservable);

                if (bannerTextObservable != null) {
                    bannerText = bannerTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableInt loadingVisibleObservable = courseViewModel != null ? courseViewModel.getLoadingVisibility() : null;
                    updateRegistration(2, loadingVisibleObservable);

                if (loadingVisibleObservable != null) {
                    loadingVisibility = loadingVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableInt scrollPositionObservable = courseViewModel != null ? courseViewModel.getScrollPosition() : null;
                    updateRegistration(3, scrollPositionObservable);

                if (scrollPositionObservable != null) {
                    scrollPosition = scrollPositionObservable.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableInt errorVisibleObservable = courseViewModel != null ? courseViewModel.getErrorVisibility() : null;
                    updateRegistration(4, errorVisibleObservable);

                if (errorVisibleObservable != null) {
                    errorVisibility = errorVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<String> messageObservable = courseViewModel != null ? courseViewModel.getErrorMessage() : null;
                    updateRegistration(5, messageObservable);

                if (messageObservable != null) {
                    messageGet = messageObservable.get();
                }
            }
            // This is read under the wider adapter mask because bindAdapter needs it together with
            // courseSummary whenever either one changes.
            if ((adapterDirtyFlags != 0) && courseViewModel != null) {
                    itemClickListener = courseViewModel.getItemClickListener();
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // The list itself is registered in slot 6, so changes it reports mark 0x40 and
                    // rebind the items.
                    courseViewModelItems = courseViewModel != null ? courseViewModel.getItems() : null;
                    updateRegistration(6, courseViewModelItems);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableInt bannerVisibleObservable = courseViewModel != null ? courseViewModel.getBannerVisibility() : null;
                    updateRegistration(7, bannerVisibleObservable);

                if (bannerVisibleObservable != null) {
                    bannerVisibility = bannerVisibleObservable.get();
                }
            }
        }
        // Each view update is gated by the same mask as the block that computed its value, so a
        // default value is written only when that block actually ran.
        if ((dirtyFlags & 0x610L) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        // one-time setup, only set after a full invalidation
        if ((dirtyFlags & 0x400L) != 0) {
            // Wires the retry button to index 2 of onClicked and sets its fixed label and the
            // error title from string resources.
            this.errorView.setOnRetryButtonClickListener(this.retryClickListener);
            this.errorView.setRetryButtonText(this.errorView.getResources().getString(R.string.unrecoverable_error_retry_button_label));
            this.errorView.setTitle(this.errorView.getResources().getString(R.string.oops));
            // The divider and the disabled change animations don't depend on the view model, so
            // they are set only in this one-time setup.
            BindingAdaptersKt.addDivider(this.courseList, R.drawable.course_list_item_separator);
            BindingAdaptersKt.setChangeAnimationsEnabled(this.courseList, false);
            // A banner click goes to onClicked with index 1, which calls onBannerClicked.
            this.subscriptionsBanner.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.errorView.setMessage(messageGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.courseList.setVisibility(courseListVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This runs whenever slot 6 was refreshed, so a new list instance from a replaced view
            // model reaches the view.
            BindingAdaptersKt.setItems(this.courseList, courseViewModelItems);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdaptersKt.setItemClickListener(this.courseList, clickListener);
            BindingAdaptersKt.setDescriptionClickListener(this.courseList, descriptionClickListener);
            // Passing the view model to the toolbar marks that binding dirty, and
            // executeBindingsOn at the end of this method applies it in the same pass.
            this.toolbarBinding.setViewModel(courseViewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Scrolls on every change of the scroll value, including the 0 written on the first
            // bind.
            BindingAdaptersKt.scrollToPosition(this.courseList, scrollPosition);
        }
        if (adapterDirtyFlags != 0) {
            // The adapter is rebuilt when the image loader, the view model or full invalidation is
            // dirty; either argument may be null here.
            BindingAdaptersKt.bindAdapter(this.courseList, courseSummary, itemClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.subscriptionsBanner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.subscriptionsBanner.setBannerText(bannerText);
        }
        // This always runs, even when no own bit was set, so pending toolbar changes are applied
        // along with this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        boolean courseViewModelJavaLangObjectNull = false;
        CourseListView courseViewModel = this.courseViewModel;

        // sourceId is the index each IndexedClickListener was given in the constructor, and any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // A click that arrives while no view model is set is ignored.
                courseViewModelJavaLangObjectNull = (courseViewModel) != (null);
                if (courseViewModelJavaLangObjectNull) {
                    courseViewModel.onBannerClicked();
                }
                break;
            }
            case 2: {
                courseViewModelJavaLangObjectNull = (courseViewModel) != (null);
                if (courseViewModelJavaLangObjectNull) {
                    courseViewModel.onRetryClicked();
                }
                break;
            }
        }
    }
    /**
     * Only fieldId 0, which means the whole observable value changed, marks the slot's bit (here
     * 0x80, banner visibility) and asks for a rebind. Every handler below follows this pattern for
     * its own slot.
     */
    private  boolean onChangeViewModelBanner(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 selects the items binding.
     */
    private  boolean onChangeViewModelItems(androidx.databinding.ObservableList<ContentListItemModel> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 selects the error message.
     */
    private  boolean onChangeViewModelMessage(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 selects the scroll-position binding.
     */
    private  boolean onChangeViewModelPageCount(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 selects the error view's visibility.
     */
    private  boolean onChangeViewModelProgress(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 selects the loading indicator's visibility.
     */
    private  boolean onChangeViewModelLoading(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 selects the course list's visibility.
     */
    private  boolean onChangeViewModelCount(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 selects the banner text.
     */
    private  boolean onChangeViewModelTitle(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
