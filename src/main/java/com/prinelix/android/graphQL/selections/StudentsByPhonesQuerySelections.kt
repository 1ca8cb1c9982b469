/*
 * Describes the StudentsByPhones query as Apollo compiled selections: community, then
 * studentsByPhones with its argument, then per-student fields and a small avatar. Lists are
 * declared innermost first because each one reads the lists above it while the object initializes.
 * communitySelections is the outermost list.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.Avatar64Selections
import com.prinelix.android.graphQL.fragment.selections.StudentSelections
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Student

// Compiled selection sets of the StudentsByPhones query, innermost first
object StudentsByPhonesQuerySelections {
    /**
     * Avatar sub-selection using the Avatar64Selections image fields. It differs from the QR-code
     * query, which uses Avatar256Selections.
     */
    val avatarFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Avatar",
                possibleTypes = listOf("Avatar"),
            ).selections(
                selections = Avatar64Selections.imageFields,
            ).build(),
        )

    /**
     * Per-student fields: typename, the shared StudentSelections fields under a Student condition,
     * and a non-null avatar.
     */
    val studentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Student",
                possibleTypes = listOf("Student"),
            ).selections(
                selections = StudentSelections.studentFields,
            ).build(),
            CompiledField.Builder(
                name = "avatar",
                type = Avatar.type.notNull(),
            ).selections(
                selections = avatarFragmentSelections,
            ).build(),
        )

    /**
     * The type is a non-null list of non-null students. No matches therefore arrive as an empty
     * list, never as null, and a null entry inside the list is not allowed. The argument
     * definition comes from CommunityQScope.
     */
    val studentsByPhonesFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "studentsByPhones",
                type = Student.type.notNull().list().notNull(),
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CommunityQScope.studentsByPhonesArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = studentSelections,
                ).build(),
        )

    /**
     * Root entry: the non-null community field, holding only studentsByPhones.
     */
    val communitySelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "community",
                type = CommunityQScope.type.notNull(),
            ).selections(
                selections = studentsByPhonesFieldSelections,
            ).build(),
        )
}
