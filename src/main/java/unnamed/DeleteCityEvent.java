/*
 * An empty event class that carries no data, so only its type can mean anything.
 */
package unnamed;

public class DeleteCityEvent {
}
