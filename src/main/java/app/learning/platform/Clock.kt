/*
 * Supplies the current time as a Calendar; UtcClock is one implementation.
 */
package app.learning.platform

import java.util.Calendar

interface Clock {
  fun now(): Calendar
}
