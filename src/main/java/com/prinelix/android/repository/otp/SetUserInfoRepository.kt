/*
 * User info repository with every behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository.otp

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class SetUserInfoRepository(context: Context) : CommonRepository(context) {
}
