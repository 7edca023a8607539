/*
 * Lists one input row per blank. The row count is set only by setBlanks, independent of how many
 * answers are held. Positions past the end of the answer lists show empty text. In read-only mode
 * each row shows the user's text, locked, above its expected answer. In edit mode each row gets a
 * FillBlankTextWatcher built from this adapter and its position, and the watcher is stored on the
 * holder so a later bind can detach it. The row background highlights while focused or filled.
 */
package com.fenmelia.school.student.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.ItemFillBlankBinding

/**
 * 填空题适配器
 */
class FillBlankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by setBlanks. It may exceed the sizes of userAnswers and correctAnswers, which
     * onBindViewHolder guards against.
     */
    private var itemCount = 0
    /**
     * Owned by the adapter. Setters copy elements into it instead of keeping the caller's list.
     */
    private val userAnswers = mutableListOf<String>()
    private var correctAnswers = listOf<String>()
    /**
     * Changed only through setCorrectAnswers.
     */
    private var readOnly = false
    @JvmField
    var answerChangeListener: ((Int, String) -> Unit)? = null

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to cast because onCreateViewHolder only creates FillBlankViewHolder, and there is a
        // single view type.
        val fbHolder = holder as FillBlankViewHolder
        val binding = fbHolder.binding

        // Labels are 1-based, so position 0 shows "1.".
        binding.tvBlankLabel.text = "${position + 1}."

        // 移除旧的监听器
        fbHolder.textWatcher?.let {
            // A recycled row still carries the watcher of its previous position. Removing it
            // before setText keeps the loaded text from being reported for the wrong blank.
            binding.etAnswer.removeTextChangedListener(it)
        }

        if (readOnly) {
            // 只读模式
            binding.etAnswer.isEnabled = false

            // Index guard. With 3 blanks and 2 answers, position 2 shows "".
            val userAnswer = if (position < userAnswers.size) userAnswers[position] else ""
            val correctAnswer =
                if (position < correctAnswers.size) correctAnswers[position] else ""
            binding.etAnswer.setText(userAnswer)
            binding.tvCorrectAnswer.text = correctAnswer
            binding.tvCorrectAnswer.visibility = View.VISIBLE

        } else {
            // 编辑模式
            binding.etAnswer.isEnabled = true
            binding.tvCorrectAnswer.visibility = View.GONE

            val answer = if (position < userAnswers.size) userAnswers[position] else ""
            binding.etAnswer.setText(answer)

            val hasAnswer = answer.isNotEmpty()
            // Filled rows start highlighted and empty rows start plain. The focus listener below
            // updates this afterwards.
            binding.root.setBackgroundResource(
                if (hasAnswer) {
                    R.drawable.bg_option_selected
                } else {
                    R.drawable.rounded_bg_0d000000_10dp
                }
            )

            // 设置焦点变化监听
            binding.etAnswer.setOnFocusChangeListener { _, hasFocus ->
                binding.root.setBackgroundResource(
                    if (hasFocus || binding.etAnswer.text.isNotEmpty()) R.drawable.bg_option_selected else R.drawable.rounded_bg_0d000000_10dp
                )
            }

            // 设置文本变化监听
            val textWatcher = FillBlankTextWatcher(this, position)
            // Stored on the holder so the next bind of this view can remove it.
            fbHolder.textWatcher = textWatcher
            binding.etAnswer.addTextChangedListener(textWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFillBlankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FillBlankViewHolder(binding)
    }

    /**
     * Count first, then answers, then a full rebind. The caller's list is copied, so later changes
     * to it are not seen.
     */
    fun setBlanks(blankCount: Int, userAnswers: List<String>) {
        itemCount = blankCount
        this.userAnswers.clear()
        this.userAnswers.addAll(userAnswers)
        notifyDataSetChanged()
    }

    /**
     * Also triggers a full rebind. Calling it right after setBlanks rebinds every row twice.
     */
    fun setCorrectAnswers(correctAnswers: List<String>, readOnly: Boolean) {
        this.readOnly = readOnly
        this.correctAnswers = correctAnswers
        notifyDataSetChanged()
    }

    /**
     * Replaces answers without changing the row count.
     */
    fun setUserAnswers(answers1: List<String>) {
        Log.e("FillBlankAdapter", "setUserAnswers: $answers1")
        userAnswers.clear()
        userAnswers.addAll(answers1)
        notifyDataSetChanged()
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it.
     */
    inner class FillBlankViewHolder(val binding: ItemFillBlankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var textWatcher: FillBlankTextWatcher? = null
    }
}
