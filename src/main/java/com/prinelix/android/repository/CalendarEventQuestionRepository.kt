/*
 * Uses the GraphQL request helpers of CommonRepository with no overrides.
 */
package com.prinelix.android.repository

import android.content.Context

class CalendarEventQuestionRepository(context: Context) : CommonRepository(context)
