/*
 * Compiled selections of the MemoCardFlashcard fragment on MemoCard, as written in the operation documents that
 * spread it: flashcardSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MemoCardAnswer
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.ImageQuestion
import com.prinelix.android.graphQL.type.TextQuestion

/**
 * Any operation spreading this fragment must declare the variables memoCardImageWidth,
 * memoCardFullScreenImageWidth and dpr, because GraphQL fragments read their variables from the
 * operation that spreads them.
 */
object MemoCardFlashcardSelections {
  /**
   * Sub-selection of the image alias, whose width comes from memoCardImageWidth.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of the fullScreenImage alias. It is kept apart from __image so each alias has
   * its own list, even though both select only src.
   */
  private val __fullScreenImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Question on the image variant: text may be null, backgroundColor may not. The schema field
   * image is requested twice and told apart by alias, so the response holds two keys, image and
   * fullScreenImage. Their arguments differ, for example memoCardImageWidth = 300 against
   * memoCardFullScreenImageWidth = 1080 with the same dpr. As a result, a cache keyed on field
   * name plus arguments stores them as two entries rather than letting one overwrite the other.
   */
  private val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).alias("image").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("memoCardImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__image).build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).alias("fullScreenImage").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("memoCardFullScreenImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__fullScreenImage).build()
  )

  /**
   * Answer has the same shape as __answer2; only text is nullable.
   */
  private val __answer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applies when __typename is MemoCardImage. userAnswer is the only field here without notNull,
   * so it may come back null while id, question and answer may not.
   */
  private val __onMemoCardImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = ImageQuestion.type.notNull()
    ).selections(__question).build(),
    CompiledField.Builder(
      name = "answer",
      type = MemoCardAnswer.type.notNull()
    ).selections(__answer).build(),
    CompiledField.Builder(
      name = "userAnswer",
      type = MemoCardUserAnswerEnum.type
    ).build()
  )

  /**
   * Text variant of the question. It has the same text and backgroundColor as __question but no
   * image fields, so no width variable is read on this path.
   */
  private val __question2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same content as __answer, kept as a separate list for the MemoCardText path.
   */
  private val __answer2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Differs from __onMemoCardImage only in the question type, TextQuestion, and in its image-free
   * selection.
   */
  private val __onMemoCardText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = TextQuestion.type.notNull()
    ).selections(__question2).build(),
    CompiledField.Builder(
      name = "answer",
      type = MemoCardAnswer.type.notNull()
    ).selections(__answer2).build(),
    CompiledField.Builder(
      name = "userAnswer",
      type = MemoCardUserAnswerEnum.type
    ).build()
  )

  /**
   * A card whose __typename is MemoCardImage reads __onMemoCardImage and one whose __typename is
   * MemoCardText reads __onMemoCardText. Any other type reads only __typename.
   */
  val flashcardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemoCardImage",
      possibleTypes = listOf("MemoCardImage")
    ).selections(__onMemoCardImage).build(),
    CompiledFragment.Builder(
      typeCondition = "MemoCardText",
      possibleTypes = listOf("MemoCardText")
    ).selections(__onMemoCardText).build()
  )
}
