/*
 * Describes the selection tree for the grade filters: shop, then filters, then a grades list. Each
 * Grade selects __typename, the GradeFilterSelections fields under a Grade type condition, and its
 * education enum. Every field on the path is non-null, and grades is typed [Grade!]!, so neither
 * the list nor any entry may be null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.GradeFilterSelections
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.EducationFilters
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ShopQScope

/**
 * fieldEducation sits outside the fragment, so education is read directly on each Grade.
 * gradeSelections, gradesField, filtersField and shopField must stay in this order because each
 * one wraps the one before it during object initialization.
 */
object GradesQuerySelections {
    // Field: "__typename"
    private val fieldTypename = CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build()

    // Fragment : "GradeFilterSelections"
    private val fragmentGradeFilter = CompiledFragment.Builder(
        typeCondition = "Grade",
        possibleTypes = listOf("Grade")
    ).selections(GradeFilterSelections.filterSelections)
        .build()

    // Field: "education"
    private val fieldEducation = CompiledField.Builder("education", EducationEnum.type.notNull())
        .build()

    // Cache selections list
    @JvmField
    val gradeSelections: List<CompiledSelection> = listOf(
        fieldTypename,
        fragmentGradeFilter,
        fieldEducation
    )

    // Cache grades field : EducationFilters
    @JvmField
    val gradesField = listOf(
        CompiledField.Builder(
            "grades",
            Grade.type.notNull().list().notNull()
        ).selections(gradeSelections)
            .build()
    )

    // Cache filters field : ShopQScope
    @JvmField
    val filtersField = listOf(
        CompiledField.Builder(
            "filters",
            EducationFilters.type.notNull()
        ).selections(gradesField)
            .build()
    )

    // Cache shop field
    @JvmField
    val shopField = listOf(
        CompiledField.Builder(
            "shop",
            ShopQScope.type.notNull()
        ).selections(filtersField)
            .build()
    )
}
