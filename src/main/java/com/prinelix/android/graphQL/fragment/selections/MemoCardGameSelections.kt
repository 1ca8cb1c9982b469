/*
 * Describes, as Apollo compiled selections, the field tree read for a memo card game item whose
 * concrete type is either MemoCardImage or MemoCardText. The lists are built from the leaves up:
 * srcSelections feeds imageQuestionSelections, which feeds memoCardImageSelections, and
 * memoCardGameSelections at the end picks one branch by __typename. Each list is an object-level
 * val that is built once, when the object is first touched. Initialisers run from top to bottom,
 * so a list must be declared before any list that refers to it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ImageQuestion
import com.prinelix.android.graphQL.type.MemoCardAnswer
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.TextQuestion

object MemoCardGameSelections {
  /**
   * Leaf list for the first image entry. It reads only the image's non-null src string.
   */
  val srcSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Holds the same single src field as srcSelections, but as a separate list attached to the
   * second image entry.
   */
  val srcSelectionsNoArgs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Question shape for image cards. The text and backgroundColor fields are non-null strings. The
   * image field is listed twice with the same name and the same two arguments, given in
   * second-then-first order. GraphQL merges fields that share a response name and arguments, so
   * both entries resolve to one image object whose src is read.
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
   * The answer of an image card carries only text and backgroundColor, and no image.
   */
  val imageAnswerSelections: List<CompiledSelection> = listOf(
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
   * Fields for a MemoCardImage: id, the image-shaped question, the answer and memoGameCompleted.
   * All four are wrapped in notNull, so the schema type promises a value for each.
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
    .selections(imageAnswerSelections)
    .build(),
    CompiledField.Builder(
      name = "memoGameCompleted",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * The text question reads the same two strings as the answer lists. It is kept as its own list
   * so either side can change alone.
   */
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
   * Mirrors memoCardImageSelections but types question as TextQuestion, and it keeps the
   * memoGameCompleted flag.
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
      name = "memoGameCompleted",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Entry list for the game item: __typename is read first, then only the fragment whose
   * possibleTypes holds that name applies. For example, __typename "MemoCardText" uses
   * memoCardTextSelections and skips memoCardImageSelections. A name matching neither list leaves
   * only __typename read.
   */
  val memoCardGameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MemoCardImage",
      possibleTypes = listOf("MemoCardImage")
    )
    .selections(memoCardImageSelections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MemoCardText",
      possibleTypes = listOf("MemoCardText")
    )
    .selections(memoCardTextSelections)
    .build()
  )
}
