/*
 * Writes AccountOnboardingSetGradeInput in order: schoolId always, then gradeId only when it is
 * defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountOnboardingSetGradeInputAdapter(
        val input: AccountOnboardingSetGradeInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // schoolId is required, so it is written without a check as an ID custom scalar.
        writer.writeCustom("schoolId", CustomScalarType.ID, this.input.schoolId)

        // written only when the value is defined
        if (this.input.gradeId.defined) {
            // gradeId also uses the ID scalar, not a plain string.
            writer.writeCustom("gradeId", CustomScalarType.ID, this.input.gradeId.value)
        }

    }
}
