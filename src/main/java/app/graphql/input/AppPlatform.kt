package app.graphql.input

import g5.e_2

/**
 * WEB is the only named platform; each rawValue equals its constant's name.
 */
enum class AppPlatform(override val rawValue: String) : e_2 {
    WEB("WEB"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
