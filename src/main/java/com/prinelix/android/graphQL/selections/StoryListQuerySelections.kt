/*
 * Describes a query for full story groups along home, storiesV2 and list. Each entry in list is
 * read through the StoryGroup fragment, whose fields come from
 * StoryGroupSelections.storyGroupSelections. Unlike the ID-only story query, storiesV2 here is
 * built without arguments. Inner lists are declared first because outer ones read them at object
 * initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StoryGroupSelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeQScope
import com.prinelix.android.graphQL.type.StoryGroup
import com.prinelix.android.graphQL.type.StoryGroupsList

object StoryListQuerySelections {
    /**
     * __typename lets the reader match the StoryGroup fragment's possible types before it reads
     * the shared fields.
     */
    @JvmField
    val storyGroupFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("StoryGroup", listOf("StoryGroup")).selections(StoryGroupSelections.storyGroupSelections)
            .build()
    )

    @JvmField
    val storyGroupListSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("list", StoryGroup.type.notNull().list().notNull())
            .selections(storyGroupFragmentSelections).build()
    )

    /**
     * storiesV2 is nullable, so a response may carry home with nothing beneath it.
     */
    @JvmField
    val storiesV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("storiesV2", StoryGroupsList.type).selections(storyGroupListSelections).build()
    )

    @JvmField
    val homeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("home", HomeQScope.type.notNull())
            .selections(storiesV2Selections).build()
    )
}
