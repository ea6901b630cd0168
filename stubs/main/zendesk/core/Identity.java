// Stand-in for Zendesk's Identity (Zendesk is not served): who the support requests are from.
package zendesk.core;

import java.io.Serializable;

public interface Identity extends Serializable {
}
