/*
 * Binds a grid of upload thumbnails where each entry is a url or path string, plus one marker
 * entry, "ADD_BUTTON", which is drawn as the add tile. Real entries load through Glide, with a
 * play badge when the string names a video and a delete badge unless readOnly is set. Taps leave
 * the adapter through the three nullable callbacks that the owner assigns, and an unset callback
 * makes the tap do nothing. readOnly is read on each bind, so changing it only affects rows bound
 * afterwards.
 */
package com.fenmelia.school.student.ui.me.feedback.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.fenmelia.school.student.R
import com.fenmelia.school.student.databinding.ItemUploadImageBinding
import java.util.Locale

/**
 * 功能：上传图片适配器
 */
class FeedbackImageAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemUploadImageBinding>>() {

    /**
     * Fired from both the add tile's row and its image, so a tap anywhere on the tile reaches it.
     */
    var onAddClick: (() -> Unit)? = null
    var onImageClick: ((String?) -> Unit)? = null
    /**
     * Receives the adapter position read at tap time, not the item; the adapter itself does not
     * remove the entry.
     */
    var onDeleteClick: ((Int) -> Unit)? = null
    var readOnly: Boolean = false
    var maxCount: Int = 9

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemUploadImageBinding> {
        return DataBindingHolder(R.layout.item_upload_image, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemUploadImageBinding>, position: Int, item: String?) {
        // When the binding is null the row stays unbound and keeps whatever
        // a recycled view showed.
        val binding = holder.binding ?: return
        val ivImage = binding.ivImage
        val ivDelete = binding.ivDelete
        val ivPlay = binding.ivPlay

        // Matched by exact, case-sensitive equality; any other string, including "add_button", is
        // bound as an image.
        if (item == "ADD_BUTTON") {
            // 隐藏删除按钮
            ivDelete.visibility = View.GONE
            // 显示添加按钮
            ivImage.setImageResource(R.mipmap.ic_upload_add)
            ivImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // 设置点击事件 - 只在添加按钮位置显示
            holder.itemView.setOnClickListener {
                onAddClick?.invoke()
            }
            ivImage.setOnClickListener {
                onAddClick?.invoke()
            }
            // Hidden here because a recycled video row may have left the play badge visible.
            ivPlay.visibility = View.GONE
        } else {
            // For a null entry the image and play badge are not touched and keep whatever the
            // recycled view showed.
            if (item != null) {
                // 显示图片或视频
                Glide.with(context)
                    .load(item)
                    .centerCrop()
                    .into(ivImage)

                // 检查当前项是否为视频文件
                val isVideo =
                    item?.lowercase(Locale.ROOT)
                        ?.contains(".mp4") == true ||
                            item?.lowercase(Locale.ROOT)
                                ?.contains(".avi") == true ||
                            item?.lowercase(Locale.ROOT)
                                ?.contains(".mov") == true
                // The check is a case-insensitive substring test, so "CLIP.MOV" and "a.mp4?x=1"
                // both count as video, while a url with no extension never does.
                ivPlay.visibility =
                    if (isVideo) View.VISIBLE
                    else View.GONE
            }

            // 设置图片缩放类型
            ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // Passes the string captured at bind time, whereas delete reads the position when
            // tapped.
            ivImage.setOnClickListener {
                onImageClick?.invoke(item)
            }
            // 根据只读状态设置删除按钮和点击事件
            if (readOnly) {
                // 详情模式：隐藏删除按钮，保持图片点击事件
                ivDelete.visibility = View.GONE
                // 设置条目点击事件
                holder.itemView.setOnClickListener {
                    onImageClick?.invoke(item)
                }
            } else {
                // 编辑模式：显示删除按钮，设置删除和点击事件
                ivDelete.visibility = View.VISIBLE
                // The position is read when the delete button is tapped, so it stays current
                // after removals that are not followed by a rebind.
                ivDelete.setOnClickListener {
                    val currentPosition = holder.bindingAdapterPosition
                    // NO_POSITION (-1) occurs while the row is being removed or before pending
                    // adapter updates are laid out, and such taps are dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onDeleteClick?.invoke(currentPosition)
                    }
                }
                // 设置条目点击事件
                holder.itemView.setOnClickListener {
                    onImageClick?.invoke(item)
                }
            }
        }
    }
}
