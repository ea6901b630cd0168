// Stand-in for Zendesk's UiConfig (Zendesk is not served): the configuration handed to a Zendesk screen.
package zendesk.commonui;

import java.io.Serializable;

public interface UiConfig extends Serializable {
}
