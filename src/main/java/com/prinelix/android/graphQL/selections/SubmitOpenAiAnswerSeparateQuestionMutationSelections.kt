/*
 * Declares, as Apollo compiled selections, the response shape for submitOpenAiAnswer on a
 * course-level question, reached through course and then question. The success payload returns
 * supportPhrase, the question's answers as a union list, and the question's id and status. Each
 * list is assembled from lists declared earlier. Because object properties initialize in source
 * order, a referenced list must appear above the list that uses it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object SubmitOpenAiAnswerSeparateQuestionMutationSelections {
  /**
   * The answers fragment covers two possible types, QuestionPassingComplexTextAnswer and
   * QuestionPassingTextAnswer. For example, an answer whose __typename is
   * QuestionPassingTextAnswer receives the shared answer selections.
   */
  val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuestionPassingAnswer", listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer"))
      .selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections).build()
  )

  /**
   * id is a required ID, while status may be absent because its type is not wrapped in notNull.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("status", QuizPassingQuestionStatus.type).build()
  )

  /**
   * Selection order follows the list: supportPhrase first, then answers, then question. Only
   * question is wrapped in notNull directly; answers gets its type from compiledNonNullUnion.
   */
  val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder("answers", QuestionPassingAnswer.type.notNull().list().notNull())
      .selections(__answers).build(),
    CompiledField.Builder("question", QuestionPassingQuestion.type.notNull())
      .selections(__question).build()
  )

  /**
   * __typename decides whether the fragment applies. Only CourseQuestionSubmitOpenAiAnswerSuccess
   * exposes the __data fields.
   */
  val __onCourseQuestionSubmitOpenAiAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CourseQuestionSubmitOpenAiAnswerSuccess", listOf("CourseQuestionSubmitOpenAiAnswerSuccess"))
      .selections(__data).build()
  )

  /**
   * The payload type carries no notNull, so this is the one nullable object level in the tree. Its
   * arguments come from singleArgumentList.
   */
  val __submitOpenAiAnswer: List<CompiledSelection> = run {
    val builder = CompiledField.Builder("submitOpenAiAnswer", CourseQuestionSubmitOpenAiAnswerPayload.type)
    // The builder is created for its definition only; the argument list comes from the shared helper.
    CompiledArgument.Builder(CourseQuestionMScope.exerciseArgument)
    listOf(
      builder.arguments(listOf(CompiledArgument.Builder(CourseQuestionMScope.exerciseArgument).value(CompiledVariable("input")).build()))
        .selections(__onCourseQuestionSubmitOpenAiAnswerSuccess).build()
    )
  }

  val __courseQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("question", CourseQuestionMScope.type.notNull())
      .selections(__submitOpenAiAnswer).build()
  )

  /**
   * The tree here has two enclosing levels, course and question, both non-null, above the mutation
   * field.
   */
  val __course: List<CompiledField> = listOf(
    CompiledField.Builder("course", CourseMScope.type.notNull())
      .selections(__courseQuestion).build()
  )
}
