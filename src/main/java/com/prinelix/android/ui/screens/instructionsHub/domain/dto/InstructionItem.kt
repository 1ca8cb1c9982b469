/*
 * Holds one instruction entry with an id, a name, an optional image URL and a status, plus a
 * factory for sample items.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.dto

import java.util.Random

data class InstructionItem(val id: String, val name: String, val imageUrl: String?, val status: InstructionItemStatus) {

    companion object {
        /**
         * Builds the id from a random Int, which may be negative (for example "-731"). The name is
         * fixed and the image URL is empty.
         */
        fun sample(status: InstructionItemStatus): InstructionItem {
            return InstructionItem(
                id = Random().nextInt().toString(),
                name = "Instruction Name",
                imageUrl = "",
                status = status
            )
        }
    }
}
