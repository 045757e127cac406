/*
 * A fluent builder that fills a NetRequest.NetRequestBuilder field by field and finally wraps
 * itself into a ContentRequest. Each setter writes one field and returns the same builder, so
 * calls chain and a later call to the same setter overwrites the earlier value. url, json and
 * method are short aliases of setUrl, setPostData and setMethod.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.content.base.network.ContentRequest;

import org.json.JSONObject;

/**
 * 内容请求构建器
 */
public final class ContentRequestBuilder {

    public final NetRequest.NetRequestBuilder netRequestBuilder;

    /**
     * The constructor is private, so instances come only from create(context).
     */
    private ContentRequestBuilder(Context context) {
        netRequestBuilder = new NetRequest.NetRequestBuilder(context);
    }

    public static ContentRequestBuilder create(Context context) {
        return new ContentRequestBuilder(context);
    }

    public ContentRequestBuilder setUrl(String url) {
        netRequestBuilder.url = url;
        return this;
    }

    public ContentRequestBuilder url(String url) {
        return setUrl(url);
    }

    public ContentRequestBuilder setPostData(JSONObject data) {
        netRequestBuilder.json = data;
        return this;
    }

    public ContentRequestBuilder json(JSONObject data) {
        return setPostData(data);
    }

    public ContentRequestBuilder setMethod(int method) {
        netRequestBuilder.method = method;
        return this;
    }

    public ContentRequestBuilder method(int method) {
        return setMethod(method);
    }

    public ContentRequestBuilder setErrorListener(Response.ErrorListener listener) {
        netRequestBuilder.errorListener = listener;
        return this;
    }

    public ContentRequestBuilder addParam(String key, String value) {
        netRequestBuilder.params.put(key, value);
        return this;
    }

    /**
     * T is inferred from the caller's target type, for example ContentRequest<JSONObject> r =
     * builder.build().
     */
    public <T> ContentRequest<T> build() {
        return new ContentRequest<>(this);
    }
}
