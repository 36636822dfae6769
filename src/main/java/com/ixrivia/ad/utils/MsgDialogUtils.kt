/*
 * Builds and shows the app's modal dialogs through XPopup, each with fixed Chinese title, body and
 * button labels and with dragging turned off. Most methods fill in a MsgDialog or MsgBottomDialog
 * through its builder. They wrap the caller's lambda in an OnBtnClickListener that forwards only
 * the click type the method checks for, so the caller is told only of that outcome. The dialog is
 * usually built with the given context while the XPopup builder gets the application instance; the
 * account dialogs use the given context for both. The only shared state is the reference to the
 * other-login popup, which is dismissed before a new one replaces it.
 */
package com.ixrivia.ad.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.dialog.LoginOtherDialog
import com.ixrivia.ad.dialog.LoginProblemDialog
import com.ixrivia.ad.dialog.MsgBottomDialog
import com.ixrivia.ad.dialog.MsgDialog
import com.ixrivia.ad.dialog.OpenVipDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Holds no instance state; every entry point sits in the companion object and is called
 * statically.
 */
class MsgDialogUtils {
    companion object {
        /**
         * Last popup shown by showOtherLoginDialog; null until the first call and never reset to
         * null here, so after a dismissal it still points at the old view.
         */
        var xpOtherLogin: BasePopupView? = null
        fun showOtherLoginDialog() {
            // Dismisses any earlier other-login popup first, so repeated calls close the previous
            // one before opening another.
            xpOtherLogin?.let {
                xpOtherLogin?.dismiss()
            }
            // Both the XPopup builder and LoginOtherDialog take the top activity at call time, so
            // no caller context is needed and the popup opens over whichever screen is frontmost.
            xpOtherLogin = XPopup.Builder(ActivityUtils.getTopActivity()).enableDrag(false).asCustom(LoginOtherDialog(ActivityUtils.getTopActivity())).show()
        }

        /**
         * The phone string is placed in the body unchanged; any formatting or masking has to be
         * done by the caller.
         */
        fun changePhoneBindDialog(context: Context, phone: String, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("更换已绑定的手机？")
                .setContent(phone).setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        // onResult runs only when the dialog reports type 1; every other type
                        // closes the flow without notifying the caller.
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun unBindWechatDialog(context: Context, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("是否解除微信绑定").setContent("解除后，将无法使用原微信登录").setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {
                    if (type == 1) {
                        onResult.invoke()
                    }
                }
            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * Same confirm shape as the other two-button dialogs, with the cancel-monitoring wording;
         * the callback fires only for type 1.
         */
        fun unArmDialog(context: Context, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("取消监控").setContent("正在监控中，是否取消监控？").setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {
                    if (type == 1) {
                        onResult.invoke()
                    }
                }
            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * Text matches showAddArmAgainDialog; both show the re-monitor prompt and call back only
         * on type 1.
         */
        fun reArmDialog(context: Context, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("再次监控").setContent("监控已失效，是否再次监控？").setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {
                    if (type == 1) {
                        onResult.invoke()
                    }
                }
            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * status 1 picks the text for a record that is still being monitored; any other value,
         * including 0 or negative numbers, falls to the plain delete wording.
         */
        fun delArmDialogByStatue(context: Context,status:Int, onResult: () -> Unit) {
            val content = if(status==1) {
                "正在监控中，删除监控记录后将自动取消监控，并不在列表展示。"
            }else {
                "删除监控记录，将不在列表中展示，是否取消监控？"
            }
            // Unlike delArmDialog, this variant centres its body text, since the status-dependent
            // message can run longer.
            val dialog = MsgDialog.Builder(context).setTitle("删除监控").setContentCenter(true).setContent(content).setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {
                    if (type == 1) {
                        onResult.invoke()
                    }
                }
            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun delArmDialog(context: Context, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("删除监控").setContent("删除监控记录，将不在列表中展示，是否取消监控？").setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {
                    if (type == 1) {
                        onResult.invoke()
                    }
                }
            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }


        /**
         * Single-button notice with no callback; the listener ignores whatever type it receives.
         */
        fun accountFreeze(context: Context) {
            val dialog = MsgDialog.Builder(context).setTitle("提示").setContent("您的账号已被冻结").setContentCenter(true).setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {}
            }).setOneButton("我知道了").create()
            // Uses the caller's context for XPopup instead of the application instance, as
            // accountByDelete and showCantLoginDialog also do.
            XPopup.Builder(context).enableDrag(false).asCustom(dialog).show()
        }

        fun accountByDelete(context: Context) {
            val dialog = MsgDialog.Builder(context).setTitle("提示").setContent("您的账号已注销，无法再次使用").setContentCenter(true).setClickListener(object : MsgDialog.OnBtnClickListener{
                override fun onClick(type: Int) {}
            }).setOneButton("我知道了").create()
            XPopup.Builder(context).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * The body comes from MyAppUtils.privacyString2 applied to content, so the caller supplies
         * raw text and gets back a styled bottom sheet.
         */
        fun showPrivacyDialog(context: Context, content: String, onResult: () -> Unit) {
            val dialog = MsgBottomDialog.Builder(context).setTitle("个人信息保护指引").setTitleSize(20f)
                .setContentSpanbbale(MyAppUtils.privacyString2(context,  content)).setOneButton("同意并继续").setClickListener(object : MsgBottomDialog.OnBtnClickListener{
                    // No type check here: any click reported by the single-button sheet runs
                    // onResult.
                    override fun onClick(type: Int) {
                        onResult.invoke()
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun showCantLoginDialog(context: Context) {
            XPopup.Builder(context).enableDrag(false).asCustom(LoginProblemDialog(context)).show()
        }

        /**
         * Two-button prompt with a listener that takes no action for any type, and the method has
         * no callback parameter.
         */
        fun showServiceDialog(context: Context) {
            val dialog = MsgDialog.Builder(context).setTitle("遇到问题了？")
                            .setContent("前往微信，联系客服").setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                                override fun onClick(type: Int) {

                                }
                            }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * The body is built with privacyString2 from a fixed two-sentence notice instead of caller
         * text.
         */
        fun showPrivateDialog(context: Context, onResult: (type: Int) -> Unit) {
            val dialog = MsgDialog.Builder(context).setTitle("温馨提示")
                .setContentSpanbbale(MyAppUtils.privacyString2(context,"感谢您使用考古加·创意，我们非常重视您的个人信息和隐私保护。\n" +
                        "为了更好的保障您的权益安全，请您认真阅读《隐私政策》和《服务协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"))
                .setTowButton("不同意", "同意")
                .setClickListener(object : MsgDialog.OnBtnClickListener {
                    // Collapses the click type into two outcomes: 1 is forwarded as 1, and any
                    // other value, such as 0 or -1, is forwarded as -1.
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke(1)
                        } else {
                            onResult.invoke(-1)
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * Confirm shown before leaving for the browser; onResult fires only on type 1.
         */
        fun showOpenBrowserDialog(context: Context, onResult: () -> Unit) {
            var dialog = MsgDialog.Builder(context)
                .setTitle("跳转至浏览器")
                .setContent("您将离开考古加·创意，通过浏览器访问该视频，其内容及隐私政策由该平台独立提供，请谨慎授权个人信息。")
                .setTowButton("取消", "确定跳转").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * Same shape as showOpenBrowserDialog with the alternative destination wording.
         */
        fun showOpenKaogujiaDialog(context: Context, onResult: () -> Unit) {
            var dialog = MsgDialog.Builder(context)
                .setTitle("跳转至考古加")
                .setContent("您将前往[考古加]查看更多数据，其内容及隐私政策由该平台独立提供，请谨慎授权个人信息。")
                .setTowButton("取消", "确定跳转").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun showCancleArmDialog(context: Context, onResult: () -> Unit) {
            var dialog = MsgDialog.Builder(context)
                .setTitle("取消监控")
                .setContent("是否取消监控该抖音号？")
                .setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun showAddArmAgainDialog(context: Context, onResult: () -> Unit) {
            var dialog = MsgDialog.Builder(context)
                .setTitle("再次监控")
                .setContent("监控已失效，是否再次监控？")
                .setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        /**
         * Logout confirmation; onResult runs only for type 1, so the caller does the logout work
         * itself.
         */
        fun showLoginOutDialog(context: Context, onResult: () -> Unit) {
            var dialog = MsgDialog.Builder(context)
                .setTitle("提示")
                .setContent("确定退出登录?")
                .setTowButton("取消", "确定").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        if (type == 1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun showOpenVipDialog(context: Context) {
            // Unlike the others, explicitly sets dismissOnTouchOutside(true), so tapping outside
            // the popup closes it.
            XPopup.Builder(AppApplicaiton.instance()).dismissOnTouchOutside(true).enableDrag(false).asCustom(OpenVipDialog(context)).show()
        }

        /**
         * Two-button notice whose callback is tied to type -1, not 1 as in the other confirm
         * dialogs.
         */
        fun showVideoNoMoreByZuanshiVipDialog(context: Context, onResult: () -> Unit) {
            val dialog = MsgDialog.Builder(context).
            setTitle("提示").setContent("前往网页版可查看更多素材")
                .setTowButton("复制网页链接", "我知道了").setClickListener(object : MsgDialog.OnBtnClickListener{
                    override fun onClick(type: Int) {
                        // Only type -1 reaches onResult; type 1 and any other value just leave the
                        // dialog's own handling.
                        if (type == -1) {
                            onResult.invoke()
                        }
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }

        fun showPaySuccessDialog(context: Context, vip: String, onResult: () -> Unit) {
            // The fixed prefix before the name is seven characters plus a space, so the name
            // starts at index 8 and the suffix is a space and two characters.
            val msg="恭喜您成功开通 $vip 会员"
            val builder = SpannableStringBuilder(msg)
            // Colours indices 0 to 8, the prefix and its trailing space, with Text_3.
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_3)),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours from 8 to vip.length + 9, the name plus the space after it; for vip = "VIP"
            // that is indices 8 to 12 in a 14-character message.
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_5)),
                8,
                vip.length+9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the remaining two characters, from vip.length + 9 up to msg.length, back in
            // Text_3; with "VIP" that is indices 12 to 14.
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_3)),
                vip.length+9,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The coloured builder is passed as the body, so the three spans set above decide the
            // text colours.
            val dialog = MsgDialog.Builder(context).setTitle("支付成功")
                .setContentSpanbbale(builder)
                .setOneButton("返回首页").setClickListener(object : MsgDialog.OnBtnClickListener{
                    // Every click type runs onResult, because the dialog has only the single
                    // return button.
                    override fun onClick(type: Int) {
                        onResult.invoke()
                    }
                }).create()
            XPopup.Builder(AppApplicaiton.instance()).enableDrag(false).asCustom(dialog).show()
        }
    }
}
