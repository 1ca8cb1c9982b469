/*
 * Address update repository that inherits all of its behaviour unchanged from CommonRepository.
 */
package com.prinelix.android.repository.accountSettings

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class UpdateAddressRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
