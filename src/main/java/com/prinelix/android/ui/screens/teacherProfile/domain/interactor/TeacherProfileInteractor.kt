/*
 * Loads one teacher profile over GraphQL for the profile screen. getTeacherProfile builds a
 * TeacherProfileQuery from the teacher id, an optimized image size and the repository's retry
 * limit. It sends that query through the repository and passes the call, with the caller's error
 * callback, to the inherited execute.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.TeacherProfileQuery
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.TeacherProfileRepository
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.SwitchSupplier
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class TeacherProfileInteractor @Inject constructor(
    private val repository: TeacherProfileRepository,
    val layoutController: ILayoutController,
) : CommonInteractor<TeacherProfile>(repository.context) {

    // Image size in pixels, resolved once on first use
    private val imageSizePx by lazy(SwitchSupplier(this, 7))

    override val isProgressEnabled = false

    suspend fun getTeacherProfile(id: String, iSimpleNetworkErrorResponse: ISimpleNetworkErrorResponse) =
        execute({
            // imageSizePx goes through the lazy delegate, so it is computed on the first query and
            // reused by later ones. It is then turned into an optimized image size before it
            // enters the query.
            repository.sendQuery(
                TeacherProfileQuery(
                    id, (imageSizePx as Number).toInt().toOptimizedImageSize(), repository.maxRetries
                ), ApolloResponseMapper2(29)
            )
        }, iSimpleNetworkErrorResponse)
}
