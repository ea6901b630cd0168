/*
 * Builds push intents by hand and passes them to PushProviderImpl. A JSON payload with a link
 * field yields an ACTION_VIEW intent on that link; a payload without a link, a payload that isn't
 * JSON, and an intent with no payload each yield null.
 */
package app.inject.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * L2 push messaging: a push message whose payload names a link opens that link (MainActivity starts the
 * intent); a payload without a readable link opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    /**
     * The message JSON is a string under key "u" in a Bundle, carried as the "payload" extra.
     */
    private static Intent pushWith(String u) {
        Bundle payload = new Bundle();
        payload.putString("u", u);
        return new Intent().putExtra("payload", payload);
    }

    @Test
    public void aPushWithALinkOpensTheLink() {
        PushProviderImpl push = new AppGraph().push();

        // The link field is read from the JSON and becomes the intent's data.
        Intent link = push.createDeepLinkIntentFromIntent(pushWith("{\"link\": \"langapp://purchases\"}"));

        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("langapp://purchases", link.getDataString());
    }

    @Test
    public void aPushWithoutAReadableLinkOpensNothing() {
        PushProviderImpl push = new AppGraph().push();

        // JSON that parses but has no link field.
        assertNull(push.createDeepLinkIntentFromIntent(pushWith("{\"title\": \"Hi\"}")));
        // A string that isn't JSON gives null too.
        assertNull(push.createDeepLinkIntentFromIntent(pushWith("not json")));
        // No payload extra at all.
        assertNull(push.createDeepLinkIntentFromIntent(new Intent()));
    }
}
