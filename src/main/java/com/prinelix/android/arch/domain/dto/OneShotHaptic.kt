/*
 * Supplies fixed single-pulse presets as Haptic subclasses, each pairing a duration in
 * milliseconds with an amplitude.
 */
package com.prinelix.android.arch.domain.dto

/**
 * Single pulse with a fixed duration and amplitude.
 */
abstract class OneShotHaptic(val durationMillis: Long, val amplitude: Int) : Haptic() {
    /**
     * Light and Soft both last 80 ms, but Soft is weaker at 30 against 50.
     */
    data object Light : OneShotHaptic(durationMillis = 80, amplitude = 50)
    data object Medium : OneShotHaptic(durationMillis = 120, amplitude = 120)
    data object Heavy : OneShotHaptic(durationMillis = 160, amplitude = 200)
    data object Selection : OneShotHaptic(durationMillis = 60, amplitude = 50)
    data object Success : OneShotHaptic(durationMillis = 60, amplitude = 150)
    data object Error : OneShotHaptic(durationMillis = 60, amplitude = 200)
    data object Soft : OneShotHaptic(durationMillis = 80, amplitude = 30)
    /**
     * Rigid sits at 255, the top of the 0–255 amplitude range.
     */
    data object Rigid : OneShotHaptic(durationMillis = 80, amplitude = 255)
}
