/*
 * Describes the response tree of a lesson query for the matching-pairs game, read from
 * courseSelections at the bottom up through lesson, memorize and matchingPairsCollection to its
 * paged cards. Card nodes use the game field set from MemoCardGameSelections instead of the
 * flashcard one, and the collection adds a passedCount counter next to cardsCount. Because each
 * list references lists declared earlier and object properties initialize top to bottom,
 * dependencies must stay above their users. The needTermInfo and needCounters variables decide
 * whether term and the counters are requested.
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
import com.prinelix.android.graphQL.fragment.selections.MemoCardGameSelections
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MatchingPairsCollection
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.MemoCardConnection
import com.prinelix.android.graphQL.type.Memorize
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Term

public object MemoCardsLessonGameQuerySelections {
  /**
   * Course preview under term: id and englishName, both non-null.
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
   * termSelections is only used under the needTermInfo condition, so with that flag off none of
   * these fields, nor the course preview, are requested.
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
   * Reading __typename first lets the PageInfo fragment apply only when the returned type is
   * PageInfo, the sole entry in possibleTypes.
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
   * Nodes typed MemoCardImage or MemoCardText receive the game fields; any other __typename leaves
   * the node with just that field, so readers must not assume the game fields exist.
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
          selections = MemoCardGameSelections.memoCardGameSelections
      ).build()
  )

  /**
   * A page with no cards can arrive as a null or empty nodes list; pageInfo is still required.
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
   * passedCount shares the needCounters condition with cardsCount but is nullable, so even with
   * the flag on it may be null while cardsCount is set.
   */
  public val cardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cards",
          type = MemoCardConnection.type.notNull()
      )
      .arguments(
          arguments = run {
            // the argument builder is discarded; the list comes from FieldArguments
            CompiledArgument.Builder(MatchingPairsCollection.cardsArgument)
            listOf(CompiledArgument.Builder(MatchingPairsCollection.cardsArgument).value(CompiledVariable("after")).build())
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
          name = "passedCount",
          type = GraphQLInt.type
      )
      .condition(condition = listOf(CompiledCondition("needCounters", false)))
      .build()
  )

  /**
   * matchingPairsCollection is nullable, so memorize may carry no game cards.
   */
  public val matchingPairsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchingPairsCollection",
          type = MatchingPairsCollection.type
      )
      .selections(
          selections = cardsSelections
      )
      .build()
  )

  /**
   * Example: with needTermInfo false and needCounters true, a lesson returns name, memorize, cards
   * with pageInfo and nodes, cardsCount and passedCount, but no term.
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
          selections = matchingPairsSelections
      )
      .build()
  )

  /**
   * lesson is non-null beneath a non-null course, so null handling begins at memorize.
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
   * Root list: the course scope with lesson as its only child.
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
