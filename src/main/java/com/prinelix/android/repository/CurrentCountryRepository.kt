/*
 * Inherits CommonRepository behaviour unchanged; the companion object declares no members.
 */
package com.prinelix.android.repository

import android.content.Context

class CurrentCountryRepository(context: Context) : CommonRepository(context) {
    companion object {}
}
