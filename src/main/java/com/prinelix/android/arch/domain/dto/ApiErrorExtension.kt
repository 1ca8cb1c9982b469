/*
 * Maps a private reason string from the JSON key "reason" with Gson, and adds an empty companion
 * object.
 */
package com.prinelix.android.arch.domain.dto

import com.google.gson.annotations.SerializedName

class ApiErrorExtension(
    @SerializedName("reason")
    private var reason: String? = null
) {
    companion object
}
