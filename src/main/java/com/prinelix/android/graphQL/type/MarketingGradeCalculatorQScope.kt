/*
 * Holds four argument definitions and the grade calculator scope object type built by the shared
 * helper from its name.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MarketingGradeCalculatorQScope {
  companion object {
    /**
     * Each of the four is a separate instance created with no arguments, so only the field name
     * tells them apart.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("MarketingGradeCalculatorQScope")
  }
}
