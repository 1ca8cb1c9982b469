/*
 * Holds one argument definition made with no arguments and the entrance exams scope object type
 * built by the shared helper.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MarketingEntranceExamsQScope {
  companion object {
    val courseExamsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseExams").build()

    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

    val type: ObjectType = ObjectType.Builder(name = "MarketingEntranceExamsQScope").build()
  }
}
