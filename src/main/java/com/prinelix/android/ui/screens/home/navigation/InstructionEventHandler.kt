/*
 * A function object, bound to an InstructionViewModel receiver, that turns each InstructionUIEvent
 * into a view model call: NavigateBack runs onStart and ShareClicked runs shareInstruction. The
 * FunctionReferenceImpl superclass stores the receiver and reference details passed to the
 * constructor, and invoke reads that receiver back on every event.
 */
package com.prinelix.android.ui.screens.home.navigation

import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionUIEvent
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.Class

internal class InstructionEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<InstructionUIEvent, Unit> {
    override fun invoke(event: InstructionUIEvent) {
        // Throws ClassCastException if the receiver is not an InstructionViewModel; the result is
        // then used only through the BaseInstructionViewModel type.
        val viewModel: BaseInstructionViewModel = receiver as InstructionViewModel
        when (event) {
            is InstructionUIEvent.NavigateBack -> {
                viewModel.onStart()
            }

            is InstructionUIEvent.ShareClicked -> {
                viewModel.shareInstruction()
            }
        }
    }
}
