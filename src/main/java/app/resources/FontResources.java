/*
 * Int identifiers for font resources, one field for each typeface style.
 */
package app.resources;

public final class FontResources {

  public static final int cydelix_milliard_bold = 0x7f090000;
  public static final int cydelix_milliard_book = 0x7f090001;
  public static final int cydelix_milliard_book_italic = 0x7f090002;
  public static final int cydelix_milliard_extralight = 0x7f090003;
  /**
   * It is assigned in the static block rather than inline, so unlike the fields around it, it is
   * not a compile-time constant and cannot serve as a switch case label.
   */
  public static final int cydelix_milliard_medium;
  public static final int cydelix_milliard_medium_italic = 0x7f090005;
  public static final int cydelix_milliard_semi_bold = 0x7f090006;
  public static final int leitura_news = 0x7f090007;

  static {
    cydelix_milliard_medium = 0x7f090004;
  }
}
