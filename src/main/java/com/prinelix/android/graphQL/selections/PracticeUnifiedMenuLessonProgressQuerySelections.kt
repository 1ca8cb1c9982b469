/*
 * Gathers, as Apollo compiled selections, the progress figures for one lesson's practice menu
 * under course → lesson. The lesson node fans out into identity fields, term-level practice stats,
 * subscription status, memorize card counts, the practice center level and a progress percent.
 * Small leaf lists are declared first and combined later, since object fields initialize in
 * declaration order. Two fields are both named practice but have different types: the one under
 * term is a TermPractice with stats, and the one on the lesson is a Practice with progressPercent.
 * A forgotten-card count is read at
 * course.lesson.term.practice.forgottenFlashCardsCollection.cardsCount.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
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
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterV2
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.TermPractice
import com.prinelix.android.graphQL.type.UserSubscription

public object PracticeUnifiedMenuLessonProgressQuerySelections {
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
  public val __practiceSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "practice",
      type = TermPractice.type.notNull()
    ).selections(__practiceStatsSelections).build()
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
  public val __matchingPairsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "cardsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "passedCount", type = GraphQLInt.type).build()
  )

  @JvmField
  public val __memorizeSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "flashCardsCollection",
      type = FlashCardsCollection.type
    ).selections(__flashCardsSelections).build(),
    CompiledField.Builder(
      name = "matchingPairsCollection",
      type = MatchingPairsCollection.type
    ).selections(__matchingPairsSelections).build()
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
  public val __lessonChapterSelections: List<CompiledField> = listOf(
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
    ).selections(__practiceSelections).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__userSubscriptionSelections).build(),
    CompiledField.Builder(
      name = "memorize",
      type = Memorize.type
    ).selections(__memorizeSelections).build(),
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
  public val __lessonQuerySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).also {
      // the argument builder is created but its result is not used
      CompiledArgument.Builder(CourseQScope.lessonArgumentDefinition)
    }.arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgumentDefinition).value(CompiledVariable("lessonId")).build())).selections(__lessonChapterSelections).build()
  )

  @JvmField
  public val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__lessonQuerySelections).build()
  )
}
