/*
 * Names the states the stories timer can be in.
 */
package com.prinelix.android.ui.screens.stories.models

enum class StoryTimerState {
    IN_PROGRESS, // Таймер идёт
    FORBIDDEN, // Любое взаимодействие запрещено
    PAUSE, // Пользователь поставил на паузу таймер историй
}
