// Stand-in for the Aliyun one-key login SDK's pre-login listener
// (com.mobile.auth.gatewayauth.PreLoginResultListener). The app builds one but never hands it to the
// SDK, so nothing calls it.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
