/*
 * Declares the two ways to open stories: by list id, looked up by the implementation, or with an
 * already loaded list. Both take an optional starting story.
 */
package com.prinelix.android.ui.controllers.story.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.controllers.common.ICommonController

/**
 * Neither method returns a result, so callers see outcomes only as navigation, logs or errors.
 */
interface IStoryController : ICommonController<CommonControllerSharedFlow> {

    /**
     *  Показать списко сторис
     *  @param storyListId идентификатор списка сторис. Обязательное поле, если список не найден, пишет ошибку в лог
     *  @param startStoryId идентификатор стартовой (или кастомной) сторис. Если null, то контроллер сам выберет.
     * */
    fun openStoryDetails(storyListId: String, startStoryId: String?)

    /**
     *  Показать лист сторис сходу
     *  @param storyList список сторис для показа
     *  @param startStoryId идентификатор стартовой (или кастомной) сторис. Если null, то контроллер сам выберет.
     * */
    fun showStoryDetails(storyList: StoryList, startStoryId: String?)
}
