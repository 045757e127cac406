/*
 * Callback that receives an error message string from a request.
 */
package com.xm.ark.support.functions.common;

public interface CallBackErrorListener {
    void onCallBackErrorListener(String errorMsg);
}
