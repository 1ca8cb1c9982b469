/*
 * Keeps a file-private alias of Radius.RADIUS_FULL for use within this file.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import com.prinelix.android.ui.common.widjets.compose.Radius

private val radius = Radius.RADIUS_FULL
