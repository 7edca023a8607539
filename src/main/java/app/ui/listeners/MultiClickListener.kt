/*
 * One click handler whose three untyped arguments are cast according to kind. Kind 0 forwards a
 * note click from a NotesAdapter, kind 1 checks a new phone number and code for
 * ChangePhoneStep2Pop, and any other kind checks a rating and comment for PostCommentPop. Each
 * checking branch shows a toast for the first failed check and calls the pop's listener only once
 * every check passes.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.fenmelia.school.student.ui.adapter.NotesAdapter
import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop
import com.fenmelia.school.student.ui.pop.PostCommentPop
import kotlin.jvm.internal.Ref
import util.showToast

class MultiClickListener(private val first: Any, private val second: Any, private val kind: Int, private val third: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {

                val adapter = first as NotesAdapter
                // Both holders are read at click time and their elements must be Strings, so a
                // value set after construction is the one passed on.
                val note = second as Ref.ObjectRef<*>
                val position = third as Ref.ObjectRef<*>
                adapter.itemClickListener?.onNoteClick(note.element as String, position.element as String)

            }

            1 -> {

                val phoneInput = first as EditText
                val codeInput = second as EditText
                val pop = third as ChangePhoneStep2Pop
                // Null text becomes null and is caught by isNullOrEmpty; trimming makes input of
                // only spaces count as empty.
                val phone = phoneInput.text?.toString()?.trim()
                val code = codeInput.text?.toString()?.trim()
                if (phone.isNullOrEmpty()) {
                    showToast(pop.context, "请输入新手机号")
                } else if (!Regex("^1[3-9]\\d{9}$").matches(phone)) {
                    showToast(pop.context, "请输入正确的手机号")
                } else if (code.isNullOrEmpty()) {
                    showToast(pop.context, "请输入验证码")
                } else {
                    pop.confirmListener?.onConfirm(phone, code)
                }

            }

            else -> {

                val ratingBar = first as RatingBar
                val commentInput = second as EditText
                val pop = third as PostCommentPop
                // toInt truncates, so a half-star rating of 0.5 becomes 0 and is rejected.
                val rating = ratingBar.rating.toInt()
                val comment = commentInput.text.toString().trim()
                if (rating == 0) {
                    showToast(pop.context, "请进行评分")
                } else if (comment.isEmpty()) {
                    showToast(pop.context, "请输入评论内容")
                } else {
                    pop.onConfirmListener?.onCommentSubmit(rating, comment)
                }

            }
        }
    }
}
