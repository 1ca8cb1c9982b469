/*
 * Builds the ResultEntryInterface interface type at once from a builder given only its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class ResultEntryInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("ResultEntryInterface").build()
    }
}
