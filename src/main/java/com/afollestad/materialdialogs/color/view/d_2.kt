/*
 * Runs one of seventeen numbered tasks, or a fallback task, chosen by the type code given with a
 * target object, so one Runnable class can be posted to handlers, executors and views for many
 * callers. Each branch casts the object to the class it expects, so a mismatched pair throws when
 * run. Types 14, 15 and 16 schedule themselves again, and type 11 posts the view's o again, which
 * makes them repeating loops. Type 10 works out how far a popup's content must slide up so that a
 * focused field clears the soft keyboard.
 */
package com.afollestad.materialdialogs.color.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import bookmark.BookmarkWebViewClient
import com.bumptech.glide.k_2
import com.bumptech.glide.load.engine.b_2
import com.bumptech.glide.load.engine.c_2
import com.download.library.l_2
import com.download.library.m_2
import com.download.library.o_2
import com.download.library.p
import com.download.library.q_2
import com.download.library.z_2
import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.a_2
import com.lxj.xpopup.widget.LoadingView
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
import com.tencent.bugly.proguard.ak
import com.tencent.bugly.proguard.al
import com.tencent.bugly.proguard.ap
import com.tencent.bugly.proguard.au
import com.tencent.bugly.proguard.be
import com.tencent.bugly.proguard.r_2
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView
import org.json.JSONObject

/**
 * type selects the branch in run; object carries that branch's receiver and may be null only for
 * type 7, whose cast is nullable.
 */
