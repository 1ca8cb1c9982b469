/*
 * Enumerates the root page layouts, with a lookup that turns a raw ordinal into a constant's name.
 */
package us.zoom.component.businessline.meeting.api.enums

enum class IRootPageLayout {
    None,
    Speaker,
    Gallery
    ;
    companion object {
        fun nameAt(ordinal: Int) =
            IRootPageLayout.values().let {
                // Out-of-range ordinals, such as -1 or 3, return an error text instead of
                // throwing.
                if (ordinal < 0 || ordinal >= it.size)
                    "Error! Invalid Ordinal"
                else
                    it[ordinal].name
            }
    }
}
