/*
 * Relies on CommonRepository for the Apollo client and for response mapping.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class InboxDetailsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
