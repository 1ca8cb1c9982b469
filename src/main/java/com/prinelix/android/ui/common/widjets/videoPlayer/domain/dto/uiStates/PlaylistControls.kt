/*
 * Next and previous button flags, made Parcelable through @Parcelize so they can be stored in a
 * Bundle.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistControls(
    val isNextButtonActive: Boolean,
    val isPrevButtonActive: Boolean
): Parcelable
