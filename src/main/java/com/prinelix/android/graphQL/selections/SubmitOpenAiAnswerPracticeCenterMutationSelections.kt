/*
 * Declares, as Apollo compiled selections, the response shape for submitOpenAiAnswer on a
 * practice-center question. The nesting runs course, lesson, practiceCenter, question, the
 * mutation field, and then the success payload. That payload carries supportPhrase, a list of
 * answers and the updated question. Kotlin initializes these object properties top to bottom, and
 * each list reads the lists above it, so reordering them could leave a reference null.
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
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object SubmitOpenAiAnswerPracticeCenterMutationSelections {
  /**
   * Each answer's __typename is matched against the fragment's possible types. An answer typed
   * QuestionPassingTextAnswer or QuestionPassingComplexTextAnswer gets the shared answer fields;
   * any other type gets only __typename.
   */
  val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuestionPassingAnswer", listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer"))
      .selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections).build()
  )

  /**
   * Only id is required here; status is declared without notNull, so a question may come back with
   * no status.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("status", QuizPassingQuestionStatus.type).build()
  )

  /**
   * The answers type is built by compiledNonNullUnion over the QuestionPassingAnswer union.
   * question is non-null, and supportPhrase is given the String type without notNull.
   */
  val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder("answers", QuestionPassingAnswer.type.notNull().list().notNull())
      .selections(__answers).build(),
    CompiledField.Builder("question", QuestionPassingQuestion.type.notNull())
      .selections(__question).build()
  )

  /**
   * Success fields are read only when the payload's __typename is
   * CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess; otherwise only __typename is
   * present.
   */
  val __onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess", listOf("CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess"))
      .selections(__data).build()
  )

  /**
   * The mutation field is left nullable, unlike every level that encloses it. Its arguments come
   * from singleArgumentList.
   */
  val __submitOpenAiAnswer: List<CompiledSelection> = run {
    val builder = CompiledField.Builder("submitOpenAiAnswer", CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerPayload.type)
    // The builder is created for its definition only; the argument list comes from the shared helper.
    CompiledArgument.Builder(CourseLessonPracticeCenterQuestionMScope.fixingMistakeArgument)
    listOf(
      builder.arguments(listOf(CompiledArgument.Builder(CourseLessonPracticeCenterQuestionMScope.fixingMistakeArgument).value(CompiledVariable("input")).build()))
        .selections(__onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess).build()
    )
  }

  /**
   * This question field is typed with the practice-center question scope, not the question type
   * selected inside __data; the two levels share only the name.
   */
  val __practiceCenterQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("question", CourseLessonPracticeCenterQuestionMScope.type.notNull())
      .selections(__submitOpenAiAnswer).build()
  )

  val __practiceCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder("practiceCenter", CourseLessonPracticeCenterMScope.type.notNull())
      .selections(__practiceCenterQuestion).build()
  )

  val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder("lesson", CourseLessonMScope.type.notNull())
      .selections(__practiceCenter).build()
  )

  /**
   * __course is the root of the tree. It walks through lesson and practiceCenter, both declared
   * non-null, down to the mutation.
   */
  val __course: List<CompiledField> = listOf(
    CompiledField.Builder("course", CourseMScope.type.notNull())
      .selections(__lesson).build()
  )
}
