package com.cydelix.mobile.android.core.appbase

import app.ui.base.ToolbarTarget

/**
 * The view model base of the screens is app.ui.base.ToolbarTarget under another name: the
 * generated members injectors bind the BaseViewModel type parameters of DataBindingBaseFragment
 * and TrainerBaseFragment with ToolbarTarget.
 */
typealias BaseViewModel = ToolbarTarget
