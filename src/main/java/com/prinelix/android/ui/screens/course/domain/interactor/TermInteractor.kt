/*
 * Finds course terms, serving them from a shared cache and fetching over the network on a miss or
 * a forced refresh. The two search methods walk a course's term list from a given index and load
 * each term through getTerm until one holds the wanted fast track or lesson. getTerm waits for the
 * cache controller's shared flow, then holds its mutex while it checks, fetches, saves and reads,
 * so callers sharing that flow run these steps one at a time.
 */
package com.prinelix.android.ui.screens.course.domain.interactor

import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.TermQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.Term
import com.prinelix.android.repository.course.TermRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.CacheControllerSharedFlow
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class TermInteractor @Inject constructor(
    private val repository: TermRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<Term, Term>(
    repository.context, cacheController
) {

    override val cacheKey = CacheKey.TERM

    suspend fun findTermByFastTrackId(
        termIndex: Int,
        course: Course?,
        fastTrackId: String?
    ): Term? {
        // Recursion ends with null once termIndex passes the last term or the course or its terms
        // are null; with three terms, index 3 returns null.
        val termId = course?.terms?.getOrNull(termIndex)?.id ?: return null
        // A term that fails to load or has no matching fast track moves the search to the next
        // index; a null fastTrackId matches only fast tracks whose id is null.
        return getTerm(termId, false, null)?.takeIf { term ->
            term.fastTracks.any { it.id == fastTrackId }
        } ?: findTermByFastTrackId(termIndex + 1, course, fastTrackId)
    }

    suspend fun findTermByLessonId(termIndex: Int, course: Course?, lessonId: String?): Term? {
        val termId = course?.terms?.getOrNull(termIndex)?.id ?: return null
        val term = getTerm(termId, false, null)
        return if (term != null) {
            term.takeIf { term ->
                term.chapters.any { chapter ->
                    chapter.lessons?.any { it.lessonId == lessonId }  ?: false
                }
            } ?: findTermByLessonId(termIndex + 1, course, lessonId)
        } else {
            // A term that can't be loaded is logged and skipped rather than ending the search.
            LogUtil.logErrorDetails(this@TermInteractor, "findTermByLessonId: term with id $termId is null")
            findTermByLessonId(termIndex + 1, course, lessonId)
        }
    }

    suspend fun getTerm(
        termId: String,
        forceRefresh: Boolean,
        errorResponse: ISimpleNetworkErrorResponse?
    ): Term? {
        // Suspends until the controller emits a non-null flow; the cast throws if that flow is not
        // a CacheControllerSharedFlow.
        val sharedFlow = cacheController.sharedFlow().first { it != null }!! as CacheControllerSharedFlow
        return sharedFlow.mutex.withLock {
            // Fetch from the network when the term isn't cached or a refresh is forced
            if (!isCached(termId) || forceRefresh) {
                val response = execute({
                    repository.sendQuery(
                        TermQuery(termId, repository.maxRetries),
                        ResponseMapper(4) as (ApolloResponse<TermQuery.Data>) -> Response<Term>
                    )
                }, errorResponse)
                put(termId, response)
            }
            // The result is whatever the cache holds for termId after the optional save, which may
            // be null.
            observe<Term>(termId).value
        }
    }

}
