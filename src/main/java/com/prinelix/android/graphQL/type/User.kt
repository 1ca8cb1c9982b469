/*
 * Exposes the schema object type named User and two argument definitions. All three are created
 * once, when the companion object is first touched.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class User {
    companion object {
        val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
        val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
        val type: ObjectType =
            ObjectType.Builder(name = "User").build()
    }
}
