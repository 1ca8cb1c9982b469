/*
 * Everything the profile screen reads: the user card, which optional rows and buttons the user
 * may see, the current language and the version label. Typed read-only, so composables can't
 * write back into ProfileFlows. The defaults (no user, everything hidden) serve the preview.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileViewState(
    val userInfo: StateFlow<UserInfoItem?> = MutableStateFlow(null),
    val isBackVisible: StateFlow<Boolean> = MutableStateFlow(false),
    val isAddressVisible: StateFlow<Boolean> = MutableStateFlow(false),
    val isCommunityVisible: StateFlow<Boolean> = MutableStateFlow(false),
    val language: StateFlow<String?> = MutableStateFlow(null),
    val appVersion: StateFlow<String> = MutableStateFlow(""),
) : CommonViewState()
