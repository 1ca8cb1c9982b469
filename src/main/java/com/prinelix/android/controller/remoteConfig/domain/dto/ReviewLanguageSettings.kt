/*
 * Gson model of the review-language JSON that RemoteConfigController reads. Every field is
 * nullable and stays null when its key is absent.
 */
package com.prinelix.android.controller.remoteConfig.domain.dto

import com.google.gson.annotations.SerializedName

class ReviewLanguageSettings {
    @SerializedName("defaultLanguage")
    var defaultLanguage: String? = null

    @SerializedName("isChangeLanguageAvailable")
    var isChangeLanguageAvailable: Boolean? = null

    @SerializedName("versions")
    var versions: List<String>? = null
}
