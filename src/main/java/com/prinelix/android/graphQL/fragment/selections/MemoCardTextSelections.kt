/*
 * Describes the compiled selections for a text memo card: id, a TextQuestion and an answer (each
 * reading text and backgroundColor), and a nullable MemoCardUserAnswerEnum userAnswer. Unlike the
 * text branch of MemoCardGameSelections, it has no memoGameCompleted field. The two leaf lists are
 * declared before memoCardTextSelections because it reads them while the object initialises.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MemoCardAnswer
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.TextQuestion

object MemoCardTextSelections {
  val textQuestionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  val textAnswerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Every field here is non-null except userAnswer, which may come back null and must be handled
   * as absent by readers.
   */
  val memoCardTextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "question",
      type = TextQuestion.type.notNull()
    )
    .selections(textQuestionSelections)
    .build(),
    CompiledField.Builder(
      name = "answer",
      type = MemoCardAnswer.type.notNull()
    )
    .selections(textAnswerSelections)
    .build(),
    CompiledField.Builder(
      name = "userAnswer",
      type = MemoCardUserAnswerEnum.type
    )
    .build()
  )
}
