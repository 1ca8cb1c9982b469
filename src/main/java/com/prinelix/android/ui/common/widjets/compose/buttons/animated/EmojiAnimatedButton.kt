/*
 * Swaps a button's label for a randomly picked emoji and back, driven by the shown flag. Three
 * Animatables hold the label alpha, the emoji alpha and a spring scale. A LaunchedEffect keyed on
 * shown runs either the forward or the reverse sequence, and rememberTextStyles turns the current
 * scale into the emoji's font size and line height. Both layers sit centred in one Box inside
 * SolidButtonBackground, with a third invisible emoji text that reserves space. Callers hear of completion
 * through onEmojiShown after the forward run and onFinished after the reverse run.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.lerp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.StyledText
import com.prinelix.android.ui.common.widjets.compose.sizedFontTextStyle
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButtonBackground
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sqrt
import kotlin.random.Random

@Composable
fun EmojiAnimatedButton(
    onClick: () -> Unit,
    size: ButtonsSize,
    text: String,
    shown: Boolean,
    emojis: PersistentList<String> = persistentListOf("🧁", "🍰", "🍬", "🍩"),
    colors: ButtonColors = ButtonColors.PrimaryColors,
    modifier: Modifier = Modifier,
    onFinished: () -> Unit = {},
    onEmojiShown: () -> Unit
) {
    // Remembered so one generator, seeded from the clock, lasts across recompositions.
    val random = remember {
        Random(System.currentTimeMillis())
    }
    // Empty until shown first turns true, and cleared again at the end of the reverse sequence.
    var emoji by remember { mutableStateOf("") }

    val firstTextAlpha = remember { Animatable(1f) }
    val secondTextAlpha = remember { Animatable(0f) }
    val scale = remember { Animatable(0f) }
    // Reading scale.value during composition makes this recompose on every animation frame, so the
    // emoji style follows the spring.
    val secondTextStyles = rememberTextStyles(scale.value, size = size)

    // Changing shown cancels the running coroutine and starts the other branch from whatever
    // values the Animatables have reached by then.
    LaunchedEffect(shown) {
        val animationDuration = 300
        if (shown) {
            // Throws if emojis is empty, because nextInt needs a positive bound.
            emoji = emojis[random.nextInt(emojis.size)]

            // The label fades out fully before the emoji appears; only then do the two emoji
            // animations run together.
            firstTextAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(animationDuration)
            )
            awaitAll(
                async {
                    secondTextAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(600, easing = FastOutSlowInEasing)
                    )
                },
                async {
                    // A damping ratio below 1 lets scale overshoot past 1 before it settles.
                    scale.animateTo(
                        targetValue = 1f,
                        animationSpec = spring(dampingRatio = 0.577f, stiffness = 300f)
                    )
                }
            )
            // Reached only after both emoji animations complete; a run cancelled by shown changing
            // skips it.
            onEmojiShown()
        } else {
            // A label still at full opacity means nothing was shown, so the reverse fades and
            // onFinished are skipped, as on first composition with shown false.
            if (firstTextAlpha.value == 1f) return@LaunchedEffect
            awaitAll(
                async {
                    secondTextAlpha.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(animationDuration, easing = FastOutSlowInEasing)
                    )
                },
                async {
                    firstTextAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(animationDuration)
                    )
                }
            )
            // Cleared and reset only after both fades end, so the emoji never visibly vanishes or
            // resizes; scale 0 also restores the large starting style for the next show.
            emoji = ""
            scale.snapTo(0f)
            onFinished()
        }
    }

    SolidButtonBackground(
        onClick = onClick,
        height = size.height,
        modifier = modifier,
        colors = colors,
        contentPadding = size.getPaddings(hasStartIcon = true, hasEndIcon = true)
    ) { textColor ->
        Box(
            contentAlignment = Alignment.Center
        ) {
            FontText(
                text = text,
                fontStyle = size.fontStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier.alpha(firstTextAlpha.value),
                color = textColor
            )
            StyledText(
                text = emoji,
                style = secondTextStyles.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .alpha(secondTextAlpha.value),
                colors = textColor
            )
            // Invisible text sized for the spring's peak overshoot, so the box keeps room for the bouncing emoji
            val bounceDamping = 0.577f.toDouble()
            // exp(-ζπ/√(1-ζ²)) with ζ = 0.577 is about 0.109, so this passes a scale of about
            // 1.109; rememberTextStyles clamps t to 0 for any scale above 1, giving the same
            // caption style as scale 1.
            StyledText(
                text = emojis.lastOrNull() ?: "",
                style = rememberTextStyles(
                    scale = 1f + exp(-bounceDamping * PI / sqrt(1.0 - bounceDamping * bounceDamping)).toFloat(),
                    size = size
                ).value,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .alpha(0f)
            )

        }
    }
}

/**
 * Blends a small caption style toward a size-dependent heading style with t = 1 - scale, so scale
 * 0 gives the heading sizes and scale 1 the caption sizes. For example, scale 0.25 gives t = 0.75,
 * three quarters of the way to the heading's font size and line height.
 */
@Composable
fun rememberTextStyles(scale: Float, size: ButtonsSize): State<TextStyle> {
    val textStyle = sizedFontTextStyle(FontStyle.CAPTION_SMALL, TextAlign.Center)
    val expendedStyle = when (size) {
        ButtonsSize.Small -> sizedFontTextStyle(FontStyle.HEADING_SMALL, TextAlign.Center)
        ButtonsSize.Medium -> sizedFontTextStyle(FontStyle.HEADING_REGULAR, TextAlign.Center)
        ButtonsSize.Large -> sizedFontTextStyle(FontStyle.HEADING_MEDIUM, TextAlign.Center)
    }

    // The lambda captures scale as a plain Float rather than a snapshot state, so the derived
    // state never changes by itself; the remember key on scale rebuilds it whenever scale moves.
    return remember(scale) {
        derivedStateOf {
            val currentScale = scale
            val currentScaleUpperLimit = 1f
            val currentScaleLowerLimit = 0f
            // With limits 0 and 1 this equals scale itself.
            val fractionOfMax =
                (currentScale - currentScaleLowerLimit) / (currentScaleUpperLimit - currentScaleLowerLimit)
            // Values below 0, reached while the spring overshoots past 1, are clamped to 0.
            val t = max(0f, 1 - fractionOfMax)
            textStyle.copy(
                lineHeight = lerp(
                    start = textStyle.lineHeight,
                    stop = expendedStyle.lineHeight,
                    fraction = t
                ),
                fontSize = lerp(
                    start = textStyle.fontSize,
                    stop = expendedStyle.fontSize,
                    fraction = t
                )
            )
        }
    }
}
