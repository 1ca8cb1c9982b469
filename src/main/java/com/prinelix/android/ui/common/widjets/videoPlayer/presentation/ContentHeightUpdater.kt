/*
 * Passes a content height unchanged to the lesson content controller and suspends while that call
 * runs.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

/**
 * Передаёт новую высоту контента в контроллер контента урока.
 */
internal fun VideoPlayerViewModel.updateContentHeight(contentHeight: Int) {
    lessonContentController.setContentHeight(contentHeight)
}
