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

/**
 * Composed-modifier factory that accepts any number of keys. The block starts again whenever one
 * of the keys or the remembered filter changes.
 */
internal class KeyedPointerInputComposed(
    private val keys: Array<out Any?>,
    private val block: suspend PointerInputScope.() -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        unused: Int
    ): Modifier {
        // This method opens three replaceable groups, and each one is closed before it returns.
        // The start and end calls must stay balanced for the composer.
        composer.startReplaceableGroup(674421944)
        val density = composer.consume(LocalDensity)
        val viewConfiguration = composer.consume(
            LocalViewConfiguration
        )
        // Recreate the filter when the density changes.
        composer.startReplaceableGroup(-3686930)
        // viewConfiguration is not checked, so only a change in density rebuilds the filter.
        val densityChanged = composer.changed(density)
        var remembered = composer.rememberedValue()
        if (densityChanged || remembered === Empty) {
            remembered = PointerInputFilter(viewConfiguration, density)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val filter = remembered as PointerInputFilter
        // The filter comes first, so a rebuilt filter also restarts the effect even when no key
        // changed.
        val effectKeys = arrayOf<Any?>(filter, *keys)
        val effect = PointerInputCoroutine(block, filter)
        // Restart the block when the filter or one of the keys changes.
        composer.startReplaceableGroup(1036445312)
        val applyContext = composer.applyCoroutineContext
        composer.startReplaceableGroup(-3685570)
        var invalid = false
        // Uses or, not ||, so changed is called for every key. Each call records its key, and
        // skipping one would leave later keys compared against the wrong stored values.
        for (key in effectKeys) {
            invalid = invalid or composer.changed(key)
        }
        val current = composer.rememberedValue()
        if (invalid || current === Empty) {
            // Replacing the remembered LaunchedEffectImpl lets the runtime cancel the old
            // coroutine and launch the block again.
            composer.updateRememberedValue(LaunchedEffectImpl(applyContext, effect))
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The filter itself is the resulting Modifier, so one instance both receives pointer
        // events and runs the block.
        return filter
    }
}
