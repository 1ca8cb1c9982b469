/*
 * Address update repository that inherits all of its behaviour unchanged from CommonRepository.
 */
package com.prinelix.android.repository.accountSettings

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class UpdateAddressRepository(context: Context) : CommonRepository(context)
