/*
 * Sends one HTTP request, described by a NetRequest builder, through HttpURLConnection on work
 * passed to ThreadCompat.run. It reports a parsed JSONObject or a VolleyError to listeners set
 * beforehand, and calls them on the thread that runs send. cancel only silences the callbacks; the
 * request itself still completes.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.content.base.utils.ThreadCompat;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 在工作线程里发出 HTTP 请求，应答或错误交给设置的回调
 */
public final class RequestHelper {

    public final NetRequest.NetRequestBuilder builder;
    public Response.Listener responseListener;
    public Response.ErrorListener errorListener;
    /**
     * Volatile because cancel may run on a different thread from send, which reads the flag before
     * each callback.
     */
    public volatile boolean canceled;

    public RequestHelper(ContentRequestBuilder builder) {
        this.builder = builder.netRequestBuilder;
    }

    public void setResponseListener(Response.Listener listener) {
        responseListener = listener;
    }

    public void setErrorListener(Response.ErrorListener listener) {
        errorListener = listener;
    }

    public void request() {
        // Each request call resets the flag, so a cancelled helper can be used again.
        canceled = false;
        ThreadCompat.run(new Runnable() {
            @Override
            public void run() {
                send();
            }
        });
    }

    public void cancel() {
        canceled = true;
    }

    /**
     * 请求体的类型
     */
    public String transformHearer(boolean isJsonObject) {
        // A JSON body gets the JSON type; any other body is marked as URL-encoded form data.
        return isJsonObject ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded";
    }

    public JSONObject transformJson() {
        return builder.json;
    }

    public void send() {
        try {
            JSONObject json = transformJson();
            // A JSON body takes priority over the params map; otherwise the params become a form
            // string, which may be empty.
            String body = json != null ? json.toString() : form(builder.params);
            // Any method other than GET is sent as POST.
            boolean post = builder.method != Request.Method.GET;
            // For GET the body goes into the query, as url?a=1&b=2; an empty body leaves the URL
            // bare.
            URL url = new URL(post || body.isEmpty() ? builder.url : builder.url + "?" + body);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(post ? "POST" : "GET");
            connection.setRequestProperty("Content-Type", transformHearer(json != null));
            if (post) {
                connection.setDoOutput(true);
                // Try-with-resources closes the stream once the body bytes are written.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Integer division accepts only 200 to 299; for example, 404 / 100 is 4, so a
            // VolleyError whose message is the code goes to the error listener.
            if (code / 100 != 2) {
                throw new VolleyError(String.valueOf(code));
            }
            JSONObject response;
            try (InputStream in = connection.getInputStream()) {
                // The whole body must be one JSON object; any other body throws JSONException,
                // which reaches the error listener.
                response = new JSONObject(read(in));
            }
            // The flag is checked after the network work, so cancel stops only the callback.
            if (!canceled && responseListener != null) {
                responseListener.onResponse(response);
            }
        } catch (Exception e) {
            if (!canceled && errorListener != null) {
                // Other exceptions, such as an IOException, are wrapped so that the listener
                // always receives a VolleyError.
                errorListener.onErrorResponse(e instanceof VolleyError ? (VolleyError) e : new VolleyError(e));
            }
        }
    }

    private static String form(Map<String, String> params) throws Exception {
        // Keys and values are URL-encoded as UTF-8 and joined with & in map order; for example,
        // a=1 and b=x y give a=1&b=x+y.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4 KB chunks until read returns -1 at the end of the stream, then decodes the
        // bytes as UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
