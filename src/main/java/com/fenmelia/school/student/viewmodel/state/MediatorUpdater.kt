package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import com.fenmelia.school.student.data.model.bean.BookDetailResponse
import com.fenmelia.school.student.data.model.bean.SaleBookResponse
import toolbar.ResultMapper

/**
 * Derives a mediator's value from one of its sources; kind picks the derivation. For the book
 * detail screen: 0 author line, 3/4 publisher, 5/6 categories from the book detail / the sale book
 * (a sale book value wins, the book detail only fills an empty mediator), 7 word count. Any other
 * kind hands the source value on unchanged.
 */
class MediatorUpdater(private val mediator: MediatorLiveData<*>, private val kind: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The cast is unchecked, so the mediator must accept whatever its kind produces: a String,
        // or the raw value for other kinds.
        val target = mediator as MediatorLiveData<Any?>
        val book = (value as? BookDetailResponse)?.book
        val sale = value as? SaleBookResponse
        when (kind) {
            // author wins over authors. A sale book with neither sets null.
            0 -> if (sale != null) target.value = sale.author ?: sale.authors?.joinToString(", ") { it.name.orEmpty() }
            // The publisher from the book detail only fills an empty mediator, so a value from
            // kind 4 stays.
            3 -> if (book != null && target.value == null) target.value = book.publisherName
            4 -> if (sale != null) target.value = sale.publish
            5 -> if (book != null && target.value == null) target.value = book.majorCategories?.joinToString(", ") { ResultMapper(6).invoke(it) as String }
            6 -> if (sale != null) target.value = sale.majorCategories?.joinToString(", ") { "${it.elName.orEmpty()}/${it.mcName.orEmpty()}" }
            // Unlike 3 and 5, this overwrites any earlier value.
            7 -> if (book != null) target.value = book.wordCount.toString()
            else -> target.value = value
        }
    }
}
