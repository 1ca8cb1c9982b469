/*
 * Selects a term's fixing-mistake questions as Apollo compiled selections, following course → term
 * → practice → fixingMistakeQuestions. Unlike the lesson-based variants, this tree requests no id
 * along the way. Each question item carries practiceCenterId beside the PracticeCenterQuestion
 * fragment. The lists are ordered leaf first, because fields of an object initialize top to bottom
 * and a reference to a later list would yield null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PracticeCenterQuestionSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.TermPractice

public object PracticeUnifiedFixingMistakeQuestionsQuerySelections {
  /**
   * practiceCenterId sits outside the fragment, so it is selected for every item whatever its
   * __typename. It is nullable because no notNull() is applied.
   */
  @JvmField
  public val __questionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PracticeCenterQuestion",
      possibleTypes = listOf("PracticeCenterQuestion")
    ).selections(PracticeCenterQuestionSelections.questionFields).build(),
    CompiledField.Builder(
      name = "practiceCenterId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * This list has a single field with no id beside it, unlike the lesson-based fixing query.
   */
  @JvmField
  public val __fixingQuestionsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fixingMistakeQuestions",
      type = PracticeCenterQuestion.type.notNull().list().notNull()
    ).selections(__questionFragmentSelections).build()
  )

  /**
   * The practice field is a TermPractice and is non-null here, so every level from course down to
   * the question list is required.
   */
  @JvmField
  public val __practiceSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "practice",
      type = TermPractice.type.notNull()
    ).selections(__fixingQuestionsSelections).build()
  )

  /**
   * The term field carries the arguments from listOf(). Everything
   * below depends on which term they select.
   */
  @JvmField
  public val __termSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "term",
      type = Term.type.notNull()
    ).also {
      // the argument builder is created but its result is not used
      CompiledArgument.Builder(CourseQScope.termArgumentDefinition)
    }.arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgumentDefinition).value(CompiledVariable("termId")).build())).selections(__practiceSelections).build()
  )

  /**
   * This root is the only entry point. The path is course.term.practice.fixingMistakeQuestions[i].
   */
  @JvmField
  public val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__termSelections).build()
  )
}
