/*
 * Declares one final holder class whose public static int fields give names to numeric identifiers
 * for styles, themes, text appearances, shape overlays and widget looks, so code can refer to each
 * number by name. The class has no methods and keeps no state beyond these fields, which callers
 * only read. Every field except AppTheme is set from a literal, which makes it a compile-time
 * constant that the Java compiler copies into each caller's bytecode. AppTheme alone is assigned
 * in the static initializer at the end, so it is read at run time, and that read makes the class
 * initialise. Declaration order does not follow numeric order, and the values have gaps, so
 * neither position nor subtraction maps a value back to a field.
 */
package app.resources;

/**
 * Marked final so no subclass can exist. It declares no constructor, so Java supplies the default
 * one, but every member is static and no instance is needed to read them. The literal-set fields
 * are inlined into callers when those callers compile, so changing one of those values here has no
 * effect on callers already compiled until they are compiled again. AppTheme is the only field
 * looked up through the class at run time.
 */
public final class StyleIds {
	/**
	 * Opens a run of values that rise by one per declaration: AccountButton is 2131951616,
	 * AccountButtonCydelix 2131951617, and so on up to Animation_AppCompat_Tooltip at 2131951627.
	 * Inside that run a field's value equals 2131951616 plus its position counted from zero, so
	 * AccountScreenTitle, at position 6, is 2131951622. That rule stops holding at the first gap.
	 */
	public static final int AccountButton = 2131951616;
	public static final int AccountButtonCydelix = 2131951617;
	public static final int AccountButtonFacebook = 2131951618;
	public static final int AccountButtonGoogle = 2131951619;
	public static final int AccountButtonTextStyle = 2131951620;
	public static final int AccountChoicesScreenSmallOrangeText = 2131951621;
	public static final int AccountScreenTitle = 2131951622;
	/**
	 * AlertDialog_AppCompat and its Light variant take 2131951623 and 2131951624, directly after
	 * AccountScreenTitle at 2131951622, so the account entries, the dialog entries and the three
	 * Animation_AppCompat entries after them form one unbroken numeric run.
	 */
	public static final int AlertDialog_AppCompat = 2131951623;
	public static final int AlertDialog_AppCompat_Light = 2131951624;
	public static final int Animation_AppCompat_Dialog = 2131951625;
	public static final int Animation_AppCompat_DropDownUp = 2131951626;
	public static final int Animation_AppCompat_Tooltip = 2131951627;
	/**
	 * No field here holds 2131951628, so the sequence breaks. This field is at position 12 counted
	 * from zero at AccountButton, yet its value minus 2131951616 is 13. A value-to-position
	 * mapping by subtraction is therefore off by one from this field on, and off by more after
	 * each later gap.
	 */
	public static final int Animation_Design_BottomSheetDialog = 2131951629;
	public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951630;
	/**
	 * Declared without an initializer, which makes it a blank final that the static block must
	 * assign exactly once; without that assignment the class does not compile. Because it is not
	 * set from a constant expression, AppTheme is not a constant variable: it cannot serve as a
	 * switch case label or an annotation element value, and callers read the field at run time
	 * instead of carrying a copied number.
	 */
	public static final int AppTheme;
	/**
	 * AppTheme_Launcher is 2131951632, one above the 2131951631 that the static block gives
	 * AppTheme, while Animation_MaterialComponents_BottomSheetDialog just above is 2131951630.
	 * Once the class is initialised, AppTheme fills the one value between them, so this stretch of
	 * numbers has no gap even though one of its values is assigned elsewhere.
	 */
	public static final int AppTheme_Launcher = 2131951632;
	/**
	 * The AppUpdate entries run from 2131951633 to 2131951637. The two suffixed titles,
	 * _MustUpdate at 2131951636 and _ShouldUpdate at 2131951637, come straight after the plain
	 * AppUpdateTitle at 2131951635, so each suffixed entry is numbered right after its base name.
	 */
	public static final int AppUpdateButton = 2131951633;
	public static final int AppUpdateText = 2131951634;
	public static final int AppUpdateTitle = 2131951635;
	public static final int AppUpdateTitle_MustUpdate = 2131951636;
	public static final int AppUpdateTitle_ShouldUpdate = 2131951637;
	/**
	 * The four entries starting here take 2131951638 through 2131951641, and Badge after them is
	 * 2131951642. Here declaration order and numeric order still agree, so scanning these fields
	 * top to bottom visits their values in rising order.
	 */
	public static final int CydelixBlueBorderButtonBlueText = 2131951638;
	public static final int CydelixOrangeBorderButtonOrangeText = 2131951639;
	public static final int CydelixOrangeButton = 2131951640;
	public static final int CydelixTheme = 2131951641;
	public static final int Badge = 2131951642;
	/**
	 * Base_AlertDialog_AppCompat at 2131951643 continues the run from Badge. The Base_ entries
	 * that follow keep rising by one until the Base_DialogWindowTitle pair, where order first
	 * parts from value.
	 */
	public static final int Base_AlertDialog_AppCompat = 2131951643;
	public static final int Base_AlertDialog_AppCompat_Light = 2131951644;
	public static final int Base_Animation_AppCompat_Dialog = 2131951645;
	public static final int Base_Animation_AppCompat_DropDownUp = 2131951646;
	public static final int Base_Animation_AppCompat_Tooltip = 2131951647;
	public static final int Base_CardView = 2131951648;
	/**
	 * Declaration order and value order part here for the first time: this field is 2131951650 yet
	 * is declared before Base_DialogWindowTitle_AppCompat at 2131951649. Reflection returns
	 * declared fields in no guaranteed order anyway, so code that needs the numeric sequence has
	 * to sort the values itself.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951650;
	public static final int Base_DialogWindowTitle_AppCompat = 2131951649;
	/**
	 * The three Base_MaterialAlertDialog title entries take 2131951651 to 2131951653, so
	 * numerically they follow the 2131951650 declared just above, not the 2131951649 declared
	 * right before them.
	 */
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951651;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951652;
	public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951653;
	/**
	 * Starts a run of 51 consecutive values, 2131951654 through 2131951704, ending at
	 * Base_TextAppearance_Widget_AppCompat_Toolbar_Title. Each field in it is exactly one above
	 * the field declared before it; for example Base_TextAppearance_AppCompat_Title, 25 fields in,
	 * is 2131951654 plus 25, which is 2131951679.
	 */
	public static final int Base_TextAppearance_AppCompat = 2131951654;
	public static final int Base_TextAppearance_AppCompat_Body1 = 2131951655;
	public static final int Base_TextAppearance_AppCompat_Body2 = 2131951656;
	public static final int Base_TextAppearance_AppCompat_Button = 2131951657;
	public static final int Base_TextAppearance_AppCompat_Caption = 2131951658;
	public static final int Base_TextAppearance_AppCompat_Display1 = 2131951659;
	public static final int Base_TextAppearance_AppCompat_Display2 = 2131951660;
	public static final int Base_TextAppearance_AppCompat_Display3 = 2131951661;
	public static final int Base_TextAppearance_AppCompat_Display4 = 2131951662;
	public static final int Base_TextAppearance_AppCompat_Headline = 2131951663;
	public static final int Base_TextAppearance_AppCompat_Inverse = 2131951664;
	public static final int Base_TextAppearance_AppCompat_Large = 2131951665;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951666;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951667;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951668;
	public static final int Base_TextAppearance_AppCompat_Medium = 2131951669;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951670;
	public static final int Base_TextAppearance_AppCompat_Menu = 2131951671;
	public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951672;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951673;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951674;
	public static final int Base_TextAppearance_AppCompat_Small = 2131951675;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951676;
	public static final int Base_TextAppearance_AppCompat_Subhead = 2131951677;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951678;
	public static final int Base_TextAppearance_AppCompat_Title = 2131951679;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951680;
	public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951681;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951682;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951683;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951684;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951685;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951686;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951687;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951688;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951689;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951690;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951691;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951692;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951693;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951694;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951695;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951696;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951697;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951698;
	public static final int Base_TextAppearance_MaterialComponents_Button = 2131951699;
	public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951700;
	public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951701;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951702;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951703;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951704;
	/**
	 * The Base_ThemeOverlay entries run from 2131951743 to 2131951752, yet they are declared
	 * before the whole Base_Theme_ group, whose values run from 2131951705 to 2131951742. In
	 * numeric order, then, this block comes after that group, not before it.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 2131951743;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951744;
	public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951745;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951746;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951747;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951748;
	public static final int Base_ThemeOverlay_AppCompat_Light = 2131951749;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951750;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951751;
	public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951752;
	/**
	 * 2131951705 is one above Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131951704. In
	 * value order this field follows the text appearance run directly, skipping the ten overlay
	 * entries declared in between.
	 */
	public static final int Base_Theme_AppCompat = 2131951705;
	public static final int Base_Theme_AppCompat_CompactMenu = 2131951706;
	public static final int Base_Theme_AppCompat_Dialog = 2131951707;
	/**
	 * This DialogWhenLarge entry is 2131951711 but is declared before Dialog_Alert,
	 * Dialog_FixedSize and Dialog_MinWidth at 2131951708 to 2131951710. The same swap recurs for
	 * the Light variant, 2131951718 declared ahead of 2131951715 to 2131951717.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951711;
	public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951708;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951709;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951710;
	public static final int Base_Theme_AppCompat_Light = 2131951712;
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951713;
	public static final int Base_Theme_AppCompat_Light_Dialog = 2131951714;
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951718;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951715;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951716;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951717;
	/**
	 * Base_Theme_MaterialComponents is 2131951719, one above
	 * Base_Theme_AppCompat_Light_DialogWhenLarge at 2131951718, which is declared before the three
	 * Light_Dialog entries and not right above this field.
	 */
	public static final int Base_Theme_MaterialComponents = 2131951719;
	public static final int Base_Theme_MaterialComponents_Bridge = 2131951720;
	public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951721;
	public static final int Base_Theme_MaterialComponents_Dialog = 2131951722;
	/**
	 * Repeats the DialogWhenLarge swap: 2131951729 is declared before Dialog_Alert through
	 * Dialog_MinWidth_Brige, which hold 2131951723 to 2131951728. The Light family below does the
	 * same, with 2131951742 declared ahead of 2131951735 to 2131951741.
	 */
	public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951729;
	public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951723;
	public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951724;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951725;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131951726;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951727;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth_Brige = 2131951728;
	public static final int Base_Theme_MaterialComponents_Light = 2131951730;
	public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951731;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951732;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951733;
	public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951734;
	/**
	 * 2131951742 is the highest Base_Theme_ value, and Base_ThemeOverlay_AppCompat, declared far
	 * above, is 2131951743. The two Base_ groups therefore meet numerically at this field even
	 * though they are declared in the opposite order.
	 */
	public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951742;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951735;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131951736;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951737;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951738;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131951739;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951740;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131951741;
	/**
	 * The three Base_V14_ThemeOverlay entries, 2131951762 to 2131951764, are declared before the
	 * nine Base_V14_Theme entries at 2131951753 to 2131951761, the same overlay-before-theme order
	 * as the unversioned Base_ groups.
	 */
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951762;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951763;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951764;
	/**
	 * 2131951753 is one above Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at
	 * 2131951752, so the V14 themes continue the numbering straight from the unversioned overlays.
	 */
	public static final int Base_V14_Theme_MaterialComponents = 2131951753;
	public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951754;
	public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951755;
	public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951756;
	public static final int Base_V14_Theme_MaterialComponents_Light = 2131951757;
	public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951758;
	public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951759;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951760;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951761;
	/**
	 * Base_V21_ThemeOverlay_AppCompat_Dialog is 2131951769 but is declared before the four
	 * Base_V21_Theme entries at 2131951765 to 2131951768, so numerically it is the last of the V21
	 * group.
	 */
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951769;
	public static final int Base_V21_Theme_AppCompat = 2131951765;
	public static final int Base_V21_Theme_AppCompat_Dialog = 2131951766;
	public static final int Base_V21_Theme_AppCompat_Light = 2131951767;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951768;
	/**
	 * The V22, V23 and V26 theme pairs run 2131951770 to 2131951775 without a break, picking up
	 * from the V21 overlay at 2131951769.
	 */
	public static final int Base_V22_Theme_AppCompat = 2131951770;
	public static final int Base_V22_Theme_AppCompat_Light = 2131951771;
	public static final int Base_V23_Theme_AppCompat = 2131951772;
	public static final int Base_V23_Theme_AppCompat_Light = 2131951773;
	public static final int Base_V26_Theme_AppCompat = 2131951774;
	public static final int Base_V26_Theme_AppCompat_Light = 2131951775;
	/**
	 * This widget entry, 2131951776, sits numerically between the V26 light theme at 2131951775
	 * and the V28 theme at 2131951777, so widget and theme values share one sequence rather than
	 * separate ranges.
	 */
	public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951776;
	public static final int Base_V28_Theme_AppCompat = 2131951777;
	public static final int Base_V28_Theme_AppCompat_Light = 2131951778;
	/**
	 * The V7 group repeats the overlay-first order: 2131951783 is declared ahead of the V7 themes
	 * at 2131951779 to 2131951782, and the three V7 widget entries after them continue at
	 * 2131951784 to 2131951786.
	 */
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951783;
	public static final int Base_V7_Theme_AppCompat = 2131951779;
	public static final int Base_V7_Theme_AppCompat_Dialog = 2131951780;
	public static final int Base_V7_Theme_AppCompat_Light = 2131951781;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951782;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951784;
	public static final int Base_V7_Widget_AppCompat_EditText = 2131951785;
	public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951786;
	/**
	 * Base_Widget_AppCompat_ActionBar is 2131951787, one above Base_V7_Widget_AppCompat_Toolbar at
	 * 2131951786, so the Base_Widget run carries on the numbering from the V7 widgets.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 2131951787;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951788;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951789;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951790;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951791;
	public static final int Base_Widget_AppCompat_ActionButton = 2131951792;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951793;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951794;
	public static final int Base_Widget_AppCompat_ActionMode = 2131951795;
	public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951796;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951797;
	public static final int Base_Widget_AppCompat_Button = 2131951798;
	/**
	 * ButtonBar at 2131951804 and ButtonBar_AlertDialog at 2131951805 are declared before the five
	 * Button_ variants, which hold 2131951799 to 2131951803, so the button values do not rise in
	 * declaration order.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 2131951804;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951805;
	public static final int Base_Widget_AppCompat_Button_Borderless = 2131951799;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951800;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951801;
	public static final int Base_Widget_AppCompat_Button_Colored = 2131951802;
	public static final int Base_Widget_AppCompat_Button_Small = 2131951803;
	/**
	 * 2131951806 follows ButtonBar_AlertDialog at 2131951805, not Button_Small at 2131951803
	 * declared right above, because of the swap before it.
	 */
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951806;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951807;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951808;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951809;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951810;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951811;
	public static final int Base_Widget_AppCompat_EditText = 2131951812;
	public static final int Base_Widget_AppCompat_ImageButton = 2131951813;
	public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951814;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951815;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951816;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951817;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951818;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951819;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951820;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951821;
	public static final int Base_Widget_AppCompat_ListMenuView = 2131951822;
	public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951823;
	public static final int Base_Widget_AppCompat_ListView = 2131951824;
	public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951825;
	public static final int Base_Widget_AppCompat_ListView_Menu = 2131951826;
	public static final int Base_Widget_AppCompat_PopupMenu = 2131951827;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951828;
	public static final int Base_Widget_AppCompat_PopupWindow = 2131951829;
	public static final int Base_Widget_AppCompat_ProgressBar = 2131951830;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951831;
	public static final int Base_Widget_AppCompat_RatingBar = 2131951832;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951833;
	public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951834;
	public static final int Base_Widget_AppCompat_SearchView = 2131951835;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951836;
	public static final int Base_Widget_AppCompat_SeekBar = 2131951837;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951838;
	public static final int Base_Widget_AppCompat_Spinner = 2131951839;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951840;
	public static final int Base_Widget_AppCompat_TextView = 2131951841;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951842;
	public static final int Base_Widget_AppCompat_Toolbar = 2131951843;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951844;
	/**
	 * The Base_Widget_Design and Base_Widget_MaterialComponents entries run from 2131951845 to
	 * 2131951851 and close the Base_ prefix. The next field, Big_Body, jumps ahead.
	 */
	public static final int Base_Widget_Design_TabLayout = 2131951845;
	public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951846;
	public static final int Base_Widget_MaterialComponents_Chip = 2131951847;
	public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951848;
	public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951849;
	public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951850;
	public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951851;
	/**
	 * No field in this class holds 2131951852 to 2131951855, so Big_Body at 2131951856 opens a new
	 * run after a gap of four values.
	 */
	public static final int Big_Body = 2131951856;
	public static final int Body_Main = 2131951857;
	public static final int Body_Main_Bold = 2131951858;
	public static final int Body_Medium = 2131951859;
	public static final int Body_Medium_Orange = 2131951860;
	/**
	 * Buttons is 2131951861 and Caption is 2131951864, so no field here holds 2131951862 or
	 * 2131951863. Caption and Caption_Bold then run to 2131951865.
	 */
	public static final int Buttons = 2131951861;
	public static final int Caption = 2131951864;
	public static final int Caption_Bold = 2131951865;
	/**
	 * The CardView entries take 2131951866 to 2131951868, and CoursesOverviewSubtitle after them
	 * is 2131951872, leaving 2131951869 to 2131951871 with no field.
	 */
	public static final int CardView = 2131951866;
	public static final int CardView_Dark = 2131951867;
	public static final int CardView_Light = 2131951868;
	public static final int CoursesOverviewSubtitle = 2131951872;
	public static final int CoursesOverviewTitle = 2131951873;
	/**
	 * Cta and Cta_Secondary hold 2131951874 and 2131951875. FunnelText is 2131951889, so the 13
	 * values from 2131951876 to 2131951888 have no field here, the widest gap so far.
	 */
	public static final int Cta = 2131951874;
	public static final int Cta_Secondary = 2131951875;
	/**
	 * FunnelText and its three suffixed entries run 2131951889 to 2131951892, and
	 * GreyProgressBarTheme and the three headline entries continue at 2131951893 to 2131951896.
	 */
	public static final int FunnelText = 2131951889;
	public static final int FunnelText_Header = 2131951890;
	public static final int FunnelText_LanguageItemText = 2131951891;
	public static final int FunnelText_Title = 2131951892;
	public static final int GreyProgressBarTheme = 2131951893;
	public static final int H1_Headline = 2131951894;
	public static final int H2_Headline = 2131951895;
	public static final int H3_Headline = 2131951896;
	/**
	 * HomeScreenText is 2131951898, with nothing at 2131951897. The next field,
	 * Caltatec_ProgressBar_Horizontal, is 2131951900, so 2131951899 also has no field.
	 */
	public static final int HomeScreenText = 2131951898;
	public static final int Caltatec_ProgressBar_Horizontal = 2131951900;
	/**
	 * The ten MaterialAlertDialog_MaterialComponents entries run unbroken from 2131951901 to
	 * 2131951910, and Medium_Titles follows at 2131951911.
	 */
	public static final int MaterialAlertDialog_MaterialComponents = 2131951901;
	public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951902;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951903;
	public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951904;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951905;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951906;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951907;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951908;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951909;
	public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951910;
	public static final int Medium_Titles = 2131951911;
	/**
	 * MessengerButton is 2131951912. The seven MessengerButtonText entries declared next hold
	 * 2131951919 to 2131951925, while the six MessengerButton_ colour variants declared after them
	 * hold 2131951913 to 2131951918. In value order, the variants come before the text entries.
	 */
	public static final int MessengerButton = 2131951912;
	public static final int MessengerButtonText = 2131951919;
	public static final int MessengerButtonText_Blue = 2131951920;
	public static final int MessengerButtonText_Blue_Large = 2131951921;
	public static final int MessengerButtonText_Blue_Small = 2131951922;
	public static final int MessengerButtonText_White = 2131951923;
	public static final int MessengerButtonText_White_Large = 2131951924;
	public static final int MessengerButtonText_White_Small = 2131951925;
	/**
	 * MessengerButton_Blue at 2131951913 is one above plain MessengerButton, not one above
	 * MessengerButtonText_White_Small at 2131951925 declared just before it.
	 */
	public static final int MessengerButton_Blue = 2131951913;
	public static final int MessengerButton_Blue_Large = 2131951914;
	public static final int MessengerButton_Blue_Small = 2131951915;
	public static final int MessengerButton_White = 2131951916;
	public static final int MessengerButton_White_Large = 2131951917;
	public static final int MessengerButton_White_Small = 2131951918;
	/**
	 * Mini is 2131951926, one above MessengerButtonText_White_Small. OldTitle is 2131951934, so
	 * the seven values 2131951927 to 2131951933 have no field here.
	 */
	public static final int Mini = 2131951926;
	public static final int OldTitle = 2131951934;
	public static final int OptionView = 2131951935;
	/**
	 * The Platform_ entries run from 2131951936 to 2131951949, following OptionView at 2131951935
	 * without a break.
	 */
	public static final int Platform_AppCompat = 2131951936;
	public static final int Platform_AppCompat_Light = 2131951937;
	public static final int Platform_MaterialComponents = 2131951938;
	public static final int Platform_MaterialComponents_Dialog = 2131951939;
	public static final int Platform_MaterialComponents_Light = 2131951940;
	public static final int Platform_MaterialComponents_Light_Dialog = 2131951941;
	public static final int Platform_ThemeOverlay_AppCompat = 2131951942;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131951943;
	public static final int Platform_ThemeOverlay_AppCompat_Light = 2131951944;
	public static final int Platform_V21_AppCompat = 2131951945;
	public static final int Platform_V21_AppCompat_Light = 2131951946;
	public static final int Platform_V25_AppCompat = 2131951947;
	public static final int Platform_V25_AppCompat_Light = 2131951948;
	public static final int Platform_Widget_AppCompat_Spinner = 2131951949;
	/**
	 * The Review entries start at 2131951954, so 2131951950 to 2131951953 have no field here. They
	 * run to 2131951965, and the RtlOverlay entries continue from 2131951966.
	 */
	public static final int ReviewContentTypeSelectionText = 2131951954;
	public static final int ReviewItemsListHeaderText = 2131951955;
	public static final int ReviewItemsListHeaderTextOrange = 2131951956;
	public static final int ReviewItemsListInfoDueItems = 2131951957;
	public static final int ReviewItemsListInfoDueVocabularyText = 2131951958;
	public static final int ReviewItemsListItemLearningText = 2131951959;
	public static final int ReviewItemsListItemReferenceText = 2131951960;
	public static final int ReviewItemsListItemText = 2131951961;
	public static final int ReviewItemsListMakeReviewAvailableOfflineButton = 2131951962;
	public static final int ReviewItemsListStatisticsRetryButton = 2131951963;
	public static final int ReviewManagerPlayerLearningText = 2131951964;
	public static final int ReviewManagerPlayerReferenceText = 2131951965;
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951966;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951967;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951968;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131951969;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131951970;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131951971;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131951972;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131951973;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131951974;
	/**
	 * SearchView_MagIcon is 2131951980 but is declared before the five Search_DropDown entries at
	 * 2131951975 to 2131951979, so it is numerically the last RtlOverlay entry.
	 */
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131951980;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131951975;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131951976;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131951977;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131951978;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131951979;
	/**
	 * The two RtlUnderlay entries, 2131951981 and 2131951982, and SectionHeader at 2131951983
	 * continue straight on from SearchView_MagIcon.
	 */
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131951981;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131951982;
	public static final int SectionHeader = 2131951983;
	/**
	 * No field holds 2131951984 to 2131951991. The eleven ShapeAppearanceOverlay entries, declared
	 * here, take 2131951997 to 2131952007, while the five ShapeAppearance_MaterialComponents
	 * entries declared after them take 2131951992 to 2131951996, so in value order those five come
	 * first.
	 */
	public static final int ShapeAppearanceOverlay = 2131951997;
	public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131951998;
	public static final int ShapeAppearanceOverlay_BottomRightCut = 2131951999;
	public static final int ShapeAppearanceOverlay_Cut = 2131952000;
	public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952001;
	public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet_Modal = 2131952002;
	public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952003;
	public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952004;
	public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952005;
	public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952006;
	public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952007;
	/**
	 * ShapeAppearance_MaterialComponents at 2131951992 is where numbering resumes after the gap
	 * above SectionHeader's 2131951983.
	 */
	public static final int ShapeAppearance_MaterialComponents = 2131951992;
	public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131951993;
	public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131951994;
	public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131951995;
	public static final int ShapeAppearance_MaterialComponents_Test = 2131951996;
	/**
	 * Small_Medium is 2131952008, one above ShapeAppearanceOverlay_TopRightDifferentCornerSize at
	 * 2131952007. The change in the leading digits from 2131951 to 2131952 is an ordinary carry,
	 * not a break in the sequence.
	 */
	public static final int Small_Medium = 2131952008;
	public static final int Small_Regular = 2131952009;
	public static final int Small_Titles = 2131952010;
	/**
	 * Small_Titles is 2131952010 and SubTitle is 2131952015, so 2131952011 to 2131952014 have no
	 * field here.
	 */
	public static final int SubTitle = 2131952015;
	/**
	 * Text is 2131952016. The seven Text_SanSerif entries that fill 2131952017 to 2131952023 are
	 * declared far below, after the TextAppearance run, though numerically they sit between Text
	 * and that run.
	 */
	public static final int Text = 2131952016;
	/**
	 * Starts a run of 83 consecutive values, 2131952024 through 2131952106, that covers every
	 * TextAppearance_ entry. TextAppearance_Compat_Notification, for instance, is 48 fields in and
	 * holds 2131952024 plus 48, which is 2131952072.
	 */
	public static final int TextAppearance_AppCompat = 2131952024;
	public static final int TextAppearance_AppCompat_Body1 = 2131952025;
	public static final int TextAppearance_AppCompat_Body2 = 2131952026;
	public static final int TextAppearance_AppCompat_Button = 2131952027;
	public static final int TextAppearance_AppCompat_Caption = 2131952028;
	public static final int TextAppearance_AppCompat_Display1 = 2131952029;
	public static final int TextAppearance_AppCompat_Display2 = 2131952030;
	public static final int TextAppearance_AppCompat_Display3 = 2131952031;
	public static final int TextAppearance_AppCompat_Display4 = 2131952032;
	public static final int TextAppearance_AppCompat_Headline = 2131952033;
	public static final int TextAppearance_AppCompat_Inverse = 2131952034;
	public static final int TextAppearance_AppCompat_Large = 2131952035;
	public static final int TextAppearance_AppCompat_Large_Inverse = 2131952036;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952037;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952038;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952039;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952040;
	public static final int TextAppearance_AppCompat_Medium = 2131952041;
	public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952042;
	public static final int TextAppearance_AppCompat_Menu = 2131952043;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952044;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952045;
	public static final int TextAppearance_AppCompat_Small = 2131952046;
	public static final int TextAppearance_AppCompat_Small_Inverse = 2131952047;
	public static final int TextAppearance_AppCompat_Subhead = 2131952048;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952049;
	public static final int TextAppearance_AppCompat_Title = 2131952050;
	public static final int TextAppearance_AppCompat_Title_Inverse = 2131952051;
	public static final int TextAppearance_AppCompat_Tooltip = 2131952052;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952053;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952054;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952055;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952056;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952057;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952058;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952059;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952060;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952061;
	public static final int TextAppearance_AppCompat_Widget_Button = 2131952062;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952063;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952064;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952065;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952066;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952067;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952068;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952069;
	public static final int TextAppearance_AppCompat_Widget_Switch = 2131952070;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952071;
	public static final int TextAppearance_Compat_Notification = 2131952072;
	public static final int TextAppearance_Compat_Notification_Info = 2131952073;
	public static final int TextAppearance_Compat_Notification_Info_Media = 2131952074;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131952075;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952076;
	public static final int TextAppearance_Compat_Notification_Media = 2131952077;
	public static final int TextAppearance_Compat_Notification_Time = 2131952078;
	public static final int TextAppearance_Compat_Notification_Time_Media = 2131952079;
	public static final int TextAppearance_Compat_Notification_Title = 2131952080;
	public static final int TextAppearance_Compat_Notification_Title_Media = 2131952081;
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952082;
	public static final int TextAppearance_Design_Counter = 2131952083;
	public static final int TextAppearance_Design_Counter_Overflow = 2131952084;
	public static final int TextAppearance_Design_Error = 2131952085;
	public static final int TextAppearance_Design_HelperText = 2131952086;
	public static final int TextAppearance_Design_Hint = 2131952087;
	public static final int TextAppearance_Design_Snackbar_Message = 2131952088;
	public static final int TextAppearance_Design_Tab = 2131952089;
	public static final int TextAppearance_MaterialComponents_Body1 = 2131952090;
	public static final int TextAppearance_MaterialComponents_Body2 = 2131952091;
	public static final int TextAppearance_MaterialComponents_Button = 2131952092;
	public static final int TextAppearance_MaterialComponents_Caption = 2131952093;
	public static final int TextAppearance_MaterialComponents_Chip = 2131952094;
	public static final int TextAppearance_MaterialComponents_Headline1 = 2131952095;
	public static final int TextAppearance_MaterialComponents_Headline2 = 2131952096;
	public static final int TextAppearance_MaterialComponents_Headline3 = 2131952097;
	public static final int TextAppearance_MaterialComponents_Headline4 = 2131952098;
	public static final int TextAppearance_MaterialComponents_Headline5 = 2131952099;
	public static final int TextAppearance_MaterialComponents_Headline6 = 2131952100;
	public static final int TextAppearance_MaterialComponents_Overline = 2131952101;
	public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952102;
	public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952103;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952104;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952105;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952106;
	/**
	 * Within the Text_ group, declaration and value again differ: Text_SanSerifMedium and its two
	 * suffixed forms hold 2131952021 to 2131952023 and are declared before Text_SanSerif_Bold,
	 * _Normal and _Semibold at 2131952018 to 2131952020.
	 */
	public static final int Text_SanSerif = 2131952017;
	public static final int Text_SanSerifMedium = 2131952021;
	public static final int Text_SanSerifMedium_Normal = 2131952022;
	public static final int Text_SanSerifMedium_Semibold = 2131952023;
	public static final int Text_SanSerif_Bold = 2131952018;
	public static final int Text_SanSerif_Normal = 2131952019;
	public static final int Text_SanSerif_Semibold = 2131952020;
	/**
	 * The 38 ThemeOverlay_ entries run 2131952173 to 2131952210 and are declared before the Theme_
	 * entries, whose values run 2131952108 to 2131952170, so numerically the overlays come after
	 * the themes.
	 */
	public static final int ThemeOverlay_AppCompat = 2131952173;
	public static final int ThemeOverlay_AppCompat_ActionBar = 2131952174;
	public static final int ThemeOverlay_AppCompat_Dark = 2131952175;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952176;
	public static final int ThemeOverlay_AppCompat_Dialog = 2131952177;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952178;
	public static final int ThemeOverlay_AppCompat_Light = 2131952179;
	public static final int ThemeOverlay_Design_TextInputEditText = 2131952180;
	public static final int ThemeOverlay_MaterialComponents = 2131952181;
	public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952182;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952183;
	public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952184;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952185;
	public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952186;
	public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952187;
	public static final int ThemeOverlay_MaterialComponents_Dark = 2131952188;
	public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952189;
	public static final int ThemeOverlay_MaterialComponents_DatePicker = 2131952190;
	public static final int ThemeOverlay_MaterialComponents_DateRangePicker = 2131952191;
	public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952192;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952193;
	public static final int ThemeOverlay_MaterialComponents_Light = 2131952194;
	public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131952195;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952196;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952197;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952198;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952199;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952200;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952201;
	public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952202;
	public static final int ThemeOverlay_MaterialComponents_MaterialCalendarView = 2131952203;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952204;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952205;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952206;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952207;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952208;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952209;
	public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952210;
	/**
	 * Theme_AppCompat is 2131952108. The last TextAppearance value is 2131952106, so 2131952107
	 * has no field here.
	 */
	public static final int Theme_AppCompat = 2131952108;
	public static final int Theme_AppCompat_CompactMenu = 2131952109;
	public static final int Theme_AppCompat_DayNight = 2131952110;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952111;
	public static final int Theme_AppCompat_DayNight_Dialog = 2131952112;
	/**
	 * This DialogWhenLarge entry is 2131952115 but is declared before the DayNight Dialog_Alert
	 * and Dialog_MinWidth entries at 2131952113 and 2131952114. The plain and Light AppCompat
	 * families below repeat this, with 2131952120 and 2131952126 each declared ahead of the two
	 * values below it.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952115;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952113;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952114;
	public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952116;
	public static final int Theme_AppCompat_Dialog = 2131952117;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131952120;
	public static final int Theme_AppCompat_Dialog_Alert = 2131952118;
	public static final int Theme_AppCompat_Dialog_MinWidth = 2131952119;
	public static final int Theme_AppCompat_Light = 2131952121;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131952122;
	public static final int Theme_AppCompat_Light_Dialog = 2131952123;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952126;
	public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952124;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952125;
	public static final int Theme_AppCompat_Light_NoActionBar = 2131952127;
	public static final int Theme_AppCompat_NoActionBar = 2131952128;
	/**
	 * Theme_Design is 2131952131 and Theme_AppCompat_NoActionBar is 2131952128, so 2131952129 and
	 * 2131952130 have no field here. The Theme_Design entries then run to 2131952136.
	 */
	public static final int Theme_Design = 2131952131;
	public static final int Theme_Design_BottomSheetDialog = 2131952132;
	public static final int Theme_Design_Light = 2131952133;
	public static final int Theme_Design_Light_BottomSheetDialog = 2131952134;
	public static final int Theme_Design_Light_NoActionBar = 2131952135;
	public static final int Theme_Design_NoActionBar = 2131952136;
	/**
	 * Theme_MaterialComponents is 2131952140, leaving 2131952137 to 2131952139 with no field after
	 * the Theme_Design entries.
	 */
	public static final int Theme_MaterialComponents = 2131952140;
	public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952141;
	public static final int Theme_MaterialComponents_Bridge = 2131952142;
	public static final int Theme_MaterialComponents_CompactMenu = 2131952143;
	public static final int Theme_MaterialComponents_DayNight = 2131952144;
	public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952145;
	public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952146;
	/**
	 * Another DialogWhenLarge swap: 2131952149 is declared before the DayNight Dialog_Alert and
	 * Dialog_MinWidth at 2131952147 and 2131952148. The plain MaterialComponents family repeats it
	 * with 2131952156 declared ahead of 2131952152 to 2131952155, and the Light family with
	 * 2131952166 ahead of 2131952163 to 2131952165.
	 */
	public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952149;
	public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952147;
	public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952148;
	public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952150;
	public static final int Theme_MaterialComponents_Dialog = 2131952151;
	public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952156;
	public static final int Theme_MaterialComponents_Dialog_Alert = 2131952152;
	public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952153;
	public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952154;
	public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952155;
	public static final int Theme_MaterialComponents_Light = 2131952157;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952158;
	public static final int Theme_MaterialComponents_Light_Bridge = 2131952159;
	public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952160;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952161;
	public static final int Theme_MaterialComponents_Light_Dialog = 2131952162;
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952166;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952163;
	public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952164;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952165;
	public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952167;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952168;
	/**
	 * The Theme_ values end at 2131952170 with NoActionBar_Bridge, and ThemeOverlay_AppCompat,
	 * declared above, starts at 2131952173, so 2131952171 and 2131952172 have no field here.
	 */
	public static final int Theme_MaterialComponents_NoActionBar = 2131952169;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952170;
	/**
	 * WelcomeScreenLoginText is 2131952211, one above
	 * ThemeOverlay_MaterialComponents_Toolbar_Surface at 2131952210, so numerically it continues
	 * from the overlays rather than from the Theme_ entries declared just above.
	 */
	public static final int WelcomeScreenLoginText = 2131952211;
	public static final int WelcomeScreenOlaName = 2131952212;
	public static final int WelcomeScreenText = 2131952213;
	/**
	 * WhiteProgressBarTheme at 2131952214 is followed by Widget_AppCompat_ActionBar at 2131952215,
	 * which opens the long Widget_ run that goes up to 2131952358.
	 */
	public static final int WhiteProgressBarTheme = 2131952214;
	public static final int Widget_AppCompat_ActionBar = 2131952215;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131952216;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131952217;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131952218;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131952219;
	public static final int Widget_AppCompat_ActionButton = 2131952220;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952221;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131952222;
	public static final int Widget_AppCompat_ActionMode = 2131952223;
	public static final int Widget_AppCompat_ActivityChooserView = 2131952224;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131952225;
	public static final int Widget_AppCompat_Button = 2131952226;
	/**
	 * The ButtonBar swap recurs without the Base_ prefix: 2131952232 and 2131952233 are declared
	 * before the five Button_ variants at 2131952227 to 2131952231, and CompoundButton_CheckBox
	 * then resumes at 2131952234.
	 */
	public static final int Widget_AppCompat_ButtonBar = 2131952232;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952233;
	public static final int Widget_AppCompat_Button_Borderless = 2131952227;
	public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952228;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952229;
	public static final int Widget_AppCompat_Button_Colored = 2131952230;
	public static final int Widget_AppCompat_Button_Small = 2131952231;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952234;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952235;
	public static final int Widget_AppCompat_CompoundButton_Switch = 2131952236;
	public static final int Widget_AppCompat_DrawerArrowToggle = 2131952237;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952238;
	public static final int Widget_AppCompat_EditText = 2131952239;
	public static final int Widget_AppCompat_ImageButton = 2131952240;
	public static final int Widget_AppCompat_Light_ActionBar = 2131952241;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952242;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952243;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952244;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952245;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952246;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952247;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952248;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952249;
	public static final int Widget_AppCompat_Light_ActionButton = 2131952250;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952251;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952252;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952253;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952254;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952255;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952256;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952257;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952258;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131952259;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952260;
	public static final int Widget_AppCompat_Light_SearchView = 2131952261;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952262;
	public static final int Widget_AppCompat_ListMenuView = 2131952263;
	public static final int Widget_AppCompat_ListPopupWindow = 2131952264;
	public static final int Widget_AppCompat_ListView = 2131952265;
	public static final int Widget_AppCompat_ListView_DropDown = 2131952266;
	public static final int Widget_AppCompat_ListView_Menu = 2131952267;
	public static final int Widget_AppCompat_PopupMenu = 2131952268;
	public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952269;
	public static final int Widget_AppCompat_PopupWindow = 2131952270;
	public static final int Widget_AppCompat_ProgressBar = 2131952271;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952272;
	public static final int Widget_AppCompat_RatingBar = 2131952273;
	public static final int Widget_AppCompat_RatingBar_Indicator = 2131952274;
	public static final int Widget_AppCompat_RatingBar_Small = 2131952275;
	public static final int Widget_AppCompat_SearchView = 2131952276;
	public static final int Widget_AppCompat_SearchView_ActionBar = 2131952277;
	public static final int Widget_AppCompat_SeekBar = 2131952278;
	public static final int Widget_AppCompat_SeekBar_Discrete = 2131952279;
	public static final int Widget_AppCompat_Spinner = 2131952280;
	public static final int Widget_AppCompat_Spinner_DropDown = 2131952281;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952282;
	public static final int Widget_AppCompat_Spinner_Underlined = 2131952283;
	public static final int Widget_AppCompat_TextView = 2131952284;
	public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952285;
	public static final int Widget_AppCompat_Toolbar = 2131952286;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952287;
	/**
	 * The two Widget_Compat notification entries, 2131952288 and 2131952289, follow
	 * Widget_AppCompat_Toolbar_Button_Navigation at 2131952287, and the ten Widget_Design entries
	 * continue from 2131952290 to 2131952299.
	 */
	public static final int Widget_Compat_NotificationActionContainer = 2131952288;
	public static final int Widget_Compat_NotificationActionText = 2131952289;
	public static final int Widget_Design_AppBarLayout = 2131952290;
	public static final int Widget_Design_BottomNavigationView = 2131952291;
	public static final int Widget_Design_BottomSheet_Modal = 2131952292;
	public static final int Widget_Design_CollapsingToolbar = 2131952293;
	public static final int Widget_Design_FloatingActionButton = 2131952294;
	public static final int Widget_Design_NavigationView = 2131952295;
	public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952296;
	public static final int Widget_Design_Snackbar = 2131952297;
	public static final int Widget_Design_TabLayout = 2131952298;
	public static final int Widget_Design_TextInputLayout = 2131952299;
	/**
	 * Widget_MaterialComponents_ActionBar_Primary at 2131952300 opens a run that goes up to
	 * Widget_MaterialComponents_Toolbar_Surface at 2131952357.
	 */
	public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952300;
	public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952301;
	public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952302;
	public static final int Widget_MaterialComponents_BottomAppBar = 2131952303;
	public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952304;
	public static final int Widget_MaterialComponents_BottomNavigationView = 2131952305;
	public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952306;
	public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952307;
	public static final int Widget_MaterialComponents_Button = 2131952308;
	public static final int Widget_MaterialComponents_Button_Icon = 2131952309;
	public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952310;
	public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952311;
	public static final int Widget_MaterialComponents_Button_TextButton = 2131952312;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952313;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952314;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952315;
	public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952316;
	public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952317;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952318;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952319;
	public static final int Widget_MaterialComponents_CardView = 2131952320;
	public static final int Widget_MaterialComponents_CheckedTextView = 2131952321;
	/**
	 * ChipGroup is 2131952326 but is declared before the four Chip_ entries at 2131952322 to
	 * 2131952325, so CompoundButton_CheckBox at 2131952327 follows ChipGroup numerically, not
	 * Chip_Filter.
	 */
	public static final int Widget_MaterialComponents_ChipGroup = 2131952326;
	public static final int Widget_MaterialComponents_Chip_Action = 2131952322;
	public static final int Widget_MaterialComponents_Chip_Choice = 2131952323;
	public static final int Widget_MaterialComponents_Chip_Entry = 2131952324;
	public static final int Widget_MaterialComponents_Chip_Filter = 2131952325;
	public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952327;
	public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952328;
	public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952329;
	public static final int Widget_MaterialComponents_DatePickerView = 2131952330;
	public static final int Widget_MaterialComponents_DateRangePickerView = 2131952331;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952332;
	public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952333;
	public static final int Widget_MaterialComponents_FloatingActionButton = 2131952334;
	public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952335;
	public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952336;
	public static final int Widget_MaterialComponents_MaterialCalendarView = 2131952337;
	public static final int Widget_MaterialComponents_NavigationView = 2131952338;
	public static final int Widget_MaterialComponents_PopupMenu = 2131952339;
	public static final int Widget_MaterialComponents_PopupMenu_Dark = 2131952340;
	public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952341;
	public static final int Widget_MaterialComponents_PopupMenu_Overflow_Dark = 2131952342;
	public static final int Widget_MaterialComponents_Snackbar = 2131952343;
	public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952344;
	public static final int Widget_MaterialComponents_TabLayout = 2131952345;
	public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952346;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952347;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952348;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952349;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952350;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952351;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952352;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952353;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952354;
	public static final int Widget_MaterialComponents_Toolbar = 2131952355;
	public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952356;
	public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952357;
	/**
	 * Widget_Support_CoordinatorLayout, at 2131952358, is the last value of the Widget_ run. The
	 * next field is 2131952415, so the 56 values from 2131952359 to 2131952414 have no field here.
	 */
	public static final int Widget_Support_CoordinatorLayout = 2131952358;
	/**
	 * From here the names are lower case with underscores. They continue the numbering in one run
	 * from 2131952415 up to keyboard_typo_bar_style at 2131952426.
	 */
	public static final int bottom_navigation_bar_badge_text = 2131952415;
	public static final int com_facebook_activity_theme = 2131952416;
	public static final int com_facebook_auth_dialog = 2131952417;
	public static final int com_facebook_auth_dialog_instructions_textview = 2131952418;
	public static final int com_facebook_button = 2131952419;
	public static final int com_facebook_button_like = 2131952420;
	public static final int com_facebook_button_send = 2131952421;
	public static final int com_facebook_button_share = 2131952422;
	public static final int com_facebook_loginview_default_style = 2131952423;
	public static final int com_facebook_loginview_silver_style = 2131952424;
	public static final int keyboard_error_repeat_style = 2131952425;
	public static final int keyboard_typo_bar_style = 2131952426;
	/**
	 * tooltip_bubble_text is 2131952428, the highest value in the class; 2131952427 has no field
	 * here.
	 */
	public static final int tooltip_bubble_text = 2131952428;

	static {
		// Runs once, when the class first initialises, and is the only assignment AppTheme gets.
		// Reading any other field from a separately compiled class does not trigger it, because
		// those values are copied into the caller; reading AppTheme does trigger it, so the caller
		// always sees 2131951631 rather than the default zero.
		AppTheme = 2131951631;
	}
}
