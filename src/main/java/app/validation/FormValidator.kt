package app.validation

import app.email.UpdateEmailState

object FormValidator {

    /**
     * Checks if the values inside of new email form state are correct or not to allow user to
     * send form
     */
    fun validateForm(viewState: UpdateEmailState?) {
        // The result goes into isLoading, and a null state skips the assignment. It is true only
        // when email and subtitle are present, emailStatus and badge are zero and count and
        // message are empty.
        viewState?.isLoading?.value = !viewState?.email.isNullOrEmpty()
                && viewState?.emailStatus?.value == 0
                && viewState?.count?.value.isNullOrEmpty()
                && !viewState?.subtitle.isNullOrEmpty()
                && viewState?.badge?.value == 0
                && viewState?.message?.value.isNullOrEmpty()
    }
}
