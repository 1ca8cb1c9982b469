/*
 * Describes the fields read for a quiz preview, using the same layout as the offline material
 * preview. quizFields is the root, holding a thumbnail src fetched with two arguments from Quiz
 * and an optional progress object. Progress goes through a QuizProgress fragment that delegates to
 * ShortQuizProgressSelections. The leaf lists come before quizFields so they are initialized
 * before it embeds them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizProgress

object ContentPreviewQuizSelections {
    /**
     * Required src string of the thumbnail image.
     */
    @JvmField
    val srcFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * A progress value whose __typename is "QuizProgress" gets
     * ShortQuizProgressSelections.quizProgressSelections.
     */
    @JvmField
    val progressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizProgress",
            possibleTypes = listOf("QuizProgress")
        ).selections(ShortQuizProgressSelections.quizProgressSelections)
            .build()
    )

    /**
     * Only progress may be null; id, name, thumbnailImage and questionsCount are required. The
     * thumbnail arguments come from Quiz, so a quiz thumbnail is cached separately from thumbnails
     * requested with other argument values.
     */
    @JvmField
    val quizFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "thumbnailImage",
            type = OptimizedImage.type.notNull()
        ).selections(srcFields)
            .arguments(listOf(
                CompiledArgument.Builder(Quiz.secondArgument).build(),
                CompiledArgument.Builder(Quiz.firstArgument).build()
            ))
            .build(),
        CompiledField.Builder(
            name = "progress",
            type = QuizProgress.type
        ).selections(progressSelections)
            .build(),
        CompiledField.Builder(
            name = "questionsCount",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
