/*
 * Sets up the vivo ad SDK as an AdSource. It finds a media id, builds a VAdConfig whose custom
 * controller decides which device data the SDK may use, and reports the result through initSucceed
 * or initFailed. Init fails at once when no media id is found; otherwise the result comes through
 * the SDK's init callback. Every ad type counts as cacheable, and none as video.
 */
package com.xm.ark.vivocore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.device.Machine;

import java.util.List;

import unnamed.AppConfig;
import unnamed.StringDecoder;

public class VIVOSource extends AdSource {

    private Context mContext;

    @Override
    public void init(Context context, SceneAdParams params) {
        String sourceType = StringDecoder.decode("");
        String mediaId = params.getVivoAppId();
        // The fallback uses the first key listed for this source type as the media id. A null or
        // empty list leaves the id empty, and init fails below.
        if (TextUtils.isEmpty(mediaId)) {
            //没有vivo的参数，从context参数里面获取参数
            List<String> keys = params.getKeysByAdSource(sourceType);
            if (keys != null && keys.size() > 0) {
                mediaId = keys.get(0);
            }
        }
        if (TextUtils.isEmpty(mediaId)) {
            //没有vivo的配置秘钥，不加载
            String logFailed = StringDecoder.decode("");
            initFailed();
        } else {
            // Keeps the application context, which getImei later passes to Machine.getIMEI when
            // the SDK asks for it.
            mContext = context.getApplicationContext();
            //配置参数信息
            VAdConfig adConfig = new VAdConfig.Builder()
                    .setMediaId(mediaId)
                    .setDebug(false)
                    .setCustomController(new VCustomController() {
                        // Location use is allowed, but getLocation supplies none. Phone state is
                        // refused, while getImei still returns the value from Machine.
                        @Override
                        public boolean isCanUseLocation() {
                            return true;
                        }

                        @Override
                        public VLocation getLocation() {
                            return null;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public String getImei() {
                            return Machine.getIMEI(mContext);
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return true;
                        }

                        @Override
                        public boolean isCanUseWriteExternal() {
                            return true;
                        }
                    })
                    .build();
            //初始化信息
            VivoAdManager.getInstance().init(AppConfig.getContext(), adConfig, new VInitCallback() {
                @Override
                public void suceess() {
                    initSucceed();
                }

                @Override
                public void failed(@NonNull VivoAdError vivoAdError) {
                    // A failure marks the source as failed before the error code and message are
                    // joined into a string.
                    initFailed();
                    String errorMessage = StringDecoder.decode("") + vivoAdError.getCode() + "   "
                            + vivoAdError.getMsg();
                }
            });
        }
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isVideoAd(int adType) {
        return false;
    }

    /**
     * Every ad type is reported as cacheable, whatever adType is.
     */
    @Override
    public boolean canCache(int adType) {
        return true;
    }
}