class d_2(val type: Int, val `object`: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val hexValueView = (`object` as PreviewFrameView).hexValueView
                // Places the selection at textLength, so with six characters the caret lands after
                // the sixth.
                hexValueView.setSelection(hexValueView.textLength)
            }
            1 -> {
                val observer = `object` as k_2
                observer.c.b(observer)
            }
            2 -> {
                val callback = `object` as c_2
                // drains the reference queue for as long as the thread lives
                while (true) {
                    try {
                        // The queue's remove blocks until an entry is enqueued; the loop runs
                        // until its thread is interrupted.
                        val runnable = callback.c.remove() as b_2
                        // Each dequeued entry is handed to b on the same callback, one at a time,
                        // on this thread.
                        callback.b(runnable)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored and the loop ends.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            3 -> {
                try {
                    // A Throwable from the casts, from h or from building and executing the task
                    // goes to the catch, where it is printed, then a.f() runs and then q_2.a gets
                    // c and a.
                    val total: Int = (`object` as m_2).b.h()
                    val queue: q_2 = p.a
                    queue.b.execute(l_2(o_2((`object` as m_2).c, total, (`object` as m_2).a), 1))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    `object` as m_2
                    `object`.a.f()
                    q_2.a(`object`.c, `object`.a)
                }
            }
            4 -> {
                val helper: z_2 = z_2.h
                val callback: o_2 = `object` as o_2
                // The intent is built from the same g() context that later starts it.
                val intent: Intent = helper.d(callback.b.g(), callback.b)

                // a non-Activity context needs a new task to start an activity
                if (callback.b.g() !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    (`object` as o_2).b.g().startActivity(intent)
                } catch (throwable: Throwable) {
                    // a failed start is ignored
                }
            }
            5 -> {
                val inputManager = (`object` as SeparatedEditText).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flips the keyboard: it is shown if hidden and hidden if shown, and
                // HIDE_NOT_ALWAYS leaves a keyboard up if it was forced open.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            6 -> {
                `object` as AttachPopupView
                `object`.q()
            }
            7 -> {
                // A null view is allowed here because the safe call skips the work.
                `object` as View?
                `object`?.let { com.lxj.xpopup.util.c_2.c(it) }
            }
            8 -> {
                `object` as BubbleAttachPopupView
                `object`.q()
            }
            9 -> {
                `object` as PositionPopupView
                // Nothing is reset while a is null; both translations are zeroed before i, g and e
                // run, in that order.
                `object`.a?.let {
                    `object`.t.translationX = 0f
                    `object`.t.translationY = 0f
                    `object`.i()
                    `object`.g()
                    `object`.e()
                }
            }
            10 -> {
                var softInputHeight: Int = a_2.x
                `object` as BasePopupView
                // Only popups with isMoveUpToKeyboard set are moved, and position, attach and
                // bubble-attach popups are excluded even then; a null a compares unequal to true.
                if (`object`.a?.let {
                        it.isMoveUpToKeyboard
                    } == true && `object` !is PositionPopupView && `object` !is AttachPopupView && `object` !is BubbleAttachPopupView) {
                    var focusEditText: View? = null
                    val focusViews: ArrayList<EditText> = ArrayList<EditText>()
                    a_2.h(focusViews, `object`)
                    // The first focused EditText wins; with none, focusEditText stays null, which
                    // forces the shift to 0 for full-screen, drawer and part-shadow popups.
                    for (v in focusViews) {
                        if (v.isFocused) {
                            // 优先选择拥有焦点的输入框
                            focusEditText = v
                            break
                        }
                    }
                    var contentHeight: Int = `object`.getPopupContentView().height
                    var contentWidth: Int = `object`.getPopupContentView().width
                    // The content height is capped by the implementation view's measured height
                    // when that view exists, so 1200 of content holding an 800-high implementation
                    // counts as 800.
                    `object`.getPopupImplView()?.let{
                        contentHeight = Math.min(contentHeight, `object`.getPopupImplView().measuredHeight)
                        contentWidth = Math.min(contentWidth, `object`.getPopupImplView().measuredWidth)
                    }
                    val rootHeight: Int = `object`.getMeasuredHeight()
                    var moveUpHeight = 0
                    var focusViewBottomY = 0
                    // focusViewBottomY is the field's bottom edge in window coordinates and stays
                    // 0 with no focused field.
                    if (focusEditText != null) {
                        var location = IntArray(2)
                        focusEditText.getLocationInWindow(location)
                        focusViewBottomY = location[1] + focusEditText.getMeasuredHeight()
                    }
                    if (`object`  is FullScreenPopupView || `object`  is DrawerPopupView) {
                        // Overlap of field and keyboard, less the current shift: field bottom
                        // 1500, keyboard 700, root 1600 and translationY 0 give 600; already
                        // raised by 600, the field bottom reads 900 and the result is still 600.
                        moveUpHeight = (focusViewBottomY + softInputHeight - rootHeight - `object`.getPopupContentView().translationY).toInt()
                        if (focusEditText == null) {
                            moveUpHeight = 0
                        }
                        if (moveUpHeight < 0) {
                            moveUpHeight = 0
                        }
                    } else if (`object`  is CenterPopupView) {
                        // A centered content's bottom sits at (content + root) / 2, and the shift
                        // is how far that passes the keyboard top at root minus keyboard: content
                        // 400, root 1600 and keyboard 700 give 1000 + 700 - 1600 = 100.
                        moveUpHeight = (contentHeight + rootHeight) / 2 + softInputHeight - rootHeight
                        if (moveUpHeight < 0) {
                            moveUpHeight = 0
                        }
                    } else if (`object`  is BottomPopupView) {
                        // Bottom popups rise by the full keyboard height whether or not a field
                        // has focus.
                        moveUpHeight = softInputHeight
                    } else if (`object`  is PartShadowPopupView) {
                        moveUpHeight = (focusViewBottomY + softInputHeight - rootHeight - `object`.getPopupContentView().translationY).toInt()
                        if (focusEditText == null) {
                            moveUpHeight = 0
                        }
                        if (moveUpHeight < 0) {
                            moveUpHeight = 0
                        }
                    }
                    // The translation is absolute, so a shift of 0 returns the content to rest;
                    // popup types matched by no branch arrive here with 0.
                    `object`.getPopupContentView().animate().translationY(-moveUpHeight.toFloat())
                        .setDuration(150)
                        .setInterpolator(LinearInterpolator()).start()

                }
            }
            11 ->{
                `object` as LoadingView
                // j advances and the whole view is invalidated on each run, and o is posted again
                // 80 ms later.
                `object`.j++
                `object`.postInvalidate(0, 0, `object`.measuredWidth, `object`.measuredHeight)
                `object`.postDelayed(`object`.o, 80)
            }
            12 -> {
                `object` as NativeCrashHandler
                // If the native_record_lock lock cannot be taken, only a log line is written and
                // no record is handled.
                if (!ap.b(NativeCrashHandler.a(`object`), "native_record_lock")) {
                    al.a("[Native] Failed to lock file for handling native crash record.")
                } else {
                    if (!NativeCrashHandler.b()) {
                        NativeCrashHandler.a(`object`, "false")
                    }
                    val crash = be.a(NativeCrashHandler.a(`object`), NativeCrashHandler.c(), NativeCrashHandler.b(`object`))
                    if (crash != null) {
                        al.a("[Native] Get crash from native record.")
                        // A found record goes to a with true, and only if that returns false is it
                        // passed to b with false.
                        if (!NativeCrashHandler.c(`object`).a(crash, true)) {
                            NativeCrashHandler.c(`object`).b(crash, false)
                        }
                        be.a(false, NativeCrashHandler.c())
                    }
                    NativeCrashHandler.a()
                    // The lock is released only on this path, after the record work, since the
                    // other path never took it.
                    ap.c(NativeCrashHandler.a(`object`), "native_record_lock")
                }
            }
            13 -> {
                au.a(`object` as au)
            }
            14 ->{
                val curTime: Long = System.currentTimeMillis()
                `object` as r_2
                // Not yet due: a new type-14 runnable waits the remaining time plus 5000 ms, so
                // running 2000 ms early means a 7000 ms wait.
                if (curTime < r_2.b(`object`)) {
                    // not due yet: try again shortly after the due time
                    ak.a().a(d_2(14, `object`), r_2.b(`object`) - curTime + 5000)
                } else {
                    // Once due, a(3, false) runs before a().
                    `object`.a(3, false)
                    `object`.a()
                }
            }
            15 ->{
                `object` as ReadBookDetailActivity
                val deviceInfo = JSONObject().apply {
                    // The payload is {"step":60}, matching the 60000 ms repost interval below.
                    put("step", 60)
                }.toString()
                `object`.pushDataCollectEvent("page_view_time", deviceInfo)
                // page 每分钟上报
                if (`object`.timerRunning) {
                    // The flag is checked after the event is pushed, so clearing timerRunning ends
                    // the loop, but a run already queued still reports once.
                    `object`.mainHandler.postDelayed(this, 60000L)
                }
            }
            16 -> {
                `object` as StickyNestedScrollView
                `object`.b?.let{
                    val left: Int = `object`.c(`object`.b)
                    var top: Int = `object`.b.getBottom()
                    var curView: View = `object`.b
                    // top adds the bottom of each ancestor up to but not including the scroll
                    // view's first child; ancestor bottoms 120 and 300 on a view bottom of 50 give
                    // 470.
                    while (curView.getParent() != null && curView.getParent() !== `object`.getChildAt(0)) {
                        curView = curView.getParent() as View
                        top += curView.getBottom()
                    }
                    val right: Int = `object`.d(`object`.b)
                    // bottom is the view's height plus c plus the current scrollY, truncated to
                    // Int.
                    val bottom: Int = (`object`.b.getHeight() + `object`.c + `object`.scrollY.toFloat()).toInt()
                    `object`.invalidate(left, top, right, bottom)
                }
                // Posted again every 16 ms even when b is null; nothing in this branch stops the
                // loop.
                `object`.postDelayed(this, 16.toLong())
            }
            else->{
                `object` as BookmarkWebViewClient
                // An elevation of -1 or a null view turns the effect off.
                if(`object`.elevation != -1f && `object`.view != null) {
                    if (`object`.view.translationX == 0f) {
                        // The tag records that the view has been raised, so each z animation
                        // starts once per change: at translationX 0 the view rises to elevation,
                        // and once it has moved it drops to 0 only if it had been raised.
                        if (`object`.view.tag == null) {
                            `object`.view.tag = true
                            `object`.view.animate().z(`object`.elevation)
                        }
                    } else if (`object`.view.tag != null) {
                        `object`.view.tag = null
                        `object`.view.animate().z(0f)
                    }
                }
            }
        }
    }
}
