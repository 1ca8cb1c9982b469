/*
 * Holds the Course ObjectType and four argument definitions, created from top to bottom when the
 * companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Course {
  companion object {
    /**
     * Each is a distinct instance built with no arguments, so only the field name tells them
     * apart.
     */
    val courseArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val courseArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val courseArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val courseArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val courseType: ObjectType = ApolloComposeHelpers.buildObjectType("Course")
  }
}
