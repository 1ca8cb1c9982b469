/*
 * Locale update repository whose behaviour comes wholly from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class UpdateLocaleRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
