/*
 * Extends Component so that the graph also hands out the LocaleProvider.
 */
package app.di.module;

import app.di.modules.Component;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;

public interface AppGraph extends Component {

  LocaleProvider settings();
}
