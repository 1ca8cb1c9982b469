/*
 * Parcelable dialog arguments: a course id, an optional explained-video id and a keyboard timing
 * flag.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageInputArgs(
    val courseId: String,
    val explainedVideoId: String?,
    val shouldOpenKeyboardWithDelay: Boolean
) : EmptyArgs()
