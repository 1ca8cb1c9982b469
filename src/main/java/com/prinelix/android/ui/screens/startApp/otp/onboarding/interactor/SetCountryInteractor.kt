/*
 * Sends the onboarding set-country mutation through a repository that must be injected beforehand,
 * handing the request to CommonInteractor.execute along with the caller's error response object,
 * and yields an OnboardingUserStep.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor

import android.content.Context
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.OnboardingSetCountryMutation
import com.prinelix.android.graphQL.type.AccountOnboardingSetCountryInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.repository.otp.SetCountryRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SetCountryInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<OnboardingUserStep>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var countryRepository: SetCountryRepository

    suspend fun setCountry(
        region: Int,
        response: ISimpleNetworkErrorResponse,
        char: String,
    ) = execute(
        {
            // The region goes through toOptimizedImageSize, and the repository's maxRetries is
            // read at call time, so both travel inside the mutation object.
            countryRepository.sendMutation(
                OnboardingSetCountryMutation(
                    AccountOnboardingSetCountryInput(
                        char
                    ),
                    region.toOptimizedImageSize(),
                    countryRepository.maxRetries,
                ),
                ResponseMapper(19) as (ApolloResponse<OnboardingSetCountryMutation.Data>) -> Response<OnboardingUserStep>
            )
        },
        response
    )
}
