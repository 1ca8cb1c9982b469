/*
 * Describes one practice-center carousel entry: its level, question counts, progress type and
 * button state. Value equality lets Compose treat an equal rebuilt state as unchanged.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType

@Immutable
class PracticeCenterCarouselState(
    val currentLevel: PracticeCenterLevel,
    val progress: PracticeCenterProgressBarData,
    val progressType: PracticeCenterProgressType,
    val buttonState: PracticeCenterButtonState
) {
    /**
     * progress is compared through PracticeCenterProgressBarData.equals, which checks all three
     * counts. Two states whose counts were built separately but are equal therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PracticeCenterCarouselState) return false
        if (currentLevel != other.currentLevel) return false
        if (progress != other.progress) return false
        if (progressType != other.progressType) return false
        if (buttonState != other.buttonState) return false
        return true
    }

    /**
     * Combines the four hashes with a multiplier of 31, in the same order as equals. The nested
     * progress value hashes by its counts, so this stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = currentLevel.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + progressType.hashCode()
        result = 31 * result + buttonState.hashCode()
        return result
    }

    override fun toString(): String {
        return "PracticeCenterCarouselState(currentLevel=$currentLevel, progress=$progress, progressType=$progressType, buttonState=$buttonState)"
    }
}
