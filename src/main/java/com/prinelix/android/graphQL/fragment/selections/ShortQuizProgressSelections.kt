/*
 * Lists the flat selection for a quiz progress summary: a non-null QuizProgressStatus status, a
 * finished boolean and an integer score, with no nested objects.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.QuizProgressStatus

public object ShortQuizProgressSelections {
  public val quizProgressSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "status", type = QuizProgressStatus.type.notNull()).build(),
      CompiledField.Builder(name = "finished", type =
          GraphQLBoolean.type.notNull()
      ).build(), CompiledField.Builder(name = "score", type = GraphQLInt.type.notNull()).build()
  )
}
