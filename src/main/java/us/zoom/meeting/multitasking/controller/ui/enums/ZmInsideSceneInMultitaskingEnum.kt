/*
 * Maps in both directions between the switch-scene inside-scene objects and a flat enum for
 * multitasking code. Speaker, share viewer and share present map to main inside scenes, and normal
 * maps to the gallery inside scene. Any other value becomes NONE going in and null coming out, so
 * NONE converted back yields null.
 */
package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.proguard.InsideScene
import us.zoom.switchscene.ui.data.GalleryInsideScene
import us.zoom.switchscene.ui.data.MainInsideScene

enum class ZmInsideSceneInMultitaskingEnum {
    /** 发言人视图 **/
    SPEAKER_SCENE,

    /** 旁观者模式下共享者视图 **/
    SHARE_VIEWER_SCENE,

    /** 演示者模式下共享者视图 **/
    SHARE_PRESENT_SCENE,

    /** 画廊视图 **/
    NORMAL_SCENE,

    NONE;

    companion object {
        fun fromInsideScene(insideScene: InsideScene?): ZmInsideSceneInMultitaskingEnum {
            // Matching is by equality against the listed scene objects, so a null or unlisted
            // scene falls through to NONE.
            return when(insideScene) {
                MainInsideScene.SpeakerScene  -> SPEAKER_SCENE
                MainInsideScene.ShareViewerScene  -> SHARE_VIEWER_SCENE
                MainInsideScene.SharePresentScene -> SHARE_PRESENT_SCENE
                GalleryInsideScene.NormalScene  -> NORMAL_SCENE
                else -> NONE
            }
        }
        fun toInsideScene(insideScene: ZmInsideSceneInMultitaskingEnum?): InsideScene? {
            return when(insideScene) {
                SPEAKER_SCENE       -> MainInsideScene.SpeakerScene
                SHARE_VIEWER_SCENE  -> MainInsideScene.ShareViewerScene
                SHARE_PRESENT_SCENE -> MainInsideScene.SharePresentScene
                NORMAL_SCENE        -> GalleryInsideScene.NormalScene
                else -> null
            }
        }
    }

}
