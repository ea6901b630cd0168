package rateus.events;

/**
 * Stored by name in event_type, so renaming a constant splits old and new rows.
 */
public enum EventType {
    USER_EVENT, // user initiated an action
    APP_STATE, // app state events
    DIALOG_EVENT // dialog was shown to the user
}
