/*
 * Base for analytics payloads that adds a constant platform field to serialized output.
 */
package com.prinelix.android.models.analytics

import com.google.gson.annotations.SerializedName

abstract class UULAAnalyticsEventData {
    @SerializedName("platform") private val platform: String = "Android"
}
