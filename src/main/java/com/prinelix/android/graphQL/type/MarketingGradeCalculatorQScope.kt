/*
 * Holds four argument definitions and the grade calculator scope object type built by the shared
 * helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MarketingGradeCalculatorQScope {
  companion object {
    val collegeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "collegeId").build()

    val smartCalculateArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scores").build()

    val smartCalculateV2Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scores").build()

    val universityArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "university").build()

    /**
     * Each of the four is a separate instance created with no arguments, so only the field name
     * tells them apart.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()

    val type: ObjectType = ObjectType.Builder(name = "MarketingGradeCalculatorQScope").build()
  }
}
