/*
 * Fetches shop data through the repository and caches it under one key, skipping the network when
 * the same grade and search query are requested again. reloadShopData holds the cache controller's
 * shared mutex throughout, so the parameter check, the query and the cache write run as one step
 * relative to other holders of that lock. A network error clears the remembered parameters, which
 * makes the next call's parameter check fail and query again.
 */
package com.prinelix.android.ui.screens.shop.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.ShopQuery
import com.prinelix.android.models.shop.ShopData
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.ShopRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.utils.ext.toOptimizedImageSize
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate
import javax.inject.Inject

class ShopInteractor @Inject constructor(
    val repository: ShopRepository,
    cacheController: ICacheController,
    val layoutController: ILayoutController
) : CommonCacheInteractor<ShopData, ShopData>(repository.context, cacheController) {
    override val isProgressEnabled = false

    override val cacheKey: CacheKey = CacheKey.SHOP_DATA
    val cacheKeyName = "SHOP_DATA"
    /**
     * Starts as an empty string rather than null, so a first call with a null grade id still
     * differs from it and fetches.
     */
    private var lastGradeId: String? = ""
    var lastSearchQuery: String? = null

    /**
     * Computed once on first use as half the screen width, so a 1080-pixel screen gives 540.
     */
    val imageSize = lazy {
        ((layoutController.currentState() as LayoutSharedFlow).callback().width * 0.5F).toInt()
    }

    suspend fun reloadShopData(gradeId: String?, searchQuery: String?) {
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // Returns early only when the key is cached and both the grade id and the search query
            // equal the previous call's values.
            if (isCached(cacheKeyName)
                && gradeId == lastGradeId
                && lastSearchQuery == searchQuery
            ) {
                return
            }
            // Recorded before the query runs, and the error handler below resets them if it fails.
            lastGradeId = gradeId
            lastSearchQuery = searchQuery

            val data = execute({
                repository.sendQuery(
                    ShopQuery(
                        gradeId = gradeId.orEmpty(),
                        departmentId = searchQuery ?: "",
                        courseSquareImageWidth = imageSize.value.toOptimizedImageSize(),
                        dpr = repository.maxRetries
                    ),
                    ApolloResponseMapper2(14)
                )
            }, object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    lastGradeId = ""
                    lastSearchQuery = null
                    return false
                }
            })

            // The cache entry expires at the epoch-millis value DateUtils gives for tomorrow's
            // local date.
            val tomorrowEpochMillis =
                DateUtils.toEpochMillis(
                    LocalDate.now()
                        .plusDays(1)
                )
            putWithExpiry(
                tomorrowEpochMillis,
                cacheKeyName,
                data
            )
        }
    }
}
