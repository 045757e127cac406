/*
 * Error path for coin requests made with Volley: it passes the failure message on to an optional
 * error listener.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public class CoinProvider {

    /**
     * 金币接口请求失败：把错误信息交给调用方
     */
    public void onVolleyError(VolleyError error, CallBackErrorListener errorListener) {
        if (errorListener != null) {
            // getMessage() can be null, so the listener may receive a null message. A null error
            // itself would throw here.
            errorListener.onCallBackErrorListener(error.getMessage());
        }
    }
}
