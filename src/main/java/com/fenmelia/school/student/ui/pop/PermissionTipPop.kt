package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

/**
 * Each text field is copied into the views once in onCreate(), so set them before the popup is shown.
 */
class PermissionTipPop(context: Context) : BottomPopupView(context) {
    @JvmField var onConfirmListener:OnConfirmListener? = null

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * Defaults describe a camera permission request. Override them for any other permission.
     */
    @DrawableRes
    @JvmField var iconRes = R.mipmap.ic_camre
    @JvmField var title = "相机权限"
    @JvmField var content = "请允许APP使用您的相机权限"
    @JvmField var confirmText = "允许"


    override fun getImplLayoutId(): Int = R.layout.layout_permission_tip_pop

    override fun onCreate() {

        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        val titleTv = findViewById<TextView>(R.id.title)
        val imageIv = findViewById<ImageView>(R.id.iv_logo)
        val contentTv = findViewById<TextView>(R.id.tv_content)
        imageIv.setImageResource(iconRes)
        titleTv.text = title
        contentTv.text = content
        btnConfirm.text = confirmText

        // Only confirm notifies the listener, and it does so after dismiss(). Close and cancel call dismiss()
        // alone.
        btnConfirm.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }

        closeBtn.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

    }


    interface OnConfirmListener {
        fun onConfirm()
    }
}
