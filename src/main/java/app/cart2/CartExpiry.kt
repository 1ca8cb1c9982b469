/*
 * Builds a cart item's expiry label: parses the timestamp with DateParser, formats it as day,
 * short month and year, and fills the string resource's template.
 */
package app.cart2

import api.DateParser
import app.common2.ResourceHelper
import com.prinelix.android.R
import java.text.SimpleDateFormat
import java.util.Locale

internal object CartExpiry {
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun formatExpiry(expiresAt: String, resourceHelper: ResourceHelper): String {
        val template = resourceHelper.getString2(R.string.cart_item_expires_at)
        val formatted = dateFormat.format(DateParser.parseToCalendar(expiresAt).time)
        return String.format(template, formatted)
    }
}
