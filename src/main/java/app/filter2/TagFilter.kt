package app.filter2

import app.graphql.Chapter

/**
 * wrapper of [tag] with nested [items] and selection state;
 * two filters are equal when their tags have the same id
 */
class TagFilter(var tag: Chapter? = null) {
    var isChecked: Boolean = false
    var isVisible: Boolean = true
    var isExpanded: Boolean = false
    var count: Int = 0
    var position: Int = 0
    var level: Int = 0
    var items = arrayListOf<ItemViewState>()
    /**
     * Only tag ids are compared; a filter whose tag or tag id is null equals nothing, itself
     * included.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? TagFilter)?.tag?.id?.equals(tag?.id) == true
    }
}
