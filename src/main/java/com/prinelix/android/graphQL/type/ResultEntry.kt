/*
 * Holds the ResultEntry union type, named with no member types listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class ResultEntry {
    companion object {
        val type: UnionType = UnionType("ResultEntry")
    }
}
