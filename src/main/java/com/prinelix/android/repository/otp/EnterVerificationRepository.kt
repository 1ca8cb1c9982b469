/*
 * Verification repository that only passes its Context to CommonRepository.
 */
package com.prinelix.android.repository.otp

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class EnterVerificationRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
}
