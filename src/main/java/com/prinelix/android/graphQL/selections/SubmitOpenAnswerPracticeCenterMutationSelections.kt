/*
 * Describes, as Apollo compiled selections, the response shape of the open-answer mutation on a
 * practice-center question. The runtime walks it from __root through course, lesson,
 * practiceCenter, question and submitOpenAnswer. Each list holds the sub-selection of the field it
 * is named after. On the success payload it reads the graded question with its answers and,
 * depending on needNewLevelState, the lesson's refreshed practice-center level through queryV2.
 * Lists only reference lists declared above them, because object properties initialize in textual
 * order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterV2
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.ResponseQueryV2

object SubmitOpenAnswerPracticeCenterMutationSelections {
  /**
   * __typename lets the parser apply the shared answer fragment only when the concrete type is one
   * of the two in possibleTypes; any other answer type keeps just its __typename.
   */
  @JvmField
  val __answers = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionPassingAnswer",
      possibleTypes = listOf(
        "QuestionPassingComplexTextAnswer",
        "QuestionPassingTextAnswer"
      )
    ).selections(
      selections = QuestionPassingAnswerSelections.questionPassingAnswerSelections
    ).build()
  )

  /**
   * A null id fails parsing because id is non-null, while status may come back null; answers
   * descends into __answers.
   */
  @JvmField
  val __question = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = QuizPassingQuestionStatus.type
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = QuestionPassingAnswer.type.notNull().list().notNull()
    ).selections(
      selections = __answers
    ).build()
  )

  /**
   * level is non-null, so a practiceCenterV2 object without it is a parse error.
   */
  @JvmField
  val __level = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "level",
      type = PracticeCenterProgressLevelEnum.type.notNull()
    ).build()
  )

  /**
   * practiceCenterV2 is nullable, so the level can be absent even when queryV2 is present.
   */
  @JvmField
  val __practiceCenterV2 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "practiceCenterV2",
      type = PracticeCenterV2.type
    ).selections(
      selections = __level
    ).build()
  )

  /**
   * The lesson is read under the query scope, and its selection stops at practiceCenterV2, so
   * nothing else of the lesson is re-read.
   */
  @JvmField
  val __lesson = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQScope.lessonIdArgument).value(CompiledVariable("lessonId")).build())
    ).selections(
      selections = __practiceCenterV2
    ).build()
  )

  /**
   * This is the query-scope course reached through queryV2, not the mutation-scope course at
   * __root.
   */
  @JvmField
  val __course = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(
      selections = __lesson
    ).build()
  )

  /**
   * Read only on the success payload. queryV2 carries CompiledCondition("needNewLevelState", false), so
   * whether it is requested depends on that operation variable, and readers must cope with it
   * being absent.
   */
  @JvmField
  val __SuccessFragment = listOf<CompiledSelection>(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "question",
      type = QuestionPassingQuestion.type.notNull()
    ).selections(
      selections = __question
    ).build(),
    CompiledField.Builder(
      name = "queryV2",
      type = ResponseQueryV2.type.notNull()
    ).condition(
      condition = listOf(CompiledCondition("needNewLevelState", false))
    ).selections(
      selections = __course
    ).build()
  )

  /**
   * The payload is polymorphic: __typename is always requested, and only
   * CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess gets the success fields.
   */
  @JvmField
  val __submitOpenAnswer = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess",
      possibleTypes = listOf(
        "CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess"
      )
    ).selections(
      selections = __SuccessFragment
    ).build()
  )

  /**
   * __question1 is the sub-selection inside the mutation-scope question, kept apart from
   * __question, which selects on the answered QuestionPassingQuestion. submitOpenAnswer's type
   * comes from payloadType and is not wrapped in notNull here.
   */
  @JvmField
  val __question1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "submitOpenAnswer",
      type = CourseLessonPracticeCenterQuestionSubmitOpenAnswerPayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseLessonPracticeCenterQuestionMScope.answerArgument).value(CompiledVariable("input")).build())
    ).selections(
      selections = __submitOpenAnswer
    ).build()
  )

  @JvmField
  val __practiceCenter = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "question",
      type = CourseLessonPracticeCenterQuestionMScope.type.notNull()
    ).selections(
      selections = __question1
    ).build()
  )

  @JvmField
  val __lesson1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "practiceCenter",
      type = CourseLessonPracticeCenterMScope.type.notNull()
    ).selections(
      selections = __practiceCenter
    ).build()
  )

  /**
   * lesson here is the mutation-scope CourseLessonMScope, unlike the CourseQScope lesson under
   * queryV2.
   */
  @JvmField
  val __course1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "lesson",
      type = CourseLessonMScope.type.notNull()
    ).selections(
      selections = __lesson1
    ).build()
  )

  /**
   * This is the entry list handed to the runtime; every list above is reached only through it.
   */
  @JvmField
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "course",
      type = CourseMScope.type.notNull()
    ).selections(
      selections = __course1
    ).build()
  )
}
