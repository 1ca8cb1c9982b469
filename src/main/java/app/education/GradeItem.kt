/*
 * Wraps a ShopGrade as its name and image URL, with an empty subtitle when the URL is null.
 */
package app.education

import app.graphql.ShopGrade

class GradeItem(val grade: ShopGrade): BaseItem() {
    init {
        setTitle(grade.name)
        setSubtitle(grade.imageUrl ?: "")
    }
}
