/*
 * Handles the two buttons of the version update popup, chosen by mode. Mode 0 closes the popup
 * unless the update is forced. Any other mode runs the update: it checks the download link, any
 * ongoing download and the permission to install packages. It then installs an APK already saved
 * in the public Downloads folder when one exists, and otherwise starts a download that reports to
 * the popup's downloadCallback.
 */
package com.fenmelia.school.student.ui.pop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.fenmelia.school.student.R
import java.io.File

class VersionUpdateClickListener(private val pop: VersionUpdatePop, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (!pop.forceUpdate) {
                    pop.dismiss()
                }
            }

            else -> {
                // Nothing happens while upgradeInfo is null.
                pop.upgradeInfo?.let { upgradeResponse ->
                    val downloadUrl = upgradeResponse.downloadUrl
                    if (downloadUrl.isNullOrEmpty()) {
                        pop.updateListener?.onError("下载链接无效")
                        return
                    }

                    // 正在下载时不重复处理
                    if (pop.downloading) {
                        // pop.downloading is set before a download starts, and in this listener it
                        // is reset only when starting fails, so taps during a download return here
                        // without action.
                        return
                    }

                    // 检查安装权限
                    val pm = pop.context.packageManager
                    val canInstall = pm.canRequestPackageInstalls()

                    // Without install permission, the settings page for this package is opened and
                    // an error tells the user to retry, so the user must tap again after granting
                    // it. A failure to open that page is reported through the same onError.
                    if (!canInstall) {
                        // 跳转到权限设置页面
                        try {
                            val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                                data = Uri.parse("package:${pop.context.packageName}")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            pop.context.startActivity(intent)
                            pop.updateListener?.onError("请允许安装未知来源应用，然后重新尝试更新")
                        } catch (e: Exception) {
                            pop.updateListener?.onError("无法打开权限设置页面: ${e.message}")
                        }
                        return
                    }

                    val apkFileName = "示例学堂${upgradeResponse.versionName}.apk"
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    val downloadedFile = File(downloadsDir, apkFileName)

                    // A saved file with this version's name and a non-zero size is reported
                    // complete and installed without downloading. A missing or empty file falls
                    // through to a new download.
                    if (downloadedFile.exists() && downloadedFile.length() > 0) {
                        // 先检查文件是否在公共目录存在
                        val apkPath = run {
                            val downloadsDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            val downloadedFile = File(downloadsDir, apkFileName)
                            if (downloadedFile.exists() && downloadedFile.length() > 0)
                                downloadedFile.absolutePath else null
                        }

                        if (apkPath != null) {
                            pop.updateListener?.onComplete(apkPath)
                            pop.installApk(apkPath)
                            return
                        }
                    }



                    // 初始化下载管理器
                    try {
                        pop.downloading = true
                        pop.showDownloadProgress()

                        // The cast requires the popup's context to be an Activity; otherwise the
                        // ClassCastException is caught below.
                        val activity = pop.context as Activity
                        val builder = com.azhon.appupdate.manager.b_2(activity)
                        builder.c = downloadUrl
                        builder.d = apkFileName
                        builder.i = R.mipmap.ic_launcher
                        builder.h = false
                        r.h_2.a = true
                        builder.o = false
                        builder.n = true
                        builder.p = false
                        builder.m.add(pop.downloadCallback)

                        // 复用已创建的下载管理器实例
                        if (DownloadManager.a == null) {
                            DownloadManager.a = DownloadManager(builder)
                        }
                        DownloadManager.a!!.b()

                    } catch (e: Exception) {
                        pop.downloading = false
                        pop.resetUpdateButton()
                        pop.updateListener?.onError("下载启动失败: ${e.message}")
                    }
                }
            }
        }
    }
}
