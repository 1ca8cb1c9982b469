package app.greeting

import com.prinelix.android.R

/**
 * Shared singleton. items is a mutable ArrayList, so a change made by one caller is seen by every
 * other caller.
 */
object Greetings {
    /**
     * Object of Greeting Item
     *
     * Header Text - Header text id resource from strings.xml
     * Text - Paragraph under Screen Header
     * Image - Image resource
     */
    val items: ArrayList<GreetingItem> = arrayListOf(
        GreetingItem(R.string.greetind_header_1, R.string.greetind_text_1, R.drawable.mascot_greeting_1),
        GreetingItem(R.string.greetind_header_2, R.string.greetind_text_2, R.drawable.mascot_greeting_2),
        GreetingItem(R.string.greetind_header_3, R.string.greetind_text_3, R.drawable.mascot_greeting_3)
    )
}
