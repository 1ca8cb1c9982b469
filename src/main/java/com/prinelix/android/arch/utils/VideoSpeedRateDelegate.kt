/*
 * Stores a VideoSpeedRate property in a SavedStateHandle as its Float speed, under the property
 * name, and rebuilds it with VideoSpeedRate.fromSpeed on read. A missing entry or handle yields
 * defaultRate, and writes with no handle are dropped.
 */
package com.prinelix.android.arch.utils

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VideoSpeedRateDelegate(
    private val savedStateHandle: SavedStateHandle?,
    private val defaultRate: VideoSpeedRate
) : ReadWriteProperty<Any?, VideoSpeedRate> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): VideoSpeedRate =
        savedStateHandle?.get<Float>(property.name)?.let {
            VideoSpeedRate.fromSpeed(it)
        } ?: defaultRate

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: VideoSpeedRate) {
        savedStateHandle?.set(property.name, value.speed)
    }
}
