package app.graphql.input

import app.query.f_2
import app.query.g_2

class AccountOnboardingSetGradeInputAdapter(
        val input: AccountOnboardingSetGradeInput
) : f_2 {
    override fun a(writer: g_2) {

        writer.c("schoolId", CustomScalarType.ID, this.input.schoolId)

        // written only when the value is defined
        if (this.input.gradeId.b) {
            // Written as an ID custom scalar, the same way as the required schoolId.
            writer.c("gradeId", CustomScalarType.ID, this.input.gradeId.a)
        }

    }
}
