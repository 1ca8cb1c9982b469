/*
 * Defines two identical lazy-list item lambdas. Each one emits a vertical gap of spacingSection
 * height.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacingSection

/**
 * animateItem is only reachable through the LazyItemScope receiver. It lets the spacer animate in
 * step with neighbouring items as they appear, disappear or move.
 */
internal val spacerItemLambda: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(spacingSection).animateItem()) }

internal val spacerItemLambdaAlt: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(spacingSection).animateItem()) }
