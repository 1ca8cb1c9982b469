/*
 * Builds the rows of a lazy list from one SubscriptionErrorData. Because the class is itself a
 * function of LazyListScope, an instance can be passed anywhere a LazyListScope builder lambda is
 * expected.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionErrorData
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionInfoType

class SubscriptionErrorListContent(
    val subscriptionErrorData: SubscriptionErrorData
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // A null or empty lessonName shows a fixed header. Otherwise a subtitle row and a
            // lesson name row appear in its place, so exactly one of the two layouts is shown.
            if (subscriptionErrorData.lessonName.isNullOrEmpty()) {
                item(key = "static_header", content = { titleText() })
            } else {
                item(key = "lesson_block_title", content = { subtitleText() })
                item(key = "lesson_name") { lessonNameItem(subscriptionErrorData) }
            }
            item(key = "course_data") { courseDataItem(subscriptionErrorData) }
            item(key = "list_spacer", content = { spacerItem() })
            // Adds one row per SubscriptionInfoType entry, in declaration order. Unlike the fixed
            // rows above, these rows get no explicit key.
            items(
                items = SubscriptionInfoType.entries.toTypedArray(),
                itemContent = { type -> subscriptionInfoContent(type) }
            )
        }
    }
}
