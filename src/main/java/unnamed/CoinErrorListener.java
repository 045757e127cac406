/*
 * Volley error callback that hands each failed coin request's VolleyError, together with the
 * caller's stored error listener, to the CoinProvider, which decides how the failure reaches the
 * caller.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;

public final class CoinErrorListener implements Response.ErrorListener {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorListener;

    public CoinErrorListener(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener) {
        this.coinProvider = coinProvider;
        this.errorListener = callBackErrorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The listener does no handling of its own; both fields are set once at construction and
        // reused for every error it receives.
        this.coinProvider.onVolleyError(volleyError, this.errorListener);
        if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }
}
