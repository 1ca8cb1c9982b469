/*
 * Enumerates feature groups, each with a human-readable English display name.
 */
package com.prinelix.android.controller.featureController.dto

enum class FeatureGroup(val englishName: String) {
    ORION("Orion"),
    ALTAIR("Altair"),
    SIRIUS("Sirius"),
    TECHNICAL("Technical and testing"),
    OTHER("Other")
}
