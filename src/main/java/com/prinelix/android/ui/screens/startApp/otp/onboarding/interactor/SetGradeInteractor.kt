/*
 * Sends the onboarding set-grade mutation through an injected SetGradeRepository inside
 * CommonInteractor.execute with the caller's error response object, producing an
 * OnboardingUserStep; unlike the other set-step interactors, the value may be null.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor

import android.content.Context
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.OnboardingSetGradeMutation
import com.prinelix.android.graphQL.type.AccountOnboardingSetGradeInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.repository.otp.SetGradeRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SetGradeInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<OnboardingUserStep>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var gradeRepository: SetGradeRepository

    suspend fun setGrade(
        char: String?,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            // Optional.presentIfNotNull turns a null char into Optional.Absent, so the field is
            // left out of the input rather than sent; a non-null string is sent as present.
            gradeRepository.sendMutation(
                OnboardingSetGradeMutation(
                    AccountOnboardingSetGradeInput(
                        Optional.presentIfNotNull(char),
                    ),
                    0.toOptimizedImageSize(),
                    gradeRepository.maxRetries,
                ),
                ResponseMapper(21) as (ApolloResponse<OnboardingSetGradeMutation.Data>) -> Response<OnboardingUserStep>
            )
        },
        response
    )
}
