/*
 * Gson model with vertical and wide video manifests, read from the "Vertical" and "Wide" keys.
 */
package com.prinelix.android.controller.remoteConfig.domain.dto

import com.google.gson.annotations.SerializedName

data class InboxHowToAskVideoLinks(
    @SerializedName("Vertical") var vertical: VideoManifest,
    @SerializedName("Wide") var wide: VideoManifest
)
