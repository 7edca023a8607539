package app.ui.listeners

import android.view.View
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter

/**
 * Both kind branches make the same call.
 */
class BookmarkClickListener(
    private val adapter: BookmarksAdapter,
    private val name: String,
    private val url: String,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The name and URL are the ones the row was bound with.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                adapter.listener?.onContentClick(name, url)
            }
            else -> {
                adapter.listener?.onContentClick(name, url)
            }
        }
    }
}
