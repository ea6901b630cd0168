/*
 * Declares a flat table of named int ids and nothing else: there are no methods, no instance state
 * and no logic beyond one static initializer. Most ids are set inline, so they are compile-time
 * constants that callers copy into their own bytecode. Eleven are left blank and filled in by the
 * static block at the bottom, which makes callers read them from this class at run time. Read down
 * the file, the values rise one step at a time with occasional gaps, so no two names share an id.
 */
package app.res;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so the compiler
 * supplies a public no-argument one, but every field is static and is reached as StringIds.name
 * without an instance. A static final int set inline is a constant variable, so any class that
 * reads one keeps its own copy of the number. Changing such a value here has no effect on that
 * class until it is recompiled as well.
 */
public final class StringIds {
	/**
	 * First of 32 consecutive ids, from 2131886081 up to 2131886112 at
	 * account_choices_screen_title, each one higher than the field above it. Deriving one id from
	 * another by adding an offset only works inside a run like this. It fails across the gaps
	 * noted further down, for example between adjust_register and appDeprecated_message.
	 */
	public static final int abc_action_bar_home_description = 2131886081;
	public static final int abc_action_bar_up_description = 2131886082;
	public static final int abc_action_menu_overflow_description = 2131886083;
	public static final int abc_action_mode_done = 2131886084;
	public static final int abc_activity_chooser_view_see_all = 2131886085;
	public static final int abc_activitychooserview_choose_application = 2131886086;
	/**
	 * The off and on labels sit at 2131886087 and 2131886088. They are ordered by name, not by
	 * meaning: "off" comes first because "f" sorts before "n" in the second letter.
	 */
	public static final int abc_capital_off = 2131886087;
	public static final int abc_capital_on = 2131886088;
	/**
	 * Nine shortcut-label ids, 2131886089 through 2131886097, run alt, ctrl, delete, enter,
	 * function, meta, shift, space, sym in name order. abc_prepend_shortcut_label follows at
	 * 2131886098 because "prepend" sorts after "menu".
	 */
	public static final int abc_menu_alt_shortcut_label = 2131886089;
	public static final int abc_menu_ctrl_shortcut_label = 2131886090;
	public static final int abc_menu_delete_shortcut_label = 2131886091;
	public static final int abc_menu_enter_shortcut_label = 2131886092;
	public static final int abc_menu_function_shortcut_label = 2131886093;
	public static final int abc_menu_meta_shortcut_label = 2131886094;
	public static final int abc_menu_shift_shortcut_label = 2131886095;
	public static final int abc_menu_space_shortcut_label = 2131886096;
	public static final int abc_menu_sym_shortcut_label = 2131886097;
	public static final int abc_prepend_shortcut_label = 2131886098;
	/**
	 * abc_search_hint (2131886099) comes before the abc_searchview_* ids (2131886100 to
	 * 2131886104) because "_" sorts before "v" in character order. The position of an id follows
	 * the spelling of its name, not how closely the names are related.
	 */
	public static final int abc_search_hint = 2131886099;
	public static final int abc_searchview_description_clear = 2131886100;
	public static final int abc_searchview_description_query = 2131886101;
	public static final int abc_searchview_description_search = 2131886102;
	public static final int abc_searchview_description_submit = 2131886103;
	public static final int abc_searchview_description_voice = 2131886104;
	public static final int abc_shareactionprovider_share_with = 2131886105;
	public static final int abc_shareactionprovider_share_with_application = 2131886106;
	public static final int abc_toolbar_collapse_description = 2131886107;
	/**
	 * These ids continue straight on from abc_toolbar_collapse_description (2131886107). So
	 * 2131886108 to 2131886112 leave no gap before the first adjust_ entry takes 2131886113.
	 */
	public static final int account_choices_screen_go_to_registration_text = 2131886108;
	public static final int account_choices_screen_login_with_email = 2131886109;
	public static final int account_choices_screen_login_with_facebook = 2131886110;
	public static final int account_choices_screen_login_with_google = 2131886111;
	public static final int account_choices_screen_title = 2131886112;
	/**
	 * A blank final: no value appears here, and the compiler rejects the class unless the static
	 * block assigns it exactly once. It receives 2131886113, which fills the gap between
	 * account_choices_screen_title (2131886112) and adjust_key (2131886116). It is not a constant
	 * variable, so it cannot be used as a switch case label, while inline ids such as adjust_key
	 * can.
	 */
	public static final int adjust_demo_finished;
	public static final int adjust_demo_started;
	public static final int adjust_funnel_started;
	/**
	 * Unlike the adjust_ fields around it, this one is set inline, so it is a compile-time
	 * constant and callers build 2131886116 into their own code. Its neighbours 2131886115 and
	 * 2131886117 come from the static block instead. Moving a field between the two forms changes
	 * whether callers need recompiling after a value change, and whether the id may appear in a
	 * switch.
	 */
	public static final int adjust_key = 2131886116;
	/**
	 * Six more blank finals follow. The static block assigns them 2131886117 through 2131886122 in
	 * this same order. With the three above adjust_key they make up nine of the eleven fields that
	 * block sets.
	 */
	public static final int adjust_language_selected;
	public static final int adjust_launch;
	public static final int adjust_purchase_entered;
	public static final int adjust_purchase_option;
	public static final int adjust_purchase_success;
	public static final int adjust_register;
	/**
	 * The value jumps from 2131886122 (adjust_register) to 2131886129, so no field in this class
	 * holds 2131886123 through 2131886128.
	 */
	public static final int appDeprecated_message = 2131886129;
	public static final int appDeprecated_title = 2131886130;
	/**
	 * The must-update and should-update groups each list button, message and title in that name
	 * order: 2131886131 to 2131886133, then 2131886134 to 2131886136. Matching members differ by
	 * three, for example appMustUpdate_button 2131886131 and appShouldUpdate_button 2131886134.
	 */
	public static final int appMustUpdate_button = 2131886131;
	public static final int appMustUpdate_message = 2131886132;
	public static final int appMustUpdate_title = 2131886133;
	public static final int appShouldUpdate_button = 2131886134;
	public static final int appShouldUpdate_message = 2131886135;
	public static final int appShouldUpdate_title = 2131886136;
	/**
	 * Two values are skipped here: appShouldUpdate_title ends at 2131886136 and this field holds
	 * 2131886139. A further three, 2131886140 to 2131886142, are skipped before the cydelix_
	 * group.
	 */
	public static final int appbar_scrolling_view_behavior = 2131886139;
	/**
	 * The cydelix_ ids come before bottom_navigation_bar_* even though they sort after it by name.
	 * The numbers follow declaration order: 2131886143 through 2131886165 here, then 2131886183 at
	 * bottom_navigation_bar_courses_title. Sorting the lines alphabetically would change no value,
	 * but the values would then no longer rise down the list.
	 */
	public static final int cydelix_feedback_entry_negative = 2131886143;
	public static final int cydelix_feedback_entry_positive = 2131886144;
	/**
	 * Within each feedback step, body, negative, positive and title follow name order. For
	 * example, improve_body is 2131886145 and improve_title is 2131886148. The gap between a title
	 * and its body is therefore set by spelling, not by meaning.
	 */
	public static final int cydelix_feedback_improve_body = 2131886145;
	public static final int cydelix_feedback_improve_negative = 2131886146;
	public static final int cydelix_feedback_improve_positive = 2131886147;
	public static final int cydelix_feedback_improve_title = 2131886148;
	public static final int cydelix_feedback_rate_body = 2131886149;
	public static final int cydelix_feedback_rate_negative = 2131886150;
	public static final int cydelix_feedback_rate_positive = 2131886151;
	public static final int cydelix_feedback_rate_title = 2131886152;
	public static final int cydelix_feedback_title = 2131886153;
	/**
	 * The rate_us ids form three groups of four (negative, positive, text, title): entry
	 * 2131886154 to 2131886157, feedback 2131886158 to 2131886161, review 2131886162 to
	 * 2131886165. Matching members are four apart, for example entry_title 2131886157 and
	 * feedback_title 2131886161.
	 */
	public static final int cydelix_rate_us_entry_negative = 2131886154;
	public static final int cydelix_rate_us_entry_positive = 2131886155;
	public static final int cydelix_rate_us_entry_text = 2131886156;
	public static final int cydelix_rate_us_entry_title = 2131886157;
	public static final int cydelix_rate_us_feedback_negative = 2131886158;
	public static final int cydelix_rate_us_feedback_positive = 2131886159;
	public static final int cydelix_rate_us_feedback_text = 2131886160;
	public static final int cydelix_rate_us_feedback_title = 2131886161;
	public static final int cydelix_rate_us_review_negative = 2131886162;
	public static final int cydelix_rate_us_review_positive = 2131886163;
	public static final int cydelix_rate_us_review_text = 2131886164;
	public static final int cydelix_rate_us_review_title = 2131886165;
	/**
	 * No field holds 2131886166 through 2131886182, the seventeen values between
	 * cydelix_rate_us_review_title and this id.
	 */
	public static final int bottom_navigation_bar_courses_title = 2131886183;
	public static final int bottom_navigation_bar_home_title = 2131886184;
	public static final int bottom_navigation_bar_profile_title = 2131886185;
	public static final int bottom_navigation_bar_review_title = 2131886186;
	public static final int bottom_sheet_behavior = 2131886187;
	/**
	 * Ten button label ids, 2131886188 through 2131886197. The three share_via variants sit
	 * between ok and yes purely because of name order.
	 */
	public static final int button_label_cancel = 2131886188;
	public static final int button_label_continue = 2131886189;
	public static final int button_label_get_access = 2131886190;
	public static final int button_label_log_out = 2131886191;
	public static final int button_label_no = 2131886192;
	public static final int button_label_ok = 2131886193;
	public static final int button_label_share_via_email = 2131886194;
	public static final int button_label_share_via_google = 2131886195;
	public static final int button_label_share_via_sms = 2131886196;
	public static final int button_label_yes = 2131886197;
	/**
	 * A 25-value gap comes before this id: button_label_yes ends at 2131886197 and this field is
	 * 2131886223. chip_text and clear_text_end_icon_content_description then continue the run to
	 * 2131886227.
	 */
	public static final int character_counter_content_description = 2131886223;
	public static final int character_counter_overflowed_content_description = 2131886224;
	public static final int character_counter_pattern = 2131886225;
	public static final int chip_text = 2131886226;
	public static final int clear_text_end_icon_content_description = 2131886227;
	/**
	 * 2131886228 is skipped. From here 2131886229 through 2131886243 run without a break up to the
	 * logged_in_using entry.
	 */
	public static final int com_facebook_device_auth_instructions = 2131886229;
	public static final int com_facebook_image_download_unknown_error = 2131886230;
	public static final int com_facebook_internet_permission_error_message = 2131886231;
	public static final int com_facebook_internet_permission_error_title = 2131886232;
	public static final int com_facebook_like_button_liked = 2131886233;
	public static final int com_facebook_like_button_not_liked = 2131886234;
	public static final int com_facebook_loading = 2131886235;
	public static final int com_facebook_loginview_cancel_action = 2131886236;
	public static final int com_facebook_loginview_log_in_button = 2131886237;
	public static final int com_facebook_loginview_log_in_button_continue = 2131886238;
	public static final int com_facebook_loginview_log_in_button_long = 2131886239;
	public static final int com_facebook_loginview_log_out_action = 2131886240;
	public static final int com_facebook_loginview_log_out_button = 2131886241;
	public static final int com_facebook_loginview_logged_in_as = 2131886242;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131886243;
	/**
	 * 2131886244 is skipped between the previous id and this one. The run then continues unbroken
	 * through 2131886252.
	 */
	public static final int com_facebook_send_button_text = 2131886245;
	public static final int com_facebook_share_button_text = 2131886246;
	public static final int com_facebook_smart_device_instructions = 2131886247;
	public static final int com_facebook_smart_device_instructions_or = 2131886248;
	public static final int com_facebook_smart_login_confirmation_cancel = 2131886249;
	public static final int com_facebook_smart_login_confirmation_continue_as = 2131886250;
	public static final int com_facebook_smart_login_confirmation_title = 2131886251;
	public static final int com_facebook_tooltip_default = 2131886252;
	/**
	 * Eighteen consecutive ids, 2131886253 to 2131886270. Where an action has button, text and
	 * title members, they appear in that name order: enable_button is 2131886253, enable_text
	 * 2131886254 and enable_title 2131886255.
	 */
	public static final int common_google_play_services_enable_button = 2131886253;
	public static final int common_google_play_services_enable_text = 2131886254;
	public static final int common_google_play_services_enable_title = 2131886255;
	public static final int common_google_play_services_install_button = 2131886256;
	public static final int common_google_play_services_install_text = 2131886257;
	public static final int common_google_play_services_install_title = 2131886258;
	public static final int common_google_play_services_notification_channel_name = 2131886259;
	public static final int common_google_play_services_notification_ticker = 2131886260;
	public static final int common_google_play_services_unknown_issue = 2131886261;
	public static final int common_google_play_services_unsupported_text = 2131886262;
	public static final int common_google_play_services_update_button = 2131886263;
	public static final int common_google_play_services_update_text = 2131886264;
	public static final int common_google_play_services_update_title = 2131886265;
	public static final int common_google_play_services_updating_text = 2131886266;
	public static final int common_google_play_services_wear_update_text = 2131886267;
	public static final int common_open_on_phone = 2131886268;
	public static final int common_signin_button_text = 2131886269;
	public static final int common_signin_button_text_long = 2131886270;
	/**
	 * 2131886271 is skipped. The four popup ids, 2131886272 to 2131886275, list continue,
	 * start_again, text and title in name order.
	 */
	public static final int continue_lesson_popup_continue = 2131886272;
	public static final int continue_lesson_popup_start_again = 2131886273;
	public static final int continue_lesson_popup_text = 2131886274;
	public static final int continue_lesson_popup_title = 2131886275;
	/**
	 * course_ ids run straight into courses_ ids because "_" sorts before "s".
	 * course_overview_list_title is 2131886278 and courses_overview_banner_subscription_plans is
	 * 2131886279.
	 */
	public static final int course_list_item_lesson_list_lesson_number = 2131886276;
	public static final int course_list_progress_indication_percentage = 2131886277;
	public static final int course_overview_list_title = 2131886278;
	public static final int courses_overview_banner_subscription_plans = 2131886279;
	public static final int courses_overview_banner_subtitle = 2131886280;
	public static final int courses_overview_banner_title = 2131886281;
	public static final int courses_overview_toolbar_title = 2131886282;
	/**
	 * Eleven deeplink ids run from 2131886283 to 2131886293. Because of name order, the cancel and
	 * confirm buttons (2131886285, 2131886286) sit between the both_ pair (2131886283, 2131886284)
	 * and the display_ pair (2131886287, 2131886288).
	 */
	public static final int deeplink_courses_change_language_combination_dialog_both_message = 2131886283;
	public static final int deeplink_courses_change_language_combination_dialog_both_title = 2131886284;
	public static final int deeplink_courses_change_language_combination_dialog_cancel_button = 2131886285;
	public static final int deeplink_courses_change_language_combination_dialog_confirm_button = 2131886286;
	public static final int deeplink_courses_change_language_combination_dialog_display_message = 2131886287;
	public static final int deeplink_courses_change_language_combination_dialog_display_title = 2131886288;
	public static final int deeplink_courses_change_language_combination_dialog_learn_message = 2131886289;
	public static final int deeplink_courses_change_language_combination_dialog_learn_title = 2131886290;
	public static final int deeplink_courses_content_unavailable_dialog_confirmation_button = 2131886291;
	public static final int deeplink_courses_content_unavailable_dialog_message = 2131886292;
	public static final int deeplink_courses_content_unavailable_dialog_title = 2131886293;
	/**
	 * 2131886294 is skipped. The email_ ids then run unbroken for fourteen values, 2131886295 to
	 * 2131886308.
	 */
	public static final int email_confirmation_check_mail_text = 2131886295;
	public static final int email_confirmation_got_it = 2131886296;
	public static final int email_confirmation_hint = 2131886297;
	public static final int email_confirmation_message = 2131886298;
	public static final int email_confirmation_question = 2131886299;
	public static final int email_confirmation_request_text = 2131886300;
	public static final int email_confirmation_send_again = 2131886301;
	public static final int email_confirmation_title = 2131886302;
	public static final int email_login_button_label = 2131886303;
	public static final int email_login_screen_email_hint = 2131886304;
	public static final int email_login_screen_forgot_password_text = 2131886305;
	public static final int email_login_screen_password_hint = 2131886306;
	public static final int email_login_screen_title = 2131886307;
	public static final int email_validation_sent_toast = 2131886308;
	/**
	 * This id stands alone at 2131886311. Values 2131886309 and 2131886310 are unused before it,
	 * and 2131886312 through 2131886314 are unused after it.
	 */
	public static final int emarsys_channel_name = 2131886311;
	public static final int explain_automatic_download_button_later = 2131886315;
	public static final int explain_automatic_download_button_settings = 2131886316;
	public static final int explain_automatic_download_header_label = 2131886317;
	public static final int explain_automatic_download_text = 2131886318;
	/**
	 * The two behavior ids are 2131886319 and 2131886320. 2131886321 is skipped before the
	 * failed_to_play_sound group starts at 2131886322.
	 */
	public static final int fab_transformation_scrim_behavior = 2131886319;
	public static final int fab_transformation_sheet_behavior = 2131886320;
	public static final int failed_to_play_sound_dialog_message = 2131886322;
	public static final int failed_to_play_sound_dialog_positive_button = 2131886323;
	public static final int failed_to_play_sound_dialog_title = 2131886324;
	/**
	 * Values 2131886325 through 2131886328 are unused before this id.
	 */
	public static final int flashcards_title = 2131886329;
	public static final int font_fontFamily_medium = 2131886330;
	public static final int font_fontFamily_regular = 2131886331;
	/**
	 * Sixteen consecutive funnel ids, 2131886332 to 2131886347: eight globe entries, one language
	 * selection toolbar, then seven questionnaire entries. Within the globe entries the page
	 * titles are interleaved with button labels by name, so the first, second and third page
	 * titles are not adjacent.
	 */
	public static final int funnel_globe_advanced_button_label = 2131886332;
	public static final int funnel_globe_advanced_page_title = 2131886333;
	public static final int funnel_globe_beginner_button_label = 2131886334;
	public static final int funnel_globe_beginner_page_title = 2131886335;
	public static final int funnel_globe_first_page_title = 2131886336;
	public static final int funnel_globe_second_page_title = 2131886337;
	public static final int funnel_globe_start_button_label = 2131886338;
	public static final int funnel_globe_third_page_title = 2131886339;
	public static final int funnel_language_selection_toolbar = 2131886340;
	public static final int funnel_questionnaire_first_age_question = 2131886341;
	public static final int funnel_questionnaire_how_do_you_know_cydelix_question = 2131886342;
	public static final int funnel_questionnaire_personalize_learning_header = 2131886343;
	public static final int funnel_questionnaire_play_store_question = 2131886344;
	public static final int funnel_questionnaire_second_age_question = 2131886345;
	public static final int funnel_questionnaire_start_button_label = 2131886346;
	public static final int funnel_questionnaire_why_learn_language_question = 2131886347;
	/**
	 * 2131886348 is skipped before this id. The nine values 2131886350 through 2131886358 are also
	 * unused after it.
	 */
	public static final int generic_error_message = 2131886349;
	public static final int hide_bottom_view_on_scroll_behavior = 2131886359;
	/**
	 * Twenty-one hispaniconboarding ids, 2131886360 to 2131886380: one continue button, four
	 * intro, twelve plans and four science entries. Plans entries run in name order, so monthprice
	 * (2131886373) sits between introduce and seecourses.
	 */
	public static final int hispaniconboarding_continue_button = 2131886360;
	public static final int hispaniconboarding_intro_correct = 2131886361;
	public static final int hispaniconboarding_intro_quick = 2131886362;
	public static final int hispaniconboarding_intro_remember = 2131886363;
	public static final int hispaniconboarding_intro_title = 2131886364;
	public static final int hispaniconboarding_plans_button = 2131886365;
	public static final int hispaniconboarding_plans_directions = 2131886366;
	public static final int hispaniconboarding_plans_doctor = 2131886367;
	public static final int hispaniconboarding_plans_food = 2131886368;
	public static final int hispaniconboarding_plans_grocery = 2131886369;
	public static final int hispaniconboarding_plans_guarantee = 2131886370;
	public static final int hispaniconboarding_plans_interview = 2131886371;
	public static final int hispaniconboarding_plans_introduce = 2131886372;
	public static final int hispaniconboarding_plans_monthprice = 2131886373;
	public static final int hispaniconboarding_plans_seecourses = 2131886374;
	public static final int hispaniconboarding_plans_title = 2131886375;
	public static final int hispaniconboarding_plans_work = 2131886376;
	public static final int hispaniconboarding_science_convenient = 2131886377;
	public static final int hispaniconboarding_science_experts = 2131886378;
	public static final int hispaniconboarding_science_speech = 2131886379;
	public static final int hispaniconboarding_science_title = 2131886380;
	/**
	 * The home screen ids run 2131886381 to 2131886386, and icon_content_description follows at
	 * 2131886387. 2131886388 and 2131886389 are unused.
	 */
	public static final int home_screen_page_button_continue = 2131886381;
	public static final int home_screen_page_button_get_access = 2131886382;
	public static final int home_screen_page_button_repeat = 2131886383;
	public static final int home_screen_page_button_start = 2131886384;
	public static final int home_screen_page_completed_lessons_text = 2131886385;
	public static final int home_screen_page_lesson_number_text = 2131886386;
	public static final int icon_content_description = 2131886387;
	public static final int infotext_popupwindow_button = 2131886390;
	/**
	 * Eleven invite ids, 2131886391 to 2131886401, in name order. invite_email_ sorts before
	 * invite_friends_, which sorts before invite_my_friends_.
	 */
	public static final int invite_email_select_email_app_title = 2131886391;
	public static final int invite_friends_email_subject = 2131886392;
	public static final int invite_friends_email_text = 2131886393;
	public static final int invite_friends_toolbat_toolbar_title = 2131886394;
	public static final int invite_my_friends_email_unknown_error_message = 2131886395;
	public static final int invite_my_friends_error_dialog_title = 2131886396;
	public static final int invite_my_friends_google_unknown_error_message = 2131886397;
	public static final int invite_my_friends_no_email_app_error_message = 2131886398;
	public static final int invite_my_friends_no_google_app_error_message = 2131886399;
	public static final int invite_my_friends_no_sms_app_error_message = 2131886400;
	public static final int invite_my_friends_sms_unknown_error_message = 2131886401;
	public static final int language_conflict_description = 2131886402;
	public static final int language_conflict_learning_languages_header = 2131886403;
	/**
	 * Both language_name_ fields are blank finals, set to 2131886404 and 2131886405 by the static
	 * block. learning_language_name_ENG further down is a separate inline id, 2131886651, which is
	 * 247 higher. The two ENG names are different ids and cannot stand in for each other.
	 */
	public static final int language_name_ENG;
	public static final int language_name_QAE;
	/**
	 * The inline sequence picks up again at 2131886406, directly after the two values the static
	 * block supplies.
	 */
	public static final int language_selection_find_other_languages_tip = 2131886406;
	public static final int language_selection_learning_language_header = 2131886407;
	public static final int language_selection_speaking_language_header = 2131886408;
	/**
	 * The langvar ids cover 240 values, 2131886409 to 2131886648. Each of sixteen groups holds a
	 * bare entry plus fourteen suffixed ones, always in the order dan, deu, eng, fra, ind, ita,
	 * nld, nor, pol, por, rus, spa, swe, tur. Groups are ordered by name, not by number:
	 * "langvar1" < "langvar10" < "langvar1_dan", because "0" sorts before "_".
	 */
	public static final int langvar0 = 2131886409;
	public static final int langvar0_dan = 2131886410;
	public static final int langvar0_deu = 2131886411;
	public static final int langvar0_eng = 2131886412;
	public static final int langvar0_fra = 2131886413;
	public static final int langvar0_ind = 2131886414;
	public static final int langvar0_ita = 2131886415;
	public static final int langvar0_nld = 2131886416;
	public static final int langvar0_nor = 2131886417;
	public static final int langvar0_pol = 2131886418;
	public static final int langvar0_por = 2131886419;
	public static final int langvar0_rus = 2131886420;
	public static final int langvar0_spa = 2131886421;
	public static final int langvar0_swe = 2131886422;
	public static final int langvar0_tur = 2131886423;
	/**
	 * langvar1 is 2131886424, but the next id, 2131886425, belongs to langvar10. langvar1's own
	 * suffixed entries only begin at 2131886515. Adding a suffix offset to langvar1 therefore
	 * gives the wrong field: langvar1 + 1 is langvar10, not langvar1_dan.
	 */
	public static final int langvar1 = 2131886424;
	public static final int langvar10 = 2131886425;
	public static final int langvar10_dan = 2131886426;
	public static final int langvar10_deu = 2131886427;
	public static final int langvar10_eng = 2131886428;
	public static final int langvar10_fra = 2131886429;
	public static final int langvar10_ind = 2131886430;
	public static final int langvar10_ita = 2131886431;
	public static final int langvar10_nld = 2131886432;
	public static final int langvar10_nor = 2131886433;
	public static final int langvar10_pol = 2131886434;
	public static final int langvar10_por = 2131886435;
	public static final int langvar10_rus = 2131886436;
	public static final int langvar10_spa = 2131886437;
	public static final int langvar10_swe = 2131886438;
	public static final int langvar10_tur = 2131886439;
	/**
	 * From langvar10 to langvar15, each bare entry is fifteen above the last: 2131886425,
	 * 2131886440, 2131886455, and so on to 2131886500. Inside a group the suffix adds 1 for dan
	 * through 14 for tur. For example, langvar12_pol is 2131886455 + 9 = 2131886464.
	 */
	public static final int langvar11 = 2131886440;
	public static final int langvar11_dan = 2131886441;
	public static final int langvar11_deu = 2131886442;
	public static final int langvar11_eng = 2131886443;
	public static final int langvar11_fra = 2131886444;
	public static final int langvar11_ind = 2131886445;
	public static final int langvar11_ita = 2131886446;
	public static final int langvar11_nld = 2131886447;
	public static final int langvar11_nor = 2131886448;
	public static final int langvar11_pol = 2131886449;
	public static final int langvar11_por = 2131886450;
	public static final int langvar11_rus = 2131886451;
	public static final int langvar11_spa = 2131886452;
	public static final int langvar11_swe = 2131886453;
	public static final int langvar11_tur = 2131886454;
	public static final int langvar12 = 2131886455;
	public static final int langvar12_dan = 2131886456;
	public static final int langvar12_deu = 2131886457;
	public static final int langvar12_eng = 2131886458;
	public static final int langvar12_fra = 2131886459;
	public static final int langvar12_ind = 2131886460;
	public static final int langvar12_ita = 2131886461;
	public static final int langvar12_nld = 2131886462;
	public static final int langvar12_nor = 2131886463;
	public static final int langvar12_pol = 2131886464;
	public static final int langvar12_por = 2131886465;
	public static final int langvar12_rus = 2131886466;
	public static final int langvar12_spa = 2131886467;
	public static final int langvar12_swe = 2131886468;
	public static final int langvar12_tur = 2131886469;
	public static final int langvar13 = 2131886470;
	public static final int langvar13_dan = 2131886471;
	public static final int langvar13_deu = 2131886472;
	public static final int langvar13_eng = 2131886473;
	public static final int langvar13_fra = 2131886474;
	public static final int langvar13_ind = 2131886475;
	public static final int langvar13_ita = 2131886476;
	public static final int langvar13_nld = 2131886477;
	public static final int langvar13_nor = 2131886478;
	public static final int langvar13_pol = 2131886479;
	public static final int langvar13_por = 2131886480;
	public static final int langvar13_rus = 2131886481;
	public static final int langvar13_spa = 2131886482;
	public static final int langvar13_swe = 2131886483;
	public static final int langvar13_tur = 2131886484;
	public static final int langvar14 = 2131886485;
	public static final int langvar14_dan = 2131886486;
	public static final int langvar14_deu = 2131886487;
	public static final int langvar14_eng = 2131886488;
	public static final int langvar14_fra = 2131886489;
	public static final int langvar14_ind = 2131886490;
	public static final int langvar14_ita = 2131886491;
	public static final int langvar14_nld = 2131886492;
	public static final int langvar14_nor = 2131886493;
	public static final int langvar14_pol = 2131886494;
	public static final int langvar14_por = 2131886495;
	public static final int langvar14_rus = 2131886496;
	public static final int langvar14_spa = 2131886497;
	public static final int langvar14_swe = 2131886498;
	public static final int langvar14_tur = 2131886499;
	public static final int langvar15 = 2131886500;
	public static final int langvar15_dan = 2131886501;
	public static final int langvar15_deu = 2131886502;
	public static final int langvar15_eng = 2131886503;
	public static final int langvar15_fra = 2131886504;
	public static final int langvar15_ind = 2131886505;
	public static final int langvar15_ita = 2131886506;
	public static final int langvar15_nld = 2131886507;
	public static final int langvar15_nor = 2131886508;
	public static final int langvar15_pol = 2131886509;
	public static final int langvar15_por = 2131886510;
	public static final int langvar15_rus = 2131886511;
	public static final int langvar15_spa = 2131886512;
	public static final int langvar15_swe = 2131886513;
	public static final int langvar15_tur = 2131886514;
	/**
	 * langvar1's suffixed entries start here at 2131886515, one above langvar15_tur (2131886514).
	 * They end at langvar1_tur, 2131886528.
	 */
	public static final int langvar1_dan = 2131886515;
	public static final int langvar1_deu = 2131886516;
	public static final int langvar1_eng = 2131886517;
	public static final int langvar1_fra = 2131886518;
	public static final int langvar1_ind = 2131886519;
	public static final int langvar1_ita = 2131886520;
	public static final int langvar1_nld = 2131886521;
	public static final int langvar1_nor = 2131886522;
	public static final int langvar1_pol = 2131886523;
	public static final int langvar1_por = 2131886524;
	public static final int langvar1_rus = 2131886525;
	public static final int langvar1_spa = 2131886526;
	public static final int langvar1_swe = 2131886527;
	public static final int langvar1_tur = 2131886528;
	/**
	 * From langvar2 (2131886529) to langvar9 (2131886634), each group is a contiguous fifteen-id
	 * block starting fifteen above the previous one. For example, langvar3 is 2131886544 and
	 * langvar4 is 2131886559.
	 */
	public static final int langvar2 = 2131886529;
	public static final int langvar2_dan = 2131886530;
	public static final int langvar2_deu = 2131886531;
	public static final int langvar2_eng = 2131886532;
	public static final int langvar2_fra = 2131886533;
	public static final int langvar2_ind = 2131886534;
	public static final int langvar2_ita = 2131886535;
	public static final int langvar2_nld = 2131886536;
	public static final int langvar2_nor = 2131886537;
	public static final int langvar2_pol = 2131886538;
	public static final int langvar2_por = 2131886539;
	public static final int langvar2_rus = 2131886540;
	public static final int langvar2_spa = 2131886541;
	public static final int langvar2_swe = 2131886542;
	public static final int langvar2_tur = 2131886543;
	public static final int langvar3 = 2131886544;
	public static final int langvar3_dan = 2131886545;
	public static final int langvar3_deu = 2131886546;
	public static final int langvar3_eng = 2131886547;
	public static final int langvar3_fra = 2131886548;
	public static final int langvar3_ind = 2131886549;
	public static final int langvar3_ita = 2131886550;
	public static final int langvar3_nld = 2131886551;
	public static final int langvar3_nor = 2131886552;
	public static final int langvar3_pol = 2131886553;
	public static final int langvar3_por = 2131886554;
	public static final int langvar3_rus = 2131886555;
	public static final int langvar3_spa = 2131886556;
	public static final int langvar3_swe = 2131886557;
	public static final int langvar3_tur = 2131886558;
	public static final int langvar4 = 2131886559;
	public static final int langvar4_dan = 2131886560;
	public static final int langvar4_deu = 2131886561;
	public static final int langvar4_eng = 2131886562;
	public static final int langvar4_fra = 2131886563;
	public static final int langvar4_ind = 2131886564;
	public static final int langvar4_ita = 2131886565;
	public static final int langvar4_nld = 2131886566;
	public static final int langvar4_nor = 2131886567;
	public static final int langvar4_pol = 2131886568;
	public static final int langvar4_por = 2131886569;
	public static final int langvar4_rus = 2131886570;
	public static final int langvar4_spa = 2131886571;
	public static final int langvar4_swe = 2131886572;
	public static final int langvar4_tur = 2131886573;
	public static final int langvar5 = 2131886574;
	public static final int langvar5_dan = 2131886575;
	public static final int langvar5_deu = 2131886576;
	public static final int langvar5_eng = 2131886577;
	public static final int langvar5_fra = 2131886578;
	public static final int langvar5_ind = 2131886579;
	public static final int langvar5_ita = 2131886580;
	public static final int langvar5_nld = 2131886581;
	public static final int langvar5_nor = 2131886582;
	public static final int langvar5_pol = 2131886583;
	public static final int langvar5_por = 2131886584;
	public static final int langvar5_rus = 2131886585;
	public static final int langvar5_spa = 2131886586;
	public static final int langvar5_swe = 2131886587;
	public static final int langvar5_tur = 2131886588;
	public static final int langvar6 = 2131886589;
	public static final int langvar6_dan = 2131886590;
	public static final int langvar6_deu = 2131886591;
	public static final int langvar6_eng = 2131886592;
	public static final int langvar6_fra = 2131886593;
	public static final int langvar6_ind = 2131886594;
	public static final int langvar6_ita = 2131886595;
	public static final int langvar6_nld = 2131886596;
	public static final int langvar6_nor = 2131886597;
	public static final int langvar6_pol = 2131886598;
	public static final int langvar6_por = 2131886599;
	public static final int langvar6_rus = 2131886600;
	public static final int langvar6_spa = 2131886601;
	public static final int langvar6_swe = 2131886602;
	public static final int langvar6_tur = 2131886603;
	public static final int langvar7 = 2131886604;
	public static final int langvar7_dan = 2131886605;
	public static final int langvar7_deu = 2131886606;
	public static final int langvar7_eng = 2131886607;
	public static final int langvar7_fra = 2131886608;
	public static final int langvar7_ind = 2131886609;
	public static final int langvar7_ita = 2131886610;
	public static final int langvar7_nld = 2131886611;
	public static final int langvar7_nor = 2131886612;
	public static final int langvar7_pol = 2131886613;
	public static final int langvar7_por = 2131886614;
	public static final int langvar7_rus = 2131886615;
	public static final int langvar7_spa = 2131886616;
	public static final int langvar7_swe = 2131886617;
	public static final int langvar7_tur = 2131886618;
	public static final int langvar8 = 2131886619;
	public static final int langvar8_dan = 2131886620;
	public static final int langvar8_deu = 2131886621;
	public static final int langvar8_eng = 2131886622;
	public static final int langvar8_fra = 2131886623;
	public static final int langvar8_ind = 2131886624;
	public static final int langvar8_ita = 2131886625;
	public static final int langvar8_nld = 2131886626;
	public static final int langvar8_nor = 2131886627;
	public static final int langvar8_pol = 2131886628;
	public static final int langvar8_por = 2131886629;
	public static final int langvar8_rus = 2131886630;
	public static final int langvar8_spa = 2131886631;
	public static final int langvar8_swe = 2131886632;
	public static final int langvar8_tur = 2131886633;
	/**
	 * The last group ends at langvar9_tur, 2131886648, closing the 240-value span that began at
	 * langvar0 (2131886409).
	 */
	public static final int langvar9 = 2131886634;
	public static final int langvar9_dan = 2131886635;
	public static final int langvar9_deu = 2131886636;
	public static final int langvar9_eng = 2131886637;
	public static final int langvar9_fra = 2131886638;
	public static final int langvar9_ind = 2131886639;
	public static final int langvar9_ita = 2131886640;
	public static final int langvar9_nld = 2131886641;
	public static final int langvar9_nor = 2131886642;
	public static final int langvar9_pol = 2131886643;
	public static final int langvar9_por = 2131886644;
	public static final int langvar9_rus = 2131886645;
	public static final int langvar9_spa = 2131886646;
	public static final int langvar9_swe = 2131886647;
	public static final int langvar9_tur = 2131886648;
	/**
	 * Fourteen ids, 2131886649 to 2131886662, use the same language codes and order as the langvar
	 * suffixes, but in upper case. Java names are case-sensitive, so only these upper-case forms
	 * exist under this prefix.
	 */
	public static final int learning_language_name_DAN = 2131886649;
	public static final int learning_language_name_DEU = 2131886650;
	public static final int learning_language_name_ENG = 2131886651;
	public static final int learning_language_name_FRA = 2131886652;
	public static final int learning_language_name_IND = 2131886653;
	public static final int learning_language_name_ITA = 2131886654;
	public static final int learning_language_name_NLD = 2131886655;
	public static final int learning_language_name_NOR = 2131886656;
	public static final int learning_language_name_POL = 2131886657;
	public static final int learning_language_name_POR = 2131886658;
	public static final int learning_language_name_RUS = 2131886659;
	public static final int learning_language_name_SPA = 2131886660;
	public static final int learning_language_name_SWE = 2131886661;
	public static final int learning_language_name_TUR = 2131886662;
	/**
	 * A single id, 2131886663, sits between the learning_language_name_ group and the caltaTec_
	 * group.
	 */
	public static final int learning_reminders_delete = 2131886663;
	/**
	 * Thirty-three caltaTec_ ids, 2131886664 to 2131886696, spelled with a capital T. The
	 * caltatec_summaryview_ names further down use a lower-case t, so they are different
	 * identifiers. A search for one spelling will not find the other.
	 */
	public static final int caltaTec_audioTrainer_labels_instructionWithMic = 2131886664;
	public static final int caltaTec_audioTrainer_labels_instructionWithoutMic = 2131886665;
	public static final int caltaTec_cardTrainer_labels_instructionButtonChoice = 2131886666;
	public static final int caltaTec_cardTrainer_labels_instructionWrite = 2131886667;
	public static final int caltaTec_cardTrainer_labels_instructionWritingExercise = 2131886668;
	public static final int caltaTec_comprehensionTrainer_labels_instructionAudioDialog = 2131886669;
	public static final int caltaTec_comprehensionTrainer_labels_instructionText = 2131886670;
	public static final int caltaTec_conjugationTrainer_labels_instruction = 2131886671;
	public static final int caltaTec_cubeTrainer_labels_instructionsButtonChoice = 2131886672;
	public static final int caltaTec_cubeTrainer_labels_instructionsWrite = 2131886673;
	public static final int caltaTec_customKeyboard_labels_button_done = 2131886674;
	public static final int caltaTec_customKeyboard_labels_button_showSolution = 2131886675;
	public static final int caltaTec_dialogTrainer_labels_instructionDialog = 2131886676;
	public static final int caltaTec_dictateTrainer_labels_instructionFillin = 2131886677;
	public static final int caltaTec_feedbackBar_correct = 2131886678;
	public static final int caltaTec_feedbackBar_typo = 2131886679;
	public static final int caltaTec_general_labels_button_continue = 2131886680;
	public static final int caltaTec_groupSortTrainer_labels_instruction = 2131886681;
	public static final int caltaTec_keyboard_error_button_again = 2131886682;
	public static final int caltaTec_keyboard_error_button_solution = 2131886683;
	public static final int caltaTec_keyboard_error_message = 2131886684;
	public static final int caltaTec_matchingTrainer_labels_instruction = 2131886685;
	public static final int caltaTec_memoryTrainer_labels_instruction = 2131886686;
	public static final int caltaTec_sortListTrainer_labels_instruction = 2131886687;
	/**
	 * The five summaryView labels run maxPoints 2131886688, reached0to9percent 2131886689,
	 * reached100percent 2131886690, reached10to49percent 2131886691, reached50to99percent
	 * 2131886692. Name order puts the 100 entry before 10to49 because "0" sorts before "t", so the
	 * ids do not follow the percentage ranges.
	 */
	public static final int caltaTec_summaryView_labels_maxPoints = 2131886688;
	public static final int caltaTec_summaryView_labels_reached0to9percent = 2131886689;
	public static final int caltaTec_summaryView_labels_reached100percent = 2131886690;
	public static final int caltaTec_summaryView_labels_reached10to49percent = 2131886691;
	public static final int caltaTec_summaryView_labels_reached50to99percent = 2131886692;
	public static final int caltaTec_textDictate_labels_instruction = 2131886693;
	public static final int caltaTec_trainerView_speakTrainer_confirmation = 2131886694;
	public static final int caltaTec_wordOrderTrainer_labels_instruction = 2131886695;
	public static final int caltaTec_writingExerciseTrainer_labels_instruction = 2131886696;
	/**
	 * The lesson_list ids are 2131886697 to 2131886700, and the three lessonend ids continue at
	 * 2131886701 to 2131886703 with no gap.
	 */
	public static final int lesson_list_cancel_all_lessons_label = 2131886697;
	public static final int lesson_list_course_description_more_button_label = 2131886698;
	public static final int lesson_list_download_all_failed = 2131886699;
	public static final int lesson_list_download_all_lessons_label = 2131886700;
	public static final int lessonend_summaryview_button_continue = 2131886701;
	public static final int lessonend_summaryview_button_correct = 2131886702;
	public static final int lessonend_summaryview_correctanswers = 2131886703;
	/**
	 * Forty-two ids form a 3 by 14 grid: aboveaverage 2131886704 to 2131886717, average 2131886718
	 * to 2131886731, belowaverage 2131886732 to 2131886745. The same language is always fourteen
	 * apart across the three groups. For example, aboveaverage_spa is 2131886715, average_spa
	 * 2131886729 and belowaverage_spa 2131886743.
	 */
	public static final int caltatec_summaryview_labels_aboveaverage_dan = 2131886704;
	public static final int caltatec_summaryview_labels_aboveaverage_deu = 2131886705;
	public static final int caltatec_summaryview_labels_aboveaverage_eng = 2131886706;
	public static final int caltatec_summaryview_labels_aboveaverage_fra = 2131886707;
	public static final int caltatec_summaryview_labels_aboveaverage_ind = 2131886708;
	public static final int caltatec_summaryview_labels_aboveaverage_ita = 2131886709;
	public static final int caltatec_summaryview_labels_aboveaverage_nld = 2131886710;
	public static final int caltatec_summaryview_labels_aboveaverage_nor = 2131886711;
	public static final int caltatec_summaryview_labels_aboveaverage_pol = 2131886712;
	public static final int caltatec_summaryview_labels_aboveaverage_por = 2131886713;
	public static final int caltatec_summaryview_labels_aboveaverage_rus = 2131886714;
	public static final int caltatec_summaryview_labels_aboveaverage_spa = 2131886715;
	public static final int caltatec_summaryview_labels_aboveaverage_swe = 2131886716;
	public static final int caltatec_summaryview_labels_aboveaverage_tur = 2131886717;
	public static final int caltatec_summaryview_labels_average_dan = 2131886718;
	public static final int caltatec_summaryview_labels_average_deu = 2131886719;
	public static final int caltatec_summaryview_labels_average_eng = 2131886720;
	public static final int caltatec_summaryview_labels_average_fra = 2131886721;
	public static final int caltatec_summaryview_labels_average_ind = 2131886722;
	public static final int caltatec_summaryview_labels_average_ita = 2131886723;
	public static final int caltatec_summaryview_labels_average_nld = 2131886724;
	public static final int caltatec_summaryview_labels_average_nor = 2131886725;
	public static final int caltatec_summaryview_labels_average_pol = 2131886726;
	public static final int caltatec_summaryview_labels_average_por = 2131886727;
	public static final int caltatec_summaryview_labels_average_rus = 2131886728;
	public static final int caltatec_summaryview_labels_average_spa = 2131886729;
	public static final int caltatec_summaryview_labels_average_swe = 2131886730;
	public static final int caltatec_summaryview_labels_average_tur = 2131886731;
	public static final int caltatec_summaryview_labels_belowaverage_dan = 2131886732;
	public static final int caltatec_summaryview_labels_belowaverage_deu = 2131886733;
	public static final int caltatec_summaryview_labels_belowaverage_eng = 2131886734;
	public static final int caltatec_summaryview_labels_belowaverage_fra = 2131886735;
	public static final int caltatec_summaryview_labels_belowaverage_ind = 2131886736;
	public static final int caltatec_summaryview_labels_belowaverage_ita = 2131886737;
	public static final int caltatec_summaryview_labels_belowaverage_nld = 2131886738;
	public static final int caltatec_summaryview_labels_belowaverage_nor = 2131886739;
	public static final int caltatec_summaryview_labels_belowaverage_pol = 2131886740;
	public static final int caltatec_summaryview_labels_belowaverage_por = 2131886741;
	public static final int caltatec_summaryview_labels_belowaverage_rus = 2131886742;
	public static final int caltatec_summaryview_labels_belowaverage_spa = 2131886743;
	public static final int caltatec_summaryview_labels_belowaverage_swe = 2131886744;
	public static final int caltatec_summaryview_labels_belowaverage_tur = 2131886745;
	/**
	 * 2131886746 is unused before this id and 2131886748 after it. 2131886750 is unused after the
	 * next one, so the mtrl_ ids start at 2131886751.
	 */
	public static final int make_review_available_offline = 2131886747;
	public static final int messenger_send_button_text = 2131886749;
	public static final int mtrl_chip_close_icon_content_description = 2131886751;
	public static final int mtrl_picker_cancel = 2131886752;
	public static final int mtrl_picker_confirm = 2131886753;
	public static final int mtrl_picker_header_prompt = 2131886754;
	public static final int mtrl_picker_header_selected = 2131886755;
	public static final int mtrl_picker_range_header_prompt = 2131886756;
	public static final int mtrl_picker_range_header_selected = 2131886757;
	/**
	 * The my_languages ids run from 2131886758 to 2131886764. 2131886765 is unused before the
	 * newsletter group at 2131886766.
	 */
	public static final int my_languages_current_learning_language_section_title = 2131886758;
	public static final int my_languages_language_change_dialog_message = 2131886759;
	public static final int my_languages_language_change_dialog_negative_button_label = 2131886760;
	public static final int my_languages_language_change_dialog_positive_button_label = 2131886761;
	public static final int my_languages_language_change_dialog_title = 2131886762;
	public static final int my_languages_more_languages_section_title = 2131886763;
	public static final int my_languages_screen_title = 2131886764;
	public static final int newsletter_confirmation_agree_button = 2131886766;
	public static final int newsletter_confirmation_deny_button = 2131886767;
	public static final int newsletter_confirmation_explanation = 2131886768;
	public static final int newsletter_confirmation_title = 2131886769;
	public static final int no_connection_error_message = 2131886770;
	public static final int ola_more_languages_screen_app_name = 2131886771;
	public static final int ola_more_languages_screen_multi_language_app_section_title = 2131886772;
	public static final int ola_more_languages_screen_multi_language_app_text = 2131886773;
	public static final int ola_more_languages_screen_single_language_apps_section_title = 2131886774;
	public static final int ola_more_languages_screen_toolbar_title = 2131886775;
	public static final int oops = 2131886776;
	public static final int overviewonboarding_courseswitcher_title = 2131886777;
	public static final int overviewonboarding_lessons_body = 2131886778;
	/**
	 * password_reset runs from 2131886779 to 2131886784, then password_toggle is 2131886785. The
	 * path_password ids follow at 2131886786 to 2131886789 because "pas" sorts before "pat".
	 */
	public static final int password_reset_btn = 2131886779;
	public static final int password_reset_completed_message = 2131886780;
	public static final int password_reset_completed_title = 2131886781;
	public static final int password_reset_hint = 2131886782;
	public static final int password_reset_message = 2131886783;
	public static final int password_reset_title = 2131886784;
	public static final int password_toggle_content_description = 2131886785;
	public static final int path_password_eye = 2131886786;
	public static final int path_password_eye_mask_strike_through = 2131886787;
	public static final int path_password_eye_mask_visible = 2131886788;
	public static final int path_password_strike_through = 2131886789;
	/**
	 * payment_ ids (2131886790 to 2131886794) come before payments_not_available (2131886795)
	 * because "_" sorts before "s".
	 */
	public static final int payment_headline = 2131886790;
	public static final int payment_per_month = 2131886791;
	public static final int payment_select_package = 2131886792;
	public static final int payment_verification_failed_button = 2131886793;
	public static final int payment_verification_failed_label = 2131886794;
	public static final int payments_not_available = 2131886795;
	/**
	 * Twenty-four consecutive producttour ids, 2131886796 to 2131886819. They are grouped by the
	 * word after producttour_, and each group follows name order.
	 */
	public static final int producttour_anytimeanywhere_body = 2131886796;
	public static final int producttour_anytimeanywhere_header = 2131886797;
	public static final int producttour_madeforlearning_body = 2131886798;
	public static final int producttour_madeforlearning_header = 2131886799;
	public static final int producttour_onboarding_continue_button = 2131886800;
	public static final int producttour_onboarding_login_button = 2131886801;
	public static final int producttour_onboarding_skip_button = 2131886802;
	public static final int producttour_realtalk_body = 2131886803;
	public static final int producttour_realtalk_header = 2131886804;
	public static final int producttour_registration_fineprint = 2131886805;
	public static final int producttour_registration_newtobabbel = 2131886806;
	public static final int producttour_registration_register = 2131886807;
	public static final int producttour_registration_registertostart = 2131886808;
	public static final int producttour_reminders_allow = 2131886809;
	public static final int producttour_reminders_dontallow = 2131886810;
	public static final int producttour_reminders_getreminders = 2131886811;
	public static final int producttour_reminders_stayontrack = 2131886812;
	public static final int producttour_survey_hiusername = 2131886813;
	public static final int producttour_survey_letsget = 2131886814;
	public static final int producttour_survey_startlearning = 2131886815;
	public static final int producttour_wanttips_body = 2131886816;
	public static final int producttour_wanttips_header = 2131886817;
	public static final int producttour_wanttips_maybelater = 2131886818;
	public static final int producttour_wanttips_yes = 2131886819;
	public static final int profile_screen_toolbar_title = 2131886820;
	/**
	 * 2131886821 is unused between profile_screen_toolbar_title and this id.
	 */
	public static final int purge_errors_button = 2131886822;
	public static final int rate_app_screen_button_label = 2131886823;
	public static final int rate_app_toolbar_title = 2131886824;
	public static final int register_account_choice_title = 2131886825;
	public static final int register_email_step_name_hint = 2131886826;
	public static final int register_email_step_question = 2131886827;
	public static final int register_email_step_title = 2131886828;
	public static final int register_go_to_login_text = 2131886829;
	public static final int register_login_terms_and_conditions_text_first_paragraph = 2131886830;
	public static final int register_login_terms_and_conditions_text_second_paragraph = 2131886831;
	public static final int register_name_step_name_hint = 2131886832;
	public static final int register_name_step_question = 2131886833;
	public static final int register_name_step_title = 2131886834;
	public static final int register_password_step_button_label = 2131886835;
	public static final int register_password_step_password_hint = 2131886836;
	public static final int register_password_step_privacy_policy_acceptance_text = 2131886837;
	public static final int register_password_step_question = 2131886838;
	public static final int register_password_step_title = 2131886839;
	public static final int register_password_step_tos_text = 2131886840;
	public static final int register_with_email_toolbar_title = 2131886841;
	/**
	 * reminder_ ids (2131886842 to 2131886846) come before reminders_ ids (from 2131886847)
	 * because "_" sorts before "s".
	 */
	public static final int reminder_channel_description = 2131886842;
	public static final int reminder_channel_name = 2131886843;
	public static final int reminder_logged_in_text = 2131886844;
	public static final int reminder_text = 2131886845;
	public static final int reminder_title = 2131886846;
	public static final int reminders_editreminder_button_save = 2131886847;
	public static final int reminders_editreminder_prompt = 2131886848;
	public static final int reminders_editreminder_title = 2131886849;
	public static final int reminders_intro_body = 2131886850;
	public static final int reminders_intro_button_letsgo = 2131886851;
	public static final int reminders_intro_button_maybelater = 2131886852;
	public static final int reminders_intro_title = 2131886853;
	/**
	 * Seven body/title pairs, 2131886854 to 2131886867. Body always comes first because "body"
	 * sorts before "title", so each title id is its body id plus one. For example, dinner_body is
	 * 2131886856 and dinner_title is 2131886857.
	 */
	public static final int reminders_pushnotification_breaktime_body = 2131886854;
	public static final int reminders_pushnotification_breaktime_title = 2131886855;
	public static final int reminders_pushnotification_dinner_body = 2131886856;
	public static final int reminders_pushnotification_dinner_title = 2131886857;
	public static final int reminders_pushnotification_freetime_body = 2131886858;
	public static final int reminders_pushnotification_freetime_title = 2131886859;
	public static final int reminders_pushnotification_lunchtime_body = 2131886860;
	public static final int reminders_pushnotification_lunchtime_title = 2131886861;
	public static final int reminders_pushnotification_morning_body = 2131886862;
	public static final int reminders_pushnotification_morning_title = 2131886863;
	public static final int reminders_pushnotification_onthego_body = 2131886864;
	public static final int reminders_pushnotification_onthego_title = 2131886865;
	public static final int reminders_pushnotification_wayhome_body = 2131886866;
	public static final int reminders_pushnotification_wayhome_title = 2131886867;
	/**
	 * These ids follow name order, not weekday order: everyday 2131886868, fridays 2131886869,
	 * mondays 2131886870, saturdays 2131886871, up to wednesdays 2131886875. Adding a weekday
	 * index to a base id would not land on the matching day.
	 */
	public static final int reminders_set_everyday = 2131886868;
	public static final int reminders_set_fridays = 2131886869;
	public static final int reminders_set_mondays = 2131886870;
	public static final int reminders_set_saturdays = 2131886871;
	public static final int reminders_set_sundays = 2131886872;
	public static final int reminders_set_thursdays = 2131886873;
	public static final int reminders_set_tuesdays = 2131886874;
	public static final int reminders_set_wednesdays = 2131886875;
	public static final int reminders_setreminder_button_setreminders = 2131886876;
	/**
	 * The single-day setreminder ids are mixed in with the option_, prompt_, question_ and title
	 * entries by name. friday is 2131886877 and monday 2131886878, but saturday jumps to
	 * 2131886889 and wednesday is 2131886894.
	 */
	public static final int reminders_setreminder_friday = 2131886877;
	public static final int reminders_setreminder_monday = 2131886878;
	public static final int reminders_setreminder_option_breakfast = 2131886879;
	public static final int reminders_setreminder_option_breaktime = 2131886880;
	public static final int reminders_setreminder_option_dinner = 2131886881;
	public static final int reminders_setreminder_option_lunchtime = 2131886882;
	public static final int reminders_setreminder_option_onthego = 2131886883;
	public static final int reminders_setreminder_option_wayhome = 2131886884;
	public static final int reminders_setreminder_prompt_habit = 2131886885;
	public static final int reminders_setreminder_question_howoften = 2131886886;
	public static final int reminders_setreminder_question_whattime = 2131886887;
	public static final int reminders_setreminder_question_when = 2131886888;
	public static final int reminders_setreminder_saturday = 2131886889;
	public static final int reminders_setreminder_sunday = 2131886890;
	public static final int reminders_setreminder_thursday = 2131886891;
	public static final int reminders_setreminder_title = 2131886892;
	public static final int reminders_setreminder_tuesday = 2131886893;
	public static final int reminders_setreminder_wednesday = 2131886894;
	public static final int reminders_setrreminder_option_freetime = 2131886895;
	/**
	 * The settings ids run 2131886896 to 2131886900, and the two systemnotification ids follow at
	 * 2131886901 and 2131886902.
	 */
	public static final int reminders_settings_empty_body = 2131886896;
	public static final int reminders_settings_empty_title = 2131886897;
	public static final int reminders_settings_introbody = 2131886898;
	public static final int reminders_settings_setbody = 2131886899;
	public static final int reminders_settings_title = 2131886900;
	public static final int reminders_systemnotification_body = 2131886901;
	public static final int reminders_systemnotification_title = 2131886902;
	/**
	 * A 33-value gap comes before this id: 2131886903 through 2131886935 are unused. The review_
	 * ids then run 2131886936 to 2131886950.
	 */
	public static final int review_content_type_selection_flashcards_text = 2131886936;
	public static final int review_content_type_selection_new_label = 2131886937;
	public static final int review_content_type_selection_speaking_text = 2131886938;
	public static final int review_content_type_selection_toolbar_title = 2131886939;
	public static final int review_content_type_selection_writing_exercises_text = 2131886940;
	public static final int review_item_list_header_item_count = 2131886941;
	public static final int review_item_list_header_label = 2131886942;
	public static final int review_item_list_play_all_download_error = 2131886943;
	public static final int review_item_list_review_not_downloaded = 2131886944;
	public static final int review_item_list_start_review_button_label = 2131886945;
	public static final int review_items_list_header_play_all = 2131886946;
	public static final int review_items_list_now_playing_title = 2131886947;
	public static final int review_items_list_toolbar_title = 2131886948;
	public static final int review_session_downloaded = 2131886949;
	public static final int review_sessions_downloading = 2131886950;
	/**
	 * The three numbered info ids are consecutive, 2131886951 to 2131886953, with the title after
	 * them at 2131886954 because "title" sorts after the digits.
	 */
	public static final int reviewmanager_info_1 = 2131886951;
	public static final int reviewmanager_info_2 = 2131886952;
	public static final int reviewmanager_info_3 = 2131886953;
	public static final int reviewmanager_info_title = 2131886954;
	/**
	 * This id is 2131886956. 2131886955 is unused before it and 2131886957 after it.
	 */
	public static final int search_menu_title = 2131886956;
	/**
	 * Thirty-six consecutive settings_ ids, 2131886958 to 2131886993. They are ordered by the full
	 * name, so the microphone_ entries sit between logout_ and native_language.
	 */
	public static final int settings_about_title = 2131886958;
	public static final int settings_account_title = 2131886959;
	public static final int settings_automatic_content_download_explanation_label = 2131886960;
	public static final int settings_automatic_content_download_label = 2131886961;
	public static final int settings_automatic_content_download_mobile_data_explanation_label = 2131886962;
	public static final int settings_automatic_content_download_mobile_data_label = 2131886963;
	public static final int settings_delete_downloaded_data_btn = 2131886964;
	public static final int settings_delete_downloaded_data_dialog_message = 2131886965;
	public static final int settings_delete_downloaded_data_toast_confirmation = 2131886966;
	public static final int settings_downloads_title = 2131886967;
	public static final int settings_general_title = 2131886968;
	public static final int settings_imprint_label = 2131886969;
	public static final int settings_invite_friends_2nd_level_text = 2131886970;
	public static final int settings_language_alert_cancel_button_title = 2131886971;
	public static final int settings_language_alert_confirm_button_title = 2131886972;
	public static final int settings_language_alert_message_default = 2131886973;
	public static final int settings_language_alert_title = 2131886974;
	public static final int settings_logout_dialog_text = 2131886975;
	public static final int settings_logout_dialog_title = 2131886976;
	public static final int settings_microphone = 2131886977;
	public static final int settings_microphone_sensitivity_text = 2131886978;
	public static final int settings_microphone_sensitivity_title = 2131886979;
	public static final int settings_microphone_sensitivity_value = 2131886980;
	public static final int settings_microphone_speak_text = 2131886981;
	public static final int settings_microphone_speak_title = 2131886982;
	public static final int settings_microphone_volume_title = 2131886983;
	public static final int settings_native_language_label = 2131886984;
	public static final int settings_notification_label = 2131886985;
	public static final int settings_picture_credits_label = 2131886986;
	public static final int settings_privacy_label = 2131886987;
	public static final int settings_rate_this_app_2nd_level_text = 2131886988;
	public static final int settings_sound_feedback_label = 2131886989;
	public static final int settings_strict_mode_label = 2131886990;
	public static final int settings_tandc_label = 2131886991;
	public static final int settings_user_free_account_label = 2131886992;
	public static final int settings_user_premium_account_label = 2131886993;
	/**
	 * Five sidebar ids, 2131886994 to 2131886998, in name order.
	 */
	public static final int sidebar_title_courses = 2131886994;
	public static final int sidebar_title_rate = 2131886995;
	public static final int sidebar_title_review = 2131886996;
	public static final int sidebar_title_settings = 2131886997;
	public static final int sidebar_title_support = 2131886998;
	/**
	 * Twenty-six torlevan ids, 2131886999 to 2131887024, come before the speech_ ids even though
	 * they sort after them by name. As elsewhere, the numbers follow declaration order.
	 */
	public static final int torlevan_feeling_silly_body = 2131886999;
	public static final int torlevan_feelingsilly_buttons_gotit = 2131887000;
	public static final int torlevan_feelingsilly_title = 2131887001;
	public static final int torlevan_final_buttons_continue = 2131887002;
	public static final int torlevan_final_labels_correctanswers = 2131887003;
	public static final int torlevan_incorrectresponse_buttons_tryagain = 2131887004;
	public static final int torlevan_itemcorrect_buttons_continue = 2131887005;
	/**
	 * The three itemcorrect titles are consecutive, 2131887006 to 2131887008. Their numbers 1, 2
	 * and 3 match the order of the ids.
	 */
	public static final int torlevan_itemcorrect_title_1 = 2131887006;
	public static final int torlevan_itemcorrect_title_2 = 2131887007;
	public static final int torlevan_itemcorrect_title_3 = 2131887008;
	public static final int torlevan_itemincorrectoffline_recording = 2131887009;
	public static final int torlevan_itemincorrectonline_body = 2131887010;
	public static final int torlevan_itemincorrectonline_title = 2131887011;
	public static final int torlevan_itemrecogerror_notunderstood = 2131887012;
	public static final int torlevan_itemrecogerror_title = 2131887013;
	public static final int torlevan_micintro_body = 2131887014;
	public static final int torlevan_micintro_button_start = 2131887015;
	public static final int torlevan_micintro_title = 2131887016;
	public static final int torlevan_microphonepermission_body = 2131887017;
	public static final int torlevan_microphonepermission_buttons_cancel = 2131887018;
	public static final int torlevan_microphonepermission_title = 2131887019;
	public static final int torlevan_microphonepermissions_buttons_settings = 2131887020;
	public static final int torlevan_traineritem_recording = 2131887021;
	public static final int torlevan_traineritem_title = 2131887022;
	public static final int torlevan_traineritem_toast_presshere = 2131887023;
	public static final int torlevan_traineritem_toast_presstolisten = 2131887024;
	/**
	 * Six speech recognition ids, 2131887025 to 2131887030. The with_ and without_ variants sort
	 * after the plain selection text and title.
	 */
	public static final int speech_recognition_hint_text = 2131887025;
	public static final int speech_recognition_selection_text = 2131887026;
	public static final int speech_recognition_selection_title = 2131887027;
	public static final int speech_recognition_selection_with_text = 2131887028;
	public static final int speech_recognition_selection_with_title = 2131887029;
	public static final int speech_recognition_selection_without_title = 2131887030;
	/**
	 * This id is 2131887031. The ten values 2131887032 through 2131887041 are unused before the
	 * unrecoverable_error ids at 2131887042 and 2131887043.
	 */
	public static final int status_bar_notification_info_overflow = 2131887031;
	public static final int unrecoverable_error_retry_button_label = 2131887042;
	public static final int unrecoverable_error_retry_button_label_short = 2131887043;
	/**
	 * 2131887044 through 2131887047 are unused. The last run, 2131887048 to 2131887055, ends the
	 * file.
	 */
	public static final int vocabulary_channel_description = 2131887048;
	public static final int vocabulary_channel_name = 2131887049;
	public static final int welcome_screen_go_to_login_text = 2131887050;
	public static final int welcome_screen_ola_app_name = 2131887051;
	public static final int welcome_screen_start_button_label = 2131887052;
	public static final int welcome_screen_try_demo_lesson = 2131887053;
	public static final int welcome_subtitle_claim = 2131887054;
	/**
	 * This is the highest id in the class, 2131887055. It is 15596592 below Integer.MAX_VALUE
	 * (2147483647), so every value fits in an int without overflow.
	 */
	public static final int writing_trainer_text = 2131887055;

	// Assigned here rather than inline, so these ids are not compile-time constants.
	static {
		// The static block runs once, when the class is initialised. Reading an inline constant
		// from another class does not trigger that, because the number is already compiled into
		// the reader. Reading any of these eleven fields does trigger it. The values here slot
		// into the gaps left by the inline ids, so the list still rises with no duplicates.
		adjust_demo_finished = 2131886113;
		adjust_demo_started = 2131886114;
		adjust_funnel_started = 2131886115;
		adjust_language_selected = 2131886117;
		adjust_launch = 2131886118;
		adjust_purchase_entered = 2131886119;
		adjust_purchase_option = 2131886120;
		adjust_purchase_success = 2131886121;
		adjust_register = 2131886122;
		// These two assignments supply 2131886404 and 2131886405, which fit between
		// language_conflict_learning_languages_header (2131886403) and
		// language_selection_find_other_languages_tip (2131886406).
		language_name_ENG = 2131886404;
		// The compiler requires each of the eleven blank finals to be assigned exactly once in
		// this block. Leaving one out, or assigning one twice, fails compilation. Every right-hand
		// side is a literal, so the order of these lines has no effect on the values.
		language_name_QAE = 2131886405;
	}
}
