/*
 * Declares the lesson loading screen's binding, which exposes the Lottie loading animation and the
 * loading image as public fields and leaves setting the LessonLoadingViewModel to the subclass.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels.LessonLoadingViewModel;

public abstract class FragmentLessonLoadingBinding
        extends ViewDataBinding {
    public final LottieAnimationView loadingAnimation;
    public final ImageView loadingImage;
    protected LessonLoadingViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    protected FragmentLessonLoadingBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieAnimationView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.loadingAnimation = lottieAnimationView;
        this.loadingImage = imageView;
    }

    public abstract void setViewModel(LessonLoadingViewModel viewModel);
}
