/*
 * Describes, as Apollo compiled selections, a query for a term's forgotten flash cards in
 * practice: course, then term, then the term's id, English name, course identity, and
 * practice.forgottenFlashCardsCollection. That collection yields a cards connection (pageInfo plus
 * memo card nodes) and a cardsCount that depends on the needCounters variable. Page info and card
 * contents come from shared fragment selection sets that are embedded through CompiledFragment.
 * Lists are declared leaf first because object properties initialise in order, and a later list
 * must see earlier ones already built.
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
import com.prinelix.android.graphQL.type.TermPractice

public object MemoCardsPracticeTermForgottenQuerySelections {
  /**
   * Used as the selection set of term.course, which is a CoursePreview. All three fields are
   * required.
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
   * __typename is selected next to the fragment so that the parser can match the concrete type
   * against possibleTypes; here only PageInfo can match.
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
   * A card node is a MemoCardImage or a MemoCardText, and either kind takes the shared flashcard
   * fragment's fields once __typename identifies it.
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
   * nodes is a nullable list of nullable cards, so both the list and each entry may be null, while
   * pageInfo is always required.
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
   * cardsCount is tied to the needCounters variable, so a caller can leave the count out; the
   * cards connection itself is always selected.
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

  /**
   * The forgotten collection is nullable, so a term with no such collection returns null here.
   */
  public val forgottenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forgottenFlashCardsCollection",
      type = ForgottenFlashCardsTermCollection.type
    ).selections(cardsSelections).build()
  )

  /**
   * englishName is read both on the term and inside course's identity fields; they belong to
   * different objects.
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
      name = "practice",
      type = TermPractice.type.notNull()
    ).selections(forgottenSelections).build()
  )

  public val termSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgument).value(CompiledVariable("termId")).build())).selections(termFields).build()
  )

  /**
   * Root of the tree; the course and term fields below it are both non-null.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(termSelections).build()
  )
}
