/*
 * Recomputes whether the profile form differs from the stored user and whether submitting is
 * enabled.
 */
package profile.form

import app.profile.settings.ProfileSettingsViewState

object SubmitStateUpdater {

    fun updateSubmitState(state: ProfileSettingsViewState?) {
        state?.run {
            // True when any edited field differs from the stored values
            hasSelection =
                if (searchQuery == user?.fullName &&
                    selectedOption?.code == user?.country?.code &&
                    profile.value?.id == user?.school?.fragments?.school?.id &&
                    selectedItem.value?.id == user?.grade?.fragments?.grade?.id
                ) {
                    // All four fields match the stored user here, so only a changed avatar counts
                    // as a difference.
                    currentAvatar?.id != user?.avatar?.fragments?.avatar?.id
                } else {
                    true
                }
            // Requires a non-empty searchQuery, selectedCount at zero, empty title, countryName
            // and errorText, a non-null option, profile and avatar, and both selectionPending and
            // hasSelection true.
            enabled.value = !searchQuery.isNullOrEmpty() && selectedCount.value == 0
                    && title.value.isNullOrEmpty() && selectedOption != null
                    && countryName.value.isNullOrEmpty() && profile.value != null
                    && selectionPending && errorText.value.isNullOrEmpty()
                    && currentAvatar != null && hasSelection
        }
    }


}
