// Stand-in for the Baidu news (CPU) SDK's item loader: answers a channel's items from the data file
// stubs/baidu/news.json (or the system property baidu.news), a JSON object keyed by channel id whose
// values are lists of {"title", "author"}. Every page answers the channel's whole list.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored; the Baidu SDK sets items per page with it.
     */
    public void setPageSize(int pageSize) {
    }

    public void setRequestTimeoutMillis(int timeout) {
    }

    /**
     * The listener answers before loadAd returns, where the Baidu SDK answers after a network
     * request.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        JSONArray items;
        try {
            String file = System.getProperty("baidu.news", "stubs/baidu/news.json");
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            items = new JSONObject(text).optJSONArray(String.valueOf(channelId));
        } catch (Exception e) {
            listener.onAdError(String.valueOf(e), 0);
            return;
        }
        if (items == null) {
            listener.onAdError("no items for channel " + channelId, 0);
            return;
        }
        List<IBasicCPUData> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            final JSONObject item = items.optJSONObject(i);
            list.add(new IBasicCPUData() {
                public String getTitle() {
                    return item.optString("title");
                }

                public String getAuthor() {
                    return item.optString("author");
                }

                public void handleClick(View view) {
                }
            });
        }
        listener.onAdLoaded(list);
    }
}
