/*
 * Renders a composite question whose sub-questions are stored as a JSON array in the parent's
 * answer field and listed by a CompositeQuestionAdapter in a RecyclerView. bindQuestion parses the
 * sub-questions and pushes the title, answers and analysis mode to the adapter. Answers live in
 * subAnswers, keyed by sub-question id. getUserAnswer serialises that map as a JSON array of
 * answer/id objects. setUserAnswer and restoreAnswer refill it from such an array or from an
 * id-less array matched by position; restoreAnswer also accepts pipe-joined id:answer pairs.
 * Positional matching reads subQuestions, so bindQuestion has to have run first.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ScreenInitializer
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.FragmentCompositeQuestionBinding
import com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter
import org.json.JSONArray
import org.json.JSONObject
import me.hgj.jetpackmvvm.ext.util.logd

class CompositeQuestionFragment : BaseQuestionFragment<FragmentCompositeQuestionBinding>() {

    var subQuestions: List<QuestionResponse> = emptyList()
    @JvmField
    val subAnswers = LinkedHashMap<String, String>()
    /**
     * bindQuestion sets this to true when viewMode is 1 or state exceeds 1, and it is passed to
     * every setQuestions call.
     */
    var showAnalysis: Boolean = false

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_composite_question

    /**
     * Created on first access by ScreenInitializer with code 6 and this fragment. The result must
     * be a CompositeQuestionAdapter or the cast throws.
     */
    val adapter by lazy { ScreenInitializer(6, this).invoke() as CompositeQuestionAdapter }

    override fun initView() {
        mDatabind.rvQuestions.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvQuestions.adapter = adapter

        mDatabind.rvQuestions.isNestedScrollingEnabled = false

        mDatabind.rvQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The adapter's refreshMatchingViews runs on every scroll callback, however small
                // the offset.
                adapter.refreshMatchingViews()
            }
        })
    }


    override fun bindQuestion(question: QuestionResponse) {
        mDatabind.htmlView.visibility = View.GONE

        // Any parse failure, such as an answer that is not a JSON array of objects, leaves the
        // question with no sub-questions.
        subQuestions = try {
            if (question.answer.isNullOrEmpty()) {
                emptyList()
            } else {
                val array = JSONArray(question.answer)
                val resultList = mutableListOf<QuestionResponse>()
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    // A missing or empty id falls back to the parent id plus the index, so parent
                    // "q7" at index 2 gives "q7_2", which keeps answer keys distinct within this
                    // question.
                    val realId = obj.optString("id", "").takeIf { it.isNotEmpty() } 
                        ?: "${question.id}_$i"
                    // Absent numeric fields default to 1, and absent text fields default to empty
                    // strings.
                    resultList.add(QuestionResponse(
                        id = realId,
                        type = obj.optInt("type", 1),
                        title = obj.optString("title", ""),
                        content = obj.optString("content", ""),
                        answer = obj.optString("answer", ""),
                        analysis = obj.optString("analysis", ""),
                        difficulty = obj.optInt("difficulty", 1),
                        knowledgeLevel = obj.optInt("knowledgeLevel", 1),
                        examRequirement = obj.optInt("examRequirement", 1)
                    ))
                }
                resultList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // The parent's content becomes the adapter title, and interactive follows
        // allowCheckAnswer.
        adapter.title = question.content ?: ""
        adapter.notifyDataSetChanged()
        adapter.currentResponse = question
        adapter.interactive = allowCheckAnswer
        adapter.notifyDataSetChanged()
        adapter.totalCount = state
       
        // Analysis shows when viewMode is 1 or state exceeds 1. With state above 1, the analysis
        // block also needs allowCheckAnswer: state 2 without it gives adapter analysis but a
        // hidden block, while viewMode 1 with state 1 shows both.
        val totalCount = state
        val viewMode = this.viewMode
        val filledAnswers = subAnswers

        // 结果模式或 state 大于 1 时展示解析
        if (viewMode == 1 || totalCount > 1) {
            showAnalysis = true

            adapter.setAnswers(filledAnswers)
            adapter.setQuestions(subQuestions, showAnalysis)
            if (totalCount > 1) {
                if (allowCheckAnswer ) {
                    mDatabind.llAnalysis.visibility = View.VISIBLE
                } else {
                    mDatabind.llAnalysis.visibility = View.GONE
                }
            } else {
                mDatabind.llAnalysis.visibility = View.VISIBLE
            }

        } else {
            showAnalysis=false
            mDatabind.llAnalysis.visibility = View.GONE
            adapter.setAnswers(filledAnswers)
            adapter.setQuestions(subQuestions, showAnalysis)
        }
    }
    
    /**
     * Walks subQuestions in order and skips unanswered ones. With s1 and s2 and only s2 answered
     * "A", the result is [{"answer":"A","id":"s2"}]. When nothing is answered it returns an empty
     * string rather than "[]".
     */
    override fun getUserAnswer(): String {
         val array = JSONArray()
         for (sub in subQuestions) {
             val id = sub.id ?: ""
             val ans = subAnswers[id].orEmpty()
             if (ans.isNotEmpty()) {
                 val obj = JSONObject()
                 obj.put("answer", ans)
                 obj.put("id", id)
                 array.put(obj)
             }
         }
         val res = array.toString()
         if (res == "[]") return ""
         "getUserAnswer - subQuestionAnswers: ${subAnswers}, result: $res".logd("CompositeQuestionFragment")
         return res
    }
    
    /**
     * Empty input changes nothing. Otherwise the map is cleared before parsing, so malformed JSON
     * is logged and leaves the map empty.
     */
    override fun setUserAnswer(answer: String) {
         "setUserAnswer - questionId: $questionId, inputAnswer: $answer".logd("CompositeQuestionFragment")
         try {
             if (answer.isNotEmpty()) {
                 subAnswers.clear()
                
                 val array = JSONArray(answer)
                 // The first element decides the format. If it has an id, every entry is matched
                 // by id; if not, entries are matched to subQuestions by position.
                 if (array.length() > 0 && array.getJSONObject(0).has("id")) {
                     // 数组
                     for (i in 0 until array.length()) {
                         val obj = array.getJSONObject(i)
                         val ansVal = obj.optString("answer", "")
                         val idVal = obj.optString("id", "")
                         if (idVal.isNotEmpty()) {
                             if (ansVal.isNotEmpty()) subAnswers[idVal] = ansVal
                         }
                     }
                 } else {
                     // 数组
                     for (i in 0 until array.length()) {
                         // Elements beyond the known sub-questions are ignored, and empty answers
                         // are never stored.
                         if (i < subQuestions.size) {
                             val ansVal = array.getJSONObject(i).optString("answer", "")
                             val idVal = subQuestions[i].id ?: ""
                             if (idVal.isNotEmpty()) {
                                 if (ansVal.isNotEmpty()) subAnswers[idVal] = ansVal
                             }
                         }
                     }
                 }
                 
                 // 更新 UI (Refresh adapter)
                 adapter.setAnswers(subAnswers)
                 adapter.setQuestions(subQuestions, showAnalysis)
             }
             "setUserAnswer - final subQuestionAnswers: $subAnswers".logd("CompositeQuestionFragment")
         } catch (e: Exception) {
             e.printStackTrace()
             "setUserAnswer - error: ${e.message}".logd("CompositeQuestionFragment")
         }
    }

    /**
     * Unlike setUserAnswer, this keeps empty answers and reads non-bracketed text as
     * pipe-separated pairs. "a:1|b:x:y" gives a=1 and b=x:y because of limit 2, and a part without
     * a colon is skipped. bindQuestion then reruns with the new viewMode, re-parsing the
     * sub-questions. An empty answer only updates the mode flags.
     */
    override fun restoreAnswer(mode: Int, answer: String) {
        viewMode = mode
        showAnalysis = (mode == 1)
    
        // 将答案设置出来，选中选项
        if (answer.isNotEmpty()) {
            val map = subAnswers
            try {
                 map.clear()
                 if (answer.startsWith("[") && answer.endsWith("]")) {
                     val array = JSONArray(answer)
                     if (array.length() > 0 && array.getJSONObject(0).has("id")) {
                         // 数组
                         for (i in 0 until array.length()) {
                             val obj = array.getJSONObject(i)
                             val ansVal = obj.optString("answer", "")
                             val idVal = obj.optString("id", "")
                             if (idVal.isNotEmpty()) map[idVal] = ansVal
                         }
                     } else {
                         for (i in 0 until array.length()) {
                             if (i < subQuestions.size) {
                                 val ansVal = array.getJSONObject(i).optString("answer", "")
                                 val idVal = subQuestions[i].id ?: ""
                                 if (idVal.isNotEmpty()) map[idVal] = ansVal
                             }
                         }
                     }
                 } else {
                     // 管道分隔
                     val parts = answer.split("|")
                     for (part in parts) {
                         val kv = part.split(":", limit = 2)
                         if (kv.size == 2) {
                             map[kv[0]] = kv[1]
                         }
                     }
                 }
                 
                 // 为适配器填充子答案
                 adapter.setAnswers(map)
                 
                 adapter.setQuestions(subQuestions, showAnalysis)
                 question?.let { bindQuestion(it) }
                 
                 "restoreAnswer - final subQuestionAnswers: $map".logd("CompositeQuestionFragment")
            } catch (e: Exception) {
                 e.printStackTrace()
                 "restoreAnswer - error: ${e.message}".logd("CompositeQuestionFragment")
            }
        }
    }

    /**
     * Returns to answering mode with no answers. Views are touched only once the binding exists,
     * and the rebind shows analysis again only if state exceeds 1.
     */
    override fun reset() {
          viewMode = 0
          subAnswers.clear()
          // 隐藏解析
          showAnalysis = false
          
          if (hasBinding()) {
              mDatabind.llAnalysis.visibility = View.GONE
              val currentAdapter = adapter
              currentAdapter.hasFooter = false
              currentAdapter.notifyDataSetChanged()
              
              // 重置后重新绑定以刷新 UI
              question?.let { bindQuestion(it) }
          }
     }

}
