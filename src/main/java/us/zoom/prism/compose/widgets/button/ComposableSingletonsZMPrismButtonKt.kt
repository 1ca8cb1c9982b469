/*
 * Holds one lambda per button preview in private fields and hands out the same instance on every
 * call, so callers always receive an identical, stable reference.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.runtime.Composable

/**
 * Shared composable contents of the button previews.
 */
object ComposableSingletonsZMPrismButtonKt {
    /**
     * Each field is created once, when the object is first used.
     */
    private val basicButtonPreviewContent: @Composable () -> Unit = { BasicButtonPreview() }

    private val iconButtonPreviewContent: @Composable () -> Unit = { IconButtonPreview() }

    private val featureButtonPreviewContent: @Composable () -> Unit = { FeatureButtonPreview() }

    fun basicButtonPreview(): @Composable () -> Unit {
        return basicButtonPreviewContent
    }

    fun iconButtonPreview(): @Composable () -> Unit {
        return iconButtonPreviewContent
    }

    fun featureButtonPreview(): @Composable () -> Unit {
        return featureButtonPreviewContent
    }
}
