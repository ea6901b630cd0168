/*
 * Contract for a screen that owns a toolbar. It reports visibility, collapsibility, title and menu
 * resource, receives the inflated menu and item selections, and is bound to a typed ToolbarTarget.
 */
package app.ui.base;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleObserver;

public interface ToolbarView<T extends ToolbarTarget> extends LifecycleObserver {

    Toolbar getToolbar();

    void setToolbarTarget(T target);

    boolean isToolbarVisible();

    boolean isToolbarCollapsible();

    int getMenuResource();

    void setMenu(final Menu menu);

    String getToolbarTitle();

    boolean onMenuItemSelected(final MenuItem item);
}
