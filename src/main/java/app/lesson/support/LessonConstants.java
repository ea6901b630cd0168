/*
 * An empty package-private class: it declares no fields or methods.
 */
package app.lesson.support;

class LessonConstants {
}
