/*
 * A search history entry; the factory builds its ID from a random integer, which may be negative.
 */
package com.prinelix.android.models.search

import java.util.Random

data class SearchHistoryItem(val id: String, val text: String) {

  companion object {
    fun createWithRandomId(text: String): SearchHistoryItem {
      val id = Random().nextInt().toString()
      return SearchHistoryItem(id, text)
    }
  }
}
