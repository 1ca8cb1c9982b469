/*
 * Holds a pair of optional course subscription options, either of which may be null, as a
 * Parcelable value that compares, hashes and prints by both fields. Parcelize generates the Parcel
 * writing and reading from the constructor properties.
 */
package com.prinelix.android.models

import android.os.Parcelable
import com.prinelix.android.models.course.CourseExpirationSubscriptionOptionWithoutCourse
import com.prinelix.android.models.course.CourseIntervalSubscriptionOptionWithoutCourse
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionOption(
    val courseIntervalSubscriptionOption: CourseIntervalSubscriptionOptionWithoutCourse?,
    val courseExpirationSubscriptionOption: CourseExpirationSubscriptionOptionWithoutCourse?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionOption) return false

        if (courseIntervalSubscriptionOption != other.courseIntervalSubscriptionOption) return false
        if (courseExpirationSubscriptionOption != other.courseExpirationSubscriptionOption) return false

        return true
    }

    /**
     * A null field counts as 0, and the first field's hash is multiplied by 31 before the second
     * is added. Both null gives 0, and swapping the two values changes the result.
     */
    override fun hashCode(): Int {
        var result = courseIntervalSubscriptionOption?.hashCode() ?: 0
        result = 31 * result + (courseExpirationSubscriptionOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionOption(courseIntervalSubscriptionOptionWithoutCourse=$courseIntervalSubscriptionOption, courseExpirationSubscriptionOptionWithoutCourse=$courseExpirationSubscriptionOption)"
    }
}
