/*
 * Wraps a ShopEducation, using its name as the title and its image URL as the subtitle.
 */
package app.education

import app.graphql.ShopEducation

class EducationItem(val education: ShopEducation): BaseItem() {
    init {
        setTitle(education.name)
        setSubtitle(education.imageUrl)
    }
}
