/*
 * An immutable record of one logged occurrence: its kind, its name, which is what counts and
 * limits match on, and its time in epoch milliseconds.
 */
package rateus.events;

public class Event {
    private final EventType type;
    private final String name;
    private final long timestamp;

    public Event(EventType type, String name) {
        // Stamps the event with the current wall-clock time, so its age can later be measured
        // against System.currentTimeMillis().
        this(type, name, System.currentTimeMillis());
    }

    public Event(EventType type, String name, long timestamp) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public EventType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CydelixRateEvent{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
