/*
 * One page of questions together with its pagination info; the list may be null.
 */
package com.prinelix.android.models.contentQuestion

import com.prinelix.android.models.PaginationPageInfo

data class ContentQuestionPage(
    val pageInfo: PaginationPageInfo,
    val questions: ArrayList<ContentQuestion>?
)
