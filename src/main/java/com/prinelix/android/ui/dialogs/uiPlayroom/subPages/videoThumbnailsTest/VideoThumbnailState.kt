package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest

/**
 * Состояние миниатюры для отображения на UI.
 */
data class VideoThumbnailState(
    val spriteInfo: SpriteSheetInfo,
    val currentTimeSeconds: Int
)
