/*
 * Static helpers kept in a companion object, so callers need no instance. They cover WeChat login
 * and mini-program launch through the WeChat SDK, opening a URL or another installed app, building
 * privacy-consent text whose two titles are styled and clickable, and formatting numbers, pages
 * and phone numbers. The helpers share no state: each WeChat call builds its own IWXAPI. Every
 * toast shown here reports a failed action in place of an exception reaching the caller.
 */
package com.ixrivia.ad.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.config.IntentKey
import com.ixrivia.ad.ui.activity.BrowserActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal
import kotlin.math.min

class MyAppUtils {
    companion object {
        //微信登录
        fun wechatLogin(@IntentKey.WechatType type: String) {
            val api = WXAPIFactory.createWXAPI(
                AppApplicaiton.instance(),
                "YOUR_WECHAT_APP_ID",
                true
            )
            api.registerApp("YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The SDK sends state back in the auth response, so the login type passed in here
            // tells the response handler which flow started the login.
            req.state = type
            // sendReq returns false when the request cannot be handed to WeChat, and that case is
            // reported as WeChat not being installed.
            if (!api.sendReq(req)) { //调用api接口，发送数据到微信
                ToastUtils.showShort("未安装微信")
            }
        }

        //打开urlInBrowser
        fun openUrlInWeb(context: Context, url: String) {
            if (url.isEmpty()) {
                ToastUtils.showShort("链接异常")
                return
            }
            val intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            )
            // The chooser lets the user pick a browser each time. If no app can handle the VIEW
            // intent, startActivity throws ActivityNotFoundException, which the catch below turns
            // into a toast.
            val chooser = Intent.createChooser(intent, "选择浏览器")
            try {
                context.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("未安装任何浏览器")
            }
        }


        //隐私协议
        fun privacyString(context: Context, content: String): SpannableStringBuilder? {
            //实例化一个SpannableStringBuilder对象
            val sp = SpannableStringBuilder()
            sp.append(content)

            val colorSpan: ForegroundColorSpan =
                ForegroundColorSpan(
                    ColorUtils.getColor(R.color.Text_5)
                )
            // This span, like clickableSpan2, only styles its title in the Brand1_6 colour with no
            // underline; its onClick does nothing.
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorUtils.getColor(R.color.Brand1_6)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }

                // Precondition: content must contain the title, because indexOf returns -1
                // otherwise and setSpan rejects a negative start. The end offset adds 6, the
                // length of "《服务协议》". With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after a
                // title takes on its span.
                val start1 = content.indexOf("《服务协议》", 0, true)
                sp.setSpan(colorSpan, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                sp.setSpan(
                    clickableSpan1,
                    start1,
                    start1 + 6,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorUtils.getColor(R.color.Brand1_6)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }

                // The same 6-character rule applies to "《隐私政策》", which must also be present in
                // content.
                val start2 = content.indexOf("《隐私政策》", 0, true)
                sp.setSpan(colorSpan, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                sp.setSpan(
                    clickableSpan2,
                    start2,
                    start2 + 6,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

            return sp
        }

        //隐私协议
        fun privacyString2(context: Context, content: String): SpannableStringBuilder {
            //实例化一个SpannableStringBuilder对象
            val sp = SpannableStringBuilder(content)

            val colorSpan: ForegroundColorSpan =
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_5))
            // updateDrawState sets only the colour and removes the underline, without calling
            // super. Clicks open the agreement page in BrowserActivity, and the second span opens
            // the policy page. These clicks fire only when the TextView uses a movement method
            // such as LinkMovementMethod.
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    BrowserActivity.start(context, AppConfig.agreeUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.Text_5)
                    ds.isUnderlineText = false
                }
            }

