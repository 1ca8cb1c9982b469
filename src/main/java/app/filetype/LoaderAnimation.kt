package app.filetype

import u4.e_2

enum class LoaderAnimation(
    val path: String,
    val actionKeyPaths: List<e_2> = emptyList()
) {
    /**
     * The path is an asset file name, spaces included; actionKeyPaths defaults to empty.
     */
    ROCKET(
        path = "LoaderAnimation - Rocket.json",
        actionKeyPaths = listOf(e_2("F1"), e_2("F2"))
    );

    /**
     * An empty companion allows extension functions on LoaderAnimation.Companion.
     */
    companion object
}
