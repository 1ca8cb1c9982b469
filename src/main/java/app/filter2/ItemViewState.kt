/*
 * Mutable display state for one list item that wraps an optional ShortLesson, with text,
 * visibility, colours, margins and flags.
 */
package app.filter2

import androidx.annotation.ColorRes
import app.graphql.ShortLesson
import com.prinelix.android.R

class ItemViewState {

    var title: String = ""
    var subtitle: String = ""
    var footer: String = ""

    var showTitle: Boolean = true
    var showSubtitle: Boolean = true
    var showFooter: Boolean = true

    var weight: Float = 0f

    @ColorRes
    var backgroundColor: Int = R.color.space2

    @ColorRes
    var textColor: Int = R.color.space2

    var sizeIndex: Int = 0

    var isBookmarked: Boolean = false
    var isHighlighted: Boolean = false

    var marginTop: Int = 0
    var marginBottom: Int = 0
    var marginStart: Int = 0
    var marginEnd: Int = 0
    var spanCount: Int = 0

    var isEnabled: Boolean = false
    var isLoading: Boolean = false

    var product: ShortLesson? = null

    /**
     * Equality ignores every field except the product id, so two states with the same product id
     * are equal, and two states with no product are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return ((other as? ItemViewState)?.product?.id == product?.id)
    }
}
