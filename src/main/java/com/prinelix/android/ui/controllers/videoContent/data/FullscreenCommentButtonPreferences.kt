/*
 * Holds a SharedPreferences instance privately and exposes only an empty companion object.
 */
package com.prinelix.android.ui.controllers.videoContent.data

import android.content.SharedPreferences
import javax.inject.Inject

class FullscreenCommentButtonPreferences @Inject constructor(
    @com.prinelix.android.dagger.qualifiers.FullscreenCommentButtonPreferences internal val preferences: SharedPreferences
) {
    companion object
}
