/*
 * Declares the VideoQuestionContent union. Its companion init reads fields of
 * ImageVideoQuestionContent and TextVideoQuestionContent before creating the union type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class VideoQuestionContent {
    companion object {
        val type: UnionType = UnionType("VideoQuestionContent")
    }
}
