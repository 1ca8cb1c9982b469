/*
 * Holds a student's settings for a course, as read from a GraphQL fragment: a question count, a
 * list of labels and an optional assigned teacher, with value equality written out by hand.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.StudentLabelsEnum

class CourseUserSettings(
    val contentQuestionsCount: Int,
    val labels: kotlin.collections.List<StudentLabelsEnum>,
    val labelsAssignedTeacher: LabelsAssignedTeacher?
) : Fragment.Data {

    class LabelsAssignedTeacher(
        val id: String,
        val fullName: String
    ) {
        override fun toString(): String {
            return "LabelsAssignedTeacher(id=" + id + ", fullName=" + fullName + ")"
        }

        /**
         * Combines the two string hashes with the multiplier 31. For id "a" and fullName "b" the
         * result is 97*31+98 = 3105. Objects that are equal under equals get equal hashes, since
         * both methods use the same two fields.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = (31 * result) + fullName.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LabelsAssignedTeacher) {
                return false
            }
            val temp = other
            if (id != temp.id) {
                return false
            }
            if (fullName != temp.fullName) {
                return false
            }
            return true
        }

    }

    override fun toString(): String {
        return "CourseUserSettings(contentQuestionsCount=" + contentQuestionsCount + ", labels=" + labels + ", labelsAssignedTeacher=" + labelsAssignedTeacher + ")"
    }

    /**
     * A null teacher contributes 0. Labels hash as an ordered list, so the same labels in another
     * order usually give a different hash.
     */
    override fun hashCode(): Int {
        var result = contentQuestionsCount.hashCode()
        result = (31 * result) + labels.hashCode()
        result = (31 * result) + (labelsAssignedTeacher?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CourseUserSettings) {
            return false
        }
        val temp = other
        if (contentQuestionsCount != temp.contentQuestionsCount) {
            return false
        }
        // List equality compares element by element in order, so the same labels in a different
        // order make the objects unequal.
        if (labels != temp.labels) {
            return false
        }
        if (labelsAssignedTeacher != temp.labelsAssignedTeacher) {
            return false
        }
        return true
    }

}
