/*
 * Inherits CommonRepository behaviour unchanged; the companion object declares no members.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class CurrentCountryRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
    companion object {}
}
