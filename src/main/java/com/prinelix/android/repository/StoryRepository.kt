/*
 * Story repository that inherits CommonRepository unchanged and exposes its context publicly.
 */
package com.prinelix.android.repository

import android.content.Context

class StoryRepository(
    val context: Context
) : CommonRepository(context) {
}
