/*
 * Owns the mutable flows behind the profile screen and wraps those same flow instances in one
 * ProfileViewState. Anything that writes to these flows changes what viewState exposes, since no
 * copies are made.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileFlows : CommonViewModelFlows<ProfileViewState, EmptyArgs>(null) {
  val userInfo = MutableStateFlow<UserInfoItem?>(null)

  /** True when the profile root starts at statistics, so this screen sits above it. */
  val isBackVisible = MutableStateFlow(false)

  val isAddressVisible = MutableStateFlow(false)

  val isCommunityVisible = MutableStateFlow(false)

  val language = MutableStateFlow<String?>(null)

  val appVersion = MutableStateFlow("")

  override val argsKey: String = simpleNameOf(EmptyArgs::class)

  /**
   * Built once, when the object is created, from the flows above; replacing a flow field later
   * would not reach this state.
   */
  override val viewState: ProfileViewState =
    ProfileViewState(
      userInfo = userInfo,
      isBackVisible = isBackVisible,
      isAddressVisible = isAddressVisible,
      isCommunityVisible = isCommunityVisible,
      language = language,
      appVersion = appVersion,
    )
}
