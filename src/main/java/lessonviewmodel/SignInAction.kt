package lessonviewmodel

import com.apollographql.apollo.api.Input
import app.graphql.input.AccountUpdateLocaleInput
import app.codec.UpdateLocaleMutation

/**
 * Deferred locale update, passed to sendRequest by LearningStatusViewModel.signIn.
 */
class SignInAction(
    private val viewModel: LearningStatusViewModel,
    private val userId: String?,
    private val locale: String
) : () -> Any? {

    override fun invoke() = with(viewModel) {
        // A null userId still yields an Input value: absent instead of optional.
        val mutation = UpdateLocaleMutation(
            AccountUpdateLocaleInput(
                locale = locale,
                clientMutationId = userId?.let { Input.optional(it) } ?: Input.absent()
            )
        )
        // Drop the cached current user before the locale changes.
        repository.clearCache("CurrentUser")
        // Enqueued only after the invalidation above has run.
        repository.mutate(mutation, callback)
    }
}
