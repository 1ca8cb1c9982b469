/*
 * Sends the onboarding set-department mutation for the given string through an injected
 * SetDepartmentRepository and runs it inside CommonInteractor.execute with the caller's error
 * response object, yielding an OnboardingUserStep.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor

import android.content.Context
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.OnboardingSetDepartmentMutation
import com.prinelix.android.graphQL.type.AccountOnboardingSetDepartmentInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.repository.otp.SetDepartmentRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SetDepartmentInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<OnboardingUserStep>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var departmentRepository: SetDepartmentRepository

    suspend fun setDepartment(
        char: String,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            // Unlike setCountry, this takes no number from the caller; the second mutation
            // argument is always built from 0.
            departmentRepository.sendMutation(
                OnboardingSetDepartmentMutation(
                    AccountOnboardingSetDepartmentInput(
                        char,
                    ),
                    0.toOptimizedImageSize(),
                    departmentRepository.maxRetries,
                ),
                ResponseMapper(20) as (ApolloResponse<OnboardingSetDepartmentMutation.Data>) -> Response<OnboardingUserStep>
            )
        },
        response
    )
}
