/*
 * Adds nothing to CommonRepository beyond passing it the Context.
 */
package com.prinelix.android.repository.search

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.prinelix.android.repository.CommonRepository

class CourseSearchRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {

}
