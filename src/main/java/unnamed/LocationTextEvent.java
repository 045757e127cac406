/*
 * An empty event type with no data; only its class carries meaning.
 */
package unnamed;

public class LocationTextEvent {
}
