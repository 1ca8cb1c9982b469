/*
 * Holds the compiled selection tree for a practice-center preview: an id, a banner object with its
 * own title and subtext, three integer counters and a progress level enum. The bannerFields list
 * hangs under the banner field, so the tree is two levels deep. Both lists are read-only values
 * built once, when the object is first accessed.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PracticeCenterBanner
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

object PracticeCenterPreviewSelections {
    /**
     * This list must stay declared above previewFields, because object properties initialize top
     * to bottom. A list used before its initializer runs would be null inside previewFields.
     */
    val bannerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subtext",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * All six fields are non-null, and only banner carries a child selection, since the rest are
     * scalars or enums.
     */
    val previewFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "banner",
            type = PracticeCenterBanner.type.notNull()
        ).selections(bannerFields).build(),
        CompiledField.Builder(
            name = "fixingMistakeQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "level",
            type = PracticeCenterProgressLevelEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextLevelAnsweredCorrectlyQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextLevelQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
