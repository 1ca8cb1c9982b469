/*
 * Renders one story media digest item (a plain image, a value drawn over an image, or a summary
 * sheet over an image) in a phone, tablet-portrait or tablet-landscape arrangement.
 * StoryMediaDigestComposable picks the arrangement and hands every layout the same loadImage
 * lambda. That lambda wraps StatefulStoryImage, which writes the image load outcome into one
 * remembered isDataLoaded state, and that state decides whether overlays such as the value text
 * and the summary sheet are shown. When sharing is requested, a second card is composed and
 * recorded into a GraphicsLayer. After its image callback fires, the layer is turned into a bitmap
 * and passed to shareStoryImage, then onShared is called.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.prinelix.android.arch.utils.shareWithChooser
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isCompactScreen
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.OnLoadEnd
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.UULAFont
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.AutoSizeableText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXS
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.localContext
import com.prinelix.android.ui.common.widjets.compose.verticalGradientBackground
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem
import kotlinx.coroutines.launch

/**
 * Thin wrapper over AsyncImage that folds its three callbacks into two. Loading maps to
 * onLoadStart, success to onLoadEnd(true) and error to onLoadEnd(false), so the caller learns the
 * outcome from a single boolean lambda. The image fills its width and is centered.
 */
@Composable
fun StoryImage(
    url: ImageData.ImageUrl,
    onLoadEnd: (isSuccess: Boolean) -> Unit,
    onLoadStart: () -> Unit,
    modifier: Modifier,
) {
    loadImageComposeWithErrorPlaceholder(
        data = url,
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.Center,
        onLoading = { onLoadStart() },
        onSuccess = { onLoadEnd(true) },
        onError = { onLoadEnd(false) },
        errorPlaceholder = {},
    )
}

/**
 * Shows the value as single-line, bold, centered text inside a square box (aspectRatio 1) whose
 * width the caller decides. 128 is the font size handed to AutoSizeableText. The test tag lets UI
 * tests find this node.
 */
@Composable
fun ValueText(
    modifier: Modifier,
    text: String,
) {
    AutoSizeableText(
        modifier = modifier
            .aspectRatio(1f)
            .testTag("auto_sizeable_text"),
        text = text,
        font = UULAFont.BOLD,
        textAlign = TextAlign.Center,
        color = Colors.TextBasicMain.value,
        maxLines = 1,
        maxFontSize = 128.sp,
    )
}

/**
 * A full-width 100dp strip whose vertical gradient runs from transparent to the elevation-1
 * background colour. Callers align it to the bottom of a container so the content above fades into
 * that background.
 */
@Composable
fun GradientPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .verticalGradientBackground(
                listOf(
                    Color.Transparent,
                    Colors.BackgroundElevation1.value
                ),
                RoundedCornerShape(0.dp)
            )
    )
}

/**
 * Full-size container on the elevation-1 background. The caller's content receives a fresh
 * modifier that pins it to the top center at full width and natural height. The gradient strip is
 * composed after the content.
 */
