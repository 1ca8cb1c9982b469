/*
 * Defines the greeting pages as one shared, fixed list whose order is the page order, so index 0
 * is shown first and the pager content reads each entry by its page index.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto

import com.prinelix.android.R

object GreetingPages {

  val items = arrayListOf(
    GreetingItem(headerTextRes = R.string.greeting_uula_title, textRes = R.string.greeting_uula_text, imageRes = R.drawable.image_greeting_0),
    GreetingItem(headerTextRes = R.string.greeting_conversations_title, textRes = R.string.greeting_conversations_text, imageRes = R.drawable.image_greeting_1),
    GreetingItem(headerTextRes = R.string.greeting_support_title, textRes = R.string.greeting_support_text, imageRes = R.drawable.image_greeting_2)
  )
}
