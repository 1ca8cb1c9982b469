/*
 * Promo banner sizes in dp, as plain numbers, so HomeInteractor can work out the banner image
 * width it asks the server for. minSize is the narrowest banner (a 360dp phone less 16dp on each
 * side) and maxSize the widest, the fixed width of the home column on tablets.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

val minSize: Float = 328f
val maxSize: Float = 462f
val horizontalPadding: Float = 16f
