/*
 * Fetches the fast-track lesson playlist for a starting lesson and template and stores it in a
 * shared cache under a combined key, with a one-day expiry. Under the cache controller's mutex, a
 * call first checks the cache and returns early on a hit unless forced. On a miss, it runs the
 * query through execute and caches the mapped result.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.PlaylistFastTrackLessonQuery
import com.prinelix.android.graphQL.type.FastTrackLessonInput
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.repository.lesson.LessonRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.CacheControllerSharedFlow
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock

import java.time.LocalDate

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class PlaylistFastTrackLessonInteractor @Inject constructor(
    private val lessonRepository: LessonRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<PlaylistLesson, PlaylistLesson>(
    lessonRepository.context,
    cacheController
) {

    /**
     * Selects the lesson-playlist slot of the cache controller that this interactor reads and
     * writes.
     */
    override val cacheKey: CacheKey = CacheKey.LESSON_PLAY_LIST

    suspend fun getFastTrackLessonPlaylist(
        errorResponse: ISimpleNetworkErrorResponse,
        fastTrackId: String,
        lessonId: String,
        forceUpdate: Boolean = false,
        needProgress: Boolean = true
    ) {
        // Stored on the interactor itself, before the lock is taken, rather than sent with the
        // query.
        progressEnabled = needProgress
        // Plain concatenation, so fast track "12" with lesson "intro" is cached as "12intro".
        val mergedKey = fastTrackId + lessonId

        val sharedFlow: CacheControllerSharedFlow = cacheController.getNonNullSharedFlow()
        // Holding the mutex across the check, the query and the put keeps two concurrent callers
        // from both missing the cache and both querying.
        sharedFlow.mutex.withLock {
            // Leaves only the lock block, and the function then returns without writing anything.
            if (isCached(mergedKey) && !forceUpdate) return@withLock
            val response = execute(
                {
                    lessonRepository.sendQuery(
                        query = PlaylistFastTrackLessonQuery(
                            input = FastTrackLessonInput(
                                fastTrackId = fastTrackId,
                                lessonId = lessonId
                            ),
                            dpr = lessonRepository.maxRetries,
                        ),
                        mapper = GraphQlResponseMapper(9)
                    )
                },
                errorResponse
            )
            // The cached playlist expires one day from now.
            putWithExpiry(
                expiry = DateUtils.toEpochMillis(LocalDate.now().plusDays(1)),
                key = mergedKey,
                value = response
            )
        }
    }
}
