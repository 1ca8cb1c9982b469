/*
 * Actions that AiPoliteButton reports to callers, each sent as its ordinal.
 */
package com.prinelix.android.ui.common.widjets.aipolite

enum class AiPoliteCommand {
    START,

    STOP,

    TRY_AGAIN,

    REMOVE_CHANGES
}
