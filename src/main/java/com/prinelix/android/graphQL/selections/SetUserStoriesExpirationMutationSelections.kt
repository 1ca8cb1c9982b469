/*
 * Describes, as Apollo compiled selections, a mutation that sets the expiration of the user's
 * stories, nested home → stories → setUserStoriesExpiration. The init block builds from the
 * innermost level outwards, and each list is the selection set inside the field named by its
 * suffix. The success branch requests nothing beyond __typename, so the response says only which
 * concrete payload type came back.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeMScope
import com.prinelix.android.graphQL.type.HomeStoriesMScope
import com.prinelix.android.graphQL.type.HomeStoriesSetUserStoriesExpirationPayload

object SetUserStoriesExpirationMutationSelections {
    @JvmField
    val __onHomeStoriesSetUserStoriesExpirationSuccess: List<CompiledSelection>

    @JvmField
    val __setUserStoriesExpiration: List<CompiledSelection>

    @JvmField
    val __stories: List<CompiledSelection>

    @JvmField
    val __home: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val stringType: CustomScalarType = GraphQLString.type
        // The success fragment selects only __typename, so it carries no data to read back beyond
        // the type name.
        __onHomeStoriesSetUserStoriesExpirationSuccess =
            listOf(CompiledField.Builder("__typename", stringType.notNull()).build())
        val field = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder = CompiledFragment.Builder(
            "HomeStoriesSetUserStoriesExpirationSuccess",
            listOf("HomeStoriesSetUserStoriesExpirationSuccess")
        )
        builder.selections(__onHomeStoriesSetUserStoriesExpirationSuccess)
        // Example: a payload typed "HomeStoriesSetUserStoriesExpirationSuccess" matches the
        // fragment; any other type name leaves only the outer __typename entry.
        __setUserStoriesExpiration = listOf<CompiledSelection>(field, builder.build())
        // The payload field is nullable, unlike home and stories, which are both wrapped in
        // notNull().
        val builder1 = CompiledField.Builder(
            "setUserStoriesExpiration",
            HomeStoriesSetUserStoriesExpirationPayload.type
        )
        CompiledArgument.Builder(HomeStoriesMScope.setUserStoriesExpirationArgument)
        builder1.arguments(listOf(CompiledArgument.Builder(HomeStoriesMScope.setUserStoriesExpirationArgument).value(CompiledVariable("input")).build()))
        builder1.selections(__setUserStoriesExpiration)
        __stories = listOf(builder1.build())
        val builder2 = CompiledField.Builder("stories", HomeStoriesMScope.type.notNull())
        builder2.selections(__stories)
        __home = listOf(builder2.build())
        val builder3 = CompiledField.Builder("home", HomeMScope.type.notNull())
        builder3.selections(__home)
        __root = listOf(builder3.build())
    }
}
