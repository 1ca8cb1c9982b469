/*
 * Fetches a course's search history through the base request runner, mapping the query response to
 * a list of nullable history items.
 */
package com.prinelix.android.ui.controllers.search

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SearchHistoryQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.search.SearchHistoryItem
import com.prinelix.android.repository.search.CourseSearchRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SearchHistoryInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<List<SearchHistoryItem?>>(context) {

    /**
     * Must be assigned before getHistory runs, or the lateinit access throws.
     */
    @Inject
    lateinit var courseSearchRepository: CourseSearchRepository

    /**
     * The mapping lambda yields the list type that the base class is parameterized with.
     */
    suspend fun getHistory(courseId: String, errorResponse: ISimpleNetworkErrorResponse?) = execute(
        transform = {
            courseSearchRepository.sendQuery(
                SearchHistoryQuery(courseId)
            ) { response ->
                Response.ResponseSuccess(response.data?.course?.searchScope?.history.orEmpty().map {
                    SearchHistoryItem(it.onHistoryEntry.id, it.onHistoryEntry.text)
                })
            }
        },
        networkErrorResponse = errorResponse
    )

}
