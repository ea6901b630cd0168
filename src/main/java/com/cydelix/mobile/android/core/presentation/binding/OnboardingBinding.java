/*
 * Binds the onboarding pager screen by tracking pending changes as bits in mDirtyFlags. Setters
 * and three OnboardingViewModel observables only set bits and request a rebind. executeBindings
 * then takes the bits, re-reads the view model, re-registers its observables and writes only the
 * affected TabLayout, ViewPager and button values. Clicks on the two buttons return through
 * IndexedClickListener with ids 1 and 2, and onClicked routes them to the view model.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.adapters.PagerExtensionsKt;
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.OnboardingViewModel;
import com.cydelix.mobile.android.core.presentation.onboarding.adapters.OnboardingPageAdapterFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class OnboardingBinding extends OnboardingPagerBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final AppCompatButton mboundView1;
    private final AppCompatButton mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 tabIndex, 0x2 tabs, 0x4 isLastPage, 0x8 fragmentManager, 0x10 viewModel, 0x20
     * fragmentClass, 0x40 full refresh. The field starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x40 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the layout: 0 root, 1 ViewPager, 2 TabLayout, 3 and 4
        // the two buttons. No include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[4];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Ids 1 and 2 tell onClicked which button fired. The listeners exist before invalidateAll,
        // so the first full pass can attach them.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 is enough, because every mask tested in executeBindings includes
            // 0x40, so a full pass re-reads everything.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 12, 4 and 17 are the ones each setter reports through notifyPropertyChanged. Any
        // other id is ignored and reported as false.
        if (12 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else if (4 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else if (17 == variableId) {
            setFragmentClass((java.lang.Class<OnboardingPageAdapterFactory>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentManager(androidx.fragment.app.FragmentManager FragmentManager) {
        this.fragmentManager = FragmentManager;
        synchronized (this) {
            // Of the masks that write to views, 0x8 is only in 0x7a, so the next pass reruns
            // setItems alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every view-model mask (0x51, 0x7a, 0x50, 0x54), so a new view model
            // re-reads all its observables and its listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFragmentClass(Class<OnboardingPageAdapterFactory> FragmentClass) {
        this.fragmentClass = FragmentClass;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tabIndex, 1 tabs, 2 isLastPage.
        switch (localFieldId) {
            case 0:
                return onChangeTabIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeTabs((ObservableField<List<OnboardingPageItem>>) object, fieldId);
            case 2:
                return onChangeIsLastPage((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        // Only field id 0, a whole-value change, marks the bit, and returning true lets the base
        // class schedule a rebind. Example: a new tabIndex sets 0x1, which only mask 0x51
        // contains, so only selectTab reruns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabs(ObservableField<List<OnboardingPageItem>> Tabs, int fieldId) {
        // 0x2 is only in mask 0x7a, the setItems branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLastPage(ObservableBoolean IsLastPage, int fieldId) {
        // 0x4 is only in mask 0x54, the button-label branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock the setters use, so a change arriving
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        OnboardingViewModel viewModel = this.viewModel;
        java.lang.Class<OnboardingPageAdapterFactory> fragmentClass = this.fragmentClass;
        long tabsDirtyFlags = dirtyFlags & 0x7aL;
        // These defaults apply when the view model or an observable is null: index 0, null page
        // list and listener, and isLastPage false, which selects the skip label.
        int tabIndex = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNextButtonTextAndroidStringBtnProducttourOnboardingSkipButtonAndroidStringBtnProducttourOnboardingContinueButton = null;
        boolean viewModelIsLastPage = false;
        ObservableBoolean viewModelIsLastPageObservable = null;
        List<OnboardingPageItem> viewModelTabsGet = null;
        ViewPager.OnPageChangeListener viewModelPageChangeListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableInt viewModelTabIndex = null;
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getCurrentPage();
                }
                // updateRegistration moves slot 0's listener to the current observable; a null
                // observable leaves the slot unregistered.
                updateRegistration(0, viewModelTabIndex);
                if (viewModelTabIndex != null) {
                    tabIndex = viewModelTabIndex.get();
                }
            }
            if (tabsDirtyFlags != 0) {
                ObservableField<List<OnboardingPageItem>> viewModelTabs = null;
                if (viewModel != null) {
                    // read viewModel.tabs
                    viewModelTabs = viewModel.getPageItems();
                }
                updateRegistration(1, viewModelTabs);
                if (viewModelTabs != null) {
                    viewModelTabsGet = viewModelTabs.get();
                }
            }
            // The page-change listener comes from a plain getter, so it is re-read only on a
            // view-model change or a full refresh.
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageChangeListener
                    viewModelPageChangeListener = viewModel.getPageChangeListener();
                }
            }
            long lastPageDirtyFlags = dirtyFlags & 0x54L;
            if (lastPageDirtyFlags != 0) {

                if (viewModel != null) {
                    // read viewModel.isLastPage
                    viewModelIsLastPageObservable = viewModel.getLastPageFlag();
                }
                updateRegistration(2, viewModelIsLastPageObservable);
                if (viewModelIsLastPageObservable != null) {
                    viewModelIsLastPage = viewModelIsLastPageObservable.get();
                }
                if (lastPageDirtyFlags != 0) {
                    if (viewModelIsLastPage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // continue label on the last page, skip label otherwise
                androidxDatabindingViewDataBindingSafeUnboxNextButtonTextAndroidStringBtnProducttourOnboardingSkipButtonAndroidStringBtnProducttourOnboardingContinueButton = ((viewModelIsLastPage) ? (mboundView2.getResources().getString(R.string.producttour_onboarding_continue_button)) : (mboundView2.getResources().getString(R.string.producttour_onboarding_skip_button)));
            }
        }
        // These steps run only on a full refresh, since the click listeners and the
        // TabLayout-to-ViewPager link depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);


            this.tabLayout.setupWithViewPager(this.viewPager);
        }
        // Example: if isLastPage is true, the second button shows the continue label; if it is
        // false, the second button shows the skip label.
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxNextButtonTextAndroidStringBtnProducttourOnboardingSkipButtonAndroidStringBtnProducttourOnboardingContinueButton);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            PagerExtensionsKt.selectTab(this.tabLayout, tabIndex);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            PagerExtensionsKt.replaceOnPageChangeListener(this.viewPager, viewModelPageChangeListener);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // setItems takes the page list, fragment manager and fragment class together, so a
            // change to any of them or to the view model reruns it with all current values.
            PagerExtensionsKt.setItems(this.viewPager, viewModelTabsGet, fragmentManager, fragmentClass);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // The first button (id 1) calls showFinishButton and the second (id 2) calls
        // showNextButton. Without a view model, a click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                OnboardingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showFinishButton();
                }
                break;
            }
            case 2: {
                // viewModel
                OnboardingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNextButton();
                }
                break;
            }
        }
    }
}
