/*
 * Teacher profile repository that relies entirely on behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class TeacherProfileRepository @Inject constructor(
	@ApplicationContext context: Context,
) : CommonRepository(context)
