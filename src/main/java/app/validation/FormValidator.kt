package app.validation

import app.email.UpdateEmailState

object FormValidator {

    /**
     * Checks if the values inside of new email form state are correct or not to allow user to
     * send form
     */
    fun validateForm(newEmailState: UpdateEmailState?) {
        // The result goes into isLoading, and a null state skips the assignment. It is true only
        // when email and subtitle are present, emailStatus and badge are zero and count and
        // message are empty.
        newEmailState?.isLoading?.value = !newEmailState?.email.isNullOrEmpty()
                && newEmailState?.emailStatus?.value == 0
                && newEmailState?.count?.value.isNullOrEmpty()
                && !newEmailState?.subtitle.isNullOrEmpty()
                && newEmailState?.badge?.value == 0
                && newEmailState?.message?.value.isNullOrEmpty()
    }
}
