/*
 * Supplies a fresh InputStream for each openStream call; the caller closes it.
 */
package com.cydelix.mobile.android.audio.audiolib;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamSource {
    public abstract InputStream openStream() throws IOException;
}
