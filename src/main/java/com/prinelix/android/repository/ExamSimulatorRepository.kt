/*
 * Inherits client lookup and error mapping from CommonRepository with no overrides.
 */
package com.prinelix.android.repository

import android.content.Context

class ExamSimulatorRepository(context: Context) : CommonRepository(context)
