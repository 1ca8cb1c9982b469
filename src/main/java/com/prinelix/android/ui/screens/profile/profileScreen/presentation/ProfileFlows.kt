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

  val isLoading = MutableStateFlow(false)

  /**
   * Starts true, unlike isLoading and isRefreshing, which both start false.
   */
  val isEnabled = MutableStateFlow(true)

  val error = MutableStateFlow<String?>(null)

  val query = MutableStateFlow("")

  val isRefreshing = MutableStateFlow(false)

  override val argsKey: String = simpleNameOf(EmptyArgs::class)

  /**
   * Built once, when the object is created, from the flows above; replacing a flow field later
   * would not reach this state.
   */
  override val viewState: ProfileViewState =
    ProfileViewState(
      isRefreshing = isRefreshing,
      userInfo = userInfo,
      isLoading = isLoading,
      error = error,
      query = query,
      isEnabled = isEnabled,
    )
}
