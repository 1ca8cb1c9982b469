/*
 * Uses CommonRepository's query, mutation and subscription helpers unchanged.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class RateUsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
