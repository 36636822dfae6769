// Stand-in for the Aliyun one-key login SDK's auth-page click listener
// (com.mobile.auth.gatewayauth.AuthUIControlClickListener). The stand-in page reports "700002"
// (login button) and "700003" (privacy checkbox), each with JSON {"isChecked": <checkbox state>}.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
