/*
 * Declares an empty class with no properties or behaviour.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.domain.entity

class QuestionInVideoEntity
