/*
 * Inherits CommonRepository's query, mutation and subscription helpers without overrides.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class InstructionsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
