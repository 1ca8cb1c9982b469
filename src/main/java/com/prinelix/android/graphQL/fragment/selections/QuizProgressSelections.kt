/*
 * Lists the flat scalar fields read for a quiz progress record.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizProgressStatus

object QuizProgressSelections {
  /**
   * Unlike QuizPassingSelections, score here is declared non-null and there is no grade. Duration
   * stays nullable, so a response with a null duration still parses.
   */
  val progressFields: List<CompiledField> = run {
    return@run listOf(
            CompiledField.Builder("status", QuizProgressStatus.type.notNull()).build(),
            CompiledField.Builder("finished", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("score", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("correctAnswers", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("duration", GraphQLString.type).build(),
    )
  }
}
