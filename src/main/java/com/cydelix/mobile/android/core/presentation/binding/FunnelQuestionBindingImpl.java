/*
 * Binds a FunnelQuestionnaireViewModel to the questionnaire layout and forwards back and continue
 * clicks to it. It reads the view model's observable title, subtitle, selection, continue
 * visibility and progress fields and pushes them into the question views, flipper, button and
 * progress bar. Each source of change sets one bit in dirtyFlags under the object's lock, and
 * setters and field callbacks then request a rebind. executeBindings later takes and clears the
 * bits in one step and refreshes only the views whose mask overlaps them. Five observables are
 * watched, one local field id each, and each is registered again on every pass that reads it.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelQuestionnaireViewModel;
import com.cydelix.mobile.android.core.presentation.funnel.views.QuestionView;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.languages.bindings.QuestionViewBindingsKt;
import com.cydelix.mobile.android.it.R;

import ui.observable.ItemChangeListener;

public class FunnelQuestionBindingImpl extends FunnelQuestionBinding implements IndexedClickListener.Callback {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views by resource id to binding slots; only the top bar is found this way, landing in
     * slot 10, which the constructor passes on as rootLayout.
     */
    private static final  SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_bar_view, 10);
    }
    // views
    private final  ImageView backButton;
    private final  LinearLayout rootLayout2;
    private final  ProgressBar progressBar;
    // listeners
    private final  View.OnClickListener backClickListener;
    private final  View.OnClickListener continueClickListener;

    public FunnelQuestionBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Scans the layout into an array of 11 slots, so indexes 0 to 10 are the only valid
        // bindingParams positions below.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, sIncludes, VIEW_IDS));
    }
    private FunnelQuestionBindingImpl(DataBindingComponent bindingComponent, View rootView,  Object[] bindingParams) {
        // The count of 5 reserves local field ids 0 to 4, matching the five cases in onFieldChange
        // and the five updateRegistration calls in executeBindings.
        super(bindingComponent, rootView, 5
        , (QuestionView) bindingParams[4]
        , (QuestionView) bindingParams[5]
        , (QuestionView) bindingParams[6]
        , (QuestionView) bindingParams[7]
        , (AppCompatButton) bindingParams[9]
        , (QuestionView) bindingParams[8]
        , (ViewFlipper) bindingParams[3]
        , (ConstraintLayout) bindingParams[10]
        );
        // Clearing the tags removes the markers the layout scan used to find these views, so the
        // views carry no binding tag afterwards.
        this.questionFirst.setTag(null);
        this.questionSecond.setTag(null);
        this.questionThird.setTag(null);
        this.questionFourth.setTag(null);
        this.continueButton.setTag(null);
        this.questionFifth.setTag(null);
        this.contentFlipper.setTag(null);
        this.rootLayout2 = (LinearLayout) bindingParams[0];
        this.rootLayout2.setTag(null);
        this.backButton = (ImageView) bindingParams[1];
        this.backButton.setTag(null);
        this.progressBar = (ProgressBar) bindingParams[2];
        this.progressBar.setTag(null);
        setRootTag(rootView);
        // listeners
        this.backClickListener = new IndexedClickListener(this, 1);
        // Both listeners are built once here and attached only in the 0x40 pass of
        // executeBindings; they survive view model swaps because onClicked reads mViewModel at
        // click time.
        this.continueClickListener = new IndexedClickListener(this, 2);
        // Sets bit 0x40 so the first executeBindings refreshes every view and attaches the click
        // listeners.
        invalidateAll();
    }
    // Invalidate all binding items, sets dirty flag
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any other pending bits, which loses nothing because
            // every mask tested in executeBindings contains 0x40.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Check if any variables and observables are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll, setViewModel or an
            // observable change.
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
        // Only variable id 4 is recognised; any other id returns false so the caller knows this
        // layout lacks that variable, and an object of the wrong type for id 4 fails the cast.
        switch (variableId) {
            case 4: {
                setViewModel((FunnelQuestionnaireViewModel) variable);
                break;
            }
            default:
                handledVariable = false;
        }
        return handledVariable;
    }

    // Set variable value when it is found, can be an observable
    @Override
    public void setViewModel(FunnelQuestionnaireViewModel viewModel) {
        // set super impl variable
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask in executeBindings, so a new view model
            // refreshes every view except the click listeners, which only 0x40 triggers.
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Check if at least one variable in each observable is dirty
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id; the
        // ids match the first argument of updateRegistration in executeBindings, for example 0 for
        // the title and 4 for the progress state.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeSelectionState((ObservableInt) observable, fieldId);
            case 2 :
                return onChangeContinueVisibility((ObservableInt) observable, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeProgressState((ObservableInt) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionState(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueVisibility(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressState(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once per pass, so every value in this pass comes from the same
        // instance.
        FunnelQuestionnaireViewModel viewModel = mViewModel;
        ObservableField<String> qstViewModelSubtitle = null;
        ObservableInt qstViewModelProgressState = null;
        ObservableInt qstViewModelContinueVisibility = null;
        ObservableInt qstViewModelSelectionState = null;
        int androidxDatabindingViewDataBindingSafeUnboxQstViewModelSelectionState = 0;
        int qstViewModelContinueVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        String qstViewModelTitleGet = null;
        ItemChangeListener<View> viewModelGetAnswerSelected = null;
        ObservableField<String> qstViewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxQstViewModelProgressState = 0;
        String qstViewModelSubtitleGet = null;

        // 0x7f covers all seven bits; when none of them is set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 means the title changed, the view model was replaced or everything was
                // invalidated; a title change alone sets 0x1, so only this block and the header
                // update at the end run.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            qstViewModelTitle = viewModel.getTitle();
                        }
                        // Rebinds local field 0 to the title field currently held, which is null
                        // when there is no view model, so later changes to that field reach
                        // onChangeTitle.
                        updateRegistration(0, qstViewModelTitle);


                        if (qstViewModelTitle != null) {
                            // read viewModel.title.get()
                            qstViewModelTitleGet = qstViewModelTitle.get();
                        }
                }
                // The answer listener is not observable, so it is only read again when the view
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.answerSelectedListener
                            viewModelGetAnswerSelected = viewModel.getAnswerSelectedListener();
                        }
                }
                // With no view model or a null selection field the index stays 0, so the flipper
                // falls back to its first child.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectionState
                            qstViewModelSelectionState = viewModel.getSelectionState();
                        }
                        updateRegistration(1, qstViewModelSelectionState);


                        if (qstViewModelSelectionState != null) {
                            // read viewModel.selectionState.get()
                            androidxDatabindingViewDataBindingSafeUnboxQstViewModelSelectionState = qstViewModelSelectionState.get();
                        }
                }
                // The value is handed to setVisibility unchanged, so it has to be one of the View
                // visibility constants; it defaults to 0, which is View.VISIBLE, when the field is
                // missing.
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.continueVisibility
                            qstViewModelContinueVisibility = viewModel.getContinueVisibility();
                        }
                        updateRegistration(2, qstViewModelContinueVisibility);


                        if (qstViewModelContinueVisibility != null) {
                            // read viewModel.continueVisibility.get()
                            qstViewModelContinueVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt = qstViewModelContinueVisibility.get();
                        }
                }
                // The subtitle feeds the fifth question view's text, not the first view's header.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            qstViewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(3, qstViewModelSubtitle);


                        if (qstViewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            qstViewModelSubtitleGet = qstViewModelSubtitle.get();
                        }
                }
                // Progress defaults to 0 when no progress field is available.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressState
                            qstViewModelProgressState = viewModel.getProgressState();
                        }
                        updateRegistration(4, qstViewModelProgressState);


                        if (qstViewModelProgressState != null) {
                            // read viewModel.progressState.get()
                            androidxDatabindingViewDataBindingSafeUnboxQstViewModelProgressState = qstViewModelProgressState.get();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The same listener, possibly null, goes to all five question views, so their
                // answers all report to one place.
                QuestionViewBindingsKt.setQuestionItemClickListener(this.questionFirst, viewModelGetAnswerSelected);
                QuestionViewBindingsKt.setQuestionItemClickListener(this.questionSecond, viewModelGetAnswerSelected);
                QuestionViewBindingsKt.setQuestionItemClickListener(this.questionThird, viewModelGetAnswerSelected);
                QuestionViewBindingsKt.setQuestionItemClickListener(this.questionFourth, viewModelGetAnswerSelected);
                QuestionViewBindingsKt.setQuestionItemClickListener(this.questionFifth, viewModelGetAnswerSelected);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                QuestionViewBindingsKt.setPersonalisedHeader(this.questionFirst, qstViewModelTitleGet);
        }
        // Only a full invalidation attaches the click listeners again; they never need replacing
        // because they read the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {
                this.continueButton.setOnClickListener(this.continueClickListener);
                this.backButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.continueButton.setVisibility(qstViewModelContinueVisibilityAndroidxDatabindingViewDataBindingSafeUnboxInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                QuestionViewBindingsKt.setQuestionText(this.questionFifth, qstViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Switches the visible page of the flipper to the selection index read above; a
                // selection state of 2 shows the flipper's third child.
                this.contentFlipper.setDisplayedChild(androidxDatabindingViewDataBindingSafeUnboxQstViewModelSelectionState);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // ProgressBar clamps the value to its range, so out-of-range states show as empty
                // or full.
                this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxQstViewModelProgressState);
        }
    }
    // Click callbacks: 1 is the back button, 2 is the continue button
    @Override
    public final void onClicked(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                FunnelQuestionnaireViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A back click with no view model bound does nothing.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FunnelQuestionnaireViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    // Continue is handled the same way: a click with a null view model is ignored.
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
