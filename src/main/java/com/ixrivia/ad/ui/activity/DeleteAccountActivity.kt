/*
 * Shows the signed-in user's masked phone number, membership end date and a level-specific card
 * style before account deletion, and hands the user on to VerifyLogin2Activity to confirm.
 * setContent gives the layout, initView wires the back and delete buttons, and initData fills the
 * views from AppApplicaiton.userInfoBean and does nothing when it is null.
 */
package com.ixrivia.ad.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.ActivityDeleteAccountBinding
import com.ixrivia.ad.model.DeleteAccountModel
import com.ixrivia.ad.ui.activity.login.VerifyLogin2Activity
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.MyAppUtils

/**
 * 注销用户确认页面
 */
class DeleteAccountActivity : CommonActivity<DeleteAccountModel, ActivityDeleteAccountBinding>() {
    override fun setContent(): Int {
        return R.layout.activity_delete_account
    }

    override fun initView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnDelete.setOnClickListener {
            // Passes the phone extra and type 3 to VerifyLogin2Activity without finishing this
            // screen, so going back from there returns here; with no user info the phone extra is
            // null.
            startActivity(Intent(this,VerifyLogin2Activity::class.java).putExtra("phone",AppApplicaiton.userInfoBean?.mobile).putExtra("type",3))
        }
    }

    override fun initData() {
        // Without user info every view keeps what the layout defines.
        if (AppApplicaiton.userInfoBean!=null){

            // toString() on a null mobile yields the text "null", which is then passed to
            // hidePhoneNo.
            binding.txvPhoneNumber.text= MyAppUtils.hidePhoneNo(AppApplicaiton.userInfoBean?.mobile.toString())
            try {
                // A null end_time makes !! throw, and any error from the conversion is caught
                // below as well, so the end date text is then simply left unset.
                binding.txvEndDate.text=DateTimeUtils.getStrTime(AppApplicaiton.userInfoBean?.end_time!!,"yyyy/MM/dd").toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only levels 0, 5, 10 and 20 restyle the card; any other value, including null, keeps
            // the layout's look. Level 0 hides the end date label and value, while the other three
            // leave their visibility alone and recolor them.
            when (AppApplicaiton.userInfoBean?.vip_level) {
                0 -> {
                    binding.relInfo.setBackgroundResource(R.mipmap.bg_del_vip)
                    binding.imvVipLevel.setBackgroundResource(R.mipmap.ic_vip_level_del)
                    binding.txvInfoLable.setTextColor(Color.parseColor("#851D7B42"))
                    binding.txvEndDateLable.setVisibility(View.GONE)
                    binding.txvEndDate.setVisibility(View.GONE)
                }

                5 -> {
                    binding.relInfo.setBackgroundResource(R.mipmap.bg_del_vip_by)
                    binding.imvVipLevel.setBackgroundResource(R.mipmap.ic_vip_level_del_by)
                    binding.txvInfoLable.setTextColor(Color.parseColor("#6978AE"))
                    binding.txvEndDateLable.setTextColor(Color.parseColor("#98A4D0"))
                    binding.txvEndDate.setTextColor(Color.parseColor("#6978AE"))
                }

                10 -> {
                    binding.relInfo.setBackgroundResource(R.mipmap.bg_del_vip_hj)
                    binding.imvVipLevel.setBackgroundResource(R.mipmap.ic_vip_level_del_hj)
                    binding.txvInfoLable.setTextColor(Color.parseColor("#CD8634"))
                    binding.txvEndDateLable.setTextColor(Color.parseColor("#E4B47F"))
                    binding.txvEndDate.setTextColor(Color.parseColor("#CD8634"))
                }

                20 -> {
                    binding.relInfo.setBackgroundResource(R.mipmap.bg_del_vip_zs)
                    binding.imvVipLevel.setBackgroundResource(R.mipmap.ic_vip_level_del_zs)
                    binding.txvInfoLable.setTextColor(Color.parseColor("#7A64BA"))
                    binding.txvEndDateLable.setTextColor(Color.parseColor("#AEA2E5"))
                    binding.txvEndDate.setTextColor(Color.parseColor("#7A64BA"))
                }

            }
        }
    }
}
