/*
 * Loads images with Coil inside Compose and supplies fallbacks for them. Every request is built
 * from the composition's LocalContext, and a placeholder drawable id of -1 means no placeholder.
 * The loading composable keeps a remembered error flag; once a load fails, the image is replaced
 * by caller content such as ErrorImage. The painter factories wrap ImageData in requests whose
 * animations play once and report their end through a callback.
 */
package com.prinelix.android.arch.utils.ext

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon

@Composable
fun ErrorImage(
    modifier: Modifier = Modifier
) {
    // The background fills the whole modifier area as a plain rectangle, and the icon is centered
    // on it at any size.
    Box(
        modifier = modifier.background(Colors.BackgroundElevation4.value, shape = RectangleShape)
    ) {
        buttonIcon(
            iconRes = R.drawable.secondary_rect2,
            color = Colors.VectorBasicTertiary,
            contentDescription = "Error while loading image",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Создание Composable Painter для <[ImageData].data>
 *
 * */
@Composable
fun createImageDataPainter(data: ImageData): AsyncImagePainter {
    val context = LocalContext.current

    // The request carries only data.data, so no repeat count or end callback applies, unlike the
    // callback variant below.
    return rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(data.data).build()
    )
}

/**
 * Обертка над <[AsyncImage]> с [data]
 * @param data - данные для Coil
 * */
@Composable
fun AsyncImage(
    data: Any,
    modifier: Modifier = Modifier,
    @DrawableRes imagePlaceholder: Int = -1,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center
) {
    val context = LocalContext.current

    // imagePlaceholder defaults to -1, which means no placeholder; any other value is resolved
    // with painterResource on every composition.
    AsyncImage(
        ImageRequest.Builder(context).crossfade(true).data(data).build(),
        null,
        modifier = modifier,
        placeholder = if (imagePlaceholder != -1) painterResource(id = imagePlaceholder) else null,
        onSuccess = {},
        onError = {},
        contentScale = contentScale,
        alignment = alignment
    )
}

@Composable
fun AsyncImageWithLoading(
    data: Any,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes imagePlaceholder: Int = -1,
    content: @Composable (Modifier) -> Unit
) {
    // The flag is remembered without keys, so after one failure it stays true for the life of this
    // composition, and a later change to data does not retry the load.
    val isErrorState = remember { mutableStateOf(false) }
    if (isErrorState.value) {
        // The fallback content receives the same modifier, so it takes the image's size and
        // position.
        content(modifier)
    } else {
        val context = LocalContext.current

        AsyncImage(
            model = ImageRequest.Builder(context).crossfade(true).data(data).build(),
            contentDescription = null,
            modifier = modifier,
            placeholder = if (imagePlaceholder != -1) painterResource(id = imagePlaceholder) else null,
            onError = { isErrorState.value = true },
            contentScale = contentScale,
        )
    }
}

@Composable
fun createResourcePainter(@DrawableRes resId: Int, onAnimationEnd: () -> Unit = {}): AsyncImagePainter {
    // Wrapping the drawable id as ImageData sends resources through the same play-once animation
    // path.
    return createImageDataPainterWithCallback(ImageData.ImageDrawableResource(resId), onAnimationEnd)
}

/**
 * Создание Composable Painter для <[ImageData].data>
 * @param data - картинка или анимация, анимация проигрывается один раз
 * @param onAnimationEnd - функция, которая будет вызвана по завершении анимации
 * */
@Composable
fun createImageDataPainterWithCallback(data: ImageData, onAnimationEnd: () -> Unit = {}): AsyncImagePainter {
    val context = LocalContext.current

    return rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(data.data).apply {
            // A repeat count of 0 means no repeats, so an animated image runs once, and the
            // callback set under the next key is invoked when that single run ends.
            setParameter("coil#repeat_count", 0)
            setParameter("coil#animation_end_callback", onAnimationEnd)
        }.build()
    )
}
