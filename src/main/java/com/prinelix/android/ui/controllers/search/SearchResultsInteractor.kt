/*
 * Runs course searches through the base request runner and records the term and filter of the
 * latest call for later reads.
 */
package com.prinelix.android.ui.controllers.search

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SearchResultQuery
import com.prinelix.android.models.search.SearchResultPage
import com.prinelix.android.repository.search.CourseSearchRepository

class SearchResultsInteractor(context: Context) : CommonInteractor<SearchResultPage>(context) {

    lateinit var courseSearchRepository: CourseSearchRepository

    /**
     * Parameters of the last search.
     */
    lateinit var searchTerm: String
        private set
    /**
     * Reading either field before the first doSearch throws, since both are lateinit.
     */
    lateinit var filter: String
        private set

    override val isProgressEnabled: Boolean = false

    suspend fun doSearch(courseId: String?, term: String, filter: String) = run {
        // Both fields are set before the request runs, so they hold the last attempted search even
        // if it fails.
        this@SearchResultsInteractor.filter = filter
        this@SearchResultsInteractor.searchTerm = term

        // No custom error response is given, and the non-null filter is always sent as a present
        // optional.
        runRequest(
            request = {
                courseSearchRepository.sendQuery(
                    SearchResultQuery(courseId, term, Optional.presentIfNotNull(filter))
                ) { it.toSearchResultPage() }
            },
            errorResponse = null
        )
    }
}
