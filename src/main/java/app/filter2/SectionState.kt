package app.filter2

import app.graphql.LannoZa

/**
 * section with a title and its [entries];
 * [visibleCount] is 0 when there are no entries, the entries plus one when collapsible, else 1
 */
class SectionState(
    var title: String = "",
    var isCollapsible: Boolean = true,
    var isExpanded: Boolean = false,
    var isLoading: Boolean = false,
    var count: Int = 0,
    var offset: Int = 0,
    var limit: Int = 0,
    var entries: MutableList<LannoZa>? = mutableListOf(),
) {
    /**
     * Example: three entries give 4 when collapsible and 1 when not; null or empty entries give 0.
     */
    val visibleCount get() = entries.let {
        when{
            it.isNullOrEmpty() -> 0
            isCollapsible -> it.size + 1
            else -> 1
        }
    }
}
