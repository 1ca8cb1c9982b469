/*
 * Runs course searches through the base request runner and records the term and filter of the
 * latest call for later reads.
 */
package com.prinelix.android.ui.controllers.search

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SearchResultQuery
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.models.Response
import com.prinelix.android.models.search.FileSearchResult
import com.prinelix.android.models.search.LessonSearchResult
import com.prinelix.android.models.search.QuizSearchResult
import com.prinelix.android.models.search.SearchResultPage
import com.prinelix.android.models.search.VideoSearchResult
import com.prinelix.android.repository.search.CourseSearchRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SearchResultsInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<SearchResultPage>(context) {

    @Inject
    lateinit var courseSearchRepository: CourseSearchRepository

    /**
     * Parameters of the last search.
     */
    lateinit var searchTerm: String
        private set
    /**
     * The page cursor of the last search; null for a first page.
     */
    var filter: String? = null
        private set

    override val isProgressEnabled: Boolean = false

    suspend fun doSearch(courseId: String, term: String, filter: String?) = run {
        // Both fields are set before the request runs, so they hold the last attempted search even
        // if it fails.
        this@SearchResultsInteractor.filter = filter
        this@SearchResultsInteractor.searchTerm = term

        // No custom error response is given; a null cursor is sent as an absent optional.
        execute(
            transform = {
                courseSearchRepository.sendQuery(
                    SearchResultQuery(courseId, term, Optional.presentIfNotNull(filter))
                ) { it.toSearchResultPage() }
            },
            networkErrorResponse = null
        )
    }
}

/**
 * Lesson and video entries carry their duration as rank; entries of other kinds are skipped.
 */
private fun ApolloResponse<SearchResultQuery.Data>.toSearchResultPage(): Response<SearchResultPage> {
    val course = data?.course
    val connection = course?.search?.onResult?.entries?.onResultEntryConnection
    val results = connection?.nodes.orEmpty().filterNotNull().mapNotNullTo(ArrayList()) { node ->
        node.onResultEntryInterface?.run {
            when {
                node.onLessonEntry != null -> LessonSearchResult(id, name, lessonId, lessonName, termId, node.onLessonEntry.duration, accessible, termName)
                node.onVideoEntry != null -> VideoSearchResult(id, name, lessonId, lessonName, termId, node.onVideoEntry.duration, accessible, termName)
                node.onDrabeRexEntry != null -> FileSearchResult(id, name, lessonId, lessonName, termId, termName, accessible)
                node.onQuizEntry != null -> QuizSearchResult(id, name, lessonId, lessonName, termId, termName, accessible)
                else -> null
            }
        }
    }
    return Response.ResponseSuccess(
        SearchResultPage(
            pageInfo = connection?.pageInfo?.pageInfo?.run { PaginationPageInfo(endCursor, hasNextPage) }
                ?: PaginationPageInfo(endCursor = null, hasNextPage = false),
            courseEnglishName = course?.item?.englishName.orEmpty(),
            results = results,
        )
    )
}
