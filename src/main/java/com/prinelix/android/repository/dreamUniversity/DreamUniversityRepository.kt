/*
 * Declares a repository that is CommonRepository built from a Context, adding nothing.
 */
package com.prinelix.android.repository.dreamUniversity

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class DreamUniversityRepository(context: Context) : CommonRepository(context)
