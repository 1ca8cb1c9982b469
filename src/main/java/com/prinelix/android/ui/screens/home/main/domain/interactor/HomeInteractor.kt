/*
 * Reloads the home screen with a GraphQL query sized to the device and caches the mapped Home
 * value until a date-based expiry. Image widths are computed lazily, once per interactor.
 * reloadHome only fills the cache and returns nothing; callers read the cached value elsewhere.
 */
package com.prinelix.android.ui.screens.home.main.domain.interactor

import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.graphQL.HomeQuery
import com.prinelix.android.models.home.Home
import com.prinelix.android.repository.HOME_RESPONSE_MAPPER
import com.prinelix.android.repository.HomeRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.home.main.presentation.components.horizontalPadding
import com.prinelix.android.ui.screens.home.main.presentation.components.maxSize
import com.prinelix.android.ui.screens.home.main.presentation.components.minSize
import com.prinelix.android.utils.ext.toOptimizedImageSize
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate
import javax.inject.Inject

class HomeInteractor @Inject constructor(
    private val homeRepository: HomeRepository,
    private val resourceUtils: ResourceUtils,
    cacheController: ICacheController
) : CommonCacheInteractor<Home, String>(homeRepository.context, cacheController) {
    override val cacheKey: CacheKey = CacheKey.HOME

    /**
     * Home entries are kept under this literal key rather than under cacheKey.name.
     */
    private val cacheName = "HOME"

    /**
     * The width is converted from pixels to dp on first use, then reused for every later query.
     */
    val fixedDimension: Int by lazy {
        pxToDp(resourceUtils.resources.getDimension(R.dimen.warm_up_cover_picture_width)).toInt()
    }

    /**
     * On tablets this is the larger of minSize and maxSize. On phones it is the screen width in dp
     * minus padding on both sides, but never below minSize. For example, a 400 dp screen with 16
     * padding gives 368. Because the value is lazy, it is fixed at first access.
     */
    val maxWidth: Int by lazy {
        val context = homeRepository.context
        when  {
            UULAApp.isTablet -> maxOf(
                minSize,
                maxSize
            )
            else -> maxOf(
                pxToDp(context.resources.displayMetrics.widthPixels, context) - (horizontalPadding * 2),
                minSize
            )
        }.toInt()
    }

    suspend fun reloadHome(
        forceRefresh: Boolean = false,
        initProgress: Boolean = true,
        needRetry: Boolean = true
    ) {
        progressEnabled = initProgress
        cacheController.sharedFlow().getNonNullSharedFlow().mutex.withLock {
            // Leaving the lock early skips the network call when a cached entry exists and no
            // refresh was requested.
            if (checkCachedData(cacheName) && !forceRefresh) {
                return@withLock
            }
            execute(needRetry = needRetry) {
                // The query carries both widths, passed through toOptimizedImageSize, and the
                // repository's retry count.
                homeRepository.sendQuery(
                    query = HomeQuery(
                        fixedDimension.toOptimizedImageSize(),
                        maxWidth.toOptimizedImageSize(),
                        homeRepository.maxRetries
                    ),
                    mapper = HOME_RESPONSE_MAPPER,
                )
            }.apply {
                // Execute returns the mapped Home, and that value is cached with an expiry that
                // DateUtils derives from tomorrow's date.
                putWithExpiry(
                    key = cacheName,
                    expireDate = DateUtils.toEpochMillis(LocalDate.now().plusDays(1)),
                    value = this
                )
            }
        }
    }
}
