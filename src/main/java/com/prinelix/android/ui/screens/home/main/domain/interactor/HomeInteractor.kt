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
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.SpecialOfferKindEnum
import com.prinelix.android.models.Grade
import com.prinelix.android.models.Response
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CourseBundle
import com.prinelix.android.models.fromGraphQL
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.home.Home
import com.prinelix.android.models.home.PromoBanner
import com.prinelix.android.models.home.SpecialOfferKind
import com.prinelix.android.models.home.toPromoBannerContentType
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
) : CommonCacheInteractor<Home, Home>(homeRepository.context, cacheController) {
    override val cacheKey: CacheKey = CacheKey.HOME

    /**
     * Home entries are kept under this literal key rather than under cacheKey.name.
     */
    internal val homeCacheName = "HOME"

    /**
     * The width is converted from pixels to dp on first use, then reused for every later query.
     */
    val fixedDimension: Int by lazy {
        resourceUtils.getResources().getDimension(R.dimen.warm_up_cover_picture_width).pxToDp().toInt()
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
                context.resources.displayMetrics.widthPixels.pxToDp(context) - (horizontalPadding * 2),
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
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // Leaving the lock early skips the network call when a cached entry exists and no
            // refresh was requested.
            if (isCached(homeCacheName) && !forceRefresh) {
                return@withLock
            }
            execute({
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
            }, retryEnabled = needRetry).apply {
                // Execute returns the mapped Home, and that value is cached with an expiry that
                // DateUtils derives from tomorrow's date.
                putWithExpiry(
                    key = homeCacheName,
                    expiry = DateUtils.toEpochMillis(LocalDate.now().plusDays(1)),
                    value = this
                )
            }
        }
    }
}

/**
 * Maps the home query into Home; a response without data is a failure with a default ApiError.
 */
private val HOME_RESPONSE_MAPPER: (ApolloResponse<HomeQuery.Data>) -> Response<Home> = { response ->
    response.data?.home?.let { home ->
        Response.ResponseSuccess(
            Home(
                bundleReminders = home.bundleReminders.orEmpty().map { reminder ->
                    BundleReminder(
                        expiresOn = reminder.expiresAt,
                        bundle = CourseBundle(id = reminder.courseBundle.id, name = reminder.courseBundle.name)
                    )
                },
                courses = home.courses.orEmpty().map { course ->
                    Course(
                        id = course.id,
                        name = course.name,
                        englishName = course.englishName,
                        productImage = course.iconImage?.src,
                        backgroundImage = course.backgroundImage?.src,
                        grade = Grade(name = course.grade.name),
                        isAptitude = course.grade.education == EducationEnum.APTITUDE,
                        userSubscription = course.userSubscription?.userSubscription?.toUserSubscription(
                            course.userSubscription.isBundleSubscription
                        )
                    )
                },
                promoBanners = home.promoBanners.orEmpty().map { banner ->
                    val content = banner.content
                    PromoBanner(
                        id = banner.id,
                        name = banner.name,
                        englishName = banner.englishName,
                        description = banner.description,
                        pillText = banner.pillText,
                        priceInfo = banner.priceInfo,
                        imageUrl = banner.squareImage.src,
                        link = banner.link,
                        content = PromoBanner.Content(
                            type = banner.contentType.toPromoBannerContentType(
                                when (content.onSpecialOffer?.kind) {
                                    SpecialOfferKindEnum.SUPER_BUNDLE -> SpecialOfferKind.SUPER_BUNDLE
                                    SpecialOfferKindEnum.GRADUATION_BUNDLE -> SpecialOfferKind.GRADUATION_BUNDLE
                                    SpecialOfferKindEnum.SPECIAL_OFFER -> SpecialOfferKind.SPECIAL_OFFER
                                    else -> null
                                }
                            ),
                            id = content.onPsgPack?.id ?: content.onBundle?.id ?: content.onSpecialOffer?.id,
                            userSubscription = content.onCoursePreview?.userSubscription?.userSubscription?.toUserSubscription()
                                ?: content.onBundle?.userSubscription?.userBundleSubscription?.let {
                                    UserSubscription(it.expires, it.expiresOn, it.status.fromGraphQL(), it.timeRemaining, true)
                                }
                        )
                    )
                }
            )
        )
    } ?: Response.ResponseFailed(ApiError())
}

private fun com.prinelix.android.graphQL.fragment.UserSubscription.toUserSubscription(isBundleSubscription: Boolean? = null) =
    UserSubscription(expires, expiresOn, status.fromGraphQL(), timeRemaining, isBundleSubscription)