@Composable
fun ContentBox(
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation1.value,
                shape = RectangleShape
            )
    ) {
        // A new Modifier is built here because align exists only inside BoxScope; the outer
        // modifier is already used by the Box itself.
        content(
            Modifier
                .align(Alignment.TopCenter)
                .wrapContentHeight()
                .fillMaxWidth()
        )
        // Composed after the content, so Box stacking places it over the lowest 100dp of whatever
        // the content draws.
        GradientPlaceholder(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Phone arrangement. Image items go straight into ContentBox and ignore isDataLoaded, since they
 * have no overlay. Summary and Value items show their overlay only once isDataLoaded is true.
 * loadImage draws the image with whatever modifier the chosen layout passes it.
 */
@Composable
fun StoryMediaDigestItemContent(
    media: StoryMediaDigestItem,
    isDataLoaded: Boolean,
    modifier: Modifier = Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    when (media) {
        is StoryMediaDigestItem.Summary -> {
            SummaryContent(
                summary = media,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }

        is StoryMediaDigestItem.Value -> {
            ValueContent(
                value = media.value,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }

        is StoryMediaDigestItem.Image -> {
            ContentBox(
                modifier = modifier,
                content = loadImage
            )
        }
    }
}

/**
 * Image used by the share card, sized to its natural height at full width. The onLoadStart
 * parameter is wrapped as CallbackAsyncImage's OnLoadEnd callback. ShareableMediaContent passes
 * its onLoadEnd here, and that is what starts the bitmap capture in StoryMediaDigestComposable.
 */
@Composable
fun LoadableImage(
    url: ImageData.ImageUrl,
    onLoadStart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    loadImageCompose(
        data = url,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        onLoadEnd = object : OnLoadEnd {
            override fun onComplete(data: Boolean) = onLoadStart()
        },
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.Center as BiasAlignment,
    )
}

/**
 * Builds the card that gets exported. Landscape tablets fill the height, portrait tablets take
 * half the width, and everything else takes the full width. The fixed aspect ratio then sets the
 * other side, with width constraints tried first. Example: a 360px-wide card gets 360 / 0.5622189
 * ≈ 640px of height.
 */
@Composable
fun ShareableMedia(
    media: StoryMediaDigestItem,
    graphicsLayer: GraphicsLayer,
    modifier: Modifier = Modifier,
    onLoadEnd: () -> Unit
) {
    // setRoundRectOutline takes pixels, so the radius is converted from its dp value first.
    val cornerRadius = Radius.RADIUS_X4.value.value.dpToPx(localContext())

    // Despite the name, cardSize is a modifier chain, not a size; the aspect ratio and drawing
    // steps below are appended to it.
    val cardSize = if (isTabletLandscape()) {
        modifier.fillMaxHeight()
    } else {
        modifier.fillMaxWidth(if (isTabletPortrait()) 0.5f else 1f)
    }

    Box(
        modifier = cardSize
            .aspectRatio(0.5622189f, false)
            // Records the card into the graphics layer so it can be exported for sharing.
            .drawWithContent {
                // Recording alone paints nothing on screen. The content is captured into the layer
                // on every draw pass, so the layer holds the latest frame.
                graphicsLayer.record {
                    this@drawWithContent.drawContent()
                }
                // Gives the layer a rounded-rectangle outline with the converted radius after each
                // recording.
                graphicsLayer.setRoundRectOutline(cornerRadius = cornerRadius)
                // Paints the recorded layer into this node's canvas. Without this step the card
                // would record its content but appear blank.
                drawLayer(graphicsLayer)
            },
    ) {
        // Content is composed first, so IconPair, aligned to the top center, sits above it.
        ShareableMediaContent(
            media = media,
            onLoadEnd = onLoadEnd
        )
        IconPair(
            modifier = modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Declared on BoxScope so its children can align inside the share card. The URL is decoded once
 * and reused by all three variants. Unlike the on-screen layouts, overlays here are drawn
 * unconditionally rather than gated by isDataLoaded. The Summary variant passes
 * isSummarySheetTabletComposable = true, which gives the sheet 160dp (100dp on small widths) and
 * no gradient.
 */
@Composable
fun BoxScope.ShareableMediaContent(
    media: StoryMediaDigestItem,
    onLoadEnd: () -> Unit,
) {
    val url = Uri.decode(media.url)
    when (media) {
        is StoryMediaDigestItem.Image -> {
            LoadableImage(
                url = ImageData.ImageUrl(url),
                onLoadStart = onLoadEnd,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        is StoryMediaDigestItem.Value -> {
            // The inner Box is as tall as the image, so centering the text centers it on the image
            // rather than on the whole card.
            Box(
                modifier = Modifier.align(Alignment.TopCenter),
            ) {
                LoadableImage(
                    url = ImageData.ImageUrl(url),
                    onLoadStart = onLoadEnd,
                )
                // The width is 65% of the inner box, and ValueText's square aspect gives the text
                // an equal height.
                ValueText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.65f),
                    text = media.value,
                )
            }
        }

        is StoryMediaDigestItem.Summary -> {
            // The sheet is aligned to the bottom of this image-sized box, so it covers the lower
            // edge of the image.
            Box(
                modifier = Modifier.align(Alignment.TopCenter),
            ) {
                LoadableImage(
                    url = ImageData.ImageUrl(url),
                    onLoadStart = onLoadEnd,
                )
                SummaryBottomSheet(
                    summary = media,
                    isSummarySheetTabletComposable = true,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/**
 * Entry point for one item. isDataLoaded starts false and survives recomposition.
 * StatefulStoryImage sets it to true on success and false on failure. Reading .value in the
 * branches below makes a change recompose the layouts, so overlays appear after a successful load.
 * Landscape is checked before portrait, so a device that matches both gets the landscape layout.
 */
@Composable
fun StoryMediaDigestComposable(
    media: StoryMediaDigestItem,
    shareText: String?,
    isSharing: Boolean,
    onLoadEnd: (isSuccess: Boolean) -> Unit,
    onLoadStart: () -> Unit,
    onShared: () -> Unit,
) {
    // The coroutine scope is tied to this composable; leaving composition cancels a capture that
    // is still running.
    val coroutineScope = rememberCoroutineScope()
    // One layer is kept across recompositions, so the layer ShareableMedia records into is the
    // same one later converted to a bitmap.
    val graphicsLayer = rememberGraphicsLayer()
    val context = localContext()
    // This single state object is shared by every loadImage lambda below; each branch writes to
    // the same flag.
    val isDataLoaded = remember { mutableStateOf(false) }

    when {
        isTabletLandscape() -> {
            TabletLandscapeLayout(
                media = media,
                isDataLoaded = isDataLoaded.value,
                loadImage = { modifier ->
                    StatefulStoryImage(media, onLoadEnd, onLoadStart, isDataLoaded, modifier)
                },
            )
        }

        isTabletPortrait() -> {
            TabletPortraitLayout(
                media = media,
                isDataLoaded = isDataLoaded.value,
                loadImage = { modifier ->
                    StatefulStoryImage(media, onLoadEnd, onLoadStart, isDataLoaded, modifier)
                },
            )
        }

        else -> {
            StoryMediaDigestItemContent(
                media = media,
                isDataLoaded = isDataLoaded.value,
                loadImage = { modifier ->
                    StatefulStoryImage(media, onLoadEnd, onLoadStart, isDataLoaded, modifier)
                },
            )
        }
    }

    // The share card is composed only while isSharing is true, in addition to the visible layout.
    // Sequence: image callback, launch coroutine, capture bitmap, call shareStoryImage with the
    // optional text, then call onShared.
    if (isSharing) {
        ShareableMedia(
            media = media,
            graphicsLayer = graphicsLayer,
            onLoadEnd = {
                coroutineScope.launch {
                    // toImageBitmap suspends, which is why it runs inside a launched coroutine; it
                    // converts whatever the layer last recorded.
                    val bitmap = graphicsLayer.toImageBitmap()
                    context.shareWithChooser(bitmap.asAndroidBitmap(), null)
                    onShared()
                }
            },
        )
    }
}

/**
 * Sizes the summary sheet for the current screen. Tracing the inputs: a small width always gives
 * 100dp with SpacingS padding. With the tablet flag set, the sheet is 160dp with SpacingL padding
 * and no gradient. A tablet-portrait screen without the flag gets 128dp, SpacingS and no gradient.
 * Any other case, such as a normal phone, gets 200dp, SpacingL and the gradient.
 */
@Composable
fun SummaryBottomSheet(
    summary: StoryMediaDigestItem.Summary,
    isSummarySheetTabletComposable: Boolean = false,
    modifier: Modifier,
) {
    // With isSummarySheetTabletComposable set, this is false even in portrait, so the tablet flag
    // overrides the portrait sizing.
    val isTabletPortraitSheet = isTabletPortrait() && !isSummarySheetTabletComposable
    val isSmallWidth = isCompactScreen()

    // Order matters here: small width is tested first, so it wins over the tablet flag.
    val height = when {
        isSmallWidth -> 100
        isSummarySheetTabletComposable -> 160
        !isTabletPortraitSheet -> 200
        else -> 128
    }

    // The side padding and bottom padding share one condition: they are large only when the width
    // is not small and the sheet is not a tablet-portrait sheet.
    val padding = if (!isSmallWidth && !isTabletPortraitSheet) SpacingL else SpacingS

    val paddingBottom = if (!isTabletPortraitSheet && !isSmallWidth) SpacingL else SpacingS

    val showGradient = !isTabletPortraitSheet && !isSummarySheetTabletComposable

    Box(
        modifier = modifier
            .height(height.dp)
            .border(1.dp, Colors.UtilityOpacityLighten008.value, Radius.RADIUS_X6.roundedCornerShape()),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The gradient is drawn before the label, so the text stays on top of it.
        if (showGradient) {
            GradientPlaceholder(
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
        // The summary's three figures (study hours, questions, videos) sit side by side, each
        // under its label.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = padding, end = padding, bottom = paddingBottom),
            horizontalArrangement = Arrangement.spacedBy(padding),
        ) {
            LabeledValue(
                modifier = Modifier,
                label = stringResource(R.string.ai_statistics_study_duration_title),
                value = summary.studyTimeHours,
            )
            LabeledValue(
                modifier = Modifier,
                label = stringResource(R.string.ar_mobile_loc_statistics_tile_title_questions_answered),
                value = summary.questionCount,
            )
            LabeledValue(
                modifier = Modifier,
                label = stringResource(R.string.ai_statistics_watched_videos_title),
                value = summary.videoCount,
            )
        }
    }
}

/**
 * Phone summary layout. The inner box takes the image's height, so the sheet is aligned to the
 * image's bottom edge rather than the screen's. The sheet waits for isDataLoaded and uses the
 * default phone sizing.
 */
@Composable
fun SummaryContent(
    summary: StoryMediaDigestItem.Summary,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation1.value,
                shape = RectangleShape
            )
    ) {
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            loadImage(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
            if (isDataLoaded) {
                SummaryBottomSheet(
                    summary = summary,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }
}

/**
 * Landscape tablet summary. The image gets the rounded card modifier with the larger SpacingXL
 * padding. Once loaded, the sheet is linked to the image's start, end and bottom, so it spans the
 * card's width and rests on its lower edge.
 */
@Composable
fun SummaryTabletLandscapeLayout(
    summary: StoryMediaDigestItem.Summary,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (imageRef, sheetRef) = createRefs()
        loadImage(roundedCardModifier(isExpandedAnnotation = true, reference = imageRef))
        if (isDataLoaded) {
            SummaryBottomSheet(
                summary = summary,
                isSummarySheetTabletComposable = true,
                modifier = Modifier.constrainAs(sheetRef) {
                    start.linkTo(imageRef.start)
                    end.linkTo(imageRef.end)
                    bottom.linkTo(imageRef.bottom)
                },
            )
        }
    }
}

/**
 * Same structure as the landscape version, but the card uses the smaller SpacingM padding.
 */
@Composable
fun SummaryTabletPortraitLayout(
    summary: StoryMediaDigestItem.Summary,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (imageRef, sheetRef) = createRefs()
        loadImage(roundedCardModifier(isExpandedAnnotation = false, reference = imageRef))
        if (isDataLoaded) {
            SummaryBottomSheet(
                summary = summary,
                isSummarySheetTabletComposable = true,
                modifier = Modifier.constrainAs(sheetRef) {
                    start.linkTo(imageRef.start)
                    end.linkTo(imageRef.end)
                    bottom.linkTo(imageRef.bottom)
                },
            )
        }
    }
}

/**
 * Tablet-landscape dispatch. Image items use cardModifier, which rounds the image and gives it the
 * elevation-3 background without the padded clip. With no overlay, isDataLoaded is not consulted
 * for them.
 */
@Composable
fun TabletLandscapeLayout(
    media: StoryMediaDigestItem,
    isDataLoaded: Boolean,
    modifier: Modifier = Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    when (media) {
        is StoryMediaDigestItem.Image -> {
            ConstraintLayout(
                modifier = modifier.fillMaxSize()
            ) {
                loadImage(cardModifier())
            }
        }

        is StoryMediaDigestItem.Value -> {
            ValueTabletLandscapeLayout(
                value = media,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }

        is StoryMediaDigestItem.Summary -> {
            SummaryTabletLandscapeLayout(
                summary = media,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }
    }
}

/**
 * Same Image branch as the landscape dispatch; only the Value and Summary layouts differ.
 */
@Composable
fun TabletPortraitLayout(
    media: StoryMediaDigestItem,
    isDataLoaded: Boolean,
    modifier: Modifier = Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    when (media) {
        is StoryMediaDigestItem.Image -> {
            ConstraintLayout(
                modifier = modifier.fillMaxSize()
            ) {
                loadImage(cardModifier())
            }
        }

        is StoryMediaDigestItem.Value -> {
            ValueTabletPortraitLayout(
                value = media,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }

        is StoryMediaDigestItem.Summary -> {
            SummaryTabletPortraitLayout(
                summary = media,
                isDataLoaded = isDataLoaded,
                modifier = modifier,
                loadImage = loadImage
            )
        }
    }
}

/**
 * Bridges the image outcome into the shared state: a failure writes false, so overlays stay hidden
 * when the image does not load. The state is written before onLoadEnd is forwarded. The wrapping
 * lambda is remembered keyed on onLoadEnd, so StoryImage receives the same instance until
 * onLoadEnd changes. Marked NonRestartableComposable, so it has no restart scope of its own and
 * recomposes with its caller.
 */
@Composable
@NonRestartableComposable
fun StatefulStoryImage(
    item: StoryMediaDigestItem,
    onLoadEnd: (isSuccess: Boolean) -> Unit,
    onLoadStart: () -> Unit,
    state: MutableState<Boolean>,
    modifier: Modifier,
) {
    val url = ImageData.ImageUrl(Uri.decode(item.url))
    val onImageLoadEnd = remember(onLoadEnd) {
        { isSuccess: Boolean ->
            state.value = isSuccess
            onLoadEnd(isSuccess)
        }
    }
    StoryImage(
        url = url,
        onLoadEnd = onImageLoadEnd,
        onLoadStart = onLoadStart,
        modifier = modifier
    )
}

/**
 * The badge shown on the share card. Modifier order matters: the first padding offsets the pill
 * 8dp from the top, the background then draws the rounded pill, and the last padding insets the
 * icons inside it. The two icons are spaced 10dp apart, and the second is fitted to 12dp height.
 */
@Composable
fun IconPair(modifier: Modifier) {
    Row(
        modifier = modifier
            .padding(top = 8.dp)
            .roundedBackground(Colors.UtilityOpacityDarken06, Radius.RADIUS_X2)
            .padding(start = SpacingXS, top = SpacingXXS, end = SpacingS, bottom = SpacingXXS),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_stories_icon_mini),
            contentDescription = "",
        )
        Image(
            painter = painterResource(id = R.drawable.ic_snowflake),
            contentDescription = "",
            modifier = Modifier.height(12.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * A centered column with the label above the integer value, each limited to one line. Small widths
 * use the smaller caption and heading styles. The third positional argument to Column is its
 * horizontal alignment.
 */
@Composable
fun LabeledValue(
    modifier: Modifier,
    label: String,
    value: Int,
) {
    val labelStyle = if (isCompactScreen()) {
        FontStyle.CAPTION_SMALL
    } else {
        FontStyle.SUBHEADING_SMALL
    }

    val valueStyle = if (isCompactScreen()) {
        FontStyle.HEADING_REGULAR
    } else {
        FontStyle.HEADING_MEDIUM
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, Alignment.CenterHorizontally) {
        UULATextView(
            text = label,
            fontStyle = labelStyle,
            maxLines = 1
        )
        UULATextView(
            text = value.toString(),
            fontStyle = valueStyle,
            maxLines = 1,
            modifier = Modifier
                .testTag("value")
        )
    }
}

/**
 * Phone value layout. The text is centered on the image at 64% of the image box width and appears
 * only after a successful load. The gradient strip is aligned to the bottom of the outer full-size
 * box, not of the image.
 */
@Composable
fun ValueContent(
    value: String,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation1.value,
                shape = RectangleShape
            )
    ) {
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            loadImage(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
            if (isDataLoaded) {
                ValueText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.64f),
                    text = value,
                )
            }
        }
        GradientPlaceholder(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Landscape tablet value layout. centerTo ties the text's center to the image reference, so it
 * stays centered on the card whatever the card's padding. The text takes 64% of the available
 * width.
 */
@Composable
fun ValueTabletLandscapeLayout(
    value: StoryMediaDigestItem.Value,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (imageRef, textRef) = createRefs()
        loadImage(roundedCardModifier(isExpandedAnnotation = true, reference = imageRef))
        if (isDataLoaded) {
            ValueText(
                modifier = Modifier
                    .constrainAs(textRef) {
                        centerTo(imageRef)
                    }
                    .fillMaxWidth(0.64f),
                text = value.value,
            )
        }
    }
}

/**
 * Same as the landscape value layout, except the card uses the smaller SpacingM padding.
 */
@Composable
fun ValueTabletPortraitLayout(
    value: StoryMediaDigestItem.Value,
    isDataLoaded: Boolean,
    modifier: Modifier,
    loadImage: @Composable (Modifier) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (imageRef, textRef) = createRefs()
        loadImage(roundedCardModifier(isExpandedAnnotation = false, reference = imageRef))
        if (isDataLoaded) {
            ValueText(
                modifier = Modifier
                    .constrainAs(textRef) {
                        centerTo(imageRef)
                    }
                    .fillMaxWidth(0.64f),
                text = value.value,
            )
        }
    }
}

/**
 * Chooses SpacingXL padding for expanded layouts and SpacingM otherwise. It passes the reference,
 * cardRadius and padding to roundedStoriesClip, then fills the elevation-3 background with the
 * same radius so the corners line up. When no reference is passed, a new one is created on each
 * call.
 */
@Composable
fun ConstraintLayoutScope.roundedCardModifier(
    isExpandedAnnotation: Boolean,
    reference: ConstrainedLayoutReference = createRef(),
): Modifier {
    val paddingValue = if (isExpandedAnnotation) SpacingXL else SpacingM

    return Modifier
        .constrainAs(reference) {
        }
        .padding(paddingValue)
        .clip(cardRadius)
        .roundedBackground(Colors.BackgroundElevation3.value, cardRadius)
}

/**
 * constrainAs with an empty block registers the node under the reference without linking it to
 * anything. It then clips and backgrounds the node with cardRadius.
 */
@Composable
fun ConstraintLayoutScope.cardModifier(
    reference: ConstrainedLayoutReference = createRef(),
): Modifier {
    return Modifier
        .constrainAs(reference) {
        }
        .clip(cardRadius)
        .roundedBackground(Colors.BackgroundElevation3.value, cardRadius)
}


/**
 * A single radius shared by both card modifiers, so the clip and the background corners always
 * match.
 */
val cardRadius = Radius.RADIUS_X3
