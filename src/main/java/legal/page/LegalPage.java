/*
 * Lists the legal pages and derives their lowercase names, so TERMS gives terms.html.
 */
package legal.page;

import java.util.Locale;

public enum LegalPage {
  IMPRINT, TERMS, PRIVACY;

  public String getPageName() {
    // Locale.US stops the device locale from changing the lowercase letters.
    return this.toString().toLowerCase(Locale.US);
  }

  public String getFileName() {
    return getPageName() + ".html";
  }
}
