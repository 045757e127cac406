/*
 * Three checks on handler classes. bind registers a Binder under a fixed component in the shadow
 * application, binds it through a DeviceIdServiceConnection that wraps a fresh DeviceIdClient, and
 * idles the main looper so the connection callback has run before it returns. The first test binds
 * a Binder with the interface attached and then a bare one: the client holds the very interface in
 * the first case and a Stub.Proxy over the binder in the second, and a disconnect clears it. The
 * other two tests check that a VolleyError's message reaches the error callback and that a JSON
 * object ends up in a share chooser.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.support.functions.coin.CoinProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArkHandlersTest {

    /** Binds the device-id service as its client does; the binder either holds the interface or is remote. */
    private DeviceIdClient bind(IBinder binder, List<String> events) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("org.repackage.com.zui.deviceidservice", "DeviceidService");
        // This mapping decides which binder the shadow application hands to the connection when
        // the component is bound.
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        DeviceIdClient client = new DeviceIdClient();
        // Each callback adds its message, which lets the test count one event per bind.
        client.callback = (message, c) -> events.add(message);
        DeviceIdServiceConnection connection = new DeviceIdServiceConnection(client);
        app.bindService(new Intent().setComponent(name), connection, Context.BIND_AUTO_CREATE);
        // Robolectric posts onServiceConnected to the main looper, so idling is what delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void deviceIdConnectionGivesTheClientTheInterfaceAndClearsItOnDisconnect() {
        List<String> events = new ArrayList<>();
        Binder local = new Binder();
        // The lambda supplies asBinder, returning the same Binder that the interface is attached
        // to.
        DeviceIdInterface service = () -> local;
        // Attaching the interface under this descriptor makes queryLocalInterface return service,
        // which is the local case.
        local.attachInterface(service, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        assertSame(service, bind(local, events).service);

        // A Binder with nothing attached answers queryLocalInterface with null, so the client gets
        // a proxy that wraps it.
        Binder remote = new Binder();
        DeviceIdClient client = bind(remote, events);
        assertTrue(client.service instanceof DeviceIdInterface.Stub.Proxy);
        assertSame(remote, client.service.asBinder());
        // One event from each of the two binds.
        assertEquals(2, events.size());

        // A new connection around the same client is enough, because the disconnect acts on the
        // client it wraps; a null name is accepted.
        new DeviceIdServiceConnection(client).onServiceDisconnected(null);
        assertNull(client.service);
    }

    @Test
    public void coinErrorReachesTheCallersErrorListener() {
        List<String> errors = new ArrayList<>();
        // errors::add collects what the listener passes on, which must be exactly the
        // VolleyError's message "timeout".
        new CoinErrorListener(new CoinProvider(), errors::add).onErrorResponse(new VolleyError("timeout"));
        assertEquals(Arrays.asList("timeout"), errors);
    }

    @Test
    public void webShareHandsTheJsonToTheShareSheet() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject json = new JSONObject().put("title", "t");
        // run() is called directly on the test thread rather than posted, so the chooser is
        // started before the next line.
        new JsonShareRunnable(new SceneSdkBaseWebInterface(activity), json).run();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as EXTRA_INTENT, and that intent's EXTRA_TEXT must
        // equal the JSON string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(json.toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
