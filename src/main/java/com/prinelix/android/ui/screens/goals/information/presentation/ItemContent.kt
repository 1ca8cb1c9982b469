/*
 * A lazy list item lambda that renders only the Header composable.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val itemContent: @Composable (LazyItemScope.() -> Unit) = {
    Header()
}
