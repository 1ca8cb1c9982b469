package com.prinelix.android.arch.domain.dto

/**
 * Abstraction over haptic feedback effects.
 *
 * Use [OneShotHaptic] for a single pulse, and [WaveHaptic] for
 * multi-pulse patterns. All intensities are in the 0–255 range.
 */
sealed class Haptic {

    /**
     * Returns a short human-readable label prefixed with the haptic kind.
     */
    fun describe(): String = when (this) {
        is WaveHaptic -> "WaveHaptic.$this"
        is OneShotHaptic -> "OneShotHaptic.$this"
    }
}
