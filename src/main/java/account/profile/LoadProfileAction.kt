/*
 * When invoked, sends a parameterless accept-graduation mutation through ProfileViewModel's
 * repository, returning mutate's result.
 */
package account.profile

import app.codec.AcceptGraduationMutation

class LoadProfileAction(private val viewModel: ProfileViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.repository.mutate(AcceptGraduationMutation(), viewModel.callback)
    }
}
