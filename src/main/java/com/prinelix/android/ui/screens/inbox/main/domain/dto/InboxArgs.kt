/*
 * Parcelable inbox screen arguments carrying a single nullable discussion id between Android
 * components.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxArgs(
    val contentDiscussionId: String?,
) : EmptyArgs(), Parcelable
