/*
 * File extensions that set the modification time from raw milliseconds or from a clock's current
 * time.
 */
package app.io.files

import app.clock.Clock
import java.io.File

fun File.setLastModified(timestamp: Long) = setLastModified(timestamp)
fun File.setLastModified(clock: Clock) = setLastModified(clock.currentTimeMillis())
