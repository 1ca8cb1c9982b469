package api

import com.prinelix.android.R

/**
 * Tab destinations of the main navigation graph, by destination id.
 */
enum class Destination(val destId: Int) {
    HOME(R.id.homeFragment),
    INBOX(R.id.inboxFragment)
}
