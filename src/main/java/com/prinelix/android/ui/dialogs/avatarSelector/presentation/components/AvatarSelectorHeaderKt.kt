/*
 * Draws the dialog header: the selected avatar image and a blurred coloured glow behind it. Both
 * composables keep the shown value in remembered state. When the input changes, a LaunchedEffect
 * fades out, swaps the value and fades back in, so the old picture is never replaced while fully
 * visible. The avatar fades 200 ms each way, 400 ms in all, and the background 300 ms each way.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandleHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem

/**
 * Used for both the image size and the background offset and border width, so the two stay in
 * step.
 */
val avatarSize = 120.dp

@Composable
fun SelectedAvatar(
    avatar: AvatarItem, modifier: Modifier,
) {
    // Starts at 1 so the first avatar appears without a fade.
    val transitionAlpha = remember { Animatable(1f) }

    val imageMap = remember(avatar) { ImageData.ImageUrl(avatar.imageUrl) }
    // Set once here and later changed only by the effect, so it keeps the old url until the
    // fade-out has finished.
    val state: MutableState<ImageData.ImageUrl> =
        remember { mutableStateOf(ImageData.ImageUrl(imageMap.url)) }

    // Эффект для обновления изображения
    LaunchedEffect(ImageData.ImageUrl(imageMap.url)) {
        // Если текущее состояние уже соответствует нужному значению - восстанавливаем видимость и выходим
        if (imageMap.url == state.value.url) {
            transitionAlpha.animateTo(
                targetValue = 1f, animationSpec = tween(200)
            )
            return@LaunchedEffect
        }

        // Анимация исчезновения текущего изображения
        transitionAlpha.animateTo(
            targetValue = 0f, animationSpec = tween(200)
        )

        // Обновление state новым значением
        state.value = ImageData.ImageUrl(imageMap.url)

        // Анимация появления нового изображения
        transitionAlpha.animateTo(
            targetValue = 1f, animationSpec = tween(200)
        )
    }

    // Отображение нового изображения
    loadImageCompose(
        data = ImageData.ImageUrl(state.value.url),
        modifier = modifier
            .size(avatarSize)
            .alpha(transitionAlpha.value)
            .testTag("avatar_image"),
        // drawable resource id
        2131231297
    )
}

@Composable
fun BoxScope.SelectedAvatarBackground(
    selectedBackground: String,
) {
    // Offset is toolbar height plus drag handle height plus half the 120 dp avatar, that is 60 dp.
    // It is remembered without keys, so it is computed only once.
    val offset = remember {
        OffsetDP(
            y = DefaultToolbarHeight + dragHandleHeight.dp + avatarSize / 2
        )
    }

    val transitionAlpha = remember { Animatable(1f) }

    // The hex string is parsed again only when selectedBackground changes, and raw colour values
    // are compared below, so an unchanged colour causes no fade.
    val imageMap = remember(selectedBackground) { Color(selectedBackground.toColorLong()) }
    val state: MutableState<Color> = remember { mutableStateOf(Color(imageMap.value)) }

    // Эффект для обновления изображения
    LaunchedEffect(Color(imageMap.value)) {

        // On first composition the state already matches, so the effect exits without animating.
        if (imageMap.value == state.value.value) {
            transitionAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(300)
            )
            return@LaunchedEffect
        }

        // Анимация исчезновения текущего изображения
        transitionAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(300)
        )

        // Обновление state новым значением
        state.value = Color(imageMap.value)

        // Анимация появления нового изображения
        transitionAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(300)
        )
    }

    // At alpha 0, midway through a change, the gradient is left out of composition entirely rather
    // than drawn invisible.
    if (transitionAlpha.value > 0f) {
        // Отображение нового изображения
        BlurredRoundedGradient(
            color = state.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
            size = 60.dp,
            blurRadius = avatarSize / 2,
            offset = offset,
            modifier = Modifier
                .alpha(transitionAlpha.value)
        )
    }
}
