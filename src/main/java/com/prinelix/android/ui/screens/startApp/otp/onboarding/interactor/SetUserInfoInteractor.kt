/*
 * Sends the onboarding user-info mutation with a first and last name through an injected
 * SetUserInfoRepository inside CommonInteractor.execute, passing along the caller's error response
 * object and producing an OnboardingUserStep.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor

import android.content.Context
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.OnboardingSetUserInfoMutation
import com.prinelix.android.graphQL.type.AccountOnboardingSetUserInfoInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.repository.otp.SetUserInfoRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SetUserInfoInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<OnboardingUserStep>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var userInfoRepository: SetUserInfoRepository

    /**
     * Returns false, whereas the other set-step interactors keep CommonInteractor's inherited
     * behaviour for this hook.
     */
    override val isProgressEnabled = false

    suspend fun setUserInfo(
        userLastName: String?,
        userFirstName: String?,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            // The parameters take the last name first, but the input takes the first name first,
            // and null names become empty strings: setUserInfo("Doe", null, r) sends first "" and
            // last "Doe".
            userInfoRepository.sendMutation(
                OnboardingSetUserInfoMutation(
                    AccountOnboardingSetUserInfoInput(
                        userFirstName ?: "",
                        userLastName ?: ""
                    ),
                    0.toOptimizedImageSize(),
                    userInfoRepository.maxRetries,
                ),
                ResponseMapper(22) as (ApolloResponse<OnboardingSetUserInfoMutation.Data>) -> Response<OnboardingUserStep>
            )
        },
        response
    )
}
