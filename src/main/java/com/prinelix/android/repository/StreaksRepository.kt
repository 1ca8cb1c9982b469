/*
 * Streak repository that inherits all of its behaviour from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class StreaksRepository(
	context: Context,
) : CommonRepository(context)
