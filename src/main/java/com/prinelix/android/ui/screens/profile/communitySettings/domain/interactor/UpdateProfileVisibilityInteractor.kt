/*
 * Builds the profile visibility GraphQL mutation from a single flag and sends it through the
 * community repository. The base interactor's execute runs the request and passes failures to the
 * caller's error response.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.UpdateProfileVisibilityMutation
import com.prinelix.android.graphQL.type.AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

/**
 * Sends the profile visibility update mutation.
 */
class UpdateProfileVisibilityInteractor @Inject constructor(val repository: CommunityRepository) :
    CommonInteractor<Unit>(repository.context) {
    /**
     * The visible flag goes into the mutation input unchanged. The caller inverts the UI value
     * before calling this.
     */
    suspend fun updateProfileVisibility(visible: Boolean, response: ISimpleNetworkErrorResponse) {
        execute({
                repository.sendMutation(
                    UpdateProfileVisibilityMutation(
                        AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput(
                            visible = visible
                        )
                    )
                ) { Response.ResponseSuccess(Unit) }
            }, response
        )
    }

}
