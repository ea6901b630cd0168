/*
 * Assigns the ten view fields of a HomeScreenPageView by looking up resource ids in a source view,
 * and clears them on unbind. Each lookup is required: Utils.findRequiredView throws
 * IllegalStateException when the id is absent, and the AsType variant also fails when the view has
 * the wrong class. The quoted field name is used only in that error message. unbind works once; a
 * second call throws, because the target reference is cleared first.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.core.uilibrary.SpinnerButton;
import com.cydelix.mobile.android.it.R;

public class HomeScreenPageView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private HomeScreenPageView target;

  public HomeScreenPageView_ViewBinding(HomeScreenPageView target, View source) {
    this.target = target;

    // For example, if the layout has no home_screen_start_lesson_button, construction fails with
    // an error naming field 'lessonButton' instead of leaving a null field.
    target.lessonButton = Utils.findRequiredViewAsType(source, R.id.home_screen_start_lesson_button, "field 'lessonButton'", SpinnerButton.class);
    target.lessonTitle = Utils.findRequiredViewAsType(source, R.id.home_screen_lesson_title, "field 'lessonTitle'", TextView.class);
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.home_screen_lesson_download_progress_bar, "field 'downloadProgressBar'", ProgressBar.class);
    target.lessonImageBackgroundImage = Utils.findRequiredViewAsType(source, R.id.home_screen_page_background_image, "field 'lessonImageBackgroundImage'", ImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.home_screen_page_course_title, "field 'courseTitle'", TextView.class);
    target.completeLessonsText = Utils.findRequiredViewAsType(source, R.id.home_screen_page_complete_lessons_text, "field 'completeLessonsText'", TextView.class);
    // The two icons are typed as plain View, so their class is not checked, only that they exist.
    target.lockIcon = Utils.findRequiredView(source, R.id.home_screen_page_lock_icon, "field 'lockIcon'");
    target.completedIcon = Utils.findRequiredView(source, R.id.home_screen_page_completed_icon, "field 'completedIcon'");
    target.lessonNumberText = Utils.findRequiredViewAsType(source, R.id.home_screen_page_lesson_number_text, "field 'lessonNumberText'", TextView.class);
    target.lessonDescription = Utils.findRequiredViewAsType(source, R.id.home_screen_page_lesson_description, "field 'lessonDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreenPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind fails at the
    // check above.
    this.target = null;

    // Clearing the fields releases the view references held by the target.
    target.lessonButton = null;
    target.lessonTitle = null;
    target.downloadProgressBar = null;
    target.lessonImageBackgroundImage = null;
    target.courseTitle = null;
    target.completeLessonsText = null;
    target.lockIcon = null;
    target.completedIcon = null;
    target.lessonNumberText = null;
    target.lessonDescription = null;
  }
}
