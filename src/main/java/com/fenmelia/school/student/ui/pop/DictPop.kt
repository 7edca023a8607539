/*
 * Shows a bottom-sheet dictionary entry for a word opened from ReadBookDetailActivity. onCreate
 * binds the views, fills them from the SysEnDicSearchResponse through showWordInfo, and attaches a
 * DictClickListener to each clickable view. showWordInfo decodes dicInfo from Base64 into JSON to
 * get the phonetic string and the translations. It hides any pronunciation block that has neither
 * an audio URL nor phonetic text. playAudio keeps one MediaPlayer at a time, which onDestroy stops
 * and releases while also cancelling the coroutine scope.
 */
package com.fenmelia.school.student.ui.pop

import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.SysEnDicSearchResponse
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import java.util.Base64
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.json.JSONObject

class DictPop(
    context: ReadBookDetailActivity,
    @JvmField var response: SysEnDicSearchResponse?,
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Unlike the other views this one is not private, so code outside the class can read or set
     * the search text; it is null until onCreate runs.
     */
    @JvmField var keywordInput: EditText? = null
    private var tvSearch: TextView? = null
    private var tvWord: TextView? = null
    private var tvUsPhonetic: TextView? = null
    private var tvUkPhonetic: TextView? = null
    private var tvTranslation: TextView? = null
    private var ivPlayUs: ImageView? = null
    private var ivPlayUk: ImageView? = null
    private var btnClose: Button? = null
    private var blockUs: LinearLayout? = null
    private var blockUk: LinearLayout? = null

    private var mediaPlayer: MediaPlayer? = null
    @JvmField var resultCallback: ((String) -> Any?)? = null
    /**
     * MainScope runs on the main thread and is cancelled in onDestroy, so no coroutine started in
     * it outlives the popup.
     */
    private val scope = MainScope()

    override fun getImplLayoutId(): Int = R.layout.pop_dict

    override fun onCreate() {
        tvTitle = findViewById(R.id.tv_title)
        ivClose = findViewById(R.id.iv_close)
        keywordInput = findViewById(R.id.et_keyword)
        tvSearch = findViewById(R.id.tv_search)
        tvWord = findViewById(R.id.tv_word)
        tvUsPhonetic = findViewById(R.id.tv_us_phonetic)
        tvUkPhonetic = findViewById(R.id.tv_uk_phonetic)
        tvTranslation = findViewById(R.id.tv_translation)
        ivPlayUs = findViewById(R.id.iv_play_us)
        ivPlayUk = findViewById(R.id.iv_play_uk)
        btnClose = findViewById(R.id.btn_close)
        blockUs = findViewById(R.id.block_us)
        blockUk = findViewById(R.id.block_uk)

        showWordInfo()

        // Each view gets its own DictClickListener, built with this popup and a distinct index
        // from 0 to 4.
        btnClose?.setOnClickListener(DictClickListener(this, 0))
        ivClose?.setOnClickListener(DictClickListener(this, 1))
        tvSearch?.setOnClickListener(DictClickListener(this, 2))
        ivPlayUs?.setOnClickListener(DictClickListener(this, 3))
        ivPlayUk?.setOnClickListener(DictClickListener(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Clearing the field after release means a later playAudio or onDestroy skips the already
        // released player.
        mediaPlayer = null
        scope.cancel()
    }

    fun showWordInfo() {
        tvTitle?.text = "词典"
        // A missing word shows as an empty string in both the word view and the input.
        val wordText = response?.word.orEmpty()
        tvWord?.text = wordText
        keywordInput?.setText(wordText)

        val dicInfo = response?.dicInfo
        // Produces a phonetic/translation pair. A blank dicInfo, or any failure while decoding or
        // parsing the JSON, gives a null phonetic and an empty translation instead of throwing.
        val (phonetic, translation) = if (!dicInfo.isNullOrBlank()) {
            try {
                val decoded = String(Base64.getDecoder().decode(dicInfo))
                val json = JSONObject(decoded)
                // optString returns an empty string when the key is absent, so phonetic can be ""
                // rather than null.
                val phoneticFromJson = json.optString("phonetic")
                val transArray = json.optJSONArray("translation")
                // Blank or missing entries are skipped and the rest are joined with a full-width
                // semicolon, e.g. ["a", "", "b"] becomes "a；b".
                val transList = if (transArray != null && transArray.length() != 0) {
                    (0 until transArray.length()).mapNotNull { index ->
                        transArray.optString(index).takeIf { it.isNotBlank() }
                    }.joinToString("；")
                } else {
                    ""
                }
                phoneticFromJson to transList
            } catch (_: Exception) {
                null to ""
            }
        } else {
            null to ""
        }

        val ukPhoneticText = if (phonetic.isNullOrBlank()) {
            "/ /"
        } else {
            "/ $phonetic /"
        }
        // A phonetic holding two forms split by "|" gives US the last part and UK the first, e.g.
        // "x|y" shows US "/ y /" and UK "/ x /"; without "|", both show the whole string.
        val usPhoneticText = phonetic?.split("|")?.lastOrNull() ?: phonetic
        val ukPhoneticFallback = phonetic?.split("|")?.firstOrNull() ?: ukPhoneticText

        tvUsPhonetic?.text = "/ $usPhoneticText /"
        tvUkPhonetic?.text = "/ $ukPhoneticFallback /"
        tvTranslation?.text = translation

        val usUrl = response?.usUrl
        val ukUrl = response?.ukUrl
        val hasUsUrl = !usUrl.isNullOrBlank()
        val hasUkUrl = !ukUrl.isNullOrBlank()

        // A block stays visible if it has its own audio URL or any phonetic text; when phonetic is
        // "" because the key was missing, only the URL decides.
        blockUs?.visibility = if (hasUsUrl || !phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE
        blockUk?.visibility = if (hasUkUrl || !phonetic.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun playAudio(url: String) {
        try {
            // Any earlier player is stopped and released before a new one is made, so starting a
            // second sound cuts off the first.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.setOnPreparedListener(DictPlayerPreparedListener())
            // Preparation runs asynchronously, and what happens once it is ready is left to
            // DictPlayerPreparedListener. Any exception from setting the source or preparing is
            // caught and ignored.
            mediaPlayer?.prepareAsync()
        } catch (_: Exception) {
        }
    }

}
