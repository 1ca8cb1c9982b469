/*
 * Declares CardPreviewImages, an empty class with no members or behavior.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

class CardPreviewImages
