/*
 * Describes, as Apollo compiled selections, a query for a term's forgotten flash cards in memorize
 * mode: course, then term, then the term's id, English name, course identity, and
 * memorize.forgottenFlashCardsCollection. Within that collection, a cards connection returns
 * pageInfo and memo card nodes, and cardsCount appears only under the needCounters variable. Page
 * info and card bodies reuse shared fragment selection sets through CompiledFragment. Lists are
 * declared bottom-up because object properties initialise in declaration order.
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
import com.prinelix.android.graphQL.type.ForgottenFlashCardsTermCollection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.MemoCardConnection
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.TermMemorize

public object MemoCardsTermForgottenQuerySelections {
  /**
   * Selection set for term.course (a CoursePreview); id, name and englishName are all non-null.
   */
  public val identityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selecting __typename next to the fragment lets the parser check it against possibleTypes, and
   * PageInfo is the only one listed.
   */
  public val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf(
        "PageInfo"
      )
    ).selections(PageInfoSelections.pageInfoSelections).build()
  )

  /**
   * Both MemoCardImage and MemoCardText nodes resolve to the same shared flashcard fragment, with
   * __typename deciding that it applies.
   */
  public val memoCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemoCard",
      possibleTypes = listOf(
        "MemoCardImage",
        "MemoCardText"
      )
    ).selections(MemoCardFlashcardSelections.flashcardSelections).build()
  )

  /**
   * pageInfo must be present; nodes may be null, and so may any single card in it.
   */
  public val memoCardConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfoSelections).build(),
    CompiledField.Builder(
      name = "nodes",
      type = MemoCard.type.list()
    ).selections(memoCardSelections).build()
  )

  /**
   * The count is gated on the needCounters variable and may be missing from the response, whereas
   * cards is always requested.
   */
  public val cardsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cards",
      type = MemoCardConnection.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(ForgottenFlashCardsTermCollection.cardsArgument).value(CompiledVariable("after")).build())).selections(memoCardConnectionSelections).build(),
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).condition(listOf(CompiledCondition("needCounters", false))).build()
  )

  public val forgottenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forgottenFlashCardsCollection",
      type = ForgottenFlashCardsTermCollection.type
    ).selections(cardsSelections).build()
  )

  /**
   * Unlike practice-based forgotten queries, this set reaches the forgotten collection through
   * memorize, a nullable TermMemorize, so the whole cards branch may be null.
   */
  public val termFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    ).selections(identityFields).build(),
    CompiledField.Builder(
      name = "memorize",
      type = TermMemorize.type
    ).selections(forgottenSelections).build()
  )

  public val termSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgument).value(CompiledVariable("termId")).build())).selections(termFields).build()
  )

  /**
   * Root selection set; course and term are required, so the parent entries are always present.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(termSelections).build()
  )
}
