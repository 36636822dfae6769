// Stand-in for the captcha 4 SDK's client (com.alicom.gtcaptcha4.AlicomCaptcha4Client), a sign-in
// service not served here. verifyWithCaptcha() shows nothing and passes: it calls the success listener
// on the main thread with (true, a new random UUID), which the app sends on as its captcha parameter.
// It makes no check of the app's own.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AlicomCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    private AlicomCaptcha4Client() {
    }

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String captchaId, AlicomCaptcha4Config config) {
        return this;
    }

    /** Replaces the previous success listener. */
    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    /** Replaces the previous failure listener; the stand-in never fails. */
    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public AlicomCaptcha4Client verifyWithCaptcha() {
        final OnSuccessListener listener = successListener;
        final String token = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSuccess(true, token);
            }
        });
        return this;
    }
}
