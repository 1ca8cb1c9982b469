/*
 * Describes, as Apollo compiled selections, the field tree for reading one lesson's progress:
 * course, then lesson, then the lesson's id, name and free flag, its term's memorize progress, the
 * course subscription status, practice progress, and counts for the flash card and matching pair
 * collections. Each list is the selection set of the field that refers to it, so the tree starts
 * at courseSelections at the bottom and reads downward. Lists are declared leaf first because an
 * object's properties initialise in declaration order, and a list used before its declaration
 * would still be null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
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

public object MemoCardsLessonProgressQuerySelections {
  /**
   * Leaf set placed under forgottenFlashCardsCollection; the count is declared non-null, so it
   * must be present whenever that collection object is.
   */
  public val cardsCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * progressPercent is nullable, while the forgotten collection, if present, must carry its
   * cardsCount.
   */
  public val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "progressPercent", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "forgottenFlashCardsCollection",
      type = ForgottenFlashCardsTermCollection.type
    ).selections(cardsCountSelections).build()
  )

  /**
   * Attached under lesson.term; memorize is of type TermMemorize and nullable, so the whole
   * progress block may be absent for a term.
   */
  public val memorizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memorize",
      type = TermMemorize.type
    ).selections(progressSelections).build()
  )

  public val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = SubscriptionStatus.type.notNull()
    ).build()
  )

  /**
   * userSubscription may be null, but when it is present its status is required.
   */
  public val userSubscriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type
    ).selections(statusSelections).build()
  )

  public val memorizeProgressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memorizeProgressPercent",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Repeats the cardsCount field rather than reusing cardsCountSelections because this set also
   * needs rememberedCount next to it.
   */
  public val flashCardsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "rememberedCount", type = GraphQLInt.type).build()
  )

  public val matchingPairsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "passedCount", type = GraphQLInt.type).build()
  )

  /**
   * Both collections are nullable and independent, so a lesson may return either, both or neither.
   */
  public val collectionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flashCardsCollection",
      type = FlashCardsCollection.type
    ).selections(flashCardsSelections).build(),
    CompiledField.Builder(
      name = "matchingPairsCollection",
      type = MatchingPairsCollection.type
    ).selections(matchingPairsSelections).build()
  )

  /**
   * memorize is selected both here and inside term, but on different parent types (Memorize here,
   * TermMemorize under term), so the two do not clash.
   */
  public val lessonFields: List<CompiledSelection> = listOf(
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
      name = "term",
      type = Term.type.notNull()
    ).selections(memorizeSelections).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(userSubscriptionSelections).build(),
    CompiledField.Builder(
      name = "practice",
      type = Practice.type.notNull()
    ).selections(memorizeProgressSelections).build(),
    CompiledField.Builder(
      name = "memorize",
      type = Memorize.type
    ).selections(collectionsSelections).build()
  )

  public val lessonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("lessonId")).build())).selections(lessonFields).build()
  )

  /**
   * Root selection set: every other list in this object is reached only through this chain, so a
   * list not linked into it is not part of the query.
   */
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(lessonSelections).build()
  )
}
