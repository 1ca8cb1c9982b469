/*
 * Prices keyed "sa" and "kw"; the constructor defaults are RemoteConfigController's fallback.
 */
package com.prinelix.android.controller.remoteConfig.domain.dto

import com.google.gson.annotations.SerializedName

class SubscriptionPrices(
    @SerializedName("sa") val sa: Double? = 250.0,
    @SerializedName("kw") val kw: Double? = 27.5
)
