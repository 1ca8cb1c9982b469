/*
 * Loads one teacher profile over GraphQL for the profile screen. getTeacherProfile builds a
 * TeacherProfileQuery from the teacher id, an optimized image size and the repository's retry
 * limit. It sends that query through the repository and passes the call, with the caller's error
 * callback, to the inherited execute.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.interactor

import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.TeacherProfileQuery
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.TeacherProfileRepository
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class TeacherProfileInteractor @Inject constructor(
    private val repository: TeacherProfileRepository,
    val layoutController: ILayoutController,
) : CommonInteractor<TeacherProfile>(repository.context) {

    // Image size in pixels, resolved once on first use
    private val imageSizePx by lazy {
        // Reads the pixel size of the current layout from the layout controller's state.
        val screenSize = (layoutController.currentState() as LayoutSharedFlow).callback()
        val shorterSide = min(screenSize.width, screenSize.height)
        // On tablets the width is at least half of the larger side; phones use the shorter side
        (if (UULAApp.isTablet) max(shorterSide, max(screenSize.width, screenSize.height) / 2)
        else shorterSide).pxToDpApp().toInt()
    }

    override val isProgressEnabled = false

    suspend fun getTeacherProfile(id: String, iSimpleNetworkErrorResponse: ISimpleNetworkErrorResponse) =
        execute({
            // imageSizePx goes through the lazy delegate, so it is computed on the first query and
            // reused by later ones. It is then turned into an optimized image size before it
            // enters the query.
            repository.sendQuery(
                TeacherProfileQuery(
                    id, imageSizePx.toOptimizedImageSize(), repository.maxRetries
                ), ApolloResponseMapper2(29)
            )
        }, iSimpleNetworkErrorResponse)
}
