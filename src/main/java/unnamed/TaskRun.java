/*
 * Builds one GET request to the server host: create parses host plus path, put adds query
 * parameters, and execute sends it with Volley, giving WeatherTask the body or null on error.
 * Every put must come before execute, which is where the URL is built.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

/**
 * 向服务器发出的一次请求：路径和参数，结果交给 WeatherTask
 */
public final class TaskRun {
    private final Uri.Builder uri;

    private TaskRun(String path) {
        uri = Uri.parse(HostResolver.getHost() + "/" + path).buildUpon();
    }

    /** 参数名和值都不为空 */
    public static boolean checkParams(String name1, String value1, String name2, String value2) {
        // Only the two values are checked: true when neither is null nor empty.
        return !TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2);
    }

    public static TaskRun create(String path) {
        return new TaskRun(path);
    }

    /** 按模板拼出参数值 */
    public static String buildValue(TaskRun request, String name, String template, String prefix, String cityCode, String suffix) {
        // E.g. template "%s-%s-%s", prefix "a", name "b", code "1" and suffix "c" give "ab-1-c".
        return String.format(template, prefix + name, cityCode, suffix);
    }

    public void put(String name, Object value) {
        // String.valueOf turns null into "null"; repeated names are appended, not replaced.
        uri.appendQueryParameter(name, String.valueOf(value));
    }

    public void execute(WeatherTask task) {
        Volley.newRequestQueue(Utils.getApp(), new HurlStack()).add(new StringRequest(Request.Method.GET, uri.build().toString(),
                task::onResponse, error -> task.onResponse(null)));
    }
}
