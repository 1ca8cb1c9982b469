/*
 * Declares a repository that is CommonRepository built from a Context, adding nothing.
 */
package com.prinelix.android.repository.dreamUniversity

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.prinelix.android.repository.CommonRepository

class DreamUniversityRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context)
