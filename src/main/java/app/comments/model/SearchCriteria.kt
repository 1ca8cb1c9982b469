/*
 * A mutable bag of search filters, paging values and text fields, all starting empty, zero or
 * false.
 */
package app.comments.model

class SearchCriteria {
    var category: String = ""
    var limit: Int = 0
    var sortOrder: Int = 0
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var isSelected: Boolean = false
    var isFeatured: Boolean = false
    var isVideo: Boolean = false
    var isOffline: Boolean = false
    var title: String = ""
    var subtitle: String = ""
    var author: String = ""
    var tag: String = ""
}
