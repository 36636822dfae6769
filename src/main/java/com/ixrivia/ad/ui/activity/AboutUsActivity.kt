/*
 * Builds an about screen that shows the app version, opens the policy and agreement pages in a
 * browser activity, and marks whether a newer version exists. Repeated taps on the about label
 * build a debug summary of device, app, channel and, when logged in, token, then show it in a
 * dialog and copy it. initData starts the version check and observes its result, which sets the
 * badge and the version row's tap action.
 */
package com.ixrivia.ad.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.AppVersionCheckVo
import com.ixrivia.ad.databinding.ActivityAboutUsBinding
import com.ixrivia.ad.dialog.MsgDialog
import com.ixrivia.ad.dialog.UpdateDialog
import com.ixrivia.ad.impl.MultiClickListener
import com.ixrivia.ad.model.AboutModel
import com.ixrivia.ad.umeng.UmengClient
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.TextViewUtils
import com.ixrivia.ad.utils.UpdataUtils
import com.ixrivia.ad.utils.uuid.GuidUtil
import com.lxj.xpopup.XPopup
import com.nirvana.tools.core.AppUtils

class AboutUsActivity : CommonActivity<AboutModel, ActivityAboutUsBinding>() {

    override fun setContent(): Int = R.layout.activity_about_us

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }


        binding.txvVersion.text = "版本v${AppUtils.getVersionName(this)}"

        binding.txvPrivacy.setOnClickListener { BrowserActivity.start(this, AppConfig.policyUrl) }
        binding.txvServices.setOnClickListener { BrowserActivity.start(this, AppConfig.agreeUrl) }

        // Repeated taps on the "about" label show device/debug info and copy it to the clipboard
        binding.txvAbout.setOnClickListener(object : MultiClickListener() {
            override fun onClickValid(v: View) {
                LogUtils.d("7次")
                // The `!!` throws if the application has no such metadata, so the debug dialog
                // would not open.
                var mChannelID = UmengClient.getAppMetaData(AppApplicaiton.instance())!!
                var channel = mChannelID
                var term = "暂无"
                // Meta data has the form "<channel>_<term>"
                if (mChannelID.contains("_")) {
                    // Only the first underscore splits the value: "abc_x_y" gives channel "abc"
                    // and term "x_y". With no underscore, term keeps its placeholder and channel
                    // is the whole value.
                    val index = mChannelID.indexOf("_")
                    term = mChannelID.substring(index + 1)
                    channel = mChannelID.substring(0, index)
                }

                // The channel is written back so the summary shows only the part before the
                // underscore.
                mChannelID = channel

                var info:String  =
                    "系统版本号:" + DeviceUtils.getSDKVersionName()+
                        ",系统版本码:" + DeviceUtils.getSDKVersionCode() + ",AndroidID:" + DeviceUtils.getAndroidID() +
                        ",厂商:" + DeviceUtils.getManufacturer() +
                        ",设备型号:" + DeviceUtils.getModel() + ",平板?:" + DeviceUtils.isTablet() + ",app版本:" + AppUtils.getVersionName(
                        this@AboutUsActivity
                    ) + ",x-device:${GuidUtil.createGUID(AppApplicaiton.instance())}"+",channnel:"+mChannelID+",term:"+term

                // The token is added last, so cutting the text at ",token:" leaves everything else
                // intact.
                if (AccountUtlis.isLogin()) {
                    info+=",token:"+ SPUtils.getInstance().getString("token")
                }

                val builder = XPopup.Builder(this@AboutUsActivity)


                val dialog = MsgDialog.builder(this@AboutUsActivity)
                    .setTitle("调试信息")
                    .setContent(info)
                    .setOneButton("复制")
                    .setClickListener(object : MsgDialog.OnBtnClickListener {
                        // The button ignores `type` and copies the full text, token included when
                        // present.
                        override fun onClick(type: Int) {
                            ClipboardUtils.copyText(info)
                            ToastUtils.showShort("复制成功")
                        }
                    })
                    .create()
                // The dialog cannot be dragged or closed by tapping outside, so only its own
                // button acts on it.
                builder.enableDrag(false).hasShadowBg(true).dismissOnTouchOutside(false)
                    .asCustom(dialog) .show()


                // The text is copied as soon as the dialog opens, without the token, which only
                // the button copies.
                ClipboardUtils.copyText(info.substringBefore(",token:"))
                // `substringBefore` returns the whole string when ",token:" is absent, so
                // logged-out users get the full text here.
                ToastUtils.showShort("复制成功")
            }

        })



    }

    override fun initData() {
        // The request starts before the observer is registered, and the LiveData passes a value
        // set in between to the new observer.
        viewModel.versionCheck()

        // Each emitted result sets a new click listener on the version row, replacing the earlier
        // one, so a tap uses the latest result.
        viewModel.versionCheckReuslt.observe(this, Observer { result ->

            val hasVersionUpdate = UpdataUtils.compareVersion(result.version, AppConfig.versionName)

            if (hasVersionUpdate) {
                TextViewUtils.setDrawableRight(binding.txvVersionLable, R.mipmap.ic_new_version)
            } else {
                TextViewUtils.setDrawableNull(binding.txvVersionLable)
            }

            binding.relVersion.setOnClickListener {
                // Without an update the row tap does nothing.
                if (hasVersionUpdate) {
                    XXPermissions.with(this)
                        .permission(com.ixrivia.ad.utils.Permission.Group.AppUpdate)
                        .request(object : OnPermissionCallback {

                            // Only the granted callback is handled, and the update dialog opens
                            // only there.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                val builder = XPopup.Builder(this@AboutUsActivity)
                                // A forced update turns off closing by an outside tap. The `!!`
                                // throws if `force_update` is null.
                                builder.enableDrag(false).dismissOnTouchOutside(!result.force_update!!)
                                    .asCustom(UpdateDialog(this@AboutUsActivity, result)).show()
                            }
                        })
                }
            }

        })


    }

}
