/*
 * Builds the selection tree for a query that reads the signed-in account's current user and that
 * user's graduation, which holds a new grade and an old grade. Each list is the set of fields
 * requested under one parent. __root holds account, which nests currentUser, then graduation, then
 * newGrade and oldGrade, and below those image and departments. Object property initializers run
 * in declaration order, so each list must stay below the lists it embeds.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.OnboardingDepartmentFilterSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.Graduation
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

object UserGraduationQuerySelections {
    val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder("src", GraphQLString.type.notNull()).build()
        )

    /**
     * Asks for __typename alongside the Department fragment, so that when the response is read,
     * the fragment's fields are applied only to objects whose type name is Department.
     */
    val __departments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Department", listOf("Department")).apply {
            selections(OnboardingDepartmentFilterSelections.departmentSelections)
        }.build()
        )

    /**
     * Unlike __oldGrade, newGrade also requests image; otherwise the two grade lists ask for the
     * same fields.
     */
    val __newGrade: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("englishName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("image", OptimizedImage.type).apply {
            // image is the only field in these lists that takes arguments, and both argument
            // definitions come from Grade. image is nullable, so a grade without a picture yields
            // null.
            arguments(
                    listOf(
                        CompiledArgument.Builder(Grade.firstArgumentDefinition).build(),
                        CompiledArgument.Builder(Grade.secondArgumentDefinition).build()
                        )
                )
            selections(
                    __image
                    )
        }.build(),
        CompiledField.Builder("departments",
            Department.type.notNull().list().notNull()
                ).apply {
            selections(
                    __departments
                    )
        }.build()
        )

    /**
     * Holds the same content as __departments. oldGrade embeds this list and newGrade embeds the
     * other, so changing the department fields means editing both lists.
     */
    val __departments1: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Department", listOf("Department")).apply {
            selections(OnboardingDepartmentFilterSelections.departmentSelections)
        }.build()
        )

    val __oldGrade: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("englishName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("departments",
            Department.type.notNull().list().notNull()
                ).apply {
            selections(
                    __departments1
                    )
        }.build()
        )

    val __graduation: List<CompiledSelection> = listOf(
        CompiledField.Builder("newGrade", Grade.type.notNull()).apply {
            selections(
                    __newGrade
                    )
        }.build(),
        CompiledField.Builder("oldGrade", Grade.type.notNull()).apply {
            selections(
                    __oldGrade
                    )
        }.build()
        )

    /**
     * graduation is nullable, so a user without a graduation returns null here and neither grade
     * is read.
     */
    val __currentUser: List<CompiledSelection> = listOf(
        CompiledField.Builder("graduation", Graduation.type).apply {
            selections(
                    __graduation
                    )
        }.build()
        )

    val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder("currentUser", CurrentUser.type).apply {
            selections(
                    __currentUser
                    )
        }.build()
        )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("account", AccountQScope.type.notNull()).apply {
            selections(
                    __account
                    )
        }.build()
        )
}
