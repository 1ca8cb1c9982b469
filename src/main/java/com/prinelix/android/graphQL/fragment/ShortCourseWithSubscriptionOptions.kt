/*
 * Holds a short course's grade, id, images, name, optional subscription and list of subscription
 * options as fragment data. equals, hashCode and toString are written out by hand over all seven
 * properties, in the shape a data class would give, while the nested types are data classes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class ShortCourseWithSubscriptionOptions(
    val grade: Grade,
    val id: String,
    val iconImage: IconImage?,
    val backgroundImage: BackgroundImage?,
    val name: String,
    val userSubscription: UserSubscription?,
    val subscriptionOptions: List<SubscriptionOption>
) : Fragment.Data {

    data class Grade(
        val __typename: String,
        val grade: com.prinelix.android.graphQL.fragment.Grade
    )

    data class IconImage(
        val src: String
    )

    data class BackgroundImage(
        val src: String
    )

    data class UserSubscription(
        val __typename: String,
        val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
    )

    /**
     * Both wrapped option types are nullable, so an option may carry either one, both or neither
     * next to its __typename.
     */
    data class SubscriptionOption(
        val __typename: String,
        val courseIntervalSubscriptionOptionWithoutCourse: CourseIntervalSubscriptionOptionWithoutCourse?,
        val courseExpirationSubscriptionOptionWithoutCourse: CourseExpirationSubscriptionOptionWithoutCourse?
    )
    /**
     * Compares all seven properties. subscriptionOptions is compared through ArrayList equality,
     * which checks size and then each SubscriptionOption in order using its data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortCourseWithSubscriptionOptions) return false
        if (grade != other.grade) return false
        if (id != other.id) return false
        if (iconImage != other.iconImage) return false
        if (backgroundImage != other.backgroundImage) return false
        if (name != other.name) return false
        if (userSubscription != other.userSubscription) return false
        if (subscriptionOptions != other.subscriptionOptions) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with a null counting as 0.
     * Because subscriptionOptions is a mutable ArrayList, adding an option changes the hash of an
     * instance already stored in a hash-based set.
     */
    override fun hashCode(): Int {
        var result = grade.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (iconImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (userSubscription?.hashCode() ?: 0)
        result = 31 * result + subscriptionOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShortCourseWithSubscriptionOptions(grade=$grade, id=$id, iconImage=$iconImage, backgroundImage=$backgroundImage, name=$name, userSubscription=$userSubscription, subscriptionOptions=$subscriptionOptions)"
    }
}
