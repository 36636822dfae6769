// Part of the Aliyun one-key login stand-in (com.mobile.auth.gatewayauth): the auth page, a full-size
// view over the top activity with a dimmed mask and a panel (at the bottom when the config asks for a
// dialog) holding the registered XML layouts, the masked SIM number, the login button and the privacy
// checkbox with its agreement links. The login button only hands out a token while the checkbox is
// ticked. Not called by the app.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

final class AuthPage extends FrameLayout {

    private final PhoneNumberAuthHelper helper;

    AuthPage(final Activity activity, final PhoneNumberAuthHelper helper, AuthUIConfig uiConfig,
             List<AuthRegisterXmlConfig> xmlConfigs, final String number) {
        super(activity);
        this.helper = helper;
        final AuthUIConfig config = uiConfig != null ? uiConfig : new AuthUIConfig.Builder().create();
        setBackgroundColor(0x80000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (config.getBoolean("tapAuthPageMaskClosePage", false)) {
                helper.onCancel(false);
            }
        });

        FrameLayout panel = new FrameLayout(activity);
        panel.setClickable(true);
        panel.setBackgroundColor(Color.WHITE);
        int panelHeight = config.getBoolean("dialogBottom", false)
                ? dp(config.getInt("dialogHeight", 358)) : ViewGroup.LayoutParams.MATCH_PARENT;
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight, Gravity.BOTTOM));

        for (AuthRegisterXmlConfig xmlConfig : xmlConfigs) {
            View view = LayoutInflater.from(activity).inflate(xmlConfig.layoutId, panel, false);
            panel.addView(view);
            if (xmlConfig.delegate != null) {
                xmlConfig.delegate.setRootView(view);
                xmlConfig.delegate.onViewCreated(view);
            }
        }

        TextView numberView = new TextView(activity);
        numberView.setText(mask(number));
        numberView.setTextColor(config.getInt("numberColor", Color.BLACK));
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getInt("numberSize", 24));
        numberView.setTranslationX(dp(config.getInt("numberFieldOffsetX", 0)));
        panel.addView(numberView, topParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, config.getInt("numFieldOffsetY", 0), 0));

        final CheckBox checkBox = new CheckBox(activity);
        checkBox.setChecked(config.getBoolean("privacyState", false));
        checkBox.setVisibility(config.getBoolean("checkboxHidden", false) ? View.GONE : View.VISIBLE);
        Drawable checked = drawable(activity, config.getString("checkedImgPath"));
        Drawable unchecked = drawable(activity, config.getString("uncheckedImgPath"));
        if (checked != null && unchecked != null) {
            StateListDrawable button = new StateListDrawable();
            button.addState(new int[]{android.R.attr.state_checked}, checked);
            button.addState(new int[0], unchecked);
            checkBox.setButtonDrawable(button);
        }
        checkBox.setOnCheckedChangeListener((view, isChecked) -> helper.onCheckChanged(activity, isChecked));

        Button login = new Button(activity);
        String loginText = config.getString("logBtnText");
        login.setText(loginText != null ? loginText : "本机号码一键登录");
        login.setTextColor(config.getInt("logBtnTextColor", Color.WHITE));
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getInt("logBtnTextSize", 16));
        Drawable loginBackground = drawable(activity, config.getString("logBtnBackgroundPath"));
        if (loginBackground != null) {
            login.setBackground(loginBackground);
        }
        login.setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                Toast.makeText(activity, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            }
            helper.onLoginClicked(activity, checkBox.isChecked(), number);
        });
        panel.addView(login, topParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(config.getInt("logBtnHeight", 48)),
                config.getInt("logBtnOffsetY", 0), config.getInt("logBtnMarginLeftAndRight", 0)));

        LinearLayout privacyRow = new LinearLayout(activity);
        privacyRow.setGravity(Gravity.CENTER_VERTICAL);
        privacyRow.addView(checkBox);
        TextView privacyText = new TextView(activity);
        privacyText.setText(privacyText(activity, config));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getInt("privacyTextSizeDp",
                config.getInt("privacyTextSize", 12)));
        privacyRow.addView(privacyText);
        panel.addView(privacyRow, topParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, config.getInt("privacyOffsetY", 0),
                config.getInt("privacyMargin", 0)));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                helper.onCancel(true);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private LayoutParams topParams(int width, int height, int offsetYDp, int marginDp) {
        LayoutParams params = new LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.setMargins(dp(marginDp), dp(Math.max(0, offsetYDp)), dp(marginDp), 0);
        return params;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** A drawable of the app's, named as the config names it; null when there is none. */
    private static Drawable drawable(Activity activity, String name) {
        if (name == null) {
            return null;
        }
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        return id == 0 ? null : activity.getResources().getDrawable(id, activity.getTheme());
    }

    /**
     * "我已阅读并同意" + first agreement + connector + second agreement, as the config gives them; each
     * agreement name is a link that sends the configured protocol action (to the configured package)
     * with the agreement's address as extra "url".
     */
    private static CharSequence privacyText(Activity activity, AuthUIConfig config) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String before = config.getString("privacyBefore");
        if (before != null) {
            text.append(before);
        }
        Object[] one = config.get("appPrivacyOne") instanceof Object[] ? (Object[]) config.get("appPrivacyOne") : null;
        Object[] two = config.get("appPrivacyTwo") instanceof Object[] ? (Object[]) config.get("appPrivacyTwo") : null;
        Object connectors = config.get("privacyConectTexts");
        if (one != null) {
            link(activity, config, text, one);
        }
        if (two != null) {
            if (one != null) {
                text.append(connectors instanceof String[] && ((String[]) connectors).length > 0
                        ? ((String[]) connectors)[0] : "和");
            }
            link(activity, config, text, two);
        }
        return text;
    }

    private static void link(final Activity activity, final AuthUIConfig config, SpannableStringBuilder text,
                             final Object[] agreement) {
        int start = text.length();
        text.append(String.valueOf(agreement[0]));
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String action = config.getString("protocolAction");
                if (action == null) {
                    return;
                }
                activity.startActivity(new Intent(action).setPackage(config.getString("packageName"))
                        .putExtra("url", String.valueOf(agreement[1])));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** 13812345678 shows as 138****5678. */
    private static String mask(String number) {
        return number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number;
    }
}
