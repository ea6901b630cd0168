/*
 * Empty lifecycle-observer marker type that bounds ToolbarView's target parameter.
 */
package app.ui.base;

import androidx.lifecycle.LifecycleObserver;

public interface ToolbarTarget extends LifecycleObserver {
}
