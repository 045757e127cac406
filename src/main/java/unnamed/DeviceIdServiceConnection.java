/*
 * Connects DeviceIdClient to a bound device-id service. On connect it turns the binder into a
 * DeviceIdInterface, stores it in the client's service field and tells the client's callback. On
 * disconnect it sets that field to null, so the client sees no service until it connects again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;

public class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient client;

    public DeviceIdServiceConnection(DeviceIdClient deviceIdClient) {
        this.client = deviceIdClient;
    }

    @Override // android.content.ServiceConnection
    public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdInterface deviceIdInterface;
        DeviceIdClient deviceIdClient = this.client;
        // A null binder stores a null service, but the callback below is still told that the
        // service connected.
        if (iBinder == null) {
            deviceIdInterface = null;
        } else {
            // queryLocalInterface returns the service object itself when it runs in the same
            // process. Otherwise a Stub.Proxy is built to send calls across processes. The
            // descriptor string must match the one the service's Stub registers, or a proxy is
            // always used.
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            deviceIdInterface = (localInterface == null || !(localInterface instanceof DeviceIdInterface)) ? new DeviceIdInterface.Stub.Proxy(iBinder) : (DeviceIdInterface) localInterface;
        }
        deviceIdClient.service = deviceIdInterface;
        DeviceIdClient connectedClient = this.client;
        DeviceIdClient.Callback callback = connectedClient.callback;
        // No callback is required; without one the connection is stored silently.
        if (callback != null) {
            callback.onEvent("Deviceid Service Connected", connectedClient);
        }
        Objects.requireNonNull(this.client);
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
