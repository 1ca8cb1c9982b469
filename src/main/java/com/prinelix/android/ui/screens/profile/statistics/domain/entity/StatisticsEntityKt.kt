package com.prinelix.android.ui.screens.profile.statistics.domain.entity

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.AvatarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Emits an avatar state only when the user has both an avatar image and a background color, otherwise null.
fun avatarStateFlow(userFlow: StateFlow<User?>): Flow<AvatarState?> = userFlow.map { user ->
    user
        ?.let { it.avatar?.optImage to it.backgroundColor }
        ?.takeIf { it.first != null && it.second != null }
        ?.let { AvatarState(url = it.first!!, backgroundColor = it.second!!) }
}
