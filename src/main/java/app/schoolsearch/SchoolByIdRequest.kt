/*
 * Each invoke sends a set-grade mutation for the stored school id and optional code.
 */
package app.schoolsearch

import app.codec.SetGradeMutation
import app.graphql.input.AccountOnboardingSetGradeInput
import com.apollographql.apollo.api.Input

class SchoolByIdRequest(private val viewModel: SchoolResponseHandler, private val schoolId: String, private val schoolCode: String?)
    : (() -> Any?) {
    override fun invoke(): Any? {
        // A null code becomes Input.absent(), so the field is left out of the request instead of
        // being sent as null.
        return viewModel.repository.mutate(SetGradeMutation(AccountOnboardingSetGradeInput(schoolId, schoolCode?.let {
            Input.fromNullable(it)
        } ?: Input.absent())), viewModel.callback)
    }
}
