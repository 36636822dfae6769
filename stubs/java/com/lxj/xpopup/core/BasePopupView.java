// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), the base of every popup; XPopup is not
// served here. show() lays this view over the host activity's content (android.R.id.content) at full
// size, inflates getImplLayoutId() into it, calls onCreate() once and onShow() on every show;
// dismiss() hides it and removes it after the current pass. No animations, no dragging.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {

    private static final int DISMISSED = 0;
    private static final int SHOWING = 1;
    private static final int SHOWN = 2;
    private static final int DISMISSING = 3;

    /** Options from XPopup.Builder.asCustom; the defaults when shown without a builder. */
    public PopupInfo popupInfo = new PopupInfo();

    private int popupState = DISMISSED;
    private boolean created;
    private View implView;
    private final Paint shadowPaint = new Paint();

    public BasePopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The popup's layout; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the first onShow(). */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Gravity of the layout inside the full-size popup. */
    int implGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    /** The root of the inflated getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** True from show() until dismiss() has finished (so also while dismissing). */
    public boolean isShow() {
        return popupState != DISMISSED;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (popupState != DISMISSED) {
            return this;
        }
        Activity activity = hostActivity();
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        popupState = SHOWING;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(VISIBLE);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                Context inflaterContext = findActivity(getContext()) != null ? getContext() : activity;
                implView = LayoutInflater.from(inflaterContext).inflate(layoutId, this, false);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) implView.getLayoutParams();
                if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    params.gravity = implGravity();
                }
                addView(implView, params);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(implView) : null;
        if (editText != null) {
            editText.requestFocus();
        } else {
            requestFocus();
        }
        popupState = SHOWN;
        // The library calls onShow() and the callback's onShow only after its show animation ends;
        // here both run at once, inside show().
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (popupState == DISMISSED || popupState == DISMISSING) {
            return;
        }
        popupState = DISMISSING;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        // Hidden at once, removed after the current pass (the library removes it after its dismiss
        // animation), so a dismiss during the parent's measure or layout never changes its children.
        setVisibility(GONE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (popupState == DISMISSED && getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
        // The library reaches the dismissed state and calls onDismiss only after its dismiss
        // animation; here both happen within this call.
        popupState = DISMISSED;
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The host went away (activity destroyed) without dismiss(): the popup may be shown again.
        if (popupState == SHOWN) {
            popupState = DISMISSED;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) {
            canvas.drawRect(0, getPaddingTop(), getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the layout's own views take never land here; all others stay in the popup.
        if (event.getAction() == MotionEvent.ACTION_UP && popupState == SHOWN && !insideImpl(event)) {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null) {
                callback.onClickOutside(this);
            }
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses here unless the callback handles it; the library also has a
        // builder option, dismissOnBackPressed, to turn this off, which this stub lacks.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupState == SHOWN) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback == null || !callback.onBackPressed(this)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean insideImpl(MotionEvent event) {
        if (implView == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= implView.getLeft() && x < implView.getRight()
                && y >= implView.getTop() && y < implView.getBottom();
    }

    private Activity hostActivity() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            activity = findActivity(popupInfo.context);
        }
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        return activity;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
