/*
 * Base for profile entries: a name and a description, both starting empty.
 */
package app.profile.item

abstract class ProfileItem {
    var name: String = ""
    var description: String = ""
}
