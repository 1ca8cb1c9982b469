/*
 * Preview of a vertical list holding one DropdownItem per VideoSpeedRate entry, in enum order,
 * with normal speed marked selected and selection doing nothing.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.prinelix.android.models.lesson.video.VideoSpeedRate

private val dropdownItemLambda: @Composable () -> Unit = {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          VideoSpeedRate.entries.forEach { rate ->
            val rateText = when (rate){
              // The 0.75 label is written out directly instead of going through formattedSpeed.
              VideoSpeedRate.SPEED_0_75 -> "0.75"
              // Normal speed shows a localized word rather than a number.
              VideoSpeedRate.SPEED_NORMAL -> stringResource(com.prinelix.android.R.string.lesson_video_speed_dropdown_normal)
              else -> rate.formattedSpeed()
            }
            DropdownItem(
              rateText,
              selected = rate == VideoSpeedRate.SPEED_NORMAL,
              onClick = {},
            )
          }
        }
}