            val colorSpan2: ForegroundColorSpan =
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_5))
            val clickSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    BrowserActivity.start(context, AppConfig.policyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.Text_5)
                    ds.isUnderlineText = false
                }
            }

            // Both titles must appear in content. Each span covers exactly the 6 characters of its
            // title, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            val start1 = content.indexOf("《服务协议》")
            val start2 = content.indexOf("《隐私政策》")
            sp.setSpan(clickSpan, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(clickSpan2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            return sp
        }

        /**
         * Drawing glyphs with FILL_AND_STROKE and this stroke width thickens them, which gives a
         * faux-bold look that does not depend on a bold font.
         */
        private class StrokeWidthSpan(private val strokeWidth: Float) : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.style = Paint.Style.FILL_AND_STROKE
                tp.strokeWidth = strokeWidth
                tp.isAntiAlias = true
            }

        }

        //隐私协议
        fun privacyString3(context: Context, content: String): SpannableStringBuilder? {
            //实例化一个SpannableStringBuilder对象
            val sp = SpannableStringBuilder(content)
            val span1 = StrokeWidthSpan(0.8f)
            val span2 = StrokeWidthSpan(0.8f)
            val colorSpan: ForegroundColorSpan =
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_5))

            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    BrowserActivity.start(context, AppConfig.agreeUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.Text_5)
                    ds.isUnderlineText = false
                }
            }

            val colorSpan2: ForegroundColorSpan =
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_5))
            val clickSpan2 = object : ClickableSpan() {
                override fun onClick(view: View) {
                    BrowserActivity.start(context, AppConfig.policyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.Text_5)
                    ds.isUnderlineText = false
                }
            }

            val start1 = content.indexOf("《服务协议》")
            val start2 = content.indexOf("《隐私政策》")
            // The agreement title gets the stroke, colour and click spans.
            sp.setSpan(span1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(colorSpan, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(clickSpan, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The policy title gets the stroke and click spans. Its colour comes from clickSpan2's
            // updateDrawState.
            sp.setSpan(span2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(clickSpan2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            return sp
        }

        //打开微信小程序
        fun openWxMiniProgram(
            context: Context?,
            wxUserName: String?,
            type: Int? = 0,
            url: String?
        ) {
            // A null mini-program user name means there is nothing to launch, so the call returns
            // silently.
            wxUserName ?: return
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if (!iwxapi.isWXAppInstalled) {
                ToastUtils.showShort("未安装微信")
                return
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = wxUserName
            // The path is set only when a page is given; otherwise WeChat opens the mini program's
            // default page.
            if (!url.isNullOrEmpty()) {
                req.path = url
            }
            // type defaults to 0, but a caller can still pass null explicitly, and that is mapped
            // to 0 as well.
            if (type == null) {
                req.miniprogramType = 0
            } else {
                req.miniprogramType = type
            }
            iwxapi.sendReq(req)
        }

        /**
         * 打开考古加
         */
        fun openKaogujiaApp(context: Context) {
            // getLaunchIntentForPackage returns null when the package is not installed, and then
            // nothing is started.
            context.packageManager.getLaunchIntentForPackage("com.fz.kaogujia")?.let {
                context.startActivity(it)
            }
        }

        /**
         * 保留两位小数并去除末尾的0
         */
        fun formatDouble(num: Double): String {
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, and BigDecimal.valueOf starts from the
            // double's shortest decimal form, so 2.345 goes to 2.35.
            val temp = BigDecimal.valueOf(num).setScale(2, 4).toDouble()
            // A string round-trip turns temp into a BigDecimal. toPlainString prevents exponent
            // output: 2.50 gives "2.5", and 100.0 strips to 1E+2 but prints as "100".
            return BigDecimal("" + temp).stripTrailingZeros().stripTrailingZeros().toPlainString()
        }

        //获取分页数据所需
        fun <T> getPageData(data: List<T>, page: Int, pageSize: Int = 10): List<T> {
            // Pages are 1-based. With 25 items and pageSize 10, page 2 covers indices 10 to 20 and
            // page 3 covers 20 to 25. Page 4 starts at 30, which is past the end, so it returns an
            // empty list, as does any page below 1.
            val start: Int = (page - 1) * pageSize;
            if (page < 1 || start >= data.size) {
                return listOf();
            }
            val end = min((start + pageSize), data.size);
            val sublist = data.subList(start, end);
            // subList is a view backed by data, so it is copied into an ArrayList to make the page
            // independent of the source list.
            return ArrayList(sublist);
        }


        /**
         * Keeps the first 3 and last 4 characters and stars the rest, so "12345678901" becomes
         * "123****8901". Input of 7 characters or fewer comes back unchanged.
         */
        fun hidePhoneNo(phoneNo: String): String {
            val length = phoneNo.length
            val sb = StringBuffer()
            for (i in 0 until length) {
                if (i < 3 || i >= length - 4) {
                    sb.append(phoneNo[i])
                } else {
                    sb.append("*")
                }
            }
            return sb.toString()
        }
    }
}
