// Stand-in for Zendesk's RequestUiConfig (Zendesk is not served): the custom fields a new support request carries.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;
import zendesk.commonui.UiConfig;
import zendesk.support.CustomField;

public class RequestUiConfig implements UiConfig {
    private final List<CustomField> customFields;

    private RequestUiConfig(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    /**
     * This builder takes only custom fields, unlike the Zendesk SDK's, which also takes a request
     * subject and tags.
     */
    public static class Builder {
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = new ArrayList<>(customFields);
            return this;
        }

        public UiConfig config() {
            return new RequestUiConfig(customFields);
        }
    }
}
