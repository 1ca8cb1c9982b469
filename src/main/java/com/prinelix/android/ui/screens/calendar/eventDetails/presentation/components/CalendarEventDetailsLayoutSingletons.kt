/*
 * Holds a single composable lambda that draws the teacher avatar placeholder drawable with
 * whatever Modifier the caller passes in.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.prinelix.android.R

/**
 * As a top-level val, one lambda instance is shared by every caller; size, shape and clipping come
 * only from the modifier argument.
 */
val calendarEventDetailsLayoutLambda: @Composable (Modifier) -> Unit = { modifier ->
    Image(
        painter = painterResource(R.drawable.ic_teacher_avatar_placeholder),
        contentDescription = "teacher avatar placeholder",
        modifier = modifier,
    )
}
