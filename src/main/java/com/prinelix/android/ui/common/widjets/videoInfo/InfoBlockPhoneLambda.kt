/*
 * Adds info-block items to a lazy list, with the type of content chosen by caseIndex: case 0 reads
 * a ContentInfo, and any other case reads a list of VideoReference. Both paths pass the references
 * and the click callback to referenceList, but with the two boolean flags in opposite order.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo

// Case 0 fills the phone info block from a ContentInfo; any other case fills a row of references.
class InfoBlockPhoneLambda(
    val caseIndex : Int,
    val content: Any,
    val onReferenceClick: (VideoReference) -> Unit)
    : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Any caseIndex other than 0 casts content to a List and adds only the references, with no
        // title, description or spacers.
        when(caseIndex){
            0->{
                val c = content as ContentInfo
                val description = c.description
                val titleItem = `VideoInfoBlockLayoutKt$InfoBlockPhone$1$1$1`(c)
                // Unlike the tablet block, the title item here is always added.
                LazyListScope.h(scope,"content title", ComposableLambdaImpl(1941535997, titleItem,true),2)
                if(!description.isNullOrEmpty()){
                    val descriptionItem = `VideoInfoBlockLayoutKt$InfoBlockPhone$1$1$2`(c)
                    LazyListScope.h(scope, "content description", ComposableLambdaImpl(911941656, descriptionItem, true),2)
                }
                //Проверка ссылок
                val references = c.references.invoke()
                // The heading, start spacer, list and end spacer are added together, in that
                // order, and only when references is neither null nor empty, so the spacers
                // bracket the list.
                if(!references.isNullOrEmpty()){
                    LazyListScope.h(scope, "title", `ComposableSingletons$VideoInfoBlockLayoutKt`.titleLambda,2)
                    LazyListScope.h(scope, "start spacer", `ComposableSingletons$VideoInfoBlockLayoutKt`.spacerLambda,2)
                    VideoInfoBlockLayoutKt.referenceList(scope, references, onReferenceClick
                        , false, true)
                    LazyListScope.h(scope, "end spacer", `ComposableSingletons$VideoInfoBlockLayoutKt`.spacerItemLambda,2)
                }

            }
            else->VideoInfoBlockLayoutKt.referenceList(scope, content as List<VideoReference>, onReferenceClick
                , true, false)
        }

    }
}
