/*
 * Picks motivational messages so none repeats until all have been shown once. The caller owns a
 * mutable list that serves as the pool of messages not yet shown, and it must pass the same list
 * on every call. When that pool is empty, it is refilled from the full built-in list. One entry is
 * then drawn at random, removed from the pool and published to the caller's state flow.
 */
package com.prinelix.android.ui.screens.home.main.domain.entity

import kotlinx.coroutines.flow.MutableStateFlow

object MotivationalPrayersEntity {
    /**
     * This list is built once, on first access, and is used only as the refill source. Its 39
     * entries are never modified.
     */
    private val prayers: List<String> by lazy {
        mutableListOf<String>().apply {
            this.add("Dream big, achieve greatness. \uD83C\uDF1F")
            this.add("You've got this! \uD83D\uDCAA")
            this.add("Believe in yourself. \uD83D\uDE80")
            this.add("Make it happen! \uD83C\uDFC6")
            this.add("Aim high, soar higher. \uD83C\uDF08")
            this.add("Keep shining bright. \uD83D\uDCAB")
            this.add("You're a star! \uD83C\uDF20")
            this.add("Unlock your potential. \uD83D\uDD13")
            this.add("Stay focused, stay inspired. \uD83C\uDFAF")
            this.add("Rise and grind. \uD83D\uDCC8")
            this.add("Chase your dreams. \uD83C\uDFC3\u200D♂\uFE0F")
            this.add("Be kind, help others. \uD83E\uDD1D")
            this.add("Make someone smile today. \uD83D\uDE0A")
            this.add("Positive vibes only. \uD83C\uDF1E")
            this.add("You've got strength. \uD83C\uDFCB\uFE0F\u200D♂\uFE0F")
            this.add("Don't give up, keep going! \uD83D\uDE80")
            this.add("You can overcome challenges. \uD83D\uDC8E")
            this.add("Keep moving forward. \uD83C\uDFC1")
            this.add("You're capable of amazing things. \uD83C\uDF1F")
            this.add("Believe in your abilities. \uD83D\uDCAA")
            this.add("Keep smiling, keep shining. \uD83D\uDE04")
            this.add("You've got this, keep going. \uD83D\uDCAA")
            this.add("Dream big, work hard. \uD83D\uDCC8")
            this.add("Stay positive, stay motivated. \uD83C\uDF1E")
            this.add("You're stronger than you think. \uD83D\uDCAA")
            this.add("Make today amazing! \uD83C\uDF08")
            this.add("Keep pushing forward. \uD83D\uDE80")
            this.add("You're a champion, believe it. \uD83C\uDFC6")
            this.add("Stay curious, keep learning. \uD83D\uDCDA")
            this.add("You're capable of greatness. \uD83C\uDF1F")
            this.add("Be the best you can be. \uD83D\uDCAA")
            this.add("Chase your dreams, conquer the world. \uD83C\uDF0E")
            this.add("You've got the power within. \uD83D\uDCAA")
            this.add("Stay true to yourself. \uD83C\uDF08")
            this.add("Believe in the magic of yourself. \uD83D\uDCAB")
            this.add("You've got the strength to succeed. \uD83C\uDFC6")
            this.add("Shine your light, make a difference. \uD83D\uDCAB")
            this.add("Keep dreaming, keep striving. \uD83C\uDF1F")
            this.add("You're a force to be reckoned with. \uD83D\uDCAA")
        }
    }

    /**
     * The caller's list is mutated in place, and newPrayers is the same object in both branches.
     * For example, a pool of 2 leaves 1 after the call. A drained pool is refilled to 39, and the
     * call leaves 38.
     */
    fun pickRandomPrayer(filteredPrayers: ArrayList<String>, selectedPrayer: MutableStateFlow<String?>) {
        val prayers = filteredPrayers
        val newPrayers = if (prayers.isEmpty()) {
            prayers.addAll(this.prayers)
            prayers
        } else {
            prayers
        }

        // The pool cannot be empty here, because an empty pool was just refilled. This keeps
        // random() from throwing.
        val newSelectedPrayer = prayers.random()
        newPrayers.remove(newSelectedPrayer)
        // After a refill, the previously shown message may be drawn again. A StateFlow ignores an
        // assignment equal to its current value, so collectors would then see no change.
        selectedPrayer.value = newSelectedPrayer
    }
}
