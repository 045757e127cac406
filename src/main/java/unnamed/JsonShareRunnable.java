package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;

import org.json.JSONObject;

public final class JsonShareRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ArkWebUtils.share(this.context.mContext, this.json.toString());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public JsonShareRunnable(SceneSdkBaseWebInterface sceneSdkBaseWebInterface, JSONObject jSONObject) {
        this.context = sceneSdkBaseWebInterface;
        this.json = jSONObject;
    }

    public final SceneSdkBaseWebInterface context;
    public final JSONObject json;
}
