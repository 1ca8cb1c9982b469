/*
 * Carries an optional text and Instruction as parcelable screen arguments, typed as EmptyArgs for
 * the shared argument plumbing.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import android.os.Parcelable
import com.prinelix.android.models.Instruction
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class InstructionArgs(
    val text : String?,
    val instruction : Instruction?
) : EmptyArgs(), Parcelable
