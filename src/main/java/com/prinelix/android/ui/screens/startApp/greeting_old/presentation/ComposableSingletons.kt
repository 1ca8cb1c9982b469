/*
 * Keeps the greeting screen's composable lambdas as values created once per process; the pager
 * lambda maps a page index straight to its GreetingPages entry, so a page count above the list
 * size would throw.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.presentation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPages

object ComposableSingletons {
  // Page content for the greeting HorizontalPager
  val `pagerContentLambda`:
    @Composable
    PagerScope.(Int) -> Unit =
    {
      GreetingItemView(GreetingPages.items[it])
    }
  /**
   * Draws the next button's icon with the basic vector tint and a fixed content description.
   */
  val `nextIconLambda`:
    @Composable
    () -> Unit =
    {
      buttonIcon(
        iconRes =  R.drawable.ic_button_next,
        color = Colors.VectorBasicMain,
        contentDescription = "greeting next icon",
      )
    }

}
