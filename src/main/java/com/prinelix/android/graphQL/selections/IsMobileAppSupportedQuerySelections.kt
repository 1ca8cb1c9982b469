/*
 * Describes a query that reads system.htmlStylesUrl and system.isAppSupported, with the field list
 * declared before the root that nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope

// Selections for IsMobileAppSupported
public object IsMobileAppSupportedQuerySelections {
    /**
     * Both fields are non-null, so a response that lacks either one fails to parse.
     */
    @JvmField
    public val systemFields: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "htmlStylesUrl",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "isAppSupported",
          type = GraphQLBoolean.type.notNull()
        ).build()
    )

    @JvmField
    public val systemField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "system",
          type = SystemQScope.type.notNull()
        )
                .selections(
                  systemFields
                )
                .build()
    )
    
}
