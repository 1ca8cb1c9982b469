/*
 * Country repository that adds nothing beyond CommonRepository and its Context.
 */
package com.prinelix.android.repository.otp

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class SetCountryRepository(context: Context) : CommonRepository(context) {
}
