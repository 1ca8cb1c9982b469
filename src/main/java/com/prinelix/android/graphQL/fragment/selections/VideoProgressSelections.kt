/*
 * Lists the four progress fields requested for a video: seconds, status, finished and
 * readyForPractice, each marked non-null with notNull(). VideoSelections nests this list inside an
 * inline fragment on VideoProgress, so a change here changes what every video selection asks for.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.VideoProgressStatus

object VideoProgressSelections {
    /**
     * Flat list with no nested selections, so no field here needs another list to be built first.
     */
    val fields: List<CompiledField>

    init {
        fields = listOf(
            CompiledField.Builder(
                name = "seconds",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = VideoProgressStatus.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "finished",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "readyForPractice",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )
    }
}
