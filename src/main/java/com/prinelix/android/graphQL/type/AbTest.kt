/*
 * Holds the schema object type named AbTest for use in compiled selections.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AbTest {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AbTest").build()
    }
}
