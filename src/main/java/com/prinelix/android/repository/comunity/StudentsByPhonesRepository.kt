/*
 * Students-by-phones repository that inherits CommonRepository but overrides isEnabled so that it
 * always reports false.
 */
package com.prinelix.android.repository.comunity

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class StudentsByPhonesRepository @Inject constructor(
    @ApplicationContext context: Context
) : CommonRepository(context) {
  override val isEnabled: Boolean
    get() = false
}
