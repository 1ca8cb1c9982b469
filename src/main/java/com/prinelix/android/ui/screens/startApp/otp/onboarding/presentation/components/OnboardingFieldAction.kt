/*
 * Adapts one single-argument callback to two uses, chosen by which constructor built it. Built
 * from a function and a list, it fills a lazy grid with one leading item and then one cell per
 * list entry, and every cell gets the function as its click handler. Built from a state and a
 * function, it takes each new TextFieldValue, stores its selection in the state and passes only
 * the plain text on. The constructor fixes kind, action and target, and invoke casts its argument
 * based on kind. A caller must therefore pass a LazyGridScope to the list form and a
 * TextFieldValue to the state form, or the cast throws.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.ui.screens.shop.presentation.components.ShopLazyGridHandler
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared callback: [kind] 0 fills the country filter grid, any other value
 * stores the text field selection and forwards the new text.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingFieldAction : (Any?) -> Any? {
    /**
     * Set only by the constructors: 1 for the state form and 0 for the list form. invoke treats
     * any value other than 0 the same as 1.
     */
    val kind: Int
    val action: (Any?) -> Any?
    val target: Any

    constructor(state: MutableState<*>, function: (Any?) -> Any?) {
        kind = 1
        action = function
        target = state
    }

    constructor(function: (Any?) -> Any?, list: ImmutableList<*>) {
        kind = 0
        target = list
        action = function
    }

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                return fillCountryGrid(param as LazyGridScope)
            }
            else -> {
                return updateText(param as TextFieldValue)
            }
        }
    }

    private fun fillCountryGrid(scope: LazyGridScope): Unit {
        scope.item(
            null,
            ShopLazyGridHandler(20) as LazyGridItemSpanScope.() -> GridItemSpan,
            null,
            `ComposableSingletons$CountryFilterLayoutKt`.lambda1,
        )
        val items = target as ImmutableList<*>
        val onCountryClick = action
        // The count is read once while the grid content is built, so the cells match the list as
        // it stands at that moment. For example, a list of 12 entries yields the leading item plus
        // 12 cells.
        val size = items.size
        val itemContent = `CountryFilterLayoutKt$CountryFiltersMobileLayout$1$1$2`(onCountryClick, items)
        scope.items(
            size,
            itemContent = composableLambdaInstance(-1686326643, true, itemContent)
                as @Composable LazyGridItemScope.(Int) -> Unit,
        )
        return Unit
    }

    private fun updateText(newText: TextFieldValue): Unit {
        (target as MutableState<TextRange>).value = newText.selection
        // The selection is written before the callback runs, so the callback already sees the
        // updated state. The callback receives only a String, so any annotations on the
        // TextFieldValue are not passed on.
        action.invoke(newText.annotatedString.text)
        return Unit
    }
}
