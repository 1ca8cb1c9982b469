/*
 * Declares an empty re-answer entity class with no fields or behaviour.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity.practiceCenter

class PracticeCenterReAnswerEntity
