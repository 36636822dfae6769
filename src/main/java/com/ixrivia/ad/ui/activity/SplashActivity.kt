/*
 * Shows the splash layout for one second, then routes by a stored privacy-policy flag: if it was
 * accepted before, HomeActivity opens at once; otherwise a privacy dialog asks first.
 */
package com.ixrivia.ad.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.ActivitySplashBinding
import com.ixrivia.ad.model.CommonEmptyModel
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.MsgDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity: CommonActivity<CommonEmptyModel, ActivitySplashBinding>() {
    override fun setContent(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        // The one-second delay keeps the splash visible; lifecycleScope ends the block if this
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            if (SPUtils.getInstance().getBoolean("privacyPolicy", false)) {
                startHomeAcitivty()
            } else {
                // A result of 1 records acceptance so later launches skip the dialog, -1 calls
                // finishAllActivities on ActivityManager, and any other value leaves the splash
                // open.
                MsgDialogUtils.showPrivateDialog(this@SplashActivity){
                    when (it) {
                        1 -> {
                            SPUtils.getInstance().put("privacyPolicy", true);
                            startHomeAcitivty()
                        }
                        -1 -> {
                            ActivityManager.getInstance().finishAllActivities()
                        }
                    }
                }

            }
        }
    }
    /**
     * Finishing right after the start removes the splash from the back stack, so pressing back in
     * HomeActivity doesn't return here.
     */
    fun startHomeAcitivty() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
    override fun initData() {
    }
}
