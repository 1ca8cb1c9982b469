/*
 * Describes the compiled selections for an image memo card on its own. It follows the same
 * question and answer tree as the image branch of MemoCardGameSelections, but has a nullable
 * userAnswer in place of memoGameCompleted. The leaf lists come first because
 * memoCardImageSelections reads them while the object initialises.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ImageQuestion
import com.prinelix.android.graphQL.type.MemoCardAnswer
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.OptimizedImage

object MemoCardImageSelections {
  /**
   * Leaf list for the first image entry. It reads only the non-null src string.
   */
  val srcSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Holds the same single src field, as a separate list for the second image entry.
   */
  val srcSelectionsNoArgs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Question shape for image cards. The image field appears twice with the same name and the same
   * arguments in second-then-first order, so the two entries merge into one image object whose src
   * is read.
   */
  val imageQuestionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(CompiledArgument.Builder(ImageQuestion.secondArgument).build(), CompiledArgument.Builder(ImageQuestion.firstArgument).build()))
    .selections(srcSelections)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .arguments(listOf(CompiledArgument.Builder(ImageQuestion.secondArgument).build(), CompiledArgument.Builder(ImageQuestion.firstArgument).build()))
    .selections(srcSelectionsNoArgs)
    .build()
  )

  /**
   * The answer reads only text and backgroundColor.
   */
  val answerSelections: List<CompiledSelection> = listOf(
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
   * Of the four fields, only userAnswer is typed without notNull. Its MemoCardUserAnswerEnum value
   * may therefore be absent, and code reading it must handle null.
   */
  val memoCardImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "question",
      type = ImageQuestion.type.notNull()
    )
    .selections(imageQuestionSelections)
    .build(),
    CompiledField.Builder(
      name = "answer",
      type = MemoCardAnswer.type.notNull()
    )
    .selections(answerSelections)
    .build(),
    CompiledField.Builder(
      name = "userAnswer",
      type = MemoCardUserAnswerEnum.type
    )
    .build()
  )
}
