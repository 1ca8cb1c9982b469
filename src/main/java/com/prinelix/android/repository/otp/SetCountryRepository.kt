/*
 * Country repository that adds nothing beyond CommonRepository and its Context.
 */
package com.prinelix.android.repository.otp

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class SetCountryRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
}
