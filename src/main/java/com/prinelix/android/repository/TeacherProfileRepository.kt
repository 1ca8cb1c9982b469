/*
 * Teacher profile repository that relies entirely on behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class TeacherProfileRepository(
	context: Context,
) : CommonRepository(context)
