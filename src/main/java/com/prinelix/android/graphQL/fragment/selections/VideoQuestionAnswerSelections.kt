/*
 * Selects id, text and correct for one answer of a video question, all non-null. Unlike its
 * neighbours it builds its list in a property initializer. VideoQuestionSelections reads it inside
 * its answers fragment, which initializes this object on first use.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object VideoQuestionAnswerSelections {
    val fields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "correct",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )
}
