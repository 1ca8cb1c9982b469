/*
 * Carries the school and the optional grade chosen during onboarding. gradeId defaults to absent,
 * so the adapter can leave it out.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountOnboardingSetGradeInput(
        val schoolId: String,
        val gradeId: Input<String> = Input.absent()
) : InputType {
  /**
   * Returns a new adapter bound to this instance.
   */
  override fun marshaller(): InputFieldMarshaller = AccountOnboardingSetGradeInputAdapter(this)

    override fun toString() = "AccountOnboardingSetGradeInput(schoolId=$schoolId, gradeId=$gradeId)"
}
