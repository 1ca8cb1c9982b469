/*
 * Compiled selections of the CourseContentPreviewV2 fragment on CourseContentPreviewV2, as written in the operation documents that
 * spread it: contentPreviewSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson

/**
 * Each inline fragment below reaches course and lesson through its own private list, even where
 * lists match field for field, so editing one branch's selections changes no other branch.
 */
object CourseContentPreviewV2Selections {
  /**
   * Kotlin initialises these vals in textual order, so a list referenced before its declaration
   * would still be null when the root list is built.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Lesson selection for QuizPreview: its id plus the course id.
   */
  private val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course).build()
  )

  /**
   * QuizPreview branch: both id and lesson are non-null.
   */
  private val __onQuizPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson).build()
  )

  /**
   * Nested selection for lessonV2, only its id, used when lessonV2 is not null.
   */
  private val __lessonV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Course id for the VideoPreview course field.
   */
  private val __course2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The VideoPreview branch differs from the others: lessonV2 is a nullable Lesson, while course
   * hangs directly off the preview and is required.
   */
  private val __onVideoPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lessonV2",
      type = Lesson.type
    ).selections(__lessonV2).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course2).build()
  )

  private val __course3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Lesson selection for DrabeRexPreview, the same fields as the QuizPreview one.
   */
  private val __lesson2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course3).build()
  )

  /**
   * DrabeRexPreview branch, shaped like the QuizPreview branch: id and a required lesson with its
   * course id.
   */
  private val __onDrabeRexPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson2).build()
  )

  /**
   * Only the QuestionPreview course asks for name and englishName as well as id.
   */
  private val __course4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * QuestionPreview branch: id and a required course, with no lesson.
   */
  private val __onQuestionPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course4).build()
  )

  private val __course5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Lesson selection for PracticeCenterPreview: id plus course id.
   */
  private val __lesson3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course5).build()
  )

  /**
   * PracticeCenterPreview branch, the same shape as the QuizPreview branch.
   */
  private val __onPracticeCenterPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson3).build()
  )

  /**
   * Course id reached through the ExamSimulatorPreview lesson.
   */
  private val __course6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Unlike the other lesson lists, this one selects no lesson id, only the lesson's course.
   */
  private val __lesson4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course6).build()
  )

  /**
   * ExamSimulatorPreview branch: id plus a lesson that carries just its course.
   */
  private val __onExamSimulatorPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(__lesson4).build()
  )

  /**
   * __typename is always selected, and each inline fragment names one possible type, so only the
   * branch whose type matches __typename applies. For example, a VideoPreview value yields id,
   * lessonV2 and course, while the other five branches are skipped.
   */
  val contentPreviewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPreview",
      possibleTypes = listOf("QuizPreview")
    ).selections(__onQuizPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoPreview",
      possibleTypes = listOf("VideoPreview")
    ).selections(__onVideoPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "DrabeRexPreview",
      possibleTypes = listOf("DrabeRexPreview")
    ).selections(__onDrabeRexPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionPreview",
      possibleTypes = listOf("QuestionPreview")
    ).selections(__onQuestionPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "PracticeCenterPreview",
      possibleTypes = listOf("PracticeCenterPreview")
    ).selections(__onPracticeCenterPreview).build(),
    CompiledFragment.Builder(
      typeCondition = "ExamSimulatorPreview",
      possibleTypes = listOf("ExamSimulatorPreview")
    ).selections(__onExamSimulatorPreview).build()
  )
}
