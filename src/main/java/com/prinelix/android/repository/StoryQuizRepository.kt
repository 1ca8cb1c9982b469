/*
 * Exposes story quiz data using only the behaviour inherited from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class StoryQuizRepository(
    context: Context
) : CommonRepository(context)
