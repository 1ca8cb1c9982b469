/*
 * Describes a grid of equal frames spread over one or more sprite images, and how many seconds of
 * video each frame covers.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class SpriteSheetInfo(
    val spriteUrls: List<String>,       // Список URL спрайтов
    val frameWidth: Int,                // Ширина одного кадра в пикселях
    val frameHeight: Int,               // Высота одного кадра в пикселях
    val columns: Int,                   // Количество столбцов в спрайте
    val rows: Int,                      // Количество строк в спрайте
    val interval: Int                   // Интервал между кадрами (в секундах)
) : Parcelable
