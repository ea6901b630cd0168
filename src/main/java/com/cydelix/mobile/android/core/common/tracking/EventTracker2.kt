/*
 * Extends EventListener with no added members; EmarsysEventTracker implements it.
 */
package com.cydelix.mobile.android.core.common.tracking

interface EventTracker2 : EventListener
