/*
 * Handles a tap on an avatar in the profile-settings avatar list by storing that avatar in the
 * fragment's ProfileSettingsViewState and then passing that state to updateSubmitState.
 */
package com.prinelix.android.screens.fragments.accountSettings.profileSettings.presentation

import profile.form.SubmitStateUpdater.updateSubmitState
import app.graphql.Avatar
import app.profile.settings.AvatarAdapter
import app.profile.settings.ProfileSettingsViewState

class AvatarSelectionListener(private val fragment: ProfileSettingsFragment) : AvatarAdapter.OnAvatarClickListener {

    override fun onAvatarClick(avatar: Avatar) {
        val state = fragment.getViewModel().state as ProfileSettingsViewState
        state.currentAvatar = avatar
        updateSubmitState(state)
    }
}
