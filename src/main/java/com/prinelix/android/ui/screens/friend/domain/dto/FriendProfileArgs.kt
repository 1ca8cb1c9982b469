/*
 * Parcelable arguments holding one friend id, usable wherever EmptyArgs is expected.
 */
package com.prinelix.android.ui.screens.friend.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class FriendProfileArgs(
    val friendId: String
) : EmptyArgs()
