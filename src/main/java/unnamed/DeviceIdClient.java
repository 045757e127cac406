/*
 * Both fields are public and stay null until a caller assigns them. Callback passes a message
 * together with the client it concerns.
 */
package unnamed;

/** Client of the device-id service: holds the bound interface and the caller's callback. */
public class DeviceIdClient {
    public DeviceIdInterface service;
    public Callback callback;

    public interface Callback {
        void onEvent(String message, DeviceIdClient client);
    }
}
