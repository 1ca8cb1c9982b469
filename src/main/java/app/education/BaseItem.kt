/*
 * Holds a title and subtitle, both empty strings until set, as plain public fields.
 */
package app.education

abstract class BaseItem {

    @JvmField
    var title = ""

    @JvmField
    var subtitle = ""

    fun setTitle(title: String) {
        this.title = title
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }
}
