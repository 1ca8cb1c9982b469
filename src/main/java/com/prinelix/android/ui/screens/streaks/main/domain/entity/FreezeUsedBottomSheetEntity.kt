/*
 * Holds a private StreaksPreferences reference and declares no members of its own.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.entity

import com.prinelix.android.ui.screens.streaks.main.data.StreaksPreferences
import javax.inject.Inject

class FreezeUsedBottomSheetEntity @Inject constructor(
    internal val preferences: StreaksPreferences,
)
