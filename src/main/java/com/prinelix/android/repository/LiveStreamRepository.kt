/*
 * Adds no members; all GraphQL handling comes from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class LiveStreamRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
