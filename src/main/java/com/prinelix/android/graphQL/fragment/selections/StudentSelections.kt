/*
 * Describes the student selection: a non-null id, a fullName and a grade object. grade pairs
 * __typename with a Grade fragment whose fields come from GradeSelections. For this reason
 * gradeSelections is assigned first in init, and studentFields then embeds it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object StudentSelections {
    val studentFields: List<CompiledField>

    val gradeSelections: List<CompiledSelection>

    init {
        // Only one possible type, Grade, is listed. The fragment's fields apply only when
        // __typename reads exactly Grade.
        gradeSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "Grade",
                    possibleTypes = listOf(
                        "Grade"
                    )
                )
                .selections(
                    GradeSelections.gradeFieldSelections
                ).build()
        )

        // grade uses Grade.type instead of .type, unlike the other fields here. All three
        // fields are wrapped with notNull().
        studentFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "grade",
                    type = Grade.type.notNull()
                )
                .selections(
                    gradeSelections
                ).build(),
            CompiledField
                .Builder(
                    name = "fullName",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )
    }
}
