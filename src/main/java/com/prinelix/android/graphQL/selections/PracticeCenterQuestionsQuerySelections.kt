/*
 * Builds the Apollo compiled selection tree for a lesson's practice questions, in the path course
 * → lesson → practiceCenterV2 → id and questions. Each item in questions is matched by __typename
 * against the PracticeCenterQuestion fragment, which brings in the shared question fields. Lists
 * are declared from the leaves up because object fields initialize in declaration order. A list
 * that referenced one declared further down would see null. Only the list field's name differs
 * from the fixing-mistake variant.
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

public object PracticeCenterQuestionsQuerySelections {
  /**
   * The fragment's fields apply only to items whose __typename equals PracticeCenterQuestion,
   * which is the single entry in possibleTypes. That is why __typename is also requested on every
   * item.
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
   * The practice center's non-null id is fetched next to the questions list.
   */
  @JvmField
  public val __questionsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = PracticeCenterQuestion.type.notNull().list().notNull()
    ).selections(__questionFragmentSelections).build()
  )

  /**
   * This step is nullable because it lacks notNull(). A null practiceCenterV2 means there is
   * neither an id nor questions to read.
   */
  @JvmField
  public val __practiceCenterSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "practiceCenterV2",
      type = PracticeCenterV2.type
    ).selections(__questionsSelections).build()
  )

  /**
   * listOf() supplies the arguments on the lesson field. The lesson's
   * subtree is the practice center selection above.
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
   * This is the root that callers use. Every other list here is reached only through it.
   */
  @JvmField
  public val courseSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__lessonSelections).build()
  )
}
