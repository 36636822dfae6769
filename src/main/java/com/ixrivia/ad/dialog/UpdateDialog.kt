/*
 * Shows a centered popup that describes an available app version and, on tap of the update button,
 * either hands off to an app store or downloads the APK and installs it. The tap first goes
 * through a runtime permission request. Once permissions are granted, the flags mDownloading and
 * mDownloadComplete decide whether to install an already downloaded file, ignore the tap while a
 * download runs, or start downloadApk. downloadApk sets mApkFile before the transfer begins, and
 * getInstallIntent and installApk read that file later. Download callbacks keep the button text,
 * the progress bar and a progress notification in step, and on completion they launch the
 * installer.
 */
package com.ixrivia.ad.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.config.AppConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.AppVersionCheckVo
import com.ixrivia.ad.databinding.DialogUpdateBinding
import com.ixrivia.ad.utils.AppStoreUtils
import com.ixrivia.ad.utils.Permission
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

/**
 * The bean supplies every displayed text, the inhouse and force_update switches, the download URL
 * and the md5 handed to the downloader.
 */
class UpdateDialog(context: Context, val bean: AppVersionCheckVo): CenterPopupView(context) {
    lateinit var binding: DialogUpdateBinding

    /**
     * Set to true only in onComplete and reset in onStart; while true, a new tap installs mApkFile
     * instead of downloading again, provided the file still exists.
     */
    private var mDownloadComplete: Boolean = false

    /**
     * True from onStart until onEnd; a tap in that window returns without starting a second
     * download.
     */
    private var mDownloading: Boolean = false

