// Stand-in for the Aliyun one-key login SDK's result (com.mobile.auth.gatewayauth.model.TokenRet): the
// JSON the stand-in hands to TokenResultListener, {"code": .., "msg": .., "token": ..}; code and token are read.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String code;
    private String token;

    /** Null when ret is not such JSON. */
    public static TokenRet fromJson(String ret) {
        try {
            JSONObject json = new JSONObject(ret);
            TokenRet tokenRet = new TokenRet();
            tokenRet.code = json.optString("code", null);
            tokenRet.token = json.optString("token", null);
            return tokenRet;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
