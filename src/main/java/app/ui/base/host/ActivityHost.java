/*
 * Exposes an activity's context, intent and launch calls so other code can start screens through
 * it.
 */
package app.ui.base.host;

import android.content.Context;
import android.content.Intent;

public interface ActivityHost {

    Context getContext();

    Intent getIntent();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
