/*
 * Suspend function that receives a CoroutineScope and returns without doing any work.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import kotlinx.coroutines.CoroutineScope

internal suspend fun goalsInformationVideoPlayerEffect(scope: CoroutineScope) {
}
