/*
 * Declares a CommonRepository built from a Context that overrides isEnabled to always return
 * false.
 */
package com.prinelix.android.repository.practiceCenter

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class PracticeCenterRepository(context: Context) : CommonRepository(context) {

    override fun isEnabled(): Boolean = false
}
