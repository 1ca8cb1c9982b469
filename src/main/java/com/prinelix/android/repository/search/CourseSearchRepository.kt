/*
 * Adds nothing to CommonRepository beyond passing it the Context.
 */
package com.prinelix.android.repository.search

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class CourseSearchRepository(context: Context) : CommonRepository(context) {

}
