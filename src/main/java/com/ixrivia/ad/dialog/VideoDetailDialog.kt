/*
 * Shows a bottom popup with the details of one video material from the given bean, including
 * creator info, hot level, running days, date range and counts. onCreate fills every view from the
 * bean, then fetches audience features on an IO coroutine and writes them to the views on the main
 * thread. Tapping collect only reports 1 through onResult, and the caller shows the new state with
 * setCollectStatus. A tip bar is hidden per app version through the "dialog_view" preference,
 * which both onCreate and onShow check. binding is set in onCreate, so setCollectStatus and onShow
 * need onCreate to have run first.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MaterialDetailVo
import com.ixrivia.ad.bean.MaterialPersonFeatureVo
import com.ixrivia.ad.databinding.DialogVideoDetailBinding
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils
import com.ixrivia.ad.utils.NumberUtils
import com.ixrivia.ad.utils.TextViewUtils
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The dialog never changes the collect state itself: it calls onResult(1) and waits for the caller
 * to call setCollectStatus.
 */
class VideoDetailDialog(
    context: Context,
    val bean: MaterialDetailVo,
    val onResult: (status: Int) -> Unit,
) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // This must run before any other use of binding, because binding is lateinit and
        // popupImplView is the layout from getImplLayoutId.
        binding = DialogVideoDetailBinding.bind(popupImplView)
        binding.btnClose.setOnClickListener { dismiss() }

        binding.`in`.ivClose.setOnClickListener {
            binding.`in`.clRoot.visibility = View.GONE
            // Stores the current version code, so the bar stays hidden for that version. For
            // example, closing it at version 12 stores 12, and after an update to 13 the check
            // finds 12 != 13 and shows the bar again.
            SPUtils.getInstance().put("dialog_view", AppUtils.getAppVersionCode())
        }
        binding.`in`.tvCopy.setOnClickListener {
            // Copies whatever text tvUrl currently shows, with surrounding whitespace trimmed.
            ClipboardUtils.copyText(binding.`in`.tvUrl.text.toString().trim())
            ToastUtils.showShort("复制成功")
        }
        // 提示条关闭后，同一版本内不再显示
        if (SPUtils.getInstance().getInt("dialog_view", -1) != AppUtils.getAppVersionCode()) {
            binding.`in`.clRoot.visibility = View.VISIBLE
        } else {
            binding.`in`.clRoot.visibility = View.GONE
        }
        binding.tvTitle.text = bean.desc
        binding.tvMaterialType.text = bean.material_type
        binding.tvMaterialTag.text = bean.material_tag

        // Only an explicit false shows "收藏". A null is_follow falls to the else branch and shows
        // the collected state.
        if (bean.is_follow == false) {
            TextViewUtils.setDrawableTop(binding.txvCollect, R.mipmap.ic_collect_dialog)
            binding.txvCollect.text = "收藏"
        } else {
            TextViewUtils.setDrawableTop(binding.txvCollect, R.mipmap.ic_collected_dialog)
            binding.txvCollect.text = "已收藏"
        }
        binding.txvLink.setOnClickListener {

            if (AccountUtlis.isVip()) return@setOnClickListener
            ClipboardUtils.copyText(bean.web_url)
            ToastUtils.showShort("链接复制成功")
        }



        GlideUtils.loadCircleImage(context, bean.avatar, binding.ivAvatar)
        binding.tvNickname.text = bean.nick_name
        binding.tvFans.text = bean.fans_count.toString() + "粉丝"
        binding.txvOpenKgj.setOnClickListener {
            // The copy happens before the install check, so the clipboard is set in both branches.
            ClipboardUtils.copyText(bean.dy_web_url)
            if (AppUtils.isAppInstalled("com.fz.kaogujia")) {
                MsgDialogUtils.showOpenKaogujiaDialog(context) {
                    MyAppUtils.openKaogujiaApp(context)
                }
            } else {
                //未安装时，提示用户下载
                MyAppUtils.openUrlInWeb(context, "https://m.appsite.example/webview/download")
            }
        }

        // Hot values outside 1..5 leave the layout's default background.
        when (bean.hot) {
            1 -> binding.imvHotLevel.setBackgroundResource(R.mipmap.ic_tag_s_32)
            2 -> binding.imvHotLevel.setBackgroundResource(R.mipmap.ic_tag_a_32)
            3 -> binding.imvHotLevel.setBackgroundResource(R.mipmap.ic_tag_b_32)
            4 -> binding.imvHotLevel.setBackgroundResource(R.mipmap.ic_tag_c_32)
            5 -> binding.imvHotLevel.setBackgroundResource(R.mipmap.ic_tag_d_32)
        }
        binding.tvDays.text = bean.running_days.toString() + "天"
        // A null begin_time or end_time makes !! throw. The catch then leaves tvDateRange with its
        // layout text, as it does for any formatting error.
        try {
            binding.tvDateRange.text =
                DateTimeUtils.getStrTime(bean.begin_time!!, "MM/dd") + "-" + DateTimeUtils.getStrTime(bean.end_time!!, "MM/dd")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.tvExposure.text = bean.play_count
        binding.tvLikes.text = bean.like_count

        GlobalScope.launch(Dispatchers.IO) {
            // The features load in GlobalScope, so the coroutine is not tied to this dialog's
            // lifetime.
            RepositoryServer().materialPersonFeature(bean.video_id!!)
                .checkSuccessAndToastFial {
                    val result = it as MaterialPersonFeatureVo
                    // The results go back to Main because views may only be changed on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) {

                        // Each feature pair is filled only when its group is present. An absent
                        // group keeps the view's existing text.
                        if (result.gender_feature != null) {
                            binding.tvGender.text = result.gender_feature?.name
                            binding.tvGenderPercent.text =
                                NumberUtils.formatDoublePrecent(result.gender_feature?.value) + "%"
                        }
                        if (result.age_feature != null) {
                            binding.tvAge.text = result.age_feature?.name
                            binding.txvAgePercent.text =
                                NumberUtils.formatDoublePrecent(result.age_feature?.value) + "%"
                        }
                        if (result.city_level_feature != null) {
                            binding.tvCity.text = result.city_level_feature?.name
                            binding.tvCityPercent.text =
                                NumberUtils.formatDoublePrecent(result.city_level_feature?.value) + "%"
                        }
                        if (result.area_feature != null) {
                            binding.tvProvince.text = result.area_feature?.name
                            binding.txvProvincePercent.text =
                                NumberUtils.formatDoublePrecent(result.area_feature?.value) + "%"
                        }
                    }

                }
        }
        binding.txvCollect.setOnClickListener {
            onResult(1)
        }


    }

    /**
     * Uses the same two states as onCreate but takes a non-null flag. Calling it before onCreate
     * would hit the uninitialized binding.
     */
    fun setCollectStatus(isFollow: Boolean) {
        if (!isFollow) {
            TextViewUtils.setDrawableTop(binding.txvCollect, R.mipmap.ic_collect_dialog)
            binding.txvCollect.text = "收藏"
        } else {
            TextViewUtils.setDrawableTop(binding.txvCollect, R.mipmap.ic_collected_dialog)
            binding.txvCollect.text = "已收藏"
        }
    }

    override fun onShow() {
        super.onShow()
        // This re-checks on every show, since the preference may have changed after onCreate, for
        // example when the bar was closed during an earlier showing.
        if (SPUtils.getInstance().getInt("dialog_view", -1) != AppUtils.getAppVersionCode()) {
            binding.`in`.clRoot.visibility = View.VISIBLE
        } else {
            binding.`in`.clRoot.visibility = View.GONE
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_video_detail

    /**
     * Reading binding before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogVideoDetailBinding
}
