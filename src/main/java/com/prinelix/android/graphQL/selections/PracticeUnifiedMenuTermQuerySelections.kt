/*
 * Builds the Apollo compiled selections for a term's practice menu along course → term, with the
 * term fanning out into practice stats, course subscription status and chapters. Each chapter
 * holds only its lessons, and each lesson reports id, name, free, memorize counts, the practice
 * center level and a progress percent. Lists are declared from the leaves up because object fields
 * initialize in declaration order. A lesson's matching-pairs count is read at
 * course.term.chapters[c].lessons[l].memorize.matchingPairsCollection.cardsCount.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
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
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterV2
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.TermPractice
import com.prinelix.android.graphQL.type.UserSubscription

public object PracticeUnifiedMenuTermQuerySelections {
  @JvmField
  public val __cardsCountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  @JvmField
  public val __practiceStatsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "forgottenFlashCardsCollection",
      type = ForgottenFlashCardsTermCollection.type
    ).selections(__cardsCountSelections).build(),
    CompiledField.Builder(
      name = "fixingMistakeQuestionsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "questionsProgressPercent", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "memorizeProgressPercent", type = GraphQLInt.type).build()
  )

  @JvmField
  public val __statusSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = SubscriptionStatus.type.notNull()
    ).build()
  )

  @JvmField
  public val __userSubscriptionSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type
    ).selections(__statusSelections).build()
  )

  @JvmField
  public val __flashCardsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "rememberedCount", type = GraphQLInt.type).build()
  )

  @JvmField
  public val __matchingCardsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "passedCount", type = GraphQLInt.type).build()
  )

  @JvmField
  public val __matchingPairsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "flashCardsCollection",
      type = FlashCardsCollection.type
    ).selections(__flashCardsSelections).build(),
    CompiledField.Builder(
      name = "matchingPairsCollection",
      type = MatchingPairsCollection.type
    ).selections(__matchingCardsSelections).build()
  )

  @JvmField
  public val __levelSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "level",
      type = PracticeCenterProgressLevelEnum.type.notNull()
    ).build()
  )

  @JvmField
  public val __progressPercentSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "progressPercent",
      type = GraphQLInt.type
    ).build()
  )

  @JvmField
  public val __termItemSelections: List<CompiledField> = listOf(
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
      name = "memorize",
      type = Memorize.type
    ).selections(__matchingPairsSelections).build(),
    CompiledField.Builder(
      name = "practiceCenterV2",
      type = PracticeCenterV2.type
    ).selections(__levelSelections).build(),
    CompiledField.Builder(
      name = "practice",
      type = Practice.type.notNull()
    ).selections(__progressPercentSelections).build()
  )

  @JvmField
  public val __lessonsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "lessons",
      type = Lesson.type.notNull().list().notNull()
    ).selections(__termItemSelections).build()
  )

  @JvmField
  public val __chapterSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "practice",
      type = TermPractice.type.notNull()
    ).selections(__practiceStatsSelections).build(),
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    ).selections(__userSubscriptionSelections).build(),
    CompiledField.Builder(
      name = "chapters",
      type = Chapter.type.notNull().list().notNull()
    ).selections(__lessonsSelections).build()
  )

  @JvmField
  public val __termSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).also {
      // the argument builder is created but its result is not used
      CompiledArgument.Builder(CourseQScope.termArgumentDefinition)
    }.arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgumentDefinition).value(CompiledVariable("termId")).build())).selections(__chapterSelections).build()
  )

  @JvmField
  public val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__termSelections).build()
  )
}
