package app.ui.listeners

import android.view.View
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter
import kotlin.jvm.internal.Ref

/**
 * Both kind branches make the same call.
 */
class BookmarkClickListener(
    private val adapter: BookmarksAdapter,
    private val nameRef: Ref.ObjectRef<*>,
    private val urlRef: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Names and URLs are read from the refs at click time, not at construction.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                adapter.listener?.onContentClick(nameRef.element as String, urlRef.element as String)
            }
            else -> {
                adapter.listener?.onContentClick(nameRef.element as String, urlRef.element as String)
            }
        }
    }
}
