/*
 * Describes, as Apollo compiled selections, a query for a whole term's memo card overview: course,
 * then term, then the term's memorize progress, the course subscription status, and chapters with
 * their lessons. Every lesson contributes its id, name, free flag, practice progress and flash
 * card and matching pair counts. Each list is the selection set of the field that uses it, so
 * reading from courseSelections at the bottom gives the full tree. Lists are declared leaf first
 * because object properties initialise in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.FlashCardsCollection
import com.prinelix.android.graphQL.type.ForgottenFlashCardsTermCollection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MatchingPairsCollection
import com.prinelix.android.graphQL.type.Memorize
import com.prinelix.android.graphQL.type.Practice
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.TermMemorize
import com.prinelix.android.graphQL.type.UserSubscription

public object MemoCardsTermQuerySelections {
  /**
   * Leaf count placed under the term-level forgottenFlashCardsCollection; it is required whenever
   * that collection is returned.
   */
  public val cardsCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Progress for the term as a whole: a nullable percentage plus the forgotten collection's card
   * count.
   */
  public val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "progressPercent", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "forgottenFlashCardsCollection",
      type = ForgottenFlashCardsTermCollection.type
    ).selections(cardsCountSelections).build()
  )

  public val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = SubscriptionStatus.type.notNull()
    ).build()
  )

  /**
   * Attached to term.course; the subscription may be null, but its status may not.
   */
  public val userSubscriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type
    ).selections(statusSelections).build()
  )

  /**
   * Selected on each lesson's practice; the percentage is nullable.
   */
  public val memorizeProgressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memorizeProgressPercent",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * A separate cardsCount is kept here because this set adds rememberedCount next to the count.
   */
  public val flashCardsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "rememberedCount", type = GraphQLInt.type).build()
  )

  /**
   * Same count as for flash cards, but paired with passedCount for the matching pairs collection.
   */
  public val matchingPairsCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "passedCount", type = GraphQLInt.type).build()
  )

  public val collectionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flashCardsCollection",
      type = FlashCardsCollection.type
    ).selections(flashCardsSelections).build(),
    CompiledField.Builder(
      name = "matchingPairsCollection",
      type = MatchingPairsCollection.type
    ).selections(matchingPairsCountSelections).build()
  )

  /**
   * Although named termFields, this set is applied to each element of lessons, not to term;
   * memorize here is a lesson's Memorize, not the term's TermMemorize.
   */
  public val termFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "practice",
      type = Practice.type.notNull()
    ).selections(memorizeProgressSelections).build(),
    CompiledField.Builder(
      name = "memorize",
      type = Memorize.type
    ).selections(collectionsSelections).build()
  )

  /**
   * Selection set of each chapter; lessons is built through ApolloComposeHelpers.notNullList with
   * Lesson.type.
   */
  public val lessonsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lessons",
      type = Lesson.type.notNull().list().notNull()
    ).selections(termFields).build()
  )

  /**
   * Although named chapterFields, this set is attached directly to term: the term's memorize
   * progress, its course subscription, and its chapters list.
   */
  public val chapterFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memorize",
      type = TermMemorize.type
    ).selections(progressSelections).build(),
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    ).selections(userSubscriptionSelections).build(),
    CompiledField.Builder(
      name = "chapters",
      type = Chapter.type.notNull().list().notNull()
    ).selections(lessonsSelections).build()
  )

  public val termSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgument).build())).selections(chapterFields).build()
  )

  /**
   * Root of the tree; every other list in this object is reached only through course, then term.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(termSelections).build()
  )
}
