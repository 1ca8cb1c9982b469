/*
 * Reuses CommonRepository's GraphQL calls but returns false from isEnabled on every read.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class CoursePracticeUnifiedRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context){
    override val isEnabled: Boolean get() = false
}
