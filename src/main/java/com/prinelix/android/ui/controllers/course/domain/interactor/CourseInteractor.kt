/*
 * Loads one course by id with a GraphQL query and keeps it in a cache keyed by course id under the
 * COURSE cache key. getData waits for the cache controller's shared flow and takes its mutex. It
 * fetches only when the id is not cached or a fresh request is forced, stores the result, and then
 * reads the value back from the cache. The cache, the lock and the image size setting all come
 * from the injected cache controller.
 */
package com.prinelix.android.ui.controllers.course.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.graphQL.CourseItemQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.Course
import com.prinelix.android.repository.course.CourseRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.CacheControllerSharedFlow
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.utils.ext.toOptimizedImageSize
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import app.mapper.ResponseMapper
import javax.inject.Inject

class CourseInteractor @Inject constructor(
    private val courseRepository: CourseRepository,
    cacheController: ICacheController,
    private val resourceUtils: ResourceUtils
) : CommonCacheInteractor<Course, Course>(
    appContext = courseRepository.context,
    cacheController = cacheController
) {
    override val cacheKey: CacheKey = CacheKey.COURSE

    /**
     * The image size is the course header height in dp, read from resources on the first query
     * and reused for every later request.
     */
    private val imageSizeLazy = lazy { resourceUtils.getResources().getDimension(R.dimen.course_header_height).pxToDp().toInt() }

    suspend fun getData(
        courseId: String,
        singleRequest: Boolean,
        callbackNetworkError: ISimpleNetworkErrorResponse?
    ): Course? {
        // Waits for the first non-null shared flow and serializes loading through its mutex
        val sharedFlow: CacheControllerSharedFlow = cacheController.sharedFlow().first { it != null }!!
        // Because of the shared lock, a second concurrent call for the same uncached course waits
        // and then sees what the first call put, rather than sending its own query.
        sharedFlow.mutex.withLock {
            // When singleRequest is true, a network fetch happens even if a cached course already
            // exists.
            if (isCached(courseId).not() || singleRequest) {
                val course = execute(
                    transform = {
                        courseRepository.sendQuery(
                            CourseItemQuery(
                                id = courseId,
                                courseSquareImageWidth = imageSizeLazy.value.toOptimizedImageSize(),
                                dpr = courseRepository.dpr
                            ),
                            ResponseMapper(0) as (ApolloResponse<CourseItemQuery.Data>) -> Response<Course>
                        )
                    },
                    networkErrorResponse = callbackNetworkError
                )
                put(courseId, course)
            }
        }
        // The value is returned from the cache instead of from the local course, so cached hits
        // and fresh fetches take the same return path.
        return observe<Course>(courseId).value
    }
}
