package unnamed;

import com.android.volley.VolleyError;

/**
 * 内容服务的地址
 */
public final class HostResolver {

    /**
     * 服务地址，例如 http://127.0.0.1:40123
     */
    public static String host = "";

    private HostResolver() {
    }

    public static String getHost() {
        return host;
    }

    public static String getContentHost() {
        return host;
    }

    /**
     * 保证交给错误回调的错误不为 null
     */
    public static VolleyError convertError(VolleyError error) {
        return error != null ? error : new VolleyError();
    }
}
