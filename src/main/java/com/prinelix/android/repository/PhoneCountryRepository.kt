/*
 * Relies entirely on CommonRepository for GraphQL queries, mutations and subscriptions.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class PhoneCountryRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
