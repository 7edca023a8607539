/*
 * Shows a bottom sheet for reader font size and background theme. onCreate binds the layout, hooks
 * the font size seek bar to FontSizeSeekBarListener and the four swatches to selectColorTheme,
 * then marks the current theme. A theme tap stores the style, updates which swatch is selected,
 * reports it through OnFontSettingListener and closes the sheet. setColorTheme and setFontSize
 * both touch binding, so they need onCreate to have run.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.PopFontSettingBinding
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import com.fenmelia.school.student.ui.widget.FontSizeSeekBarListener
import kotlin.math.roundToInt

class FontSettingPop(context: Context) : BottomPopupView(context) {
    
    private lateinit var binding: PopFontSettingBinding
    /**
     * Set directly or through setOnFontSettingListener; with none set, theme taps still update the
     * selection and close the sheet.
     */
    var listener: OnFontSettingListener? = null
    
    /**
     * Empty until setColorTheme or a swatch tap sets it; while empty or unrecognised, no swatch is
     * marked.
     */
    private var colorTheme: String = ""
    
    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface OnFontSettingListener {
        fun onFontSizeChanged(fontSize: Float)
        fun onColorThemeChanged(style: String)
    }
    
    override fun getImplLayoutId(): Int {
        return R.layout.pop_font_setting
    }

    override fun onCreate() {
        // Binds the generated binding to popupImplView instead of inflating the layout a second
        // time.
        binding = PopFontSettingBinding.bind(popupImplView)
        
        // 设置关闭按钮
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        
        // 设置字体大小拖动条，进度为字体倍数的10倍
        binding.customSeekbarFontSize.setOnProgressChangeListener(FontSizeSeekBarListener(ListDataCallback(9, this)))
        
        // 设置颜色选择
        binding.viewColorWhite.setOnClickListener {
            selectColorTheme("light")
        }
        
        binding.viewColorBeige.setOnClickListener {
            selectColorTheme("yellow")
        }
        
        binding.viewColorGreen.setOnClickListener {
            selectColorTheme("green")
        }
        
        binding.llColorNight.setOnClickListener {
            selectColorTheme("black")
        }
        
        // 初始化颜色选择状态
        refreshThemeSelection()
    }
    
    fun setColorTheme(colorTheme: String) {
        this.colorTheme = colorTheme
        refreshThemeSelection()
    }
    
    fun setFontSize(fontSize: Float) {
        // Progress is ten times the size, clamped to 8..15: 1.0 becomes 10, 2.0 becomes 20 and is
        // clamped to 15, and 0.74 rounds to 7 and is raised to 8.
        val progress = (fontSize * 10).roundToInt().coerceIn(8, 15)
        binding.customSeekbarFontSize.setProgress(progress)
    }
    
    fun setOnFontSettingListener(listener: OnFontSettingListener) {
        this.listener = listener
    }
    
    /**
     * Public, so it can also be called from outside; every call dismisses the sheet.
     */
    fun selectColorTheme(style: String) {
        colorTheme = style
        refreshThemeSelection()
        // The listener is told only after the swatches are updated, and the sheet closes after
        // that.
        listener?.onColorThemeChanged(style)
        dismiss()
    }
    
    /**
     * Clears all four first, so exactly one swatch stays selected, or none for an unrecognised
     * theme.
     */
    private fun refreshThemeSelection() {
        // 重置所有状态
        binding.viewColorWhite.isSelected = false
        binding.viewColorBeige.isSelected = false
        binding.viewColorGreen.isSelected = false
        binding.llColorNight.isSelected = false
        
        // 设置当前选中状态
        when (colorTheme) {
            "light" -> binding.viewColorWhite.isSelected = true
            "yellow" -> binding.viewColorBeige.isSelected = true
            "green" -> binding.viewColorGreen.isSelected = true
            "black" -> binding.llColorNight.isSelected = true
        }
    }
}
