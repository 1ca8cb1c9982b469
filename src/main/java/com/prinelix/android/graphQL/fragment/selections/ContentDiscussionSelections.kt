/*
 * Describes the fields read for a content discussion. discussionFields is the root, and its nested
 * object and union fields point to the smaller lists declared above it. Scalars such as
 * lastQuestionAt and status are required, while teacherAutomatedQuestion and linkedContent may be
 * null. For the polymorphic fields contentV2, course and linkedContent, a leading __typename
 * decides which fragment's fields are read. The course and linked content fragments delegate to
 * ShortCourseSelections and LinkedContentSelections, so changes there also change what this tree
 * reads.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentDiscussionStatusEnum
import com.prinelix.android.graphQL.type.ContentPreviewV2
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.LinkedContentPreview
import com.prinelix.android.graphQL.type.TeacherAutomatedQuestion

object ContentDiscussionSelections {
    /**
     * Selected inside the nullable teacherAutomatedQuestion object. When that object is null,
     * nothing below it is read.
     */
    @JvmField
    val textFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Only the id of the nullable lessonV2 object is read.
     */
    @JvmField
    val idFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Fields for a video preview in contentV2: id, name and an optional lessonV2, of which only
     * the id is read.
     */
    @JvmField
    val lessonV2Fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lessonV2",
            type = LessonPreview.type
        ).selections(idFields)
            .build()
    )

    /**
     * Question preview fields. They have the same shape as the first two entries of
     * lessonV2Fields, without the lesson.
     */
    @JvmField
    val questionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the non-null contentV2 union. Only VideoPreview and QuestionPreview have
     * fragments, so a value with any other __typename is read as just its typename. A
     * "VideoPreview" value, for example, gets lessonV2Fields.
     */
    @JvmField
    val contentV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "VideoPreview",
            possibleTypes = listOf("VideoPreview")
        ).selections(lessonV2Fields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "QuestionPreview",
            possibleTypes = listOf("QuestionPreview")
        ).selections(questionFields)
            .build()
    )

    /**
     * The course is read through a Course fragment that wraps ShortCourseSelections.courseFields.
     */
    @JvmField
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Course",
            possibleTypes = listOf("Course")
        ).selections(ShortCourseSelections.courseFields)
            .build()
    )

    /**
     * Linked content gets LinkedContentSelections.quizAndExamSelections when __typename is
     * "ExamSimulatorPreview" or "QuizPreview"; any other typename yields only __typename.
     */
    @JvmField
    val linkedContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LinkedContentPreview",
            possibleTypes = listOf("ExamSimulatorPreview", "QuizPreview")
        ).selections(LinkedContentSelections.quizAndExamSelections)
            .build()
    )

    /**
     * Root fields of the discussion. contentV2 and course are non-null, so the response must
     * contain both.
     */
    @JvmField
    val discussionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lastQuestionAt",
            type = ISO8601DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = ContentDiscussionStatusEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasOnlyTeacherAutomatedQuestion",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "teacherAutomatedQuestion",
            type = TeacherAutomatedQuestion.type
        ).selections(textFields)
            .build(),
        CompiledField.Builder(
            name = "contentV2",
            type = ContentPreviewV2.type.notNull()
        ).selections(contentV2Selections)
            .build(),
        CompiledField.Builder(
            name = "course",
            type = Course.type.notNull()
        ).selections(courseSelections)
            .build(),
        CompiledField.Builder(
            name = "linkedContent",
            type = LinkedContentPreview.type
        ).selections(linkedContentSelections)
            .build()
    )
}
