/*
 * Handles two fragment callbacks behind one function type, with the constructor used choosing
 * which one. Index 0 reads a text input dialog result from a Bundle and shows its text and close
 * cause as a message through the view model. Index 1 re-runs the fragment's Content with the
 * Composer it is passed.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputResult

class PlayroomResultCallback : (Any?, Any?) -> Any? {
    private val fragment: PlayroomFragment
    private val caseIndex: Int

    constructor(fragment: PlayroomFragment) {
        this.fragment = fragment
        caseIndex = 0
    }

    // The second argument only selects this variant; its value is not used.
    constructor(fragment: PlayroomFragment, @Suppress("UNUSED_PARAMETER") variant: Int) {
        this.fragment = fragment
        caseIndex = 1
    }

    override fun invoke(requestKey: Any?, result: Any?): Any? =
        when (caseIndex) {
            0 -> { // Result of the text input dialog: shown as a message with its text and close cause.
                val bundle = result as Bundle
                val textInputResult =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("TEXT_INPUT_DIALOG_RESULT_KEY", TextInputResult::class.java)
                    } else {
                        bundle.getParcelable<TextInputResult>("TEXT_INPUT_DIALOG_RESULT_KEY")
                    }
                // A bundle without that key, or with a null value under it, shows nothing, and the
                // callback still returns Unit.
                if (textInputResult != null) {
                    fragment.viewModel.showTextMessage("text=${textInputResult.text}, cause=${textInputResult.closeCause}")
                }
                Unit
            }

            else -> {
                // Only the Composer argument is read. The second argument is ignored, and Content
                // always receives updateChangedFlags(1).
                val composer = requestKey as Composer
                fragment.Content(composer, updateChangedFlags(1))
            }
        }
}
