/*
 * Parcelable set of optional launch extras for opened content; every field defaults to no extra.
 */
package com.prinelix.android.ui.controllers.lesson.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentExtraData(
    val openCoreChallengeOnStart: Boolean = false,
    val positionInSearchResults: Int? = null,
    val searchQuery: String? = null,
) : Parcelable
