/*
 * Gson model pairing a DASH and an HLS stream string.
 */
package com.prinelix.android.controller.remoteConfig.domain.dto

import com.google.gson.annotations.SerializedName

data class VideoManifest(
    @SerializedName("DASH") var DASH: String,
    @SerializedName("HLS") var HLS: String
)
