/*
 * Inherits CommonRepository's Apollo client and error mapping with no overrides.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class ReportProblemRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
