/*
 * Onboarding grades repository with every behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository.otp

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class OnboardingGradesRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
}
