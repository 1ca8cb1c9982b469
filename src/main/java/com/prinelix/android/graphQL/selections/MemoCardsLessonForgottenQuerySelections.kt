/*
 * Describes, as selection lists nested from the last property upward, what a lesson query for
 * forgotten flashcards reads: course, lesson by argument, the lesson's name, term when
 * needTermInfo allows it, and memorize with its forgottenFlashCardsCollection of paged cards. Each
 * list is built from lists declared above it; since object properties initialize in order on first
 * access, moving a list above one it uses would hand it a null reference. Unlike the flashcard and
 * game variants, this collection exposes only cardsCount as a counter.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.MemoCardFlashcardSelections
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.ForgottenFlashCardsLessonCollection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.MemoCardConnection
import com.prinelix.android.graphQL.type.Memorize
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Term

public object MemoCardsLessonForgottenQuerySelections {
  /**
   * Leaf list for the course preview nested under term.
   */
  public val coursePreviewSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "englishName",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * A term is non-null when requested and carries its course preview, whose id and englishName are
   * also non-null.
   */
  public val termSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "englishName",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "course",
          type = CoursePreview.type.notNull()
      )
      .selections(
          selections = coursePreviewSelections
      )
      .build()
  )

  /**
   * The PageInfo fragment's only possible type equals its condition, so when __typename is
   * PageInfo the PageInfoSelections fields are read.
   */
  public val pageInfoFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(
          selections = PageInfoSelections.pageInfoSelections
      ).build()
  )

  /**
   * Worked case: a node with __typename MemoCardText matches the MemoCard fragment and gets the
   * flashcard fields; a node of some other card type keeps only __typename.
   */
  public val memoCardNodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "MemoCard",
          possibleTypes = listOf("MemoCardImage", "MemoCardText")
      ).selections(
          selections = MemoCardFlashcardSelections.flashcardSelections
      ).build()
  )

  /**
   * pageInfo is required on every connection, while nodes may be null or contain nulls.
   */
  public val cardConnectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      )
      .selections(
          selections = pageInfoFragmentSelections
      )
      .build(),
      CompiledField.Builder(
          name = "nodes",
          type = MemoCard.type.list()
      )
      .selections(
          selections = memoCardNodeSelections
      )
      .build()
  )

  /**
   * cards always comes with its connection fields; cardsCount is read only when needCounters lets
   * it through, so a query with the flag off must not expect it despite its non-null type.
   */
  public val cardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cards",
          type = MemoCardConnection.type.notNull()
      )
      .arguments(
          arguments = run {
            // the argument builder is discarded; the list comes from FieldArguments
            CompiledArgument.Builder(ForgottenFlashCardsLessonCollection.cardsArgument)
            listOf(CompiledArgument.Builder(ForgottenFlashCardsLessonCollection.cardsArgument).value(CompiledVariable("after")).build())
          }
      )
      .selections(
          selections = cardConnectionSelections
      )
      .build(),
      CompiledField.Builder(
          name = "cardsCount",
          type = GraphQLInt.type.notNull()
      )
      .condition(condition = listOf(CompiledCondition("needCounters", false)))
      .build()
  )

  /**
   * The collection type has no notNull, so memorize can hold a null collection and no cards at
   * all.
   */
  public val forgottenCardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "forgottenFlashCardsCollection",
          type = ForgottenFlashCardsLessonCollection.type
      )
      .selections(
          selections = cardsSelections
      )
      .build()
  )

  /**
   * memorize is nullable; when it is null, the forgotten collection, its cards and its count are
   * all missing from the result.
   */
  public val lessonFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
          name = "term",
          type = Term.type.notNull()
      )
      .condition(condition = listOf(CompiledCondition("needTermInfo", false)))
      .selections(
          selections = termSelections
      )
      .build(),
      CompiledField.Builder(
          name = "memorize",
          type = Memorize.type
      )
      .selections(
          selections = forgottenCardsSelections
      )
      .build()
  )

  /**
   * lesson is declared non-null, unlike memorize below it, so null checks start at memorize.
   */
  public val lessonSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lesson",
          type = Lesson.type.notNull()
      )
      .arguments(
          arguments = run {
            // the argument builder is discarded; the list comes from FieldArguments
            CompiledArgument.Builder(CourseQScope.lessonArgument)
            listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("lessonId")).build())
          }
      )
      .selections(
          selections = lessonFieldSelections
      )
      .build()
  )

  /**
   * Root selection, wrapping everything above in the non-null course scope.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "course",
          type = CourseQScope.type.notNull()
      )
      .selections(
          selections = lessonSelections
      )
      .build()
  )
}
