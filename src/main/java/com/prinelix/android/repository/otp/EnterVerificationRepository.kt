/*
 * Verification repository that only passes its Context to CommonRepository.
 */
package com.prinelix.android.repository.otp

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class EnterVerificationRepository(context: Context) : CommonRepository(context) {
}
