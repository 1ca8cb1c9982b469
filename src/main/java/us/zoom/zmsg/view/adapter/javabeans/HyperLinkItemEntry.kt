/*
 * Holds the data for one hyperlink item: texts, identifiers, an optional icon bitmap, labeled
 * field pairs, a delete-icon flag, an item type and an optional listener. It reports its own class
 * to the BaseItemEntry base.
 */
package us.zoom.zmsg.view.adapter.javabeans

import android.graphics.Bitmap
import us.zoom.proguard.BaseItemEntry
import us.zoom.proguard.HyperLinkItemListener

data class HyperLinkItemEntry(
    val payload: String?,
    val title: String,
    val des: String,
    val zoomappId: String,
    val previewId: String,
    val channelId: String,
    val icon: Bitmap?,
    val fields: List<Field>,
    val isShowDelImg: Boolean = false,
    val type: Type = Type.AppComposeCard,
    val link: String? = null,
    val listener: HyperLinkItemListener? = null
) : BaseItemEntry() {
    /**
     * One label and value pair, whose toString prints it under the name HyperLinkItemEntryField.
     */
    data class Field(val field: String, val value: String) {
        override fun toString(): String {
            return "HyperLinkItemEntryField(field=$field, value=$value)"
        }
    }

    override fun getEntryClass(): Class<*> {
        return HyperLinkItemEntry::class.java
    }

    enum class Type {
        LinkUnfurling, AppComposeCard
    }
}
