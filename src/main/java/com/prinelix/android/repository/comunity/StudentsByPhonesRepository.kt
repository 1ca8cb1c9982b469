/*
 * Students-by-phones repository that inherits CommonRepository but overrides isEnabled so that it
 * always reports false.
 */
package com.prinelix.android.repository.comunity

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class StudentsByPhonesRepository(
    context: Context
) : CommonRepository(context) {
  override val isEnabled: Boolean
    get() = false
}
