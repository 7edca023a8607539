/*
 * Shows a centered dialog with a new version's name and notes, and drives downloading and
 * installing the APK. The caller sets upgradeInfo, forceUpdate and updateListener before showing
 * it. The update button then picks between starting a download through VersionUpdateClickListener,
 * showing progress, and installing, based on downloading and apkPath. downloadCallback is given
 * this popup, which exposes the progress views and state fields as public members. With
 * forceUpdate set, dismiss is refused until apkPath is set.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.lxj.xpopup.core.CenterPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AppUpgradeResponse
import java.io.File

class VersionUpdatePop(context: Context) : CenterPopupView(context) {
    
    private lateinit var ivClose: ImageView
    private lateinit var tvVersion: TextView
    private lateinit var tvUpdateContent: TextView
    private lateinit var llProgress: LinearLayout
    lateinit var progressText: TextView
    lateinit var progressBar: ProgressBar
    private lateinit var btnUpdate: Button
    
    /**
     * Read only in onCreate, so setting it later does not change the text already shown.
     */
    @JvmField var upgradeInfo: AppUpgradeResponse? = null
    @JvmField var forceUpdate: Boolean = false
    @JvmField var updateListener: OnUpdateListener? = null
    /**
     * Set back to false by onDestroy, by dismiss and by a failed install.
     */
    @JvmField var downloading: Boolean = false
    @JvmField var apkPath: String? = null
    val downloadCallback = VersionDownloadCallback(this)
    override fun getImplLayoutId(): Int {
        return R.layout.pop_version_update
    }

    // 设置宽度为屏幕宽度
    override fun getMaxWidth(): Int {
        // The factor of 1.00 gives the full screen width. A 1080 px wide screen allows a width of
        // 1080.
        return (context.resources.displayMetrics.widthPixels * 1.00).toInt()
    }

    override fun onCreate() {
        ivClose = findViewById(R.id.iv_close)
        tvVersion = findViewById(R.id.tv_version)
        tvUpdateContent = findViewById(R.id.tv_update_content)
        llProgress = findViewById(R.id.ll_progress)
        progressText = findViewById(R.id.tv_progress_text)
        progressBar = findViewById(R.id.progress_bar)
        btnUpdate = findViewById(R.id.btn_update)

        // 设置版本信息
        upgradeInfo?.let { info ->
            tvVersion.text = "V${info.versionName}"
            tvUpdateContent.text = info.upgradeDesc.ifEmpty { "本次更新包含性能优化和问题修复" }
            
            // 强制更新时隐藏关闭按钮
            if (forceUpdate) {
                ivClose.visibility = View.GONE
            } else {
                ivClose.visibility = View.VISIBLE
            }
        }

        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }

        // 立即更新按钮点击事件
        btnUpdate.setOnClickListener {
            // Order matters here. A running download only re-shows progress, a downloaded file
            // (apkPath set) is installed, and otherwise VersionUpdateClickListener downloads
            // upgradeInfo's URL.
            if (downloading) {
                // 如果正在下载，显示进度
                showDownloadProgress()
            } else if (apkPath != null) {
                // 如果已下载，直接安装
                installApk(apkPath!!)
            } else {
                // 开始下载
                VersionUpdateClickListener(this, 1).onClick(it)
            }
        }
    }

    // 显示下载进度
    fun showDownloadProgress() {
        llProgress.visibility = View.VISIBLE
        btnUpdate.isEnabled = false
        btnUpdate.text = "下载中..."
        progressBar.progress = 0
        progressText.text = "准备下载..."
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        updateListener = null
        downloading = false
    }


    /**
     * For example, forceUpdate true with apkPath null returns at once and the dialog stays.
     * Otherwise onUpdateDismissed fires once, and the listener is then cleared, so a later dismiss
     * does not notify again.
     */
    override fun dismiss() {
        if (forceUpdate && apkPath == null) {
            // 强制更新时，如果没有下载完成，不允许关闭
            return
        } else {
            // 非强制更新，或者已下载完成，通知更新弹窗已消失
            updateListener?.onUpdateDismissed()
            // 清除监听器，防止内存泄漏
            updateListener = null
            // 重置状态
            downloading = false
            super.dismiss()
        }
    }

    // 重置更新按钮状态
    fun resetUpdateButton() {
        // GONE is View.GONE, reached through this popup being a View.
        llProgress.visibility = GONE
        btnUpdate.isEnabled = true
        btnUpdate.text = "立即更新"
    }
    
    // 安装APK
    fun installApk(apkFilePath: String) {
        try {
            
            val file = when {
                apkFilePath.startsWith("file://") -> {
                    val filePath = Uri.parse(apkFilePath).path ?: return
                    File(filePath)
                }
                else -> File(apkFilePath)
            }
            
            // 检查文件是否存在
            if (!file.exists()) {
                updateListener?.onError("安装包文件不存在: $apkFilePath")
                return
            }
            
            // 检查安装未知来源应用权限
            if (context.packageManager.canRequestPackageInstalls().not()) {
                updateListener?.onError("缺少安装未知来源应用权限，请在设置中开启")
                return
            }
            
            val installIntent = Intent(Intent.ACTION_VIEW)
            
            // 通过FileProvider获取URI
            val uri = try {
                // The authority has to match a FileProvider declared as package name plus
                // ".fileprovider". getUriForFile throws if the file lies outside that provider's
                // configured paths.
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            } catch (e: Exception) {
                updateListener?.onError("FileProvider配置错误: ${e.message}")
                return
            }
            
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI, which it could not read
            // without the grant.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            
            // 以新任务启动安装界面
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // 检查是否有可以处理此Intent的应用
            if (installIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(installIntent)
            } else {
                updateListener?.onError("系统不支持APK安装")
            }
            
        } catch (e: Exception) {
            // Only this outer catch resets the state and the button. The early returns above leave
            // downloading, apkPath and the button as they were.
            updateListener?.onError("安装失败: ${e.message}")
            // 安装失败后重置状态，允许继续下载
            downloading = false
            apkPath = null
            resetUpdateButton()
        }
    }

    /**
     * 更新监听器
     */
    interface OnUpdateListener {
        /**
         * 错误事件
         */
        fun onError(message: String)

        /**
         * 关闭弹窗
         */
        fun onUpdateDismissed()

        /**
         * 下载完成
         */
        fun onComplete(path: String)
    }
}
