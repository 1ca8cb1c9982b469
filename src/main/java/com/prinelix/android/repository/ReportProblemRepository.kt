/*
 * Inherits CommonRepository's Apollo client and error mapping with no overrides.
 */
package com.prinelix.android.repository

import android.content.Context

class ReportProblemRepository(context: Context) : CommonRepository(context)
