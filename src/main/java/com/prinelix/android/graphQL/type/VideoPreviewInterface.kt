/*
 * Provides the VideoPreviewInterface type, which Video and VideoPreview both list among their
 * interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class VideoPreviewInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("VideoPreviewInterface").build()
    }
}
