/*
 * Parcelable pair of DASH manifest URLs that picks the HEVC one unless a stored preference flag
 * marks HEVC as unsupported.
 */
package com.prinelix.android.models

import android.content.SharedPreferences
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreamManifest(
    val dash: String?,
    val dashHevc: String?
) : Parcelable {
    fun selectManifestUrl(sharedPreferences: SharedPreferences): String? =
        if (!sharedPreferences.getBoolean("DASH_HEVC_NOT_SUPPORTING_PREFS", false))
            /**
             * Falls back to dash when dashHevc is null, and returns null only when both are null.
             */
            dashHevc ?: dash
        else
            dash

    companion object
}
