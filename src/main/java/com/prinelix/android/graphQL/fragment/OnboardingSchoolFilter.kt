/*
 * Holds one parsed school filter fragment as an immutable value. Equality compares it field by
 * field, its hash is built from the same fields, and its string form is readable. The nested Image
 * and Grade classes follow the same pattern, and Grade pairs a typename with a full grade filter
 * fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public class OnboardingSchoolFilter(
    public val id: String,
    public val name: String,
    public val englishName: String,
    public val image: Image?,
    public val showGrades: Boolean,
    public val grades: List<Grade>,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSchoolFilter) return false

        // grades are compared as lists, so two filters holding the same grades in a different
        // order are not equal.
        return id == other.id &&
            name == other.name &&
            englishName == other.englishName &&
            image == other.image &&
            showGrades == other.showGrades &&
            grades == other.grades
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + englishName.hashCode()
        // A null image adds 0 before the next multiply by 31. This keeps hashCode consistent with
        // equals, which treats two null images as equal.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + showGrades.hashCode()
        result = 31 * result + grades.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("OnboardingSchoolFilter(")
        append("id=$id, ")
        append("name=$name, ")
        append("englishName=$englishName, ")
        append("image=$image, ")
        append("showGrades=$showGrades, ")
        append("grades=$grades")
        append(')')
    }

    public class Image(
        public val src: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            return src == other.src
        }

        override fun hashCode(): Int = src.hashCode()

        override fun toString(): String = buildString {
            append("Image(")
            append("src=$src")
            append(')')
        }
    }

    public class Grade(
        public val typename: String,
        public val onboardingGradeFilter: OnboardingGradeFilter,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Grade) return false

            // Two grades are equal only if both the typename and the whole nested grade filter
            // match.
            return typename == other.typename &&
                    onboardingGradeFilter == other.onboardingGradeFilter
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + onboardingGradeFilter.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("Grade(")
            // The label reads __typename, matching the JSON key, even though the property is named
            // typename.
            append("__typename=$typename, ")
            append("onboardingGradeFilter=$onboardingGradeFilter")
            append(')')
        }
    }
}
