package app.ui.base;

import androidx.lifecycle.i_2;

/**
 * Declares no members of its own; used as the bound of ToolbarView's target type.
 */
public interface ToolbarTarget extends i_2 {
}
