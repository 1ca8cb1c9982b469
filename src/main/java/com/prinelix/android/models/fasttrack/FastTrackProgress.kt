/*
 * Playlist progress entry for a fast track that carries only its preview and is parcelled by
 * Parcelize-generated code.
 */
package com.prinelix.android.models.fasttrack

import android.os.Parcelable

import com.prinelix.android.models.playlist.IPlaylistProgress

import kotlinx.parcelize.Parcelize

@Parcelize
data class FastTrackProgress(
	val fastTrackInfo: FastTrackPreview
) : Parcelable, IPlaylistProgress
