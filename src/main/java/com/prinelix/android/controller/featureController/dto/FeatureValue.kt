/*
 * Holds a feature's on/off state, which updateFrom overwrites from a Firebase Remote Config value.
 * BooleanValue takes the remote boolean directly. DateExpValue parses a JSON object and stays on
 * only while the current time falls inside its date window. Both keep their current state when the
 * remote string is empty.
 */
package com.prinelix.android.controller.featureController.dto

import com.prinelix.android.utils.json.LocalDateTimeDeserializer
import com.prinelix.android.utils.json.LocalDateTimeSerializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

sealed class FeatureValue {
    open fun isEnabled(): Boolean = false

    // Boolean value for simple feature enablement
    class BooleanValue(
        @SerializedName("enabled") private var enabled: Boolean
    ) : FeatureValue() {

        override fun isEnabled() = enabled

        override fun updateFrom(value: FirebaseRemoteConfigValue) {
            if (value.asString().isNotEmpty()) {
                enabled = value.asBoolean()
            }
        }
    }

    // Feature with date range expiration
    class DateExpValue(
        @SerializedName("start_date") private var startDate: LocalDateTime?,
        @SerializedName("end_date") private var endDate: LocalDateTime
    ) : FeatureValue() {

        /**
         * Starts false, so a DateExpValue is off until a remote update succeeds.
         */
        @SerializedName("enabled") private var enabled = false

        override fun isEnabled() = enabled

        override fun updateFrom(value: FirebaseRemoteConfigValue) {
            // LocalDateTimeDeserializer gets this pattern, so remote dates need a space between
            // date and time and carry no zone.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val gson = GsonBuilder()
                .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer(formatter))
                .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer(formatter))
                .create()

            if (value.asString().isNotEmpty()) {
                // Any exception from parsing or from the date comparison is caught before a field
                // is assigned, so this value stays as it was.
                try {
                    with(gson.fromJson(value.asString(), DateExpValue::class.java)) {
                        val start = startDate
                        // On only if the remote enabled flag is true and now lies strictly between
                        // start and end, or before end when start is null. For example, enabled
                        // true with an end that has already passed gives false.
                        this@DateExpValue.enabled = (enabled && LocalDateTime.now().let {
                            if (start != null) it.isBefore(endDate) && it.isAfter(start) else it.isBefore(
                                endDate
                            )
                        })
                        this@DateExpValue.startDate = startDate
                        this@DateExpValue.endDate = endDate

                    }
                } catch (e: Exception) {
                    // silent consumption
                }
            }
        }
    }

    // Abstract method to handle updates from Firebase remote config
    abstract fun updateFrom(value: FirebaseRemoteConfigValue)
}
