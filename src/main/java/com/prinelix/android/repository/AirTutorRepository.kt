/*
 * Uses CommonRepository's GraphQL query, mutation and subscription handling unchanged.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class AirTutorRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
