/*
 * Lists the four display states that AiPoliteButton switches between.
 */
package com.prinelix.android.ui.common.widjets.aipolite

enum class AiPoliteButtonState {

    CAN_START,

    LOADING,

    CAN_STOP,

    TRY_AGAIN
}
