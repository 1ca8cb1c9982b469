/*
 * Wraps a ShopSchool as its name and image URL, with an empty subtitle when the URL is null.
 */
package app.education

import app.graphql.ShopSchool

class SchoolItem(val school: ShopSchool): BaseItem() {
    init {
        setTitle(school.name)
        setSubtitle(school.imageUrl ?: "")
    }
}
