/*
 * Department repository with no members of its own, built on CommonRepository.
 */
package com.prinelix.android.repository.otp

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class SetDepartmentRepository(context: Context) : CommonRepository(context) {
}
