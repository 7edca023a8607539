package com.fenmelia.school.student.app.network.stateCallback

/**
 * The result of loading one page of a list: whether it worked (else errMessage says why), whether
 * it was the first page (isRefresh), whether that page came back empty, and whether more pages
 * follow.
 */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T> = arrayListOf()
) {
    /**
     * The form the app's Java callbacks use: every value plus a mask whose bits 1 to 6 mark
     * errMessage to isFirstEmpty as not given, so they take their defaults (a null errMessage
     * becomes "" as well). The last argument is unused.
     */
    constructor(
        isSuccess: Boolean,
        errMessage: String?,
        isRefresh: Boolean,
        isEmpty: Boolean,
        hasMore: Boolean,
        isFirstEmpty: Boolean,
        listData: List<T>,
        mask: Int,
        unused: Any?
    ) : this(
        isSuccess,
        if (mask and 2 != 0) "" else errMessage ?: "",
        isRefresh && mask and 4 == 0,
        isEmpty && mask and 8 == 0,
        hasMore && mask and 16 == 0,
        isFirstEmpty && mask and 32 == 0,
        listData
    )
}
