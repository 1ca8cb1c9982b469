/*
 * Describes, as Apollo compiled selections, the shape of a response listing a lesson's
 * fixing-mistake questions: course, then lesson, then practiceCenterV2, then its id and the
 * fixingMistakeQuestions list. Each list nests the one declared just above it, so the tree is
 * built from the leaves up, and courseSelections is the root. Object fields initialize top to
 * bottom, so moving a list above a list it references would make it read null while the object is
 * being set up.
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
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.PracticeCenterV2

public object PracticeCenterQuestionsFixingQuerySelections {
  /**
   * __typename is selected next to the fragment so that each item's type name can be checked
   * against the PracticeCenterQuestion type condition before the shared question fields apply to
   * it.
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
    ).selections(PracticeCenterQuestionSelections.questionFields).build()
  )

  /**
   * Both fields sit under practiceCenterV2. The id is marked notNull(), so a response item without
   * an id does not fit this shape.
   */
  @JvmField
  public val __fixingQuestionsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fixingMistakeQuestions",
      type = PracticeCenterQuestion.type.notNull().list().notNull()
    ).selections(__questionFragmentSelections).build()
  )

  /**
   * practiceCenterV2 has no notNull(), so it may come back null, and then the id and the question
   * list are absent.
   */
  @JvmField
  public val __practiceCenterSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "practiceCenterV2",
      type = PracticeCenterV2.type
    ).selections(__fixingQuestionsSelections).build()
  )

  /**
   * Lesson is the only level that takes arguments, which come from
   * listOf().
   */
  @JvmField
  public val __lessonSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).also {
      // the argument builder is created but its result is not used
      CompiledArgument.Builder(CourseQScope.lessonArgumentDefinition)
    }.arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgumentDefinition).value(CompiledVariable("id")).build())).selections(__practiceCenterSelections).build()
  )

  /**
   * Course and lesson are both non-null, so the first step on the path that can be null is
   * practiceCenterV2.
   */
  @JvmField
  public val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__lessonSelections).build()
  )
}
