package rateus.events;

/**
 * Receives the checked event name and runs on the main thread.
 */
public interface PromptCallback {
    /* Called when the user has the conditions required to see the Rate dialog */
    void onResult(String event);
}
