/*
 * Maps an inflated layout to its binding object. getDataBinder turns a layout id into a case
 * number through INTERNAL_LAYOUT_ID_LOOKUP, then chooses the binding class by comparing the root
 * view's tag with fixed strings; eleven layouts also have a layout-sw600dp tag with a class of its
 * own. getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns BR ids back into names through InnerBrLookup. All three tables are
 * static, filled once during class initialisation and only read afterwards, so the tables and the
 * switch must list the same layouts and tags.
 */
package com.cydelix.mobile.android.it;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cydelix.mobile.android.core.presentation.binding.CourseListBinding2;
import com.cydelix.mobile.android.core.presentation.binding.CourseOverviewBinding;
import com.cydelix.mobile.android.core.presentation.binding.CourseToolbarBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.EmptyLayoutBinding;
import com.cydelix.mobile.android.core.presentation.binding.ExpandableUnitBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.ExplainAutomaticDownloadGuidelinesBinding;
import com.cydelix.mobile.android.core.presentation.binding.ExplainAutomaticDownloadSimpleBinding;
import com.cydelix.mobile.android.core.presentation.binding.FragmentLessonListBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.FragmentLessonLoadingBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.FunnelQuestionBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.InviteFriendsBinding2;
import com.cydelix.mobile.android.core.presentation.binding.InviteFriendsBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.InviteFriendsContentBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.LanguageConflictBinding;
import com.cydelix.mobile.android.core.presentation.binding.LanguageItemBinding;
import com.cydelix.mobile.android.core.presentation.binding.LanguageSelectionBinding;
import com.cydelix.mobile.android.core.presentation.binding.LanguageSelectionBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.LearningReminderHabitBinding;
import com.cydelix.mobile.android.core.presentation.binding.LessonCardBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.LessonItemListBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.LevelSwitchToolbarBinding;
import com.cydelix.mobile.android.core.presentation.binding.MediaPlayerItemBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.MicSettingsScreenBinding;
import com.cydelix.mobile.android.core.presentation.binding.MicrophoneSettingsBinding;
import com.cydelix.mobile.android.core.presentation.binding.MyLanguagesContentBinding;
import com.cydelix.mobile.android.core.presentation.binding.MyLanguagesFragmentBinding;
import com.cydelix.mobile.android.core.presentation.binding.MyLanguagesIncludeBinding;
import com.cydelix.mobile.android.core.presentation.binding.OnboardingBinding;
import com.cydelix.mobile.android.core.presentation.binding.OnboardingPageBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.PlaceholderLayoutBinding;
import com.cydelix.mobile.android.core.presentation.binding.ProfileItemBinding;
import com.cydelix.mobile.android.core.presentation.binding.ProfileItemBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.ProfileScreenGuidelineBinding;
import com.cydelix.mobile.android.core.presentation.binding.ProfileScreenSimpleBinding;
import com.cydelix.mobile.android.core.presentation.binding.ProfileSectionsBinding;
import com.cydelix.mobile.android.core.presentation.binding.RateAppBinding;
import com.cydelix.mobile.android.core.presentation.binding.RateAppContentBinding;
import com.cydelix.mobile.android.core.presentation.binding.RateAppFragmentBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.ReminderSettingsBinding;
import com.cydelix.mobile.android.core.presentation.binding.RemindersPromptBinding;
import com.cydelix.mobile.android.core.presentation.binding.ReviewContentSelectionBinding;
import com.cydelix.mobile.android.core.presentation.binding.ReviewContentSelectionGuidelinesBinding;
import com.cydelix.mobile.android.core.presentation.binding.ReviewItemBindingImpl;
import com.cydelix.mobile.android.core.presentation.binding.ReviewItemHeaderBinding;
import com.cydelix.mobile.android.core.presentation.binding.ReviewManagerBinding;
import com.cydelix.mobile.android.core.presentation.binding.SettingsMicrophoneLayoutBinding;
import com.cydelix.mobile.android.core.presentation.binding.WeekDayBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers for the switch in getDataBinder, running 1 to 36 without gaps in the alphabetical
   * order of the layout names. None is 0, because SparseIntArray.get answers 0 for a missing key,
   * so 0 has to mean the layout id is not in the table.
   */
  private static final int LAYOUT_ADDEDITREMINDERSCREEN = 1;

  private static final int LAYOUT_CONTENTLISTITEMLAYOUT = 2;

  private static final int LAYOUT_COURSELIST = 3;

  /**
   * 4 sits between course_list (3) and course_list_toolbar (5), the order in which those names
   * sort.
   */
  private static final int LAYOUT_COURSELISTACTIVECOURSELESSONLISTITEM = 4;

  private static final int LAYOUT_COURSELISTTOOLBAR = 5;

  private static final int LAYOUT_COURSEOVERVIEWLIST = 6;

  private static final int LAYOUT_EXPLAINAUTOMATICDOWNLOAD = 7;

  private static final int LAYOUT_FUNNELLANGUAGESELECTION = 8;

  private static final int LAYOUT_FUNNELQUESTIONNAIRE = 9;

  private static final int LAYOUT_INVITEFRIENDS = 10;

  private static final int LAYOUT_INVITEFRIENDSMAINCONTENT = 11;

  private static final int LAYOUT_LANGUAGESELECTIONCONFLICT = 12;

  private static final int LAYOUT_LEARNINGLANGUAGEITEM = 13;

  private static final int LAYOUT_LEARNINGREMINDERHABITLISTITEM = 14;

  private static final int LAYOUT_LEARNINGREMINDERSWEEKDAYLISTITEM = 15;

  private static final int LAYOUT_LESSONLIST = 16;

  private static final int LAYOUT_LESSONLOADING = 17;

  private static final int LAYOUT_MYLANGUAGES = 18;

  private static final int LAYOUT_MYLANGUAGESMAINCONTENT = 19;

  private static final int LAYOUT_ONBOARDINGPAGE = 20;

  private static final int LAYOUT_ONBOARDINGSCREEN = 21;

  private static final int LAYOUT_PROFILESCREEN = 22;

  private static final int LAYOUT_PROFILESCREENMAINCONTENT = 23;

  private static final int LAYOUT_PROFILESECTION = 24;

  private static final int LAYOUT_RATEAPPMAINCONTENT = 25;

  private static final int LAYOUT_RATEAPPSCREEN = 26;

  private static final int LAYOUT_REMINDERSPROMPT = 27;

  private static final int LAYOUT_REVIEWCONTENTTYPESELECTION = 28;

  private static final int LAYOUT_REVIEWMANAGER = 29;

  private static final int LAYOUT_REVIEWMANAGERLISTITEM = 30;

  private static final int LAYOUT_REVIEWMANAGERMEDIAPLAYER = 31;

  private static final int LAYOUT_REVIEWMANAGEROVERVIEWCARD = 32;

  private static final int LAYOUT_REVIEWMANAGERPLAYALLHEADER = 33;

  private static final int LAYOUT_SETTINGSMICROPHONE = 34;

  private static final int LAYOUT_SETTINGSMICROPHONEMAINCONTENT = 35;

  private static final int LAYOUT_SPLASHSCREEN = 36;

  /**
   * Layout id to case number, sized for its 36 entries. A SparseIntArray keeps int keys sorted and
   * finds them by binary search, without boxing either side.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each layout is put here once. Its layout-sw600dp variant has the same layout id, as
    // InnerLayoutIdLookup shows, so both tags reach one case and only the tag string tells them
    // apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.add_edit_reminder_screen, LAYOUT_ADDEDITREMINDERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.content_list_item_layout, LAYOUT_CONTENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.course_list, LAYOUT_COURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.course_list_active_course_lesson_list_item, LAYOUT_COURSELISTACTIVECOURSELESSONLISTITEM);
    // course_list_toolbar maps to 5, one of the eleven cases that check two tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.course_list_toolbar, LAYOUT_COURSELISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.course_overview_list, LAYOUT_COURSEOVERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.explain_automatic_download, LAYOUT_EXPLAINAUTOMATICDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.funnel_language_selection, LAYOUT_FUNNELLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.funnel_questionnaire, LAYOUT_FUNNELQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.invite_friends, LAYOUT_INVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.invite_friends_main_content, LAYOUT_INVITEFRIENDSMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.language_selection_conflict, LAYOUT_LANGUAGESELECTIONCONFLICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.learning_language_item, LAYOUT_LEARNINGLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.learning_reminder_habit_list_item, LAYOUT_LEARNINGREMINDERHABITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.learning_reminders_weekday_list_item, LAYOUT_LEARNINGREMINDERSWEEKDAYLISTITEM);
    // lesson_list maps to 16 and lesson_loading to 17, following the alphabetical order of their
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.lesson_list, LAYOUT_LESSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.lesson_loading, LAYOUT_LESSONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.my_languages, LAYOUT_MYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.my_languages_main_content, LAYOUT_MYLANGUAGESMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.onboarding_page, LAYOUT_ONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.onboarding_screen, LAYOUT_ONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.profile_screen, LAYOUT_PROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.profile_screen_main_content, LAYOUT_PROFILESCREENMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.profile_section, LAYOUT_PROFILESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.rate_app_main_content, LAYOUT_RATEAPPMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.rate_app_screen, LAYOUT_RATEAPPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.reminders_prompt, LAYOUT_REMINDERSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_content_type_selection, LAYOUT_REVIEWCONTENTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_manager, LAYOUT_REVIEWMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_manager_list_item, LAYOUT_REVIEWMANAGERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_manager_media_player, LAYOUT_REVIEWMANAGERMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_manager_overview_card, LAYOUT_REVIEWMANAGEROVERVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.review_manager_playall_header, LAYOUT_REVIEWMANAGERPLAYALLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.settings_microphone, LAYOUT_SETTINGSMICROPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.settings_microphone_main_content, LAYOUT_SETTINGSMICROPHONEMAINCONTENT);
    // A new layout needs a constant above, an entry here, a case in the switch and its tags in
    // InnerLayoutIdLookup; without the entry here, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
  }

  /**
   * Builds the binding for one root view. Example: a layoutId equal to
   * R.layout.course_list_toolbar gives case 5, where the tag
   * "layout-sw600dp/course_list_toolbar_0" returns a LevelSwitchToolbarBinding and
   * "layout/course_list_toolbar_0" a CourseToolbarBindingImpl; any other tag throws. A layout id
   * not in the table returns null before the tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts go on to the tag checks; any other id skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is an Object compared with String.equals, so a tag that is not a String never
      // matches and ends in its case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any case is tried. A tag that is
      // present but unknown fails later with the case's IllegalArgumentException, which quotes the
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 36 constants have a case, and every case either returns or throws, so for a known
      // layout id this switch never falls through to the null below.
      switch(localizedLayoutId) {
        // Case 1 has a single variant, so even a layout-sw600dp tag for add_edit_reminder_screen
        // would be rejected.
        case  LAYOUT_ADDEDITREMINDERSCREEN: {
          if ("layout/add_edit_reminder_screen_0".equals(tag)) {
            return new ReminderSettingsBinding(component, view);
          }
          // The message quotes the received tag, so a tag such as
          // "layout/add_edit_reminder_screen_1" would appear in it verbatim.
          throw new IllegalArgumentException("The tag for add_edit_reminder_screen is invalid. Received: " + tag);
        }
        // Case 2 has one variant: content_list_item_layout binds only with its unqualified-folder
        // tag.
        case  LAYOUT_CONTENTLISTITEMLAYOUT: {
          if ("layout/content_list_item_layout_0".equals(tag)) {
            return new ExpandableUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list_item_layout is invalid. Received: " + tag);
        }
        // Case 3, course_list, has one variant. A tag from another layout, such as
        // "layout/course_list_toolbar_0", still throws here because it does not equal this
        // literal.
        case  LAYOUT_COURSELIST: {
          if ("layout/course_list_0".equals(tag)) {
            return new CourseListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list is invalid. Received: " + tag);
        }
        // Case 4 accepts one tag; the error message names both the layout and the tag actually
        // received.
        case  LAYOUT_COURSELISTACTIVECOURSELESSONLISTITEM: {
          if ("layout/course_list_active_course_lesson_list_item_0".equals(tag)) {
            return new LessonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_active_course_lesson_list_item is invalid. Received: " + tag);
        }
        // Case 5 has two variants. The unqualified layout folder's tag is tried first, then the
        // layout-sw600dp one, the resource qualifier for a smallest screen width of at least
        // 600dp. A tag equals at most one literal, so the order does not change the result.
        case  LAYOUT_COURSELISTTOOLBAR: {
          if ("layout/course_list_toolbar_0".equals(tag)) {
            return new CourseToolbarBindingImpl(component, view);
          }
          if ("layout-sw600dp/course_list_toolbar_0".equals(tag)) {
            return new LevelSwitchToolbarBinding(component, view);
          }
          // Reached when the tag matches neither folder's literal, for example a course_list tag
          // handed in with this layout's id.
          throw new IllegalArgumentException("The tag for course_list_toolbar is invalid. Received: " + tag);
        }
        // Case 6 has one variant; no layout-sw600dp entry exists for it in InnerLayoutIdLookup
        // either.
        case  LAYOUT_COURSEOVERVIEWLIST: {
          if ("layout/course_overview_list_0".equals(tag)) {
            return new CourseOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_overview_list is invalid. Received: " + tag);
        }
        // Case 7 has two variants: the unqualified tag gives the Simple binding and the
        // layout-sw600dp tag gives the Guidelines binding.
        case  LAYOUT_EXPLAINAUTOMATICDOWNLOAD: {
          if ("layout/explain_automatic_download_0".equals(tag)) {
            return new ExplainAutomaticDownloadSimpleBinding(component, view);
          }
          if ("layout-sw600dp/explain_automatic_download_0".equals(tag)) {
            return new ExplainAutomaticDownloadGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for explain_automatic_download is invalid. Received: " + tag);
        }
        // Case 8 has two variants, each with its own class, although both share the layout id of
        // funnel_language_selection.
        case  LAYOUT_FUNNELLANGUAGESELECTION: {
          if ("layout/funnel_language_selection_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          if ("layout-sw600dp/funnel_language_selection_0".equals(tag)) {
            return new LanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funnel_language_selection is invalid. Received: " + tag);
        }
        // Case 9 has one variant: only the funnel_questionnaire_0 tag from the unqualified folder
        // is accepted.
        case  LAYOUT_FUNNELQUESTIONNAIRE: {
          if ("layout/funnel_questionnaire_0".equals(tag)) {
            return new FunnelQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funnel_questionnaire is invalid. Received: " + tag);
        }
        // Case 10 covers two variants of invite_friends; which class is returned depends only on
        // which layout folder's tag the inflated view carries.
        case  LAYOUT_INVITEFRIENDS: {
          if ("layout/invite_friends_0".equals(tag)) {
            return new InviteFriendsContentBindingImpl(component, view);
          }
          if ("layout-sw600dp/invite_friends_0".equals(tag)) {
            return new InviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friends is invalid. Received: " + tag);
        }
        // Case 11 has one variant; invite_friends_main_content has a case of its own, separate
        // from invite_friends.
        case  LAYOUT_INVITEFRIENDSMAINCONTENT: {
          if ("layout/invite_friends_main_content_0".equals(tag)) {
            return new InviteFriendsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friends_main_content is invalid. Received: " + tag);
        }
        // Case 12 has one variant. A null tag never gets this far, because the check above has
        // already thrown.
        case  LAYOUT_LANGUAGESELECTIONCONFLICT: {
          if ("layout/language_selection_conflict_0".equals(tag)) {
            return new LanguageConflictBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selection_conflict is invalid. Received: " + tag);
        }
        // Case 13 has one variant, for learning_language_item; as in every single-tag case, a
        // layout-sw600dp tag would not match.
        case  LAYOUT_LEARNINGLANGUAGEITEM: {
          if ("layout/learning_language_item_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_language_item is invalid. Received: " + tag);
        }
        // Case 14 has one variant. It sorts before case 15 because '_' comes before 's' when
        // comparing "reminder_" with "reminders".
        case  LAYOUT_LEARNINGREMINDERHABITLISTITEM: {
          if ("layout/learning_reminder_habit_list_item_0".equals(tag)) {
            return new LearningReminderHabitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_reminder_habit_list_item is invalid. Received: " + tag);
        }
        // Case 15 has one variant; unlike the two-tag cases, no screen-width qualifier changes the
        // class here.
        case  LAYOUT_LEARNINGREMINDERSWEEKDAYLISTITEM: {
          if ("layout/learning_reminders_weekday_list_item_0".equals(tag)) {
            return new WeekDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for learning_reminders_weekday_list_item is invalid. Received: " + tag);
        }
        // Case 16 has one variant, for lesson_list; any other string, such as a layout-sw600dp tag
        // for this layout, throws.
        case  LAYOUT_LESSONLIST: {
          if ("layout/lesson_list_0".equals(tag)) {
            return new FragmentLessonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_list is invalid. Received: " + tag);
        }
        // Case 17 has one variant. lesson_loading shares no tag with lesson_list even though their
        // names share a prefix, because equals needs the full string.
        case  LAYOUT_LESSONLOADING: {
          if ("layout/lesson_loading_0".equals(tag)) {
            return new FragmentLessonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_loading is invalid. Received: " + tag);
        }
        // Case 18 covers two variants of my_languages, each with its own binding class; case 19 is
        // a separate layout.
        case  LAYOUT_MYLANGUAGES: {
          if ("layout/my_languages_0".equals(tag)) {
            return new MyLanguagesContentBinding(component, view);
          }
          if ("layout-sw600dp/my_languages_0".equals(tag)) {
            return new MyLanguagesIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_languages is invalid. Received: " + tag);
        }
        // Case 19 has one variant: my_languages_main_content accepts only its unqualified tag.
        case  LAYOUT_MYLANGUAGESMAINCONTENT: {
          if ("layout/my_languages_main_content_0".equals(tag)) {
            return new MyLanguagesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_languages_main_content is invalid. Received: " + tag);
        }
        // Case 20 has one variant, for onboarding_page; case 21 is the separate onboarding_screen.
        case  LAYOUT_ONBOARDINGPAGE: {
          if ("layout/onboarding_page_0".equals(tag)) {
            return new OnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_page is invalid. Received: " + tag);
        }
        // Case 21 has one variant: onboarding_screen accepts only its unqualified tag.
        case  LAYOUT_ONBOARDINGSCREEN: {
          if ("layout/onboarding_screen_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_screen is invalid. Received: " + tag);
        }
        // Case 22 has two variants: the Simple binding for the unqualified tag and the Guideline
        // binding for layout-sw600dp.
        case  LAYOUT_PROFILESCREEN: {
          if ("layout/profile_screen_0".equals(tag)) {
            return new ProfileScreenSimpleBinding(component, view);
          }
          if ("layout-sw600dp/profile_screen_0".equals(tag)) {
            return new ProfileScreenGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_screen is invalid. Received: " + tag);
        }
        // Case 23 has one variant, for profile_screen_main_content, a layout of its own apart from
        // case 22.
        case  LAYOUT_PROFILESCREENMAINCONTENT: {
          if ("layout/profile_screen_main_content_0".equals(tag)) {
            return new ProfileSectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_screen_main_content is invalid. Received: " + tag);
        }
        // Case 24 has two variants; here the unqualified tag yields the Impl class and the
        // layout-sw600dp tag the plain ProfileItemBinding.
        case  LAYOUT_PROFILESECTION: {
          if ("layout/profile_section_0".equals(tag)) {
            return new ProfileItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/profile_section_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_section is invalid. Received: " + tag);
        }
        // Case 25 has one variant, for rate_app_main_content.
        case  LAYOUT_RATEAPPMAINCONTENT: {
          if ("layout/rate_app_main_content_0".equals(tag)) {
            return new RateAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_main_content is invalid. Received: " + tag);
        }
        // Case 26 covers two variants of rate_app_screen, checked in the same
        // unqualified-then-sw600dp order as every two-tag case.
        case  LAYOUT_RATEAPPSCREEN: {
          if ("layout/rate_app_screen_0".equals(tag)) {
            return new RateAppContentBinding(component, view);
          }
          if ("layout-sw600dp/rate_app_screen_0".equals(tag)) {
            return new RateAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_screen is invalid. Received: " + tag);
        }
        // Case 27 has one variant; reminders_prompt accepts only its unqualified tag.
        case  LAYOUT_REMINDERSPROMPT: {
          if ("layout/reminders_prompt_0".equals(tag)) {
            return new RemindersPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reminders_prompt is invalid. Received: " + tag);
        }
        // Case 28 has two variants: the unqualified and layout-sw600dp tags of
        // review_content_type_selection give different classes for one layout id.
        case  LAYOUT_REVIEWCONTENTTYPESELECTION: {
          if ("layout/review_content_type_selection_0".equals(tag)) {
            return new ReviewContentSelectionBinding(component, view);
          }
          if ("layout-sw600dp/review_content_type_selection_0".equals(tag)) {
            return new ReviewContentSelectionGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_content_type_selection is invalid. Received: " + tag);
        }
        // Case 29 has one variant; review_manager is distinct from the four review_manager_
        // layouts in cases 30 to 33.
        case  LAYOUT_REVIEWMANAGER: {
          if ("layout/review_manager_0".equals(tag)) {
            return new ReviewManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_manager is invalid. Received: " + tag);
        }
        // Case 30 has one variant, for review_manager_list_item.
        case  LAYOUT_REVIEWMANAGERLISTITEM: {
          if ("layout/review_manager_list_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_manager_list_item is invalid. Received: " + tag);
        }
        // Case 31 has one variant, for review_manager_media_player.
        case  LAYOUT_REVIEWMANAGERMEDIAPLAYER: {
          if ("layout/review_manager_media_player_0".equals(tag)) {
            return new MediaPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_manager_media_player is invalid. Received: " + tag);
        }
        // Case 32 has one variant, for review_manager_overview_card.
        case  LAYOUT_REVIEWMANAGEROVERVIEWCARD: {
          if ("layout/review_manager_overview_card_0".equals(tag)) {
            return new LessonItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_manager_overview_card is invalid. Received: " + tag);
        }
        // Case 33 has one variant, the last of the review_manager layouts.
        case  LAYOUT_REVIEWMANAGERPLAYALLHEADER: {
          if ("layout/review_manager_playall_header_0".equals(tag)) {
            return new ReviewItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_manager_playall_header is invalid. Received: " + tag);
        }
        // Case 34 covers two variants of settings_microphone.
        case  LAYOUT_SETTINGSMICROPHONE: {
          if ("layout/settings_microphone_0".equals(tag)) {
            return new SettingsMicrophoneLayoutBinding(component, view);
          }
          if ("layout-sw600dp/settings_microphone_0".equals(tag)) {
            return new MicSettingsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_microphone is invalid. Received: " + tag);
        }
        // Case 35 has one variant; settings_microphone_main_content has no layout-sw600dp tag.
        case  LAYOUT_SETTINGSMICROPHONEMAINCONTENT: {
          if ("layout/settings_microphone_main_content_0".equals(tag)) {
            return new MicrophoneSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_microphone_main_content is invalid. Received: " + tag);
        }
        // Case 36 is the highest number and the last case. It covers two variants of
        // splash_screen, and as in every two-tag case the unqualified tag is tried first.
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new PlaceholderLayoutBinding(component, view);
          }
          if ("layout-sw600dp/splash_screen_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          // As in every case, a tag that does not match throws rather than falling through to the
          // null return.
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP; the view and its tag
    // are never read on this path, and callers get null.
    return null;
  }

  /**
   * Takes several root views for one layout. A null or empty array gives null at once; for a known
   * layout id, the first view must carry a tag or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // With no views there is nothing to read a tag from, so null is returned even for a known
      // layout id.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so after the tag check control always leaves the switch and
      // reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a layout id through InnerLayoutIdLookup. A null tag, or one not in the
   * table, gives 0. Both variants of a layout give the same id, so "layout/profile_screen_0" and
   * "layout-sw600dp/profile_screen_0" both give R.layout.profile_screen.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that table is not built for
    // it.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id: 4 gives "viewModel" and 30 gives "model". An id BR does not
   * define, such as 1 or 13, gives null, since SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base-adapters
   * mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: its static block runs, and the table is built, only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries, as many as BR has fields, and each key equals the BR constant of the same
     * name, so the capacity of 25 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // 0 is "_all"; keys 1 to 3, 5, 6 and 13 are never put, matching the ids BR leaves out.
      sKeys.put(0, "_all");
      sKeys.put(4, "viewModel");
      sKeys.put(7, "itemActionListener");
      sKeys.put(8, "playClickListener");
      sKeys.put(9, "itemClickListener");
      sKeys.put(10, "stopClickListener");
      sKeys.put(11, "lessonIcon");
      sKeys.put(12, "fragmentManager");
      sKeys.put(14, "lessonItem");
      sKeys.put(15, "checkBoxEnabled");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "fragmentClass");
      sKeys.put(18, "item");
      sKeys.put(19, "enabled");
      sKeys.put(20, "dividerVisible");
      sKeys.put(21, "lesson");
      sKeys.put(22, "position");
      sKeys.put(23, "contentViewModel");
      sKeys.put(24, "count");
      sKeys.put(25, "iconClickListener");
      sKeys.put(26, "onLessonSelected");
      sKeys.put(27, "index");
      sKeys.put(28, "listener");
      sKeys.put(29, "checked");
      sKeys.put(30, "model");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 47 keys: one tag for each of the 36 layouts, plus a second, layout-sw600dp tag for 11
     * of them. HashMap rounds 47 up to a table of 64 with a resize threshold of 48 at the default
     * load factor, so all 47 fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same strings the switch in getDataBinder compares with; a tag accepted there
      // but missing here makes getLayoutId return 0 for it.
      sKeys.put("layout/add_edit_reminder_screen_0", com.cydelix.mobile.android.it.R.layout.add_edit_reminder_screen);
      sKeys.put("layout/content_list_item_layout_0", com.cydelix.mobile.android.it.R.layout.content_list_item_layout);
      sKeys.put("layout/course_list_0", com.cydelix.mobile.android.it.R.layout.course_list);
      sKeys.put("layout/course_list_active_course_lesson_list_item_0", com.cydelix.mobile.android.it.R.layout.course_list_active_course_lesson_list_item);
      sKeys.put("layout/course_list_toolbar_0", com.cydelix.mobile.android.it.R.layout.course_list_toolbar);
      // A second key with the same value as the line above. getLayoutId gives one id for both
      // tags, so afterwards only the tag string tells the two variants apart.
      sKeys.put("layout-sw600dp/course_list_toolbar_0", com.cydelix.mobile.android.it.R.layout.course_list_toolbar);
      sKeys.put("layout/course_overview_list_0", com.cydelix.mobile.android.it.R.layout.course_overview_list);
      sKeys.put("layout/explain_automatic_download_0", com.cydelix.mobile.android.it.R.layout.explain_automatic_download);
      sKeys.put("layout-sw600dp/explain_automatic_download_0", com.cydelix.mobile.android.it.R.layout.explain_automatic_download);
      sKeys.put("layout/funnel_language_selection_0", com.cydelix.mobile.android.it.R.layout.funnel_language_selection);
      sKeys.put("layout-sw600dp/funnel_language_selection_0", com.cydelix.mobile.android.it.R.layout.funnel_language_selection);
      sKeys.put("layout/funnel_questionnaire_0", com.cydelix.mobile.android.it.R.layout.funnel_questionnaire);
      sKeys.put("layout/invite_friends_0", com.cydelix.mobile.android.it.R.layout.invite_friends);
      sKeys.put("layout-sw600dp/invite_friends_0", com.cydelix.mobile.android.it.R.layout.invite_friends);
      sKeys.put("layout/invite_friends_main_content_0", com.cydelix.mobile.android.it.R.layout.invite_friends_main_content);
      sKeys.put("layout/language_selection_conflict_0", com.cydelix.mobile.android.it.R.layout.language_selection_conflict);
      sKeys.put("layout/learning_language_item_0", com.cydelix.mobile.android.it.R.layout.learning_language_item);
      sKeys.put("layout/learning_reminder_habit_list_item_0", com.cydelix.mobile.android.it.R.layout.learning_reminder_habit_list_item);
      sKeys.put("layout/learning_reminders_weekday_list_item_0", com.cydelix.mobile.android.it.R.layout.learning_reminders_weekday_list_item);
      sKeys.put("layout/lesson_list_0", com.cydelix.mobile.android.it.R.layout.lesson_list);
      sKeys.put("layout/lesson_loading_0", com.cydelix.mobile.android.it.R.layout.lesson_loading);
      sKeys.put("layout/my_languages_0", com.cydelix.mobile.android.it.R.layout.my_languages);
      sKeys.put("layout-sw600dp/my_languages_0", com.cydelix.mobile.android.it.R.layout.my_languages);
      sKeys.put("layout/my_languages_main_content_0", com.cydelix.mobile.android.it.R.layout.my_languages_main_content);
      sKeys.put("layout/onboarding_page_0", com.cydelix.mobile.android.it.R.layout.onboarding_page);
      sKeys.put("layout/onboarding_screen_0", com.cydelix.mobile.android.it.R.layout.onboarding_screen);
      sKeys.put("layout/profile_screen_0", com.cydelix.mobile.android.it.R.layout.profile_screen);
      sKeys.put("layout-sw600dp/profile_screen_0", com.cydelix.mobile.android.it.R.layout.profile_screen);
      sKeys.put("layout/profile_screen_main_content_0", com.cydelix.mobile.android.it.R.layout.profile_screen_main_content);
      sKeys.put("layout/profile_section_0", com.cydelix.mobile.android.it.R.layout.profile_section);
      sKeys.put("layout-sw600dp/profile_section_0", com.cydelix.mobile.android.it.R.layout.profile_section);
      sKeys.put("layout/rate_app_main_content_0", com.cydelix.mobile.android.it.R.layout.rate_app_main_content);
      sKeys.put("layout/rate_app_screen_0", com.cydelix.mobile.android.it.R.layout.rate_app_screen);
      sKeys.put("layout-sw600dp/rate_app_screen_0", com.cydelix.mobile.android.it.R.layout.rate_app_screen);
      sKeys.put("layout/reminders_prompt_0", com.cydelix.mobile.android.it.R.layout.reminders_prompt);
      sKeys.put("layout/review_content_type_selection_0", com.cydelix.mobile.android.it.R.layout.review_content_type_selection);
      sKeys.put("layout-sw600dp/review_content_type_selection_0", com.cydelix.mobile.android.it.R.layout.review_content_type_selection);
      sKeys.put("layout/review_manager_0", com.cydelix.mobile.android.it.R.layout.review_manager);
      sKeys.put("layout/review_manager_list_item_0", com.cydelix.mobile.android.it.R.layout.review_manager_list_item);
      sKeys.put("layout/review_manager_media_player_0", com.cydelix.mobile.android.it.R.layout.review_manager_media_player);
      sKeys.put("layout/review_manager_overview_card_0", com.cydelix.mobile.android.it.R.layout.review_manager_overview_card);
      sKeys.put("layout/review_manager_playall_header_0", com.cydelix.mobile.android.it.R.layout.review_manager_playall_header);
      sKeys.put("layout/settings_microphone_0", com.cydelix.mobile.android.it.R.layout.settings_microphone);
      sKeys.put("layout-sw600dp/settings_microphone_0", com.cydelix.mobile.android.it.R.layout.settings_microphone);
      sKeys.put("layout/settings_microphone_main_content_0", com.cydelix.mobile.android.it.R.layout.settings_microphone_main_content);
      sKeys.put("layout/splash_screen_0", com.cydelix.mobile.android.it.R.layout.splash_screen);
      // The last of the 47 entries; both splash_screen tags end in the same layout id.
      sKeys.put("layout-sw600dp/splash_screen_0", com.cydelix.mobile.android.it.R.layout.splash_screen);
    }
  }
}
