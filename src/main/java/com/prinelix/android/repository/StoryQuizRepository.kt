/*
 * Exposes story quiz data using only the behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class StoryQuizRepository @Inject constructor(
    @ApplicationContext context: Context
) : CommonRepository(context)
