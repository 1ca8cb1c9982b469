/*
 * Answers what kind of screen a composable is drawn on: tablet or phone (from the app's
 * sw600dp resource flag), orientation and size (from the current configuration) and layout
 * direction, plus short accessors for the composition's context and density.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.prinelix.android.UULAApp

/** True on a tablet (smallest width of 600dp or more). Needs no composition. */
fun isTablet(): Boolean = UULAApp.isTablet()

fun isPhone(): Boolean = !isTablet()

fun isLargeScreen(): Boolean = isTablet()

@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

@Composable
fun isTabletLandscape(): Boolean = isTablet() && isLandscape()

@Composable
fun isTabletPortrait(): Boolean = isTablet() && !isLandscape()

/** A tablet whose smallest side is under 720dp. */
@Composable
fun isSmallTablet(): Boolean = isTablet() && LocalConfiguration.current.smallestScreenWidthDp < 720

/** A tablet whose smallest side is 720dp or more. */
@Composable
fun isLargeTablet(): Boolean = isTablet() && LocalConfiguration.current.smallestScreenWidthDp >= 720

/** A phone narrower than 360dp. */
@Composable
fun isCompactScreen(): Boolean = !isTablet() && LocalConfiguration.current.screenWidthDp < 360

/** Landscape on a screen less than 840dp wide, where side-by-side content gets tight. */
@Composable
fun isNarrowLandscape(): Boolean = isLandscape() && LocalConfiguration.current.screenWidthDp < 840

@Composable
fun isLtr(): Boolean = LocalLayoutDirection.current == LayoutDirection.Ltr

@Composable
fun isRtl(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl

@Composable
fun currentContext(): Context = LocalContext.current

@Composable
fun localContext(): Context = LocalContext.current

@Composable
fun currentDensity(): Density = LocalDensity.current
