/*
 * Declares an interactor whose result type is a list of OnboardingGradeFilter and adds nothing
 * beyond CommonInteractor.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.models.shop.OnboardingGradeFilter
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class OnboardingGradesInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<List<OnboardingGradeFilter>>(context)
