/*
 * Inherits every GraphQL request path from CommonRepository with no additions.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class HomeRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
