/*
 * Shows saved notes and highlights, each row built from the JSON string in a
 * ReviewCommentResponse's content. onBindViewHolder pulls paragraphText, value and markId from
 * that JSON, labels the row as a note or a highlight, and forwards clicks to itemClickListener.
 */
package com.fenmelia.school.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.databinding.ItemNoteBinding

class NotesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never calls a notify method, so any caller that changes this list must call one
     * itself.
     */
    val items = ArrayList<ReviewCommentResponse>()
    /**
     * Read only when a row is clicked, so a listener set after binding still receives that row's
     * clicks.
     */
    @JvmField var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onEditClick(item: ReviewCommentResponse)
        fun onDeleteClick(item: ReviewCommentResponse)
        fun onNoteClick(markId: String,text:String)
    }

    class NoteViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as NoteViewHolder
        val binding = holder.binding
        val gson = Gson()
        var paragraphText1=""
        var value=""
        var markId=""
        try {
            // For example {"paragraphText":"P","value":"my note","markId":"m1"} gives a note row
            // showing "my note" whose click sends ("m1", "P"); a missing or non-string field
            // becomes "".
            val map = gson.fromJson(item.content, Map::class.java)
            paragraphText1 = map["paragraphText"] as? String ?: ""
            value = map["value"] as? String ?: ""
            markId = map["markId"] as? String ?: ""
        }catch (e: Exception){
            e.printStackTrace()
            // Content that is not a JSON object lands here and is shown whole as the note. Null
            // content also ends here, because fromJson returns null and the lookup throws, and it
            // leaves value empty.
            value = item.content ?: ""
        }
        binding.tvParagraphText.text = paragraphText1
        // An empty value marks a highlight, so the note text view is hidden.
        if (value.isEmpty()) {

            binding.tvType.text = "高亮"
            binding.tvNoteContent.visibility = View.GONE
        } else {
            binding.tvType.text = "笔记"

            binding.tvNoteContent.visibility = View.VISIBLE
            binding.tvNoteContent.text = value
        }

        binding.tvEdit.setOnClickListener { itemClickListener?.onEditClick(item) }
        binding.tvDelete.setOnClickListener { itemClickListener?.onDeleteClick(item) }
        binding.root.setOnClickListener { itemClickListener?.onNoteClick(markId, paragraphText1) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding: ItemNoteBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_note,
            parent,
            false
        )
        return NoteViewHolder(binding)
    }


}
