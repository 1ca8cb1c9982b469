/*
 * Starts the quiz for a story and keeps the response in the cache under the story id. While
 * holding the cache's shared mutex, it splits the argument into story id and icon size, returns
 * the cached StartStoryQuizDto if present, and otherwise sends StartStoryQuizMutation, stores the
 * response and reads it back from the cache.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.StartStoryQuizMutation
import com.prinelix.android.graphQL.type.HomePersonalQuizStartByStoryInput
import com.prinelix.android.models.story.quiz.StartStoryQuizDto
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryQuizRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

@Singleton
class StartStoryQuizInteractor @Inject constructor(
    private val repository: StoryQuizRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<StartStoryQuizDto, StartStoryQuizDto>(repository.context, cacheController) {

    override val cacheKey: CacheKey get() = CacheKey.START_STORY
    override val isProgressEnabled: Boolean = false

    suspend fun startStoryQuiz(
        storyIdWithIconSize: String,
        outError: ISimpleNetworkErrorResponse
    ): StartStoryQuizDto? {
        // Suspends until the cache controller emits a non-null shared flow, so the call cannot
        // proceed before the cache is ready.
        val sharedFlow = cacheController.sharedFlow().first { it != null }!!
        // The lock covers the cache check, the request and the put, so a concurrent call waits and
        // can then read the stored entry.
        return sharedFlow.mutex.withLock {
            // The argument has the form "storyId*iconSize"
            val parts = storyIdWithIconSize.split("*")
            // "abc*120" gives id "abc" and size 120; "abc" or "abc*x" gives size 0.
            val storyId = parts.getOrNull(0).orEmpty()
            val iconSize = parts.getOrNull(1)?.toIntOrNull() ?: 0

            if (isCached(storyId)) {
                return@withLock observe<StartStoryQuizDto>(storyId).value
            } else {
                val response = execute(
                    transform = {
                        val input = HomePersonalQuizStartByStoryInput(
                            storyId = storyId
                        )

                        repository.sendMutation(
                            StartStoryQuizMutation(
                                input = input,
                                questionExplanationImageWidth = iconSize.toOptimizedImageSize(),
                                dpr = repository.maxRetries
                            ),
                            ApolloResponseMapper2(18)
                        )
                    },
                    networkErrorResponse = outError
                )

                // Both branches return the value read back through observe, not the raw response.
                put(storyId, response)
                return@withLock observe<StartStoryQuizDto>(storyId).value
            }
        }
    }
}
