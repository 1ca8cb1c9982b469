/*
 * Describes the selection tree for a query that loads one course item under the course scope. The
 * item includes its id and names, its grade, two images, the last opened, default and full list of
 * terms, and the user's playback speed. Leaf lists come first and each nests into the builder of
 * the field that owns it, ending at courseItemSelections as the root. Term data is reused from
 * PartTermSelections through fragments, while defaultTerm is reduced to its id. Object vals
 * initialize in the order written, so a list must stay above any list that nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.GradeWithLevelEducationSelections
import com.prinelix.android.graphQL.fragment.selections.PartTermSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.UserSettings

object TvCourseItemQuerySelections {
    /**
     * grade is read through a Grade fragment. Grade is the only possible type, so the
     * gradeLevelSelections fields apply whenever __typename says Grade.
     */
    val gradeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Grade", possibleTypes = listOf("Grade")
        ).apply {
            selections(GradeWithLevelEducationSelections.gradeLevelSelections)
        }.build()
    )
    val iconImageSrcSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "src", type = GraphQLString.type.notNull()
        ).build()
    )
    val backgroundImageSrcSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "src", type = GraphQLString.type.notNull()
        ).build()
    )
    /**
     * lastOpenTerm and terms select the same Term fragment with the same partTermSelections
     * fields, but each field has its own list.
     */
    val lastOpenTermSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder(
            typeCondition = "Term", possibleTypes = listOf("Term")
        ).apply {
            selections(PartTermSelections.partTermSelections)
        }.build()
    )
    /**
     * Only the id of defaultTerm is read, so no other field of that term is available from this
     * query.
     */
    val defaultTermSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type.notNull()
        ).build()
    )
    val termsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder(
            typeCondition = "Term", possibleTypes = listOf("Term")
        ).apply {
            selections(PartTermSelections.partTermSelections)
        }.build()
    )
    /**
     * videoSpeedRate is a non-null float, but userSettings itself is nullable, so the rate is
     * absent whenever the settings object is absent.
     */
    val userSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videoSpeedRate", type = GraphQLFloat.type.notNull()
        ).build()
    )
    val courseItemFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "englishName", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "grade", Grade.type.notNull()
        ).apply {
            selections(gradeSelections)
        }.build(),
        CompiledField.Builder(
            name = "iconImage", type = OptimizedImage.type
        ).apply {
            // The icon and background images each take two arguments defined on Course. Apollo's
            // cache keys fields by their argument values, so changing either value stores a
            // separate image entry. Only src is read from each image.
            arguments(
                listOf(
                    CompiledArgument.Builder(Course.iconImageFirstArgument).build(),
                    CompiledArgument.Builder(Course.iconImageSecondArgument).build()
                )
            )
            selections(iconImageSrcSelections)
        }.build(),
        CompiledField.Builder(
            name = "backgroundImage", type = OptimizedImage.type
        ).apply {
            arguments(
                listOf(
                    CompiledArgument.Builder(Course.backgroundImageFirstArgument).build(),
                    CompiledArgument.Builder(Course.backgroundImageSecondArgument).build()
                )
            )
            selections(backgroundImageSrcSelections)
        }.build(),
        CompiledField.Builder(
            name = "lastOpenTerm", type = Term.type
        ).apply {
            // lastOpenTerm and defaultTerm are nullable Term objects. When one of them is null,
            // neither its __typename nor its nested fields are read.
            selections(lastOpenTermSelections)
        }.build(),
        CompiledField.Builder(
            name = "defaultTerm", type = Term.type
        ).apply {
            selections(defaultTermSelections)
        }.build(),
        CompiledField.Builder(
            name = "terms", type = Term.type.notNull().list().notNull()
        ).apply {
            // terms wraps Term.type with the helper's compiledNonNullObject, while
            // lastOpenTerm and defaultTerm use the plain nullable Term type.
            selections(termsSelections)
        }.build(),
        CompiledField.Builder(
            name = "userSettings", type = UserSettings.type
        ).apply {
            selections(userSettingsSelections)
        }.build()
    )
    val itemSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder(name = "item", type = Course.type.notNull())
            .apply {
                CompiledArgument.Builder(CourseQScope.itemArgument)
                arguments(listOf(CompiledArgument.Builder(CourseQScope.itemArgument).value(CompiledVariable("id")).build()))
                // The course item's fields come from courseItemFieldSelections. item is declared
                // non-null, so a valid response must carry a course here.
                selections(courseItemFieldSelections)
            }.build())
    /**
     * This is the root of the tree: the non-null course scope nests item.
     */
    val courseItemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course", type = CourseQScope.type.notNull()
        ).apply {
            selections(itemSelections)
        }.build()
    )
}
