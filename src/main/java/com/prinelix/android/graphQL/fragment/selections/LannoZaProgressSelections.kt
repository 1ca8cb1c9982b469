/*
 * Lists the fields read for a study guide's progress record: a non-null id and a non-null
 * LannoZaProgressStatus. LannoZaSelections nests this list inside its LannoZaProgress
 * fragment, so the object is initialized on first access from there.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.LannoZaProgressStatus

object LannoZaProgressSelections {
    val progressFields: List<CompiledField>

    init {
        progressFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "status",
                    type = LannoZaProgressStatus.type.notNull()
                )
                .build()
        )
    }
}
