/*
 * StreamSource that opens a new FileInputStream on the same file at each openStream call, so a
 * file can be read more than once; a missing file fails there, and the caller closes each stream.
 */
package com.cydelix.mobile.android.audio.audiolib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStreamSource extends StreamSource {
    private File file;

    private FileStreamSource(File file) {
        this.file = file;
    }

    public static StreamSource create(File file) {
        return new FileStreamSource(file);
    }

    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }
}
