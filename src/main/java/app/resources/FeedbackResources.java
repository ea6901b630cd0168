/*
 * Int constants for feedback resources. The four fields assigned in the static block are not
 * compile-time constants, so they are read from this class at run time rather than inlined.
 */
package app.resources;

public final class FeedbackResources {

  public static final int cydelix_correct;
  public static final int cydelix_typo;
  public static final int cydelix_wrong;
  public static final int check_mark_animation = 0x7f110003;
  public static final int lessonend;

  static {
    cydelix_correct = 0x7f110000;
    cydelix_typo = 0x7f110001;
    cydelix_wrong = 0x7f110002;
    lessonend = 0x7f110005;
  }
}
