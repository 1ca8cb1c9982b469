package app.graphql.input

import g5.j_2

/**
 * Both fields are required; neither has a default or an undefined state.
 */
data class ContentInput(
        val id: String,
        val type: ItemType
) : j_2 {
    override fun toString() = "ContentInput(id=$id, type=$type)"
}
