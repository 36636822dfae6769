package com.ixrivia.ad.ui.frgment

import android.content.Intent
import android.view.View
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.BannerAdapter
import com.ixrivia.ad.bean.BannerVo
import com.ixrivia.ad.databinding.FrgHomeMineBinding
import com.ixrivia.ad.dialog.ServicesDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.MineModel
import com.ixrivia.ad.ui.activity.AboutUsActivity
import com.ixrivia.ad.ui.activity.AccountSettingActivity
import com.ixrivia.ad.ui.activity.BrowserActivity
import com.ixrivia.ad.ui.activity.MyOrderActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.MyAppUtils
import com.ixrivia.ad.utils.QuickLoginUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的：用户信息、会员卡片、订单、客服、关于，以及 banner
 */
class HomeMineFragment : BaseFragment<MineModel, FrgHomeMineBinding>() {

    companion object {
        fun newInstance(): HomeMineFragment = HomeMineFragment()
    }

    override fun setContent(): Int {
        return R.layout.frg_home_mine
    }

    override fun initView() {
        // Paired with unregister in onDestroy. Until then this fragment receives FeedBackEvent
        // posts, even while off screen.
        EventBus.getDefault().register(this)
        // 未登录时先登录
        binding.txvLogin.setOnClickListener { QuickLoginUtils.sdkInit() }
        // Settings and orders need a login. Without one, the tap starts the quick login flow
        // instead of opening the page.
        binding.btnSetting.setOnClickListener {
            ifLogin { startActivity(Intent(requireActivity(), AccountSettingActivity::class.java)) }
        }
        binding.relOrder.setOnClickListener {
            ifLogin { startActivity(Intent(requireActivity(), MyOrderActivity::class.java)) }
        }
        binding.relAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutUsActivity::class.java))
        }
        // The service dialog and the About page open without a login check.
        binding.relServer.setOnClickListener {
            XPopup.Builder(requireActivity()).asCustom(ServicesDialog(requireActivity())).show()
        }
        // 会员卡片：开通、续费或升级（未登录时 goVip 会先登录）
        val goVip = View.OnClickListener { AccountUtlis.goVip() }
        // All five membership cards share one handler. showUserInfo decides which card is visible,
        // so the same tap means open, renew or upgrade.
        binding.relUnlogin.setOnClickListener(goVip)
        binding.relUnvip.setOnClickListener(goVip)
        binding.relVipBy.setOnClickListener(goVip)
        binding.relVipHj.setOnClickListener(goVip)
        binding.relVipZs.setOnClickListener(goVip)
    }

    override fun initData() {
        // Observed with the fragment as owner, so results stop arriving once the fragment is
        // destroyed.
        viewModel.bannerListResult.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // A null or empty list hides the banner rather than leaving an empty slider.
                binding.banner.visibility = View.GONE
                return@observe
            }
            binding.banner.visibility = View.VISIBLE
            // Every non-empty result builds a new adapter and replaces the previous banner
            // content.
            binding.banner.setAdapter(BannerAdapter(list))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener { data, _ -> openBanner(data as BannerVo) }
        }
        viewModel.bannerList()
        showUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume because login and membership can change on pages opened from
        // here.
        showUserInfo()
    }

    /**
     * Runs block only when logged in. Otherwise it starts login and drops the action, so the user
     * must tap again afterwards.
     */
    private fun ifLogin(block: () -> Unit) {
        if (AccountUtlis.isLogin()) block() else QuickLoginUtils.sdkInit()
    }

    /**
     * banner 点击：有小程序原始 id 的打开微信小程序，否则在内置浏览器打开 url
     */
    private fun openBanner(bean: BannerVo) {
        // A mini program id takes precedence over url. A banner with neither does nothing when
        // tapped.
        if (!bean.wx_user_name.isNullOrEmpty()) {
            MyAppUtils.openWxMiniProgram(requireActivity(), bean.wx_user_name, bean.mini_program_type, bean.path)
        } else if (!bean.url.isNullOrEmpty()) {
            BrowserActivity.start(requireActivity(), bean.url)
        }
    }

    /**
     * 按登录状态和会员等级显示头部与会员卡片
     */
    private fun showUserInfo() {
        val login = AccountUtlis.isLogin()
        val user = AppApplicaiton.userInfoBean
        binding.txvLogin.visibility = if (login) View.GONE else View.VISIBLE
        binding.txvNickName.visibility = if (login) View.VISIBLE else View.GONE
        // Logging out clears the nickname. A logged-in user whose info is not loaded also shows an
        // empty name.
        binding.txvNickName.text = if (login) user?.nick_name else ""
        if (login) {
            GlideUtils.loadCircleImage(requireActivity(), user?.avatar, binding.ivAvatar)
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_avatar_defaut)
        }
        // A missing end_time shows an empty date. The same value goes to all three VIP cards.
        val endDate = user?.end_time?.let { DateTimeUtils.getStrTime(it, "yyyy/MM/dd") } ?: ""
        binding.txvDateValueBy.text = endDate
        binding.txvDateValueHj.text = endDate
        binding.txvDateValueZs.text = endDate
        binding.relUnlogin.visibility = if (!login) View.VISIBLE else View.GONE
        // Logged-out users see only relUnlogin. Logged-in users with none of the three tiers see
        // relUnvip.
        binding.relUnvip.visibility = if (login && !AccountUtlis.isBaiyinVip() && !AccountUtlis.isHuangjinVip()
            && !AccountUtlis.isZuanshiVip()) View.VISIBLE else View.GONE
        binding.relVipBy.visibility = if (login && AccountUtlis.isBaiyinVip()) View.VISIBLE else View.GONE
        binding.relVipHj.visibility = if (login && AccountUtlis.isHuangjinVip()) View.VISIBLE else View.GONE
        binding.relVipZs.visibility = if (login && AccountUtlis.isZuanshiVip()) View.VISIBLE else View.GONE
    }

    /**
     * 3 登录状态或会员变化，4 用户信息已加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        when (event.msg) {
            // Other message codes are ignored. MAIN mode runs these view updates on the main
            // thread.
            3, 4 -> showUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
