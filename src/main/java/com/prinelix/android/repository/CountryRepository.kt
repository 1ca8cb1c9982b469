/*
 * Uses CommonRepository's shared Apollo client and response mapping unchanged.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class CountryRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
