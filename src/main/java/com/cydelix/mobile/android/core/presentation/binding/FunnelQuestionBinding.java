/*
 * Declares the view handles and the view model slot for a questionnaire screen with five question
 * views, a continue button, a flipper and a root layout, and leaves the binding logic to a
 * subclass. The constructor only stores the views it is handed, so a subclass must pass them in
 * parameter order. The subclass must also implement setViewModel to fill mViewModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelQuestionnaireViewModel;
import com.cydelix.mobile.android.core.presentation.funnel.views.QuestionView;

public abstract class FunnelQuestionBinding extends ViewDataBinding {

    protected FunnelQuestionBinding(Object bindingComponent, View rootView, int localFieldCount
        ,QuestionView questionFirst,QuestionView questionSecond,QuestionView questionThird,QuestionView questionFourth,AppCompatButton continueButton,QuestionView questionFifth,ViewFlipper contentFlipper,ConstraintLayout rootLayout
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.questionFirst = questionFirst;
        this.questionSecond = questionSecond;
        this.questionThird = questionThird;
        this.questionFourth = questionFourth;
        this.continueButton = continueButton;
        this.questionFifth = questionFifth;
        this.contentFlipper = contentFlipper;
        this.rootLayout = rootLayout;
    }
    /**
     * Holds the view model for subclasses; it stays null until setViewModel is called, so any code
     * that reads it must handle null.
     */
    protected FunnelQuestionnaireViewModel mViewModel;
    // variables
    public abstract void setViewModel(FunnelQuestionnaireViewModel viewModel);
    // views
    public final QuestionView questionFirst;
    public final QuestionView questionSecond;
    public final QuestionView questionThird;
    public final QuestionView questionFourth;
    public final AppCompatButton continueButton;
    public final QuestionView questionFifth;
    public final ViewFlipper contentFlipper;
    public final ConstraintLayout rootLayout;
}
