/*
 * Loads a course's practice center with a GraphQL query and stores it in the shared cache under
 * the course id, with a one-hour expiry. reloadData ignores empty ids and takes the cache
 * controller's mutex. Under that lock it checks the cache, runs the query, maps the result to
 * PracticeCenter and puts it. Concurrent reloads using the same mutex therefore cannot interleave
 * between the check and the put.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.interactor

import app.lesson.responseToPracticeCenterMapper
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.PracticeCenterFullQuery
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.hours
import javax.inject.Inject

class PracticeCenterInteractor @Inject constructor(
    val repository: PracticeCenterRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<PracticeCenter, PracticeCenter>(repository.context, cacheController) {

    override val cacheKey: CacheKey get() = CacheKey.PRACTICE_CENTER

    suspend fun reloadData(courseId: String, shouldFetch: Boolean) {
        if (!courseId.isNotEmpty()) return

        cacheController.getNonNullSharedFlow().mutex.withLock {
            // The return inside withLock is non-local, and the lock is still released. A cached id
            // is kept unless shouldFetch is true, which forces a new query.
            if (isCached(courseId) && !shouldFetch) return

            val newPracticeCenter = execute(
                {
                    repository.sendQuery(
                        PracticeCenterFullQuery(courseId),
                        responseToPracticeCenterMapper(courseId),
                    )
                },
                null,
            )

            // Cached entry stays valid for one hour
            putWithExpiry(
                expiry = System.currentTimeMillis() + 1.hours.inWholeMilliseconds,
                key = courseId,
                value = newPracticeCenter,
            )
        }
    }

    companion object

}