    /**
     * Null until downloadApk first runs; installApk and getInstallIntent dereference it with !!,
     * so they must only be reached after a download has been set up.
     */
    private var mApkFile:File? = null

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId; the !! throws if that layout is not a
        // data binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        val dialog = this
        binding.txvCancle.setOnClickListener {
            dialog.dismiss()
        }
        binding.txvUpdate.setOnClickListener {
            XXPermissions.with(dialog.context).permission(Permission.Group.AppUpdate).request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // 应用商店更新失败时改为直接下载
                    if(dialog.bean.inhouse != 1 || !AppStoreUtils.updateFromAppStore(dialog.context)){
                        // Reached when inhouse is anything other than 1, or when
                        // updateFromAppStore returns false; the same permission group is requested
                        // again before downloading.
                        XXPermissions.with(dialog.context).permission(*Permission.Group.AppUpdate).request(object : OnPermissionCallback{
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // Nothing happens unless every requested permission was granted.
                                if (all) {
                                    // 代表所有的权限都授予了
                                    if (mDownloadComplete) {
                                        if (mApkFile!!.isFile()) {
                                            installApk()
                                            return
                                        } else {
                                            // 文件可能被删除，重新下载
                                        }
                                    } else if (mDownloading) {
                                        return
                                    }
                                    // Reached on the first tap, or after a completed download
                                    // whose file no longer exists.
                                    downloadApk()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            }
                        });
                    }
                }

            })
        }


        // title is dereferenced with !!, so a null title throws; an empty one keeps the layout's
        // default text.
        if(bean.title!!.isNotEmpty()){
            binding.txvTitle.text = bean.title
        }
        // Comparing with true treats null like false, so only an explicit true hides the cancel
        // button.
        if(bean.force_update == true){
            binding.txvCancle.visibility = View.GONE
        }else{
            binding.txvCancle.visibility = View.VISIBLE
        }

        binding.txvUpdateInfo.text = bean.whats_new
        // Prefixes V, e.g. version 2.3.1 shows as V2.3.1; downloadApk reuses this displayed text
        // in the APK file name.
        binding.txvVersion.text = "V${bean.version}"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    private fun installApk(){
        // Starts the system installer for mApkFile; the FLAG_ACTIVITY_NEW_TASK set in the intent
        // lets this start from a context that is not an activity.
        context.startActivity(getInstallIntent())
    }

    /**
     * 安装意图
     */
    private fun getInstallIntent():Intent {
        // 设置安装意图
        val intent =  Intent()
        // 设置动作意图
        intent.setAction(Intent.ACTION_VIEW);
        // 设置 apk 文件的 Uri
        val packgeURI = AppConfig.packageName + ".provider"
        // The authority is the package name plus .provider and must match a FileProvider declared
        // with that authority; the content URI lets the installer read the file without a raw file
        // path.
        val apkUri = FileProvider.getUriForFile(context, packgeURI, mApkFile!!)
        // 增加读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // 设置安装数据类型
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // 配置安装信息
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun downloadApk(){
        ToastUtils.showShort("开始下载更新...")
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The app uid serves as the notification id, so each progress update replaces the same
        // notification instead of stacking new ones.
        val notificationId = context.applicationInfo.uid
        // Stays empty below Android 8.0, where notification channels do not exist.
        var notificationChannelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建渠道(Android 8.0以上设备)
            val channel = NotificationChannel(
                context.getString(R.string.update_notification_channel_id), // 渠道ID
                context.getString(R.string.update_notification_channel_name), // 渠道名
                NotificationManager.IMPORTANCE_LOW
            )
            // Lights, vibration and sound are switched off so the frequent progress updates stay
            // silent.
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            notificationChannelId = channel.id
        }
        // One builder is reused by every callback; each call only changes text, progress and flags
        // before build.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, notificationChannelId)
            // 设置通知创建时间
            .setWhen(System.currentTimeMillis())
            // 设置通知的标题
            .setContentTitle(context.getString(R.string.app_name))
            // 设置通知的图标
            .setSmallIcon(R.mipmap.ic_launcher)
            // 设置通知的大图标
            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
            // 设置通知的默认效果
            .setDefaults(8)
            // 设置震动节奏
            .setVibrate(longArrayOf(0L))
            // 设置铃声
            .setSound(null)
            // 设置通知的优先级，适用于 Android 7.1 以下版本
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // 应用更新 Apk 的保存路径
        mApkFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "${context.getString(R.string.app_name)}${binding.txvVersion.text}.apk"
        );
        // The file name is the app name, the displayed version and .apk in the public Downloads
        // folder, e.g. app name plus V2.3.1.apk. The cast throws ClassCastException if the context
        // is not a LifecycleOwner. The bean's md5 is given to the downloader to check the file
        // against.
        EasyHttp.download(context as LifecycleOwner)
            .method(HttpMethod.GET)
            .file(mApkFile)
            .url(bean.download_url)
            .md5(bean.md5)
            .listener(object : OnDownloadListener {
                // Marks the dialog busy so further taps are ignored, and shows the progress bar.
                override fun onStart(file: File) {
                    mDownloading = true
                    // 标记为未完成状态
                    mDownloadComplete = false
                    binding.updateProgress.visibility = View.VISIBLE

                    binding.txvUpdate.setText(R.string.update_status_start)
                }

                override fun onProgress(file: File, progress: Int) {

                    // progress is a percentage; e.g. 42 shows 42 in the button text, fills the bar
                    // to 42 and sets the notification to 42 of 100.
                    binding.txvUpdate.text = String.format(context.getString(R.string.update_status_running), progress)
                    LogUtils.d("onProgress",progress)

                    binding.updateProgress.progress = progress
                    // Ongoing and not auto-cancelled, so the notification cannot be swiped away
                    // while the download runs.
                    notificationManager.notify(
                        notificationId, notificationBuilder
                            .setContentText(String.format(context.getString(R.string.update_status_running), progress))
                            .setProgress(100, progress, false)
                            .setAutoCancel(false)
                            .setOngoing(true)
                            .build()
                    )
                }

                override fun onComplete(file: File) {

                    // Both branches post the same finished notification, whose tap opens the
                    // installer; FLAG_ONE_SHOT is added only below Android 12.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        notificationManager.notify(
                            notificationId, notificationBuilder
                                .setContentText(String.format(context.getString(R.string.update_status_successful), 100))
                                .setProgress(100, 100, false)
                                .setContentIntent(
                                    PendingIntent.getActivity(context, 1,getInstallIntent(),PendingIntent.FLAG_IMMUTABLE)
                                )
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build()
                        )
                    }else{
                        notificationManager.notify(
                            notificationId, notificationBuilder
                                .setContentText(String.format(context.getString(R.string.update_status_successful), 100))
                                .setProgress(100, 100, false)
                                .setContentIntent(
                                    PendingIntent.getActivity(context, 1,getInstallIntent(),  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)
                                )
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build()
                        )
                    }


                    binding.txvUpdate.setText(R.string.update_status_successful)
                    // Set before installApk so that if the installer is left, a later tap installs
                    // the same file instead of downloading again.
                    mDownloadComplete = true
                    //跳转安装
                    installApk()
                }


                // Removes the notification and the partial file; mDownloadComplete stays false, so
                // the next tap downloads anew.
                override fun onError(file: File, e: Exception) {
                    // 取消通知
                    notificationManager.cancel(notificationId)

                    binding.txvUpdate.setText(R.string.update_status_failed)
                    // 删除文件
                    file.delete()
                }

                // Resets the progress bar and clears the busy flag, letting a later tap act again.
                override fun onEnd(file: File) {
                    binding.updateProgress.progress = 0
                    binding.updateProgress.visibility = View.GONE
                    mDownloading = false
                }
            })
            .start()
    }

}
