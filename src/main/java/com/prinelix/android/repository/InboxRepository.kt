/*
 * Uses CommonRepository's GraphQL calls unchanged, with isEnabled left true.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class InboxRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
