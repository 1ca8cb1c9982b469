/*
 * Describes a query that reads the image URL and text of a quiz result, along course, lessonScope,
 * quiz, passing, result. The outer three fields are non-null, while passing and result are
 * nullable, so data can end at either level. quiz is the only field that carries arguments, two of
 * them. As in the other selection objects, inner lists come first because each outer list reads
 * them while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizResult

object StoryQuizResultQuerySelections {
    /**
     * Both fields are declared non-null, so a result that is present is expected to carry an image
     * URL and text.
     */
    @JvmField
    val quizResultFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("optimizedImageUrl", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    /**
     * result has no notNull(), so passing may hold no result.
     */
    @JvmField
    val resultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", QuizResult.type).selections(quizResultFieldSelections).build()
    )

    /**
     * passing is nullable too, one level above result.
     */
    @JvmField
    val passingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("passing", QuizPassing.type).selections(resultSelections).build()
    )

    // The argument builders are created but unused; the arguments are built separately.
    @JvmField
    val quizSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("quiz", Quiz.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(CourseLessonScopeQScope.quizFirstArgument).build(),
                    CompiledArgument.Builder(CourseLessonScopeQScope.quizSecondArgument).build()
                )
            )
            .selections(passingSelections).build()
    )

    /**
     * lessonScope is non-null and leads from course to the quiz field and its two arguments.
     */
    @JvmField
    val lessonScopeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("lessonScope", CourseLessonScopeQScope.type.notNull())
            .selections(quizSelections).build()
    )

    /**
     * This is the outermost list of this file and is declared last because it reads
     * lessonScopeSelections.
     */
    @JvmField
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull())
            .selections(lessonScopeSelections).build()
    )
}
