/*
 * Onboarding grades repository with every behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository.otp

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class OnboardingGradesRepository(context: Context) : CommonRepository(context) {
}
