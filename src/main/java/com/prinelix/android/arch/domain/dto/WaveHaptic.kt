/*
 * Supplies multi-step vibration presets whose timings and amplitudes are parallel arrays, entry i
 * of one pairing with entry i of the other.
 */
package com.prinelix.android.arch.domain.dto

/**
 * Multi-step vibration pattern with per-step timings and amplitudes.
 */
abstract class WaveHaptic(val timings: LongArray, val amplitudes: IntArray) : Haptic() {
    /**
     * Steps of 80, 80 and 160 ms make 320 ms in total, peaking at 255 mid-pattern.
     */
    data object Success : WaveHaptic(
        timings = longArrayOf(80, 80, 160),
        amplitudes = intArrayOf(150, 255, 200),
    )
    data object Warning : WaveHaptic(
        timings = longArrayOf(120, 120),
        amplitudes = intArrayOf(180, 80),
    )
    data object Error : WaveHaptic(
        timings = longArrayOf(120, 240, 160),
        amplitudes = intArrayOf(255, 80, 200),
    )
}
