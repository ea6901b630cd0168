// Stand-in for the Facebook SDK's LoggingBehavior (the SDK needs the Facebook app or web login): what the SDK would log.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
