/*
 * Describes the selection tree for a home query that lists courses with their names, images,
 * subscription state and grade. Leaf lists come first and are handed to the field that owns them,
 * ending at homeSelections as the root. Object vals initialize in the order written, so a list
 * must stay above any list that nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UserSubscriptionSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeQScope
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UserSubscription

object TvHomeQuerySelections {
    val iconImageSrcSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "src", GraphQLString.type.notNull()
        ).build()
    )
    val backgroundImageSrcSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "src", GraphQLString.type.notNull()
        ).build()
    )
    /**
     * __typename lets the UserSubscription fragment apply its subscriptionSelections fields when
     * the returned type matches. isBundleSubscription sits outside the fragment and is read
     * alongside them as a non-null boolean.
     */
    val userSubscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder(
            typeCondition = "UserSubscription", possibleTypes = listOf("UserSubscription")
        ).apply {
            selections(UserSubscriptionSelections.subscriptionSelections)
        }.build(), CompiledField.Builder(
            name = "isBundleSubscription", type = GraphQLBoolean.type.notNull()
        ).build()
    )
    /**
     * Here the grade is read directly as name and education with no fragment, unlike the course
     * item query, which goes through a Grade fragment.
     */
    val gradeNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "education", type = EducationEnum.type.notNull()
        ).build()
    )
    val coursesItemSelections: List<CompiledSelection> = listOf(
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
            name = "iconImage", type = OptimizedImage.type
        ).apply {
            // Both images take two arguments defined on Course, and each combination of argument
            // values gets its own cache entry. Only src is read from each image, and the images
            // themselves are nullable.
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
            name = "userSubscription", type = UserSubscription.type
        ).apply {
            // userSubscription is nullable, so a course without a subscription yields null and
            // none of the fragment fields.
            selections(userSubscriptionSelections)
        }.build(),
        CompiledField.Builder(
            "grade", Grade.type.notNull()
        ).apply {
            selections(gradeNameSelections)
        }.build()
    )
    /**
     * courses is a nullable list of non-null courses: the list may be null as a whole, but each
     * element it holds must be a course. For example, [course, course] matches the declared type,
     * while [course, null] does not.
     */
    val coursesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "courses",
            type = Course.type.notNull().list()
        ).apply {
            selections(coursesItemSelections)
        }.build()
    )
    /**
     * home is a non-null scope and the root of this query's tree.
     */
    val homeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home", type = HomeQScope.type.notNull()
        ).apply {
            selections(coursesSelections)
        }.build()
    )
}
