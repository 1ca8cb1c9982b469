/*
 * Holds four separately created argument definitions for the course subscription order item, each
 * made with an empty constructor call and exposed through the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class CourseSubscriptionOrderItem {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
  }
}
