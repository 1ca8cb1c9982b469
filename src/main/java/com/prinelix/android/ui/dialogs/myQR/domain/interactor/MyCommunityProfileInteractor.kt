/*
 * Loads the current user's community profile through the community repository, running the query
 * through the shared CommonInteractor execution path.
 */
package com.prinelix.android.ui.dialogs.myQR.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CommunityMyProfileQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.community.MyCommunityProfile
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class MyCommunityProfileInteractor @Inject constructor(
    private val repository: CommunityRepository
) : CommonInteractor<MyCommunityProfile>(repository.context) {

    /**
     * Sends CommunityMyProfileQuery with the repository's retry count and maps the response's
     * QR code (link and image) into MyCommunityProfile, passing null when the response has no data;
     * failures are reported to errorResponse by execute.
     */
    suspend fun getMyProfile(errorResponse: ISimpleNetworkErrorResponse) =
        execute(
            transform = { repository.sendQuery(query = CommunityMyProfileQuery(repository.maxRetries), mapper = { response -> Response.ResponseSuccess(response.data?.community?.myProfile?.qrCode?.let { MyCommunityProfile(linkUrl = it.linkUrl, qrCodeUrl = it.image.src) }) }) },
            networkErrorResponse = errorResponse
        )
}
