// LaunchedEffectImpl is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pointerinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * Two-key form of the pointer-input composed modifier. The filter is remembered per density, and
 * the block runs as a launched effect keyed on the filter and both keys.
 */
internal class PointerInputComposed(
    private val key1: Any?,
    private val key2: Any?,
    private val block: suspend PointerInputScope.() -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        unused: Int
    ): Modifier {
        // This method opens three replaceable groups and closes each one before returning. The
        // counts must match for the composer.
        composer.startReplaceableGroup(674420811)
        val density = composer.consume(LocalDensity)
        val viewConfiguration = composer.consume(
            LocalViewConfiguration
        )
        // Recreate the filter when the density changes.
        composer.startReplaceableGroup(-3686930)
        val densityChanged = composer.changed(density)
        var remembered = composer.rememberedValue()
        if (densityChanged || remembered === Empty) {
            remembered = PointerInputFilter(viewConfiguration, density)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val filter = remembered as PointerInputFilter
        // Runs block with the filter as its receiver. The effect's CoroutineScope is not passed
        // on.
        val effect: suspend CoroutineScope.() -> Unit = { filter.block() }
        // Restart the block when the filter or one of the keys changes.
        composer.startReplaceableGroup(1036444259)
        val applyContext = composer.applyCoroutineContext
        composer.startReplaceableGroup(-3686095)
        val filterChanged = composer.changed(filter)
        // or does not short-circuit, so changed runs for key1, the filter and key2 every time, and
        // each stored value stays in step. Example: if only key2 changes, invalid is true and the
        // block restarts.
        val invalid = composer.changed(key1) or filterChanged or composer.changed(key2)
        val current = composer.rememberedValue()
        if (invalid || current === Empty) {
            // Replacing the remembered effect lets the runtime cancel the running block and launch
            // it again with the current filter.
            composer.updateRememberedValue(LaunchedEffectImpl(applyContext, effect))
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return filter
    }
}
