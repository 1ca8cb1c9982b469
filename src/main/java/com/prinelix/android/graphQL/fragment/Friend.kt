/*
 * Holds one friend as a fragment's data: an id and name, presence and visibility flags, optional
 * activity and statistics, and a colour string. Each nested object pairs a __typename with another
 * fragment model. The hand-written equals, hashCode and toString give Friend and its nested
 * classes value semantics over every property. As a result, two instances built from the same
 * values compare equal, hash alike and can serve as set members or map keys.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Every property is a val, and studyingActivity and statistics are the only nullable members.
 */
class Friend(
    val id: String,
    val fullName: String,
    val grade: Grade,
    val online: Boolean,
    val studyingActivity: StudyingActivity?,
    val avatar: Avatar,
    val statistics: Statistics?,
    val showCurrentUserStatistics: Boolean,
    val showFriendStatistics: Boolean,
    val backgroundColor: String,
) : Fragment.Data {
    /**
     * Compares every property in declaration order and stops at the first mismatch; the nullable
     * members count as equal when both are null. Nested values are compared through their own
     * equals, so the comparison goes as deep as those classes define it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Friend) return false

        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (grade != other.grade) return false
        if (online != other.online) return false
        if (studyingActivity != other.studyingActivity) return false
        if (avatar != other.avatar) return false
        if (statistics != other.statistics) return false
        if (showCurrentUserStatistics != other.showCurrentUserStatistics) return false
        if (showFriendStatistics != other.showFriendStatistics) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Must stay consistent with equals, so any property added to one needs adding to the other.
     * Each step multiplies by 31 and adds the next hash, wrapping silently on Int overflow. A null
     * studyingActivity or statistics adds 0, so it collides with an object whose hash is 0,
     * although equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + grade.hashCode()
        result = 31 * result + online.hashCode()
        result = 31 * result + (studyingActivity?.hashCode() ?: 0)
        result = 31 * result + avatar.hashCode()
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + showCurrentUserStatistics.hashCode()
        result = 31 * result + showFriendStatistics.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Prints every property, with nested objects rendered through their own toString.
     */
    override fun toString(): String {
        return "Friend(id=$id, fullName=$fullName, grade=$grade, online=$online, studyingActivity=$studyingActivity, avatar=$avatar, statistics=$statistics, showCurrentUserStatistics=$showCurrentUserStatistics, showFriendStatistics=$showFriendStatistics, backgroundColor=$backgroundColor)"
    }

    /**
     * Equality includes __typename, so two wrappers around equal grades still differ if their type
     * names differ.
     */
    class Grade(
        val __typename: String,
        val grade: com.prinelix.android.graphQL.fragment.Grade,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Grade) return false

            if (__typename != other.__typename) return false
            if (grade != other.grade) return false

            return true
        }

        /**
         * With a type-name hash of 1 and a grade hash of 2, the result is 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + grade.hashCode()
            return result
        }

        override fun toString(): String {
            return "Grade(__typename=$__typename, grade=$grade)"
        }
    }

    /**
     * coursePreview may be null; it then adds 0 to the hash and matches only another null.
     */
    class StudyingActivity(
        val __typename: String,
        val coursePreview: CoursePreview?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StudyingActivity) return false

            if (__typename != other.__typename) return false
            if (coursePreview != other.coursePreview) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (coursePreview?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StudyingActivity(__typename=$__typename, coursePreview=$coursePreview)"
        }
    }

    /**
     * Follows the same pattern as Grade: both the type name and the wrapped avatar256 take part in
     * equals and hashCode.
     */
    class Avatar(
        val __typename: String,
        val avatar256: Avatar256,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false

            if (__typename != other.__typename) return false
            if (avatar256 != other.avatar256) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + avatar256.hashCode()
            return result
        }

        override fun toString(): String {
            return "Avatar(__typename=$__typename, avatar256=$avatar256)"
        }
    }

    /**
     * userStatistics is non-null here, so whether statistics exist at all is carried by Friend's
     * nullable statistics property.
     */
    class Statistics(
        val __typename: String,
        val userStatistics: UserStatistics,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Statistics) return false

            if (__typename != other.__typename) return false
            if (userStatistics != other.userStatistics) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + userStatistics.hashCode()
            return result
        }

        override fun toString(): String {
            return "Statistics(__typename=$__typename, userStatistics=$userStatistics)"
        }
    }
}
