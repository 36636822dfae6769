// Stand-in for the Aliyun one-key login SDK's result listener
// (com.mobile.auth.gatewayauth.TokenResultListener); the SDK is not served here. Both calls carry a
// TokenRet JSON (see model.TokenRet) and come on the main thread.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    /** Codes: "600024" environment fine, "600001" auth page shown, "600000" token ready. */
    void onTokenSuccess(String ret);

    /** Codes: "600007" no SIM card, "600002" auth page could not open, "700000" user left the page. */
    void onTokenFailed(String ret);
}
