/*
 * Reuses CommonRepository's GraphQL calls but returns false from isEnabled on every read.
 */
package com.prinelix.android.repository

import android.content.Context

class CoursePracticeUnifiedRepository(context: Context) : CommonRepository(context){
    override val isEnabled: Boolean get() = false
}
