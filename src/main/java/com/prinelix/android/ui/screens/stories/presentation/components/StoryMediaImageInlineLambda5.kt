/*
 * Content of the story image layout. It resets the constraint scope, then draws the image from the
 * URL on a rounded background, wiring the loading, success and error states to onLoadStart and
 * onLoadEnd. The three state callbacks are remembered per parent callback, so the loader keeps the
 * same instances while those are unchanged. After the content runs, a change in the scope's
 * helpers hash queues onHelpersChanged as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImagePainter
import com.prinelix.android.arch.presentation.fileViewer.changedCallback
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

internal class StoryMediaImageInlineLambda5(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val url: String,
    val onLoadStart: () -> Unit,
    val onLoadEnd: (isSuccess: Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the low two bits of changed equal 2 and the composer allows skipping; the
        // image is then left as composed before.
        if ((changed and 3) == 2 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }
        // Written on every pass that is not skipped. StoryMediaImageInlineMeasurePolicy reads this
        // state during measure.
        contentTracker.value = Unit
        // Taken before reset, so the comparison at the end covers this whole pass, including the
        // reset.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the scope's state from the previous pass before this content declares anything
        // again.
        scope.reset()
        composer.startReplaceGroup(1076262694)
        // Built from the scope after reset, with the third elevation color as fill and the X6
        // radius.
        val modifier = roundedBackground(
            modifier = roundedStoryModifier(scope, null, null, 0.0f, composer, 8, 7),
            fillColor = Colors.BackgroundElevation3.value,
            radius = Radius.RADIUS_X6
        )
        val imageUrl = ImageData.ImageUrl(url)
        composer.startReplaceGroup(5004770)
        // Keyed on onLoadStart. A new parent callback gets a new wrapper, while the same one
        // reuses the remembered wrapper.
        val changed0 = composer.changed(onLoadStart)
        var it0 = composer.rememberedValue()
        if (changed0 || it0 == Composer.Empty) {
            it0 = StoryMediaImageLoadingCallback(onLoadStart)
            composer.updateRememberedValue(it0)
        }
        val imageLoadingCallback = it0 as (AsyncImagePainter.State.Loading) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val changed1 = composer.changed(onLoadEnd)
        var it1 = composer.rememberedValue()
        if (changed1 || it1 == Composer.Empty) {
            it1 = StoryMediaImageSuccessCallback(onLoadEnd)
            composer.updateRememberedValue(it1)
        }
        val imageSuccessCallback = it1 as (AsyncImagePainter.State.Success) -> Unit
        // changedCallback decides, for onLoadEnd, whether the error wrapper is rebuilt, as
        // composer.changed does for the two wrappers above.
        val changed2 = changedCallback(5004770, composer, onLoadEnd)
        var it2 = composer.rememberedValue()
        if (changed2 || it2 == Composer.Empty) {
            it2 = StoryMediaImageErrorCallback(onLoadEnd)
            composer.updateRememberedValue(it2)
        }
        val errorCallback = it2 as (AsyncImagePainter.State.Error) -> Unit
        composer.endReplaceGroup()
        val placeholder = ComposableSingletonsStoryMediaImageKt.lambda1
        // Loading calls onLoadStart, success calls onLoadEnd(true) and error calls
        // onLoadEnd(false). ContentScale.Inside scales a large image down to fit but never scales
        // a small one up.
        loadImageComposeWithErrorPlaceholder(
            imageUrl,
            modifier,
            ContentScale.Inside,
            null,
            0,
            null,
            null,
            null,
            imageLoadingCallback,
            imageSuccessCallback,
            errorCallback,
            placeholder,
            composer,
            0,
            384,
            504
        )
        composer.endReplaceGroup()
        // The side effect runs after the composition is applied, so the toggle flip and dirty mark
        // in StoryMediaImageHelpersChanged never happen mid-composition.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            composer.recordSideEffect(onHelpersChanged)
        }
    }
}
