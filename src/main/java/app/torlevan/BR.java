/*
 * Integer ids naming data-binding variables in layouts; _all, id 0, stands for every property
 * changing at once.
 */
package app.torlevan;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 4;

  public static final int clickListener = 16;

  public static final int feedbackResult = 31;

  public static final int primaryClickListener = 32;

  public static final int secondaryClickListener = 33;

  public static final int slowedDown = 34;
}
