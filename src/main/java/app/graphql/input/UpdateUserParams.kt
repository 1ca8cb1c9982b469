package app.graphql.input

import g5.i_2
import g5.j_2

// i_2(null, false) is an undefined value; undefined fields are not written.
data class UpdateUserParams(
        val fullName: i_2<String> = i_2(null, false),
        val avatarId: i_2<String> = i_2(null, false),
        val countryId: i_2<String> = i_2(null, false),
        val schoolId: i_2<String> = i_2(null, false),
        val gradeId: i_2<String> = i_2(null, false),
        val locale: i_2<String> = i_2(null, false)
) : j_2 {
    /**
     * Every field is listed, defined or not; an added or renamed property must be added to this
     * string by hand.
     */
    override fun toString() = "UpdateUserParams(fullName=$fullName, avatarId=$avatarId, countryId=$countryId, schoolId=$schoolId, gradeId=$gradeId, locale=$locale)"
}
