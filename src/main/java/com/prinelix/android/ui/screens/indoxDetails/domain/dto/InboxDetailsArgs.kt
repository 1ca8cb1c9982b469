/*
 * Wraps the optional inbox discussion as parcelable arguments, which the details screen flows look
 * up under their argsKey.
 */
package com.prinelix.android.ui.screens.indoxDetails.domain.dto

import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxDetailsArgs(val discussion: InboxContentDiscussion?) : EmptyArgs()
