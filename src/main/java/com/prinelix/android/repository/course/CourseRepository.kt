/*
 * Declares a repository that is CommonRepository built from a Context, adding nothing.
 */
package com.prinelix.android.repository.course

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class CourseRepository(context: Context): CommonRepository(context)
