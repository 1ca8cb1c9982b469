/*
 * Uses CommonRepository's GraphQL query, mutation and subscription helpers as they are.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class DailyGoalsRepository @Inject constructor( @ApplicationContext context: Context) : CommonRepository(context)
