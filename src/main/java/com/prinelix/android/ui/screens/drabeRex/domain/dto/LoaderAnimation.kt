/*
 * Lists loader animations, each pairing an animation file path with action key paths; ROCKET is
 * the only entry.
 */
package com.prinelix.android.ui.screens.drabeRex.domain.dto

/**
 * List of available file loader animations
 */
enum class LoaderAnimation(val path: String, val actionKeyPaths: List<Array<String>> = emptyList()) {
    ROCKET(
        path = "lottieFileLoaderRocket.json",
        actionKeyPaths = listOf(
            arrayOf("F1"),
            arrayOf("F2")
        )
    );

    companion object
}
