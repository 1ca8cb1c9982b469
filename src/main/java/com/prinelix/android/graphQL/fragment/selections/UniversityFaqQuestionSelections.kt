/*
 * Lists the fields fetched for one university FAQ entry: button link and text, id, the answer as
 * HTML and the question text. UniversitySelections wraps this list in a UniversityFaqQuestion
 * fragment for each item of universityFaqQuestions.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML

object UniversityFaqQuestionSelections {
    /**
     * buttonLink passes GraphQLString.type straight to the builder, the only field here whose type
     * is neither wrapped by CompiledGraphQL.b nor built by a helper.
     */
    val faqQuestionFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "buttonLink",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(name = "buttonText", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "nativeAnswer",
                type = HTML.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "nativeQuestion",
                type = GraphQLString.type.notNull()
            ).build(),
        )
}
