/*
 * Empty package-private class that declares no fields or methods.
 */
package com.cydelix.mobile.android.core.caltatec.views;

class ViewsPlaceholder {

}
