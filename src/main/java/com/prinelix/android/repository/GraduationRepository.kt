/*
 * Adds nothing to CommonRepository, whose GraphQL helpers it uses directly.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class GraduationRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
