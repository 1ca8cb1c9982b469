/*
 * Holds a SharedPreferences instance privately and exposes only an empty companion object.
 */
package com.prinelix.android.ui.controllers.videoContent.data

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred
class FullscreenCommentButtonPreferences(
    internal val preferences: SharedPreferences
) {
    companion object
}
