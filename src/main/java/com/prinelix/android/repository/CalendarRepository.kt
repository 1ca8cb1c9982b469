/*
 * Adds no members; queries, mutations and subscriptions come from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class CalendarRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
