// Stand-in for Zendesk's HelpCenterUiConfig (Zendesk is not served): help-center options; show() starts the stand-in HelpCenterActivity.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import zendesk.commonui.UiConfig;

public class HelpCenterUiConfig implements UiConfig {
    static final String EXTRA_CONFIG = "ZENDESK_UI_CONFIG";
    static final String EXTRA_REQUEST_CONFIGS = "ZENDESK_UI_CONFIGS";

    private final boolean contactUsButtonVisible;
    private final boolean showConversationsMenuButton;
    private final List<String> labelNames;

    private HelpCenterUiConfig(Builder builder) {
        this.contactUsButtonVisible = builder.contactUsButtonVisible;
        this.showConversationsMenuButton = builder.showConversationsMenuButton;
        this.labelNames = builder.labelNames;
    }

    public boolean isContactUsButtonVisible() {
        return contactUsButtonVisible;
    }

    public boolean isShowConversationsMenuButton() {
        return showConversationsMenuButton;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;
        private List<String> labelNames = Collections.emptyList();

        Builder() {
        }

        public Builder withContactUsButtonVisible(boolean contactUsButtonVisible) {
            this.contactUsButtonVisible = contactUsButtonVisible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean showConversationsMenuButton) {
            this.showConversationsMenuButton = showConversationsMenuButton;
            return this;
        }

        public Builder withLabelNames(String... labelNames) {
            this.labelNames = new ArrayList<>(Arrays.asList(labelNames));
            return this;
        }

        public UiConfig config() {
            return new HelpCenterUiConfig(this);
        }

        /** Starts the help center with this configuration; the other configs go to the screens it opens. */
        public void show(Context context, List<UiConfig> uiConfigs) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            intent.putExtra(EXTRA_CONFIG, config());
            intent.putExtra(EXTRA_REQUEST_CONFIGS, new ArrayList<>(uiConfigs));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
