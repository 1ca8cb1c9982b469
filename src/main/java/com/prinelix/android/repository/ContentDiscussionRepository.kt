/*
 * Inherits all GraphQL handling from CommonRepository, keeping isEnabled true.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class ContentDiscussionRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
