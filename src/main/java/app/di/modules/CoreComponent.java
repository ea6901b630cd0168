/*
 * Exposes a DeviceInfo and a StartupTask from the dependency graph to dependent code.
 */
package app.di.modules;

import app.device.DeviceInfo;
import com.cydelix.mobile.android.core.common.tracking.startup.StartupTask;

public interface CoreComponent extends Component {
    DeviceInfo dataStore();

    StartupTask tracker();
}
