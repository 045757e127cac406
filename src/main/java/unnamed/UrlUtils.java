/*
 * Adds one URL-encoded query parameter to a URL, keeping any parameters it already has.
 */
package unnamed;

import android.net.Uri;

public final class UrlUtils {
    public static String appendParameter(String url, String key, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
