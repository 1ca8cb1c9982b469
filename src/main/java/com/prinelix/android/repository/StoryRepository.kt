/*
 * Story repository that inherits CommonRepository unchanged and exposes its context publicly.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class StoryRepository @Inject constructor(
    @ApplicationContext context: Context
) : CommonRepository(context) {
}
