/*
 * Playback rate choices, each holding its multiplier from 0.25 to 2.
 */
package quiz2

enum class PlaybackSpeed(var speed: Float) {
    SPEED_2(0.25f),
    SPEED_1(0.5f),
    SPEED_NORMAL(1f),
    SPEED1(1.5f),
    SPEED2(2f)
}
