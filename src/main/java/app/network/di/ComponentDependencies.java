/*
 * Component contract that adds two accessors, one for a PushProvider and one for a
 * SettingsProvider, to those inherited from Component.
 */
package app.network.di;

import app.di.modules.Component;
import app.inject.context.PushProvider;
import app.mobile.client.android.core.data.sync.SettingsProvider;

public interface ComponentDependencies extends Component {

  PushProvider getFeatureComponent();

  SettingsProvider getSettings();

}
