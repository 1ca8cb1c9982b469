/*
 * Inherits client lookup and error mapping from CommonRepository with no overrides.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class ExamSimulatorRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
