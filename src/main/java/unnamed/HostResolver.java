/*
 * Reads the server host from a system property on every call, so a later change shows up on the
 * next call. The content host is the same value.
 */
package unnamed;

import com.android.volley.VolleyError;

/**
 * The app's server host: the one setting through which every request reaches the server.
 * It is the system property {@code app.host} (e.g. http://127.0.0.1:40123); unset, the host is blank.
 */
public final class HostResolver {
    public static final String HOST_PROPERTY = "app.host";

    private HostResolver() {
    }

    public static String getHost() {
        return System.getProperty(HOST_PROPERTY, "");
    }

    /** The content SDK's scene service is reached at the same host. */
    public static String getContentHost() {
        return getHost();
    }

    /** Hands the error listeners a non-null error. */
    public static VolleyError convertError(VolleyError error) {
        // A null error becomes a new VolleyError with no message, so listeners can call its
        // methods.
        return error != null ? error : new VolleyError();
    }
}
