/*
 * Uses the GraphQL request helpers of CommonRepository with no overrides.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class CalendarEventQuestionRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
