/*
 * Composable body that always throws NullPointerException; only subclasses can construct it.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composable

class ValuePortraitEmptyContentLambda protected constructor() : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
