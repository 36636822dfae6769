/*
 * Shows a centered popup with an optional title and an image that the user can long-press to save
 * to the photo album. The long press first requests the storage permission through XXPermissions.
 * Only after the permission is granted does it convert the image's drawable to a bitmap on an IO
 * thread, save it as a JPEG, and show a toast with the outcome.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogServicesBinding
import com.ixrivia.ad.impl.PermissionCallback
import com.lxj.xpopup.core.CenterPopupView

class ServicesDialog(context: Context, val title: String? = "") : CenterPopupView(context) {

    lateinit var binding: DialogServicesBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_services
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        // title defaults to an empty string, and only non-empty text replaces the layout's title;
        // a null title throws here because of the !! check.
        if (title!!.length > 0) {
            binding.txvTitle.setText(title)
        }
        binding.imvServices.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                XXPermissions.with(context)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : PermissionCallback() {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // The drawable is turned into a bitmap inside the IO task, and
                            // onSuccess or onFail then shows the result toast.
                            ThreadUtils.executeByIo(object : ThreadUtils.Task<Bitmap?>() {
                                override fun doInBackground(): Bitmap {
                                    return ConvertUtils.drawable2Bitmap(binding.imvServices.drawable)
                                }

                                override fun onSuccess(result: Bitmap?) {
                                    // save2Album returns null when the write fails.
                                    if (result != null && ImageUtils.save2Album(
                                            result,
                                            Bitmap.CompressFormat.JPEG
                                        ) != null) {
                                        ToastUtils.showShort("保存成功")
                                    } else ToastUtils.showShort("保存失败")
                                }

                                override fun onFail(t: Throwable) {
                                    ToastUtils.showShort("保存失败")
                                }

                                override fun onCancel() {}
                            })
                        }

                        // A denial only runs the PermissionCallback default, so nothing is saved.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                        }
                    })

                // Returning true consumes the long press so it is not also handled as a click.
                return true
            }
        })


    }
}
