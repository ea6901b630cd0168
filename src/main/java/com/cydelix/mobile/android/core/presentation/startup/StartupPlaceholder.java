/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cydelix.mobile.android.core.presentation.startup;

class StartupPlaceholder {
}
