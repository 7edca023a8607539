/*
 * Forwards a page request for a class's papers to apiService with every argument unchanged and
 * returns the server's wrapped page.
 */
package com.fenmelia.school.student.data.repository

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ApiResponse
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentResponse

/**
 * The class's test papers, homework and practice for the signed-in student.
 */
class CoursePaperRepository {

    /**
     * Suspends, so it must run in a coroutine; type and state go to the endpoint as given.
     */
    suspend fun getCoursePaperList(
        clazzId: Int,
        type: Int,
        state: Int,
        pageIndex: Int,
        pageSize: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<CoursePaperStudentResponse>>> =
        apiService.getCoursePaperList(clazzId, type, state, pageIndex, pageSize)
}
