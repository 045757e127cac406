/*
 * The Proxy wraps a remote IBinder and returns it from asBinder. Stub.CODE is the first
 * transaction code Android leaves for user-defined calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Binder interface of the device-id service. */
public interface DeviceIdInterface extends IInterface {
    class Stub {
        public static final int CODE = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy implements DeviceIdInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
