/*
 * Lists the scalar fields read for a quiz attempt as a whole: timing, question count, scoring,
 * streaks, status and the timer flag. It has no nested selections, so the list is flat and its
 * order does not depend on other vals.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizProgressStatus

object QuizPassingSelections {
  /**
   * Grade and score are built through SelectionHelpers.buildField, not the Builder used for the
   * rest. Duration, grade and score are declared with nullable types, so a response with those
   * values null still matches. TimeLimit, secondsLeft, the streak counts and status are declared
   * non-null.
   */
  val passingFields: List<CompiledField> = run {
    return@run listOf(
            CompiledField.Builder("duration", GraphQLString.type).build(),
            CompiledField.Builder("finished", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder(name = "grade", type = GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("questionsCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder(name = "score", type = GraphQLInt.type).build(),
            CompiledField.Builder("timeLimit", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("secondsLeft", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("streak", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("bestStreak", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("fixedMistakesCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("status", QuizProgressStatus.type.notNull()).build(),
            CompiledField.Builder("timer", GraphQLBoolean.type.notNull()).build(),
    )
  }
}
