/*
 * Holds resource ids for a greeting's header text, body text and image.
 */
package app.greeting

data class GreetingItem(val headerTextRes: Int, val textRes: Int, val imageRes: Int)
