/*
 * An empty package-private class with no fields or methods.
 */
package app.lesson.text;

class SpanMarker {
}
