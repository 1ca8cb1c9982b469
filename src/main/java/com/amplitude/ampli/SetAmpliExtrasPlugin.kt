/*
 * Adds ingestion metadata naming this tracking source and its version to every event Amplitude
 * processes. As a Before plugin, execute runs on each event ahead of later plugin stages, merges a
 * fixed nested map into the event's extra field and hands back the same event object.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

@StabilityInferred(parameters = 0)
class SetAmpliExtrasPlugin() : Plugin {
    override val type = Plugin.Type.Before

    override lateinit var amplitude: Amplitude

    override fun execute(event: BaseEvent): BaseEvent {
        val ampliExtras: Map<String, Any> =
            mapOf(
                "ampli" to
                    mapOf(
                        "ingestionMetadata" to
                            mapOf(
                                "sourceName" to "android-kotlin-ampli",
                                "sourceVersion" to "2.0.0",
                            ),
                    ),
            )

        var updatedExtras = event.extra ?: mapOf()
        // A null extra starts as an empty map, and Kotlin's map plus lets right-hand keys win, so
        // any existing "ampli" entry is replaced as a whole, not merged.
        updatedExtras = updatedExtras + ampliExtras
        event.extra = updatedExtras

        return event
    }
}
