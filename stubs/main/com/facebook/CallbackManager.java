// Stand-in for the Facebook SDK's CallbackManager (the SDK needs the Facebook app or web login): no Facebook screen is ever started here, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
