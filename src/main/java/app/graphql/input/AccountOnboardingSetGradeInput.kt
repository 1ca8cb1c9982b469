package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * schoolId is required; gradeId may stay undefined, and is then not written.
 */
data class AccountOnboardingSetGradeInput(
        val schoolId: String,
        val gradeId: i_2<String> = i_2(null, false)
) : j_2 {
    override fun toString() = "AccountOnboardingSetGradeInput(schoolId=$schoolId, gradeId=$gradeId)"
}
