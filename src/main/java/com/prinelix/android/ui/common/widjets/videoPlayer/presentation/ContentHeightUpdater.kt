/*
 * Passes the measured inline content height, converted to dp, to the lesson content controller
 * as the expanded height of the questions bottom sheet.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.arch.utils.ext.pxToDpApp

/**
 * Передаёт новую высоту контента в контроллер контента урока.
 */
internal fun VideoPlayerViewModel.updateContentHeight(contentHeight: Int) {
    lessonContentController.updateQuestionsBottomSheet(contentHeight.pxToDpApp().toInt(), viewModelFlows.isFullscreen.value)
}
