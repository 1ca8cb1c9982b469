/*
 * Describes, as Apollo compiled selections, the main shop query, whose shop field fans out to four
 * sibling fields: coursesV2, psgPacks, grade and department. The inner selection of each sibling
 * is built first, as __typename plus a fragment that spreads a shared fragment's fields. The four
 * fields are then built with their arguments and collected into __shop in that order. __shop
 * becomes the body of the single non-null shop field in __root, and it is the only list here
 * holding more than one field.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.GradeSelections
import com.prinelix.android.graphQL.fragment.selections.PsgPackSelections
import com.prinelix.android.graphQL.fragment.selections.ShopDepartmentSelections
import com.prinelix.android.graphQL.fragment.selections.ShortCourseSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PsgPack
import com.prinelix.android.graphQL.type.ShopQScope

object ShopQuerySelections {
    /**
     * The element selection of coursesV2, not the field itself; the field, with its arguments,
     * exists only inside __shop.
     */
    @JvmField
    val __coursesV2: List<CompiledSelection>

    @JvmField
    val __psgPacks: List<CompiledSelection>

    /**
     * grade and department use nullable types (no notNull()), so either may be null in the
     * response while shop may not.
     */
    @JvmField
    val __grade: List<CompiledSelection>

    @JvmField
    val __department: List<CompiledSelection>

    @JvmField
    val __shop: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val stringType: CustomScalarType = GraphQLString.type
        // Each of the four fragments gets its own __typename field object, built separately and
        // not shared.
        val field = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder = CompiledFragment.Builder("Course", listOf("Course"))
        builder.selections(ShortCourseSelections.courseFields)
        __coursesV2 = listOf<CompiledSelection>(field, builder.build())
        val field1 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder1 = CompiledFragment.Builder("PsgPack", listOf("PsgPack"))
        builder1.selections(PsgPackSelections.psgPackSelections)
        __psgPacks = listOf<CompiledSelection>(field1, builder1.build())
        val field2 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder2 = CompiledFragment.Builder("Grade", listOf("Grade"))
        builder2.selections(GradeSelections.gradeFieldSelections)
        __grade = listOf<CompiledSelection>(field2, builder2.build())
        val field3 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder3 = CompiledFragment.Builder("Department", listOf("Department"))
        builder3.selections(ShopDepartmentSelections.departmentFields)
        __department = listOf<CompiledSelection>(field3, builder3.build())
        val builder4 = CompiledField.Builder("coursesV2", Course.type.notNull().list())
        // coursesV2 takes two arguments, each built from a definition held on ShopQScope; psgPacks
        // below follows the same pattern with its own pair.
        builder4.arguments(
            listOf(
                CompiledArgument.Builder(ShopQScope.coursesV2FirstArgument).build(),
                CompiledArgument.Builder(ShopQScope.coursesV2SecondArgument).build()
            )
        )
        builder4.selections(__coursesV2)
        val coursesV2Field = builder4.build()
        val builder5 = CompiledField.Builder("psgPacks", PsgPack.type.notNull().list())
        builder5.arguments(
            listOf(
                CompiledArgument.Builder(ShopQScope.psgPacksFirstArgument).build(),
                CompiledArgument.Builder(ShopQScope.psgPacksSecondArgument).build()
            )
        )
        builder5.selections(__psgPacks)
        val psgPacksField = builder5.build()
        // grade is a single Grade read through GradeSelections.gradeFieldSelections, a different
        // fragment from the GradeFilterSelections used for grades in ShopFiltersQuerySelections.
        val builder6 = CompiledField.Builder("grade", Grade.type)
        CompiledArgument.Builder(ShopQScope.gradeArgument)
        builder6.arguments(listOf(CompiledArgument.Builder(ShopQScope.gradeArgument).build()))
        builder6.selections(__grade)
        val gradeField = builder6.build()
        val builder7 = CompiledField.Builder("department", Department.type)
        CompiledArgument.Builder(ShopQScope.departmentArgument)
        builder7.arguments(listOf(CompiledArgument.Builder(ShopQScope.departmentArgument).build()))
        builder7.selections(__department)
        val departmentField = builder7.build()
        // This list fixes the order of the selections under shop: courses, packs, grade,
        // department. Example: leaving departmentField out would drop department from this query
        // even though __department is still built.
        __shop = listOf<CompiledSelection>(coursesV2Field, psgPacksField, gradeField, departmentField)
        val builder8 = CompiledField.Builder("shop", ShopQScope.type.notNull())
        builder8.selections(__shop)
        __root = listOf(builder8.build())
    }
}
