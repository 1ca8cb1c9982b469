/*
 * Holds what a practice-center banner renders: its level, progress type, two float progress
 * values, title texts and two click callbacks. It is marked Immutable for Compose and has
 * hand-written equality, so an unchanged banner can be recognised as equal and skipped during
 * recomposition.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType

@Immutable
class PracticeCenterBannerState(
    val level: PracticeCenterLevel,
    val type: PracticeCenterProgressType,
    val mainProgress: Float,
    val mistakesProgress: Float,
    val title: String,
    val subtitle: String?,
    val practiceCenter: () -> Unit,
    val onBannerClick: () -> Unit,
) {
    /**
     * Empty companion, so that extensions can be declared on PracticeCenterBannerState.Companion.
     */
    companion object;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PracticeCenterBannerState) return false
        if (level != other.level) return false
        if (type != other.type) return false
        // Float.compare is used instead of == so that NaN equals itself and 0.0f differs from
        // -0.0f. This stays consistent with the bit-based Float hashCode used below.
        if (java.lang.Float.compare(mainProgress, other.mainProgress) != 0) return false
        if (java.lang.Float.compare(mistakesProgress, other.mistakesProgress) != 0) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Lambdas compare by reference, so a state rebuilt with new lambda instances is unequal
        // even when every other field matches.
        if (practiceCenter != other.practiceCenter) return false
        if (onBannerClick != other.onBannerClick) return false
        return true
    }

    /**
     * Uses the same property order as equals. The float hashes come from their bit patterns,
     * matching the Float.compare checks.
     */
    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mainProgress.hashCode()
        result = 31 * result + mistakesProgress.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + practiceCenter.hashCode()
        result = 31 * result + onBannerClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "PracticeCenterBannerState(level=$level, type=$type, mainProgress=$mainProgress, mistakesProgress=$mistakesProgress, title=$title, subtitle=$subtitle, practiceCenter=$practiceCenter, onBannerClick=$onBannerClick)"
    }
}
