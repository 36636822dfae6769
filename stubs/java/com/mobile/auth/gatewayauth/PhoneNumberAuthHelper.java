// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), a
// sign-in service not served here. It plays a device whose SIM number is the system property
// standin.simNumber, read at each call:
// - unset: checkEnvAvailable() is false, checkEnvAvailable(int) and getLoginToken fail with "600007"
//   (no SIM card), as a device without a SIM does;
// - set to N: getLoginToken opens an auth page over the top activity (the registered XML layout, the
//   masked number, a privacy checkbox and a login button) and reports "600001"; the login button,
//   with the checkbox ticked, reports "600000" with the token "SIM-" + N.
// Results go to the current TokenResultListener on the main thread.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    /** The setting that holds the SIM number of the played device. */
    static final String SIM_NUMBER_PROPERTY = "standin.simNumber";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private volatile TokenResultListener tokenResultListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String authSDKInfo;
    private boolean closeOnBack = true;
    private AuthPage page;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper; the listener replaces the previous one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenResultListener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** Kept only: the stand-in needs no key. */
    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    /** Nothing to do: the stand-in page is a view over the current activity. */
    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    /** True closes the auth page on back, reporting "700000". */
    public void closeAuthPageReturnBack(boolean close) {
        closeOnBack = close;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Nothing to remove: the stand-in takes no custom views, only XML layouts. */
    public void removeAuthRegisterViewConfig() {
    }

    /** Nothing to remove: the stand-in has no privacy alert to customise. */
    public void removePrivacyAuthRegisterViewConfig() {
    }

    /** Nothing to remove: the stand-in has no privacy alert to customise. */
    public void removePrivacyRegisterXmlConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public boolean checkEnvAvailable() {
        return simNumber() != null;
    }

    /** Reports "600024" when a SIM is set, else fails with "600007". */
    public void checkEnvAvailable(int type) {
        if (simNumber() != null) {
            deliver(true, result("600024", "终端环境检查支持认证", null));
        } else {
            deliver(false, result("600007", "未检测到sim卡", null));
        }
    }

    /** Opens the auth page; the timeout is not needed, the stand-in answers at once. */
    public void getLoginToken(Context context, int timeout) {
        final String number = simNumber();
        if (number == null) {
            deliver(false, result("600007", "未检测到sim卡", null));
            return;
        }
        runOnMain(() -> openPage(number));
    }

    /** Nothing to hide: the stand-in shows no loading. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        runOnMain(this::closePage);
    }

    private void openPage(String number) {
        closePage();
        Activity activity = ActivityUtils.getTopActivity();
        ViewGroup content = activity == null || activity.isFinishing() ? null
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            deliver(false, result("600002", "唤起授权页失败", null));
            return;
        }
        page = new AuthPage(activity, this, uiConfig, xmlConfigs, number);
        content.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.requestFocus();
        deliver(true, result("600001", "唤起授权页成功", null));
    }

    private void closePage() {
        if (page != null && page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        page = null;
    }

    /** From the page: the login button was pressed. */
    void onLoginClicked(Context context, boolean checked, String number) {
        click("700002", context, checked);
        if (checked) {
            deliver(true, result("600000", "获取token成功", "SIM-" + number));
        }
    }

    /** From the page: the privacy checkbox changed. */
    void onCheckChanged(Context context, boolean checked) {
        click("700003", context, checked);
    }

    /** From the page: back pressed or the mask tapped. */
    void onCancel(boolean byBack) {
        if (byBack && !closeOnBack) {
            return;
        }
        closePage();
        deliver(false, result("700000", "用户取消登录", null));
    }

    private void click(String code, Context context, boolean checked) {
        AuthUIControlClickListener listener = uiClickListener;
        if (listener == null) {
            return;
        }
        try {
            listener.onClick(code, context, new JSONObject().put("isChecked", checked).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliver(final boolean success, final String ret) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener listener = tokenResultListener;
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(ret);
            } else {
                listener.onTokenFailed(ret);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String simNumber() {
        String number = System.getProperty(SIM_NUMBER_PROPERTY);
        return number == null || number.trim().isEmpty() ? null : number.trim();
    }
}
