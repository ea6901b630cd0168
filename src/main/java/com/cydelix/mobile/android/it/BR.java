/*
 * Fixed integer ids, one per name, from _all at 0 up to model at 30; no ids 1 to 3, 5, 6 or 13
 * exist. InnerBrLookup in DataBinderMapperImpl holds the same 25 pairs for convertBrIdToString. A
 * changed or added id here needs the same change there, or its name comes back as null.
 */
package com.cydelix.mobile.android.it;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 4;

  public static final int itemActionListener = 7;

  public static final int playClickListener = 8;

  public static final int itemClickListener = 9;

  public static final int stopClickListener = 10;

  public static final int lessonIcon = 11;

  public static final int fragmentManager = 12;

  public static final int lessonItem = 14;

  public static final int checkBoxEnabled = 15;

  public static final int clickListener = 16;

  public static final int fragmentClass = 17;

  public static final int item = 18;

  public static final int enabled = 19;

  public static final int dividerVisible = 20;

  public static final int lesson = 21;

  public static final int position = 22;

  public static final int contentViewModel = 23;

  public static final int count = 24;

  public static final int iconClickListener = 25;

  public static final int onLessonSelected = 26;

  public static final int index = 27;

  public static final int listener = 28;

  public static final int checked = 29;

  public static final int model = 30;
}
