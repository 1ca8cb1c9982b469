/*
 * Click callback that forwards each invocation to the wrapped clickableTopIcon function.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

internal class IconClickLambda(
    private val clickableTopIcon: () -> Unit
) : () -> Unit {
    override fun invoke() {
        clickableTopIcon()
    }
}
