/*
 * Describes the content a quiz is linked to, which may be a Video, a Lesson or a PracticeCenter,
 * and reaches a lesson from each of them. linkedContentSelections switches on __typename: a Video
 * yields its lessonV2 field, a Lesson yields its own lesson fields, and a PracticeCenter yields
 * its lesson field. Every path ends in LessonForQuizSelections.quizLessonSelections. The helper
 * lists are declared above linkedContentSelections because object properties initialize in
 * declaration order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson

object QuizLinkedContentV2Selections {
    /**
     * lessonSelections, lessonContentSelections and lessonForPracticeSelections hold the same
     * selections but are separate lists. A change made to one reaches only the path that uses it:
     * Video, Lesson or PracticeCenter respectively.
     */
    val lessonSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Lesson",
                possibleTypes = listOf("Lesson"),
            ).apply {
                selections(
                    LessonForQuizSelections.quizLessonSelections,
                )
            }.build(),
        )
    }

    /**
     * lessonV2 is nullable, so a Video whose lessonV2 is null is accepted.
     */
    val lessonV2Fields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "lessonV2",
                type = Lesson.type,
            ).apply {
                selections(lessonSelections)
            }.build(),
        )
    }

    val lessonContentSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Lesson",
                possibleTypes = listOf("Lesson"),
            ).apply {
                selections(
                    LessonForQuizSelections.quizLessonSelections,
                )
            }.build(),
        )
    }

    val lessonForPracticeSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Lesson",
                possibleTypes = listOf("Lesson"),
            ).apply {
                selections(
                    LessonForQuizSelections.quizLessonSelections,
                )
            }.build(),
        )
    }

    /**
     * Unlike lessonV2, the PracticeCenter lesson is non-null.
     */
    val practiceCenterLessonFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "lesson",
                type = Lesson.type.notNull(),
            ).apply {
                selections(lessonForPracticeSelections)
            }.build(),
        )
    }

    /**
     * Example: an item with __typename PracticeCenter matches only the third fragment, so
     * practiceCenterLessonFields is read and the lesson fields come through
     * lessonForPracticeSelections. A typename outside the three possibleTypes lists yields only
     * __typename.
     */
    val linkedContentSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Video",
                possibleTypes = listOf("Video"),
            ).apply {
                selections(
                    lessonV2Fields,
                )
            }.build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Lesson",
                possibleTypes = listOf("Lesson"),
            ).apply {
                selections(
                    lessonContentSelections,
                )
            }.build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "PracticeCenter",
                possibleTypes = listOf("PracticeCenter"),
            ).apply {
                selections(
                    practiceCenterLessonFields,
                )
            }.build(),
        )
    }
}
