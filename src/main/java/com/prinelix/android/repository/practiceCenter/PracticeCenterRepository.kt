/*
 * Declares a CommonRepository built from a Context that overrides isEnabled to always return
 * false.
 */
package com.prinelix.android.repository.practiceCenter

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.prinelix.android.repository.CommonRepository

class PracticeCenterRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {

    override val isEnabled: Boolean = false
}
