/*
 * When run, turns the captured JSONObject into text and passes it, with the web interface's
 * mContext, to ArkWebUtils.share. The text is built at run time, so changes made to the object
 * after construction but before running are included.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;

import org.json.JSONObject;

public final class JsonShareRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ArkWebUtils.share(this.webInterface.mContext, this.json.toString());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public JsonShareRunnable(SceneSdkBaseWebInterface sceneSdkBaseWebInterface, JSONObject jSONObject) {
        this.webInterface = sceneSdkBaseWebInterface;
        this.json = jSONObject;
    }

    public final SceneSdkBaseWebInterface webInterface;
    public final JSONObject json;
}
