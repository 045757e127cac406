// Stand-in for the ad SDK's holder of the current ad path.
package unnamed;

import android.content.Context;

public class AdLifeWorker {
    private static final AdLifeWorker INSTANCE = new AdLifeWorker();

    public static AdLifeWorker getInstance(Context context) {
        return INSTANCE;
    }

    public void setAdPath(String activityEntrance, String activitySource) {
    }
}
