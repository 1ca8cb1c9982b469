/*
 * A suspend observeWhen extension on VideoContentController; its body does no work.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

internal suspend fun VideoContentController.observeWhen() {
}
