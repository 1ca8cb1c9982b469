/*
 * When invoked, sends a parameterless decline-graduation mutation through the view model's
 * repository and returns mutate's result.
 */
package account.profile

import app.codec.DeclineGraduationMutation

class LoadCoursesAction(private val viewModel: CoursesViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.repository.mutate(
                DeclineGraduationMutation(), viewModel.callback)
    }
}
