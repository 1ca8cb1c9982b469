/*
 * Holds one friend's display data for the community screen, with a sealed Status that is offline,
 * online, or studying a named course; sample() builds a placeholder with a random id.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import androidx.compose.runtime.Immutable
import java.util.Random

data class CommunityFriendItem(
    val id: String,
    val fullName: String,
    val grade: String,
    val status: Status,
    val avatarUrl: String,
) {

    @Immutable
    sealed interface Status {

        data object Offline : Status
        data object Online : Status
        data class Studying(val courseName: String) : Status
    }

    companion object {

        fun sample() = CommunityFriendItem(
            id = Random().nextInt().toString(),
            fullName = "Full Name",
            status = Status.Studying(courseName = "Course Name"),
            grade = "Grade",
            avatarUrl = "",
        )
    }
}
