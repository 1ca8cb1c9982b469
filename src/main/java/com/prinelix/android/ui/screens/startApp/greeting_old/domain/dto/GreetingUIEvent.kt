/*
 * Lists the actions the greeting screen can raise, where PageChange carries the pager's new page
 * index.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto

sealed class GreetingUIEvent {

  internal data object SkipClicked : GreetingUIEvent()
  internal data object Start : GreetingUIEvent()
  internal data object NextClicked : GreetingUIEvent()
  internal data class PageChange(val page: Int) : GreetingUIEvent()
}
