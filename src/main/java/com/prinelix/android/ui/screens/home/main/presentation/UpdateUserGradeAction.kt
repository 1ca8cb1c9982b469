/*
 * Saves a new grade for the user and reloads the home content. Both branches update the user,
 * then reload home and stories. It runs inside the grade chooser's listener (HomeFlows.refreshJob),
 * which clears the saved choice once this returns, so that job is left running. The result of the
 * dialogs supplier decides the order: either the cached home is cleared inside the loading
 * wrapper, or the cached home and user data are cleared before it.
 */
package com.prinelix.android.ui.screens.home.main.presentation

internal class UpdateUserGradeAction(
    private val viewModel: HomeViewModel,
    private val gradeId: String?,
    private val departmentId: String?
) {
    suspend operator fun invoke() {
        // The supplier is invoked and its result cast, so a non-Boolean result throws
        // ClassCastException.
        if ((viewModel.viewState as HomeViewState).dialogs() as Boolean) {
            viewModel.withLoading {
                viewModel.userController.updateUser(gradeId, departmentId)
                viewModel.homeInteractor.clear()
                viewModel.homeInteractor.reloadHome()
                viewModel.storyListInteractor.reloadStories(forceRefresh = true)
            }
        } else {
            viewModel.userController.updateUser(gradeId, departmentId)
            // Clearing happens outside the loading wrapper, so only content and story loading show
            // progress.
            viewModel.homeInteractor.clear()
            viewModel.userInteractor.clear()
            viewModel.withLoading {
                viewModel.homeInteractor.reloadHome()
                viewModel.storyListInteractor.reloadStories(forceRefresh = true)
            }
        }
    }
}
