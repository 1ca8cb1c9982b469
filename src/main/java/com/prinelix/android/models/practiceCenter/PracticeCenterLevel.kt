/*
 * Lists the four practice center progress levels in their declared order.
 */
package com.prinelix.android.models.practiceCenter

enum class PracticeCenterLevel {
    Noob,
    Sweet,
    Hero,
    Legend;
}
