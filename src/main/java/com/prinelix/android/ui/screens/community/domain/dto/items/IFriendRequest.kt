/*
 * Shared id and name of incoming and outgoing requests; isOutgoing distinguishes them.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

sealed interface IFriendRequest {

    val id: String
    val fullName: String

    fun isOutgoing(): Boolean
}
