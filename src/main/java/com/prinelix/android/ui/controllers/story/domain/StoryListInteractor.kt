/*
 * Loads the home story lists with a GraphQL query and stores them in the shared cache under the
 * STORIES key. Callers either suspend in awaitData until a cached value appears or call
 * reloadStories to fill it. Thumbnail and full-screen image sizes are derived from the device
 * before the query is sent.
 */
package com.prinelix.android.ui.controllers.story.domain

import com.prinelix.android.UULAApp
import com.prinelix.android.graphQL.StoryListQuery
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.utils.ext.toOptimizedImageSize
import kotlin.math.max
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class StoryListInteractor @Inject constructor(
    private val repository: StoryRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<List<StoryList>, List<StoryList>>(
    repository.context,
    cacheController
) {
    /**
     * Thumbnail edge in dp is 72 on large screens and 64 otherwise, converted by
     * toOptimizedImageSize before the query.
     */
    private val thumbnailSize =
        run {
            val isLargeScreen = UULAApp.isLargeScreen()
            (if (isLargeScreen) 72 else 64).toFloat().toInt()
        }
    private var forceRefresh: Boolean = false

    override val isProgressEnabled: Boolean
        get() = forceRefresh
    override val cacheKey: CacheKey
        get() = CacheKey.STORIES
    val storiesCacheName = cacheKey.name
    /**
     * Suspends until the cache emits a non-null value for the stories key.
     */
    suspend fun awaitData() = observe<List<StoryList>>(storiesCacheName).first { it != null }

    // Reloads are serialized through the shared cache mutex; cached data is kept unless forced.
    suspend fun reloadStories(
        forceRefresh: Boolean = false,
        progressEnabled: Boolean = true,
        showErrors: Boolean = true
    ) {
        this@StoryListInteractor.forceRefresh = progressEnabled
        // Waits for the controller's first non-null state before taking its mutex.
        cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
            if (forceRefresh || !isCached(storiesCacheName))
                put(storiesCacheName, execute({
                    val thumbnail = thumbnailSize.toOptimizedImageSize()
                    val maxStories = repository.maxRetries
                    // This is the longest screen side in dp. For example, 1080x2400 px at density
                    // 2.5 gives 960.
                    val fullSize = repository.context.resources.displayMetrics.let {
                        (max(it.widthPixels, it.heightPixels) / it.density).toInt().toOptimizedImageSize()
                    }
                    repository.sendQuery(
                        StoryListQuery(thumbnail, fullSize, maxStories),
                        ApolloResponseMapper2(22)
                    )
                },
                    null,
                    showErrors
                ))
        }
    }
}
