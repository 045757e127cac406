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
        int i = DeviceIdInterface.Stub.CODE;
        if (iBinder == null) {
            deviceIdInterface = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            deviceIdInterface = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof DeviceIdInterface)) ? new DeviceIdInterface.Stub.Proxy(iBinder) : (DeviceIdInterface) iInterfaceQueryLocalInterface;
        }
        deviceIdClient.service = deviceIdInterface;
        DeviceIdClient connectedClient = this.client;
        DeviceIdClient.Callback callback = connectedClient.callback;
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
