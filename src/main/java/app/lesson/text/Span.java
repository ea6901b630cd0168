/*
 * A plain mutable range: public start and end offsets plus an integer kind.
 */
package app.lesson.text;

public class Span {

    public int start;
    public int end;
    public int kind;

    public Span(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }
}
