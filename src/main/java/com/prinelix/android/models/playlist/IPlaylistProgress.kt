/*
 * Requires every playlist progress implementation to be Parcelable.
 */
package com.prinelix.android.models.playlist

import android.os.Parcelable

interface IPlaylistProgress: Parcelable
