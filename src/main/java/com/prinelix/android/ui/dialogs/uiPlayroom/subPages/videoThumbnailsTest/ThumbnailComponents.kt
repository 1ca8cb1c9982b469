/*
 * Draws one frame cut from a sprite sheet as a video thumbnail. The code maps a time index in
 * seconds to a sprite image and to the pixel offset of a frame in its grid. It then scales and
 * shifts the whole sprite inside a clipped box so that only that frame shows. When no frame
 * matches the index, it draws nothing.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

/**
 * Компонент для отображения миниатюры видео из спрайта.
 * Принимает SpriteSheetInfo и позицию и позиционирует спрайт, чтобы отобразить нужную миниатюру.
 */
@Composable
fun VideoThumbnail(
    modifier: Modifier,
    spriteInfo: SpriteSheetInfo,
    index: Int,
    fraction : Float
) {
    // Рассчитываем URL спрайта и смещения для текущей миниатюры
    var spriteData: Pair<String, Pair<Int, Int>>? = null
    // A negative index leaves spriteData null, so nothing is drawn.
    if (index >= 0) {
        // Each frame covers interval seconds, so index 537 with interval 5 gives frame 107.
        val frameIndex = index / spriteInfo.interval
        val framesPerSprite = spriteInfo.columns * spriteInfo.rows
        // A 10×10 grid holds 100 frames per sprite, so frame 107 is frame 7 of sprite 1.
        val spriteIndex = frameIndex / framesPerSprite
        if (spriteIndex < spriteInfo.spriteUrls.size) {
            val spriteUrl = spriteInfo.spriteUrls[spriteIndex]
            val frameInSprite = frameIndex % framesPerSprite
            val column = frameInSprite % spriteInfo.columns
            // Frames run left to right, then down, so frame 7 is column 7, row 0, at pixel offset
            // 2184, 0.
            val row = frameInSprite / spriteInfo.columns
            spriteData = spriteUrl to ((column * spriteInfo.frameWidth) to (row * spriteInfo.frameHeight))
        }
    }

    // Returns early without emitting any UI when no frame was found.
    val (spriteUrl, offsets) = spriteData ?: return
    val (offsetX, offsetY) = offsets

    BoxWithConstraints(
        modifier = modifier
            .aspectRatio(ratio = fraction, matchHeightConstraintsFirst = false)
            .clipToBounds()
    ) {
        // Maps one frame's pixel size onto the box, so a single frame fills the clipped area.
        val scaleX = constraints.maxWidth.toFloat() / spriteInfo.frameWidth
        val scaleY = constraints.maxHeight.toFloat() / spriteInfo.frameHeight

        AsyncImage(
            model = spriteUrl,
            contentDescription = "Thumbnail",
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Масштабирование
                    this.scaleX = scaleX
                    this.scaleY = scaleY

                    // Смещение
                    translationX = -offsetX * scaleX
                    // The origin is at the top-left, so the scaled offsets put the chosen frame at
                    // the box's corner, and clipToBounds hides the rest.
                    translationY = -offsetY * scaleY

                    // Устанавливаем трансформацию
                    transformOrigin = TransformOrigin(0f, 0f)
                },
            contentScale = ContentScale.None,
            alignment = Alignment.TopStart,
            // The whole sprite must stay drawn under the layer's scale and shift; the outer box
            // clips the result to the chosen frame.
            clipToBounds = false
        )
    }
}
