/*
 * Uses CommonRepository's GraphQL calls and error mapping exactly as they are.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class ApplicationSettingsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
