/*
 * Streak repository that inherits all of its behaviour from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class StreaksRepository @Inject constructor(
	@ApplicationContext context: Context,
) : CommonRepository(context)
