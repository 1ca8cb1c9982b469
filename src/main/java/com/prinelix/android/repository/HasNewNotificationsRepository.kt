/*
 * Uses CommonRepository's query, mutation and subscription handling with no changes.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class HasNewNotificationsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
