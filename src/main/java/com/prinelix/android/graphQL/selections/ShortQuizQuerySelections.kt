/*
 * Describes, as Apollo compiled selections, a query that loads a short quiz inside a course's
 * lesson scope, nested course → lessonScope → quiz. At the quiz level a fragment of shared quiz
 * fields sits beside two plain fields, canCreateFeedback and the nullable passing object. The
 * selection for passing is built first, as __passing, so the quiz list can embed it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingSelections
import com.prinelix.android.graphQL.fragment.selections.ShortQuizSelections
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizPassing

object ShortQuizQuerySelections {
    @JvmField
    val __passing: List<CompiledSelection>

    /**
     * __quiz holds four entries in order: __typename, the Quiz fragment, canCreateFeedback and
     * passing.
     */
    @JvmField
    val __quiz: List<CompiledSelection>

    @JvmField
    val __lessonScope: List<CompiledSelection>

    @JvmField
    val __course: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val stringType: CustomScalarType = GraphQLString.type
        val field = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder = CompiledFragment.Builder("QuizPassing", listOf("QuizPassing"))
        builder.selections(QuizPassingSelections.passingFields)
        __passing = listOf<CompiledSelection>(field, builder.build())
        val field1 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder1 = CompiledFragment.Builder("Quiz", listOf("Quiz"))
        builder1.selections(ShortQuizSelections.shortQuizSelections)
        val fragment = builder1.build()
        // canCreateFeedback is a non-null boolean selected directly on the quiz, outside
        // ShortQuizSelections, so only this query's result carries it.
        val field2 = CompiledField.Builder("canCreateFeedback", GraphQLBoolean.type.notNull()).build()
        // passing is nullable; for example, a quiz with no passing record yields null here, and
        // none of the __passing fields apply.
        val builder2 = CompiledField.Builder("passing", QuizPassing.type)
        builder2.selections(__passing)
        __quiz = listOf<CompiledSelection>(field1, fragment, field2, builder2.build())
        val builder3 = CompiledField.Builder("quiz", Quiz.type.notNull())
        // quiz takes two arguments defined on CourseLessonScopeQScope and, unlike passing, is
        // declared non-null.
        builder3.arguments(
            listOf(
                CompiledArgument.Builder(CourseLessonScopeQScope.quizFirstArgument).build(),
                CompiledArgument.Builder(CourseLessonScopeQScope.quizSecondArgument).build()
            )
        )
        builder3.selections(__quiz)
        __lessonScope = listOf(builder3.build())
        val builder4 = CompiledField.Builder("lessonScope", CourseLessonScopeQScope.type.notNull())
        builder4.selections(__lessonScope)
        __course = listOf(builder4.build())
        val builder5 = CompiledField.Builder("course", CourseQScope.type.notNull())
        builder5.selections(__course)
        __root = listOf(builder5.build())
    }
}
