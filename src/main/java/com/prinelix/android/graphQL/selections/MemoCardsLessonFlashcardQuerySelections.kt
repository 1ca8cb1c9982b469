/*
 * Describes the response shape of a lesson query for flashcards as a tree of selection lists, read
 * from the last property upward: course, then lesson with an argument, then name, an optional term
 * and memorize, then flashCardsCollection with its paged cards and counters. Each property nests
 * lists declared above it, and object properties initialize top to bottom on first access, so a
 * list must stay after every list it uses or it would see null. Two variables, needTermInfo and
 * needCounters, gate the term and counter fields.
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
import com.prinelix.android.graphQL.type.FlashCardsCollection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.MemoCardConnection
import com.prinelix.android.graphQL.type.Memorize
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Term

public object MemoCardsLessonFlashcardQuerySelections {
  /**
   * Shared leaf list for the term's course: just id and englishName, both non-null.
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
   * __typename is read first so the PageInfo fragment can be matched against the concrete type;
   * the fragment's inner fields come from PageInfoSelections.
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
   * A node whose __typename is MemoCardImage or MemoCardText gets the shared flashcard fields; a
   * node of any other type yields only __typename.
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
   * pageInfo must be present, while nodes is a nullable list of nullable cards, so readers must
   * handle a missing list, an empty page and null entries alike.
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
   * cardsCount and rememberedCount both hang on needCounters; cardsCount is non-null in the schema
   * yet is still left out of the response when that variable turns it off, and rememberedCount may
   * be null even when requested.
   */
  public val cardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cards",
          type = MemoCardConnection.type.notNull()
      )
      .arguments(
          arguments = run {
            // the argument builder is discarded; the list comes from FieldArguments
            CompiledArgument.Builder(FlashCardsCollection.cardsArgument)
            listOf(CompiledArgument.Builder(FlashCardsCollection.cardsArgument).value(CompiledVariable("after")).build())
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
      .build(),
      CompiledField.Builder(
          name = "rememberedCount",
          type = GraphQLInt.type
      )
      .condition(condition = listOf(CompiledCondition("needCounters", false)))
      .build()
  )

  /**
   * Neither flashCardsCollection nor memorize above it carries notNull, so either can be null and
   * the cards below are then absent.
   */
  public val flashCardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "flashCardsCollection",
          type = FlashCardsCollection.type
      )
      .selections(
          selections = cardsSelections
      )
      .build()
  )

  /**
   * term is only requested when needTermInfo allows it, so a query without that flag gets name and
   * memorize alone; termSelections also pulls the term's course id and englishName.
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
          selections = flashCardsSelections
      )
      .build()
  )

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
   * Root of the tree: the non-null course scope whose only child is lesson.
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
