/*
 * Fetches a lesson's playlist over GraphQL and caches it by lesson id. getLessonPlaylist checks
 * the cache under a shared lock. On a miss, or when a refresh is forced, it runs the query through
 * execute and stores the mapped result with a next-day expiry.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.PlaylistLessonQuery
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LessonRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import java.time.LocalDate
import javax.inject.Singleton
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * Caches PlaylistLesson values under String lesson ids, and hands the repository's context and the
 * cache controller to the base class.
 */
@Singleton
class PlaylistLessonInteractor @Inject constructor(
    private val lessonRepository: LessonRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<PlaylistLesson, PlaylistLesson>(lessonRepository.context, cacheController) {

    override val cacheKey = CacheKey.LESSON_PLAY_LIST

    /**
     * Returns nothing, so callers read the playlist from the cache afterwards; listener is passed
     * straight to execute and may be null.
     */
    suspend fun getLessonPlaylist(
        lessonId: String,
        ignoreCache: Boolean,
        inProgress: Boolean,
        listener: ISimpleNetworkErrorResponse?
    ) {
        progressEnabled = inProgress
        // Loads and caches the playlist while holding the shared cache lock
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // The check and the fetch both run inside the lock, so a concurrent call for the same
            // lesson waits, then finds the entry and skips a duplicate query; ignoreCache true
            // always refetches.
            if (!isCached(lessonId) || ignoreCache) {
                // Expiry is derived from tomorrow's date, so fetches made at 08:00 and at 23:00 on
                // the same day get the same expiry value.
                putWithExpiry(
                    expiry = DateUtils.toEpochMillis(LocalDate.now().plusDays(1)),
                    key = lessonId,
                    value = execute({
                        lessonRepository.sendQuery(
                            query = PlaylistLessonQuery(
                                id = lessonId,
                                dpr = lessonRepository.dpr
                            ),
                            mapper = GraphQlResponseMapper(8)
                        )
                    }, listener)
                )
            }
        }
    }

}
