// Stand-in for Zendesk's HelpCenterActivity (Zendesk is not served): the help-center screen; its articles live on the Zendesk service, which is not reachable, so it closes at once.
package zendesk.support.guide;

import android.app.Activity;
import android.os.Bundle;

public class HelpCenterActivity extends Activity {

    public static HelpCenterUiConfig.Builder builder() {
        return new HelpCenterUiConfig.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
