/*
 * Describes, as nested Apollo compiled selection lists, the response shape of a mutation that
 * submits a complex answer to a practice-center question and can also reread the lesson's
 * practice-center level. Selections descend from __root through course, lesson, practiceCenter and
 * question to submitComplexAnswer. Its success branch yields the answers, the question's status, a
 * support phrase and, under a variable condition, the new level. Each list is declared after the
 * lists it nests, because an object's properties are initialized in declaration order and a parent
 * needs its children already built.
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
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitComplexAnswerPayload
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

/**
 * Compiled selection sets of the SubmitComplexAnswerPracticeCenter mutation.
 */
object SubmitComplexAnswerPracticeCenterMutationSelections {
  /**
   * Selections for each element of the answers list. __typename tells the parser which concrete
   * type arrived, and the QuestionPassingAnswerSelections.questionPassingAnswerSelections fields apply only when that name
   * is in possibleTypes. For example, an element typed QuestionPassingTextAnswer matches, while an
   * element of any other typename yields only __typename.
   */
  val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionPassingAnswer",
      possibleTypes = listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer")
    ).selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections).build()
  )

  /**
   * Fields of the answered question: id is non-null, while status has no notNull and may come back
   * null.
   */
  val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = QuizPassingQuestionStatus.type
    ).build()
  )

  /**
   * level is non-null inside practiceCenterV2, but practiceCenterV2 itself is nullable in
   * __lesson, so a level is present only when the practice center is.
   */
  val __practiceCenterV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "level",
      type = PracticeCenterProgressLevelEnum.type.notNull()
    ).build()
  )

  val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "practiceCenterV2",
      type = PracticeCenterV2.type
    ).selections(__practiceCenterV2).build()
  )

  /**
   * This is the query-scope branch: course is typed CourseQScope and lesson is Lesson here, unlike
   * the MScope types on the mutation path further down. The lesson field also takes arguments,
   * while the mutation-path lesson in __course1 takes none.
   */
  val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("lessonId")).build())).selections(__lesson).build()
  )

  /**
   * Entry into the refreshed read state: the non-null course field under queryV2.
   */
  val __queryV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(__course).build()
  )

  /**
   * Selections for the success variant of the payload: supportPhrase is nullable, answers is built
   * through SelectionHelpers.notNullList, and question is non-null. queryV2 carries a condition on
   * the needNewLevelState variable, so whether the level under it is read depends on that variable
   * when the operation runs, not on this static list.
   */
  val __onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(name = "supportPhrase", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "answers",
      type = QuestionPassingAnswer.type.notNull().list().notNull()
    ).selections(__answers).build(),
    CompiledField.Builder(
      name = "question",
      type = QuestionPassingQuestion.type.notNull()
    ).selections(__question).build(),
    CompiledField.Builder(
      name = "queryV2",
      type = ResponseQueryV2.type.notNull()
    ).condition(listOf(CompiledCondition("needNewLevelState", false))).selections(__queryV2).build()
  )

  /**
   * The payload is read through __typename plus a fragment whose only possible type is the success
   * type. When the server returns any other payload type, only __typename is parsed and the
   * success fields stay absent.
   */
  val __submitComplexAnswer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess",
      possibleTypes = listOf("CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess")
    ).selections(__onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess).build()
  )

  /**
   * Holds the submitComplexAnswer field under the practice-center question scope; its name has to
   * differ from __question, which already holds the answered question's fields. The payload type
   * has no notNull, so the whole payload may be null.
   */
  val __question1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitComplexAnswer",
      type = CourseLessonPracticeCenterQuestionSubmitComplexAnswerPayload.type
    ).arguments(listOf(CompiledArgument.Builder(CourseLessonPracticeCenterQuestionMScope.submitComplexAnswerArgument).value(CompiledVariable("input")).build())).selections(__submitComplexAnswer).build()
  )

  /**
   * The non-null question scope under practiceCenter, leading to the submit field.
   */
  val __practiceCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = CourseLessonPracticeCenterQuestionMScope.type.notNull()
    ).selections(__question1).build()
  )

  /**
   * The non-null practiceCenter scope under the lesson.
   */
  val __lesson1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "practiceCenter",
      type = CourseLessonPracticeCenterMScope.type.notNull()
    ).selections(__practiceCenter).build()
  )

  /**
   * The mutation-path lesson, typed CourseLessonMScope and non-null, with no arguments of its own.
   */
  val __course1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = CourseLessonMScope.type.notNull()
    ).selections(__lesson1).build()
  )

  /**
   * Top-level selection of the mutation: the non-null course field, from which every other list in
   * this object is reached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseMScope.type.notNull()
    ).selections(__course1).build()
  )
}
