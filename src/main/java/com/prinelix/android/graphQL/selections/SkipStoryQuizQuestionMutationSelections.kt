/*
 * Describes, as Apollo compiled selections, a mutation that skips a question in a story quiz,
 * nested course → lesson → quiz → skipQuestion. The success fragment selects nothing but
 * __typename, so the result tells which concrete payload type came back and carries no other data.
 * The init block builds from skipQuestion outwards so each level can embed the one below.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSkipQuestionPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object SkipStoryQuizQuestionMutationSelections {
    @JvmField
    val __onCourseLessonQuizSkipQuestionSuccess: List<CompiledSelection>

    @JvmField
    val __skipQuestion: List<CompiledSelection>

    @JvmField
    val __quiz: List<CompiledSelection>

    @JvmField
    val __lesson: List<CompiledSelection>

    @JvmField
    val __course: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val stringType: CustomScalarType = GraphQLString.type
        // The success fragment selects only __typename, so a match carries the type name and
        // nothing more.
        __onCourseLessonQuizSkipQuestionSuccess =
            listOf(CompiledField.Builder("__typename", stringType.notNull()).build())
        val field = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder = CompiledFragment.Builder(
            "CourseLessonQuizSkipQuestionSuccess",
            listOf("CourseLessonQuizSkipQuestionSuccess")
        )
        builder.selections(__onCourseLessonQuizSkipQuestionSuccess)
        // Example: a payload typed "CourseLessonQuizSkipQuestionSuccess" matches the fragment; any
        // other type name leaves only the outer __typename entry.
        __skipQuestion = listOf<CompiledSelection>(field, builder.build())
        // skipQuestion is the only nullable field in the chain; course, lesson and quiz are all
        // declared non-null.
        val builder1 = CompiledField.Builder(
            "skipQuestion",
            CourseLessonQuizSkipQuestionPayload.type
        )
        CompiledArgument.Builder(CourseLessonQuizMScope.skipQuestionArgument)
        builder1.arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.skipQuestionArgument).build()))
        builder1.selections(__skipQuestion)
        __quiz = listOf(builder1.build())
        val builder2 = CompiledField.Builder("quiz", CourseLessonQuizMScope.type.notNull())
        builder2.selections(__quiz)
        __lesson = listOf(builder2.build())
        val builder3 = CompiledField.Builder("lesson", CourseLessonMScope.type.notNull())
        builder3.selections(__lesson)
        __course = listOf(builder3.build())
        val builder4 = CompiledField.Builder("course", CourseMScope.type.notNull())
        builder4.selections(__course)
        // __root holds only the course field, which reaches every other list through its nested
        // selections.
        __root = listOf(builder4.build())
    }
}
