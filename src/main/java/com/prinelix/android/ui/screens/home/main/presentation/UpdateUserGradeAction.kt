/*
 * Saves a new grade for the user and reloads the home content. Both branches update the user,
 * cancel and drop any pending refreshJob, then reload home and stories. The result of the dialogs
 * supplier decides the order: either the cached home is cleared inside the loading wrapper, or
 * the cached home and user data are cleared before it.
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
                val job = viewModel.flows.refreshJob
                if (job != null) {
                    job.cancel(null)
                }
                viewModel.flows.refreshJob = null
                viewModel.homeInteractor.clear()
                viewModel.homeInteractor.reloadHome()
                viewModel.storyListInteractor.reloadStories(forceRefresh = true)
            }
        } else {
            viewModel.userController.updateUser(gradeId, departmentId)
            val job = viewModel.flows.refreshJob
            if (job != null) {
                job.cancel(null)
            }
            viewModel.flows.refreshJob = null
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
