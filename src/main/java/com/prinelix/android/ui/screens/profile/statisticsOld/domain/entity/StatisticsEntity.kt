package com.prinelix.android.ui.screens.profile.statisticsOld.domain.entity

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.AvatarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Emits null while the user, its avatar image or its background colour is missing
fun avatarStateFlow(userFlow: StateFlow<User?>): Flow<AvatarState?> = userFlow.map { user ->
    user?.avatar?.optImage?.let { avatar ->
        user.backgroundColor?.let { backgroundColor ->
            AvatarState(
                url = avatar,
                backgroundColor = backgroundColor
            )
        }
    }
}
