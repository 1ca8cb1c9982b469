/*
 * Groups the inside scenes under two top-level scenes and converts to and from PrincipleScene.
 * MainScene holds the speaker scene and both share scenes, GalleryViewScene holds the normal
 * scene, and NONE holds only the NONE inside scene.
 */
package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.switchscene.ui.data.PrincipleScene

enum class ZmMainSceneInMultitaskingEnum(val insideScenes: List<ZmInsideSceneInMultitaskingEnum>) {
    MainScene(listOf(
        ZmInsideSceneInMultitaskingEnum.SPEAKER_SCENE,
        ZmInsideSceneInMultitaskingEnum.SHARE_VIEWER_SCENE,
        ZmInsideSceneInMultitaskingEnum.SHARE_PRESENT_SCENE,
    )),
    GalleryViewScene(listOf(
        ZmInsideSceneInMultitaskingEnum.NORMAL_SCENE
    )),
    NONE(listOf(
        ZmInsideSceneInMultitaskingEnum.NONE
    ));

    companion object {
        fun fromPrincipleScene(scene: PrincipleScene?): ZmMainSceneInMultitaskingEnum {
            // A null or unlisted PrincipleScene maps to NONE, while toPrincipleScene maps NONE or
            // null back to null.
            return when(scene) {
                PrincipleScene.MainScene -> MainScene
                PrincipleScene.GalleryViewScene -> GalleryViewScene
                else -> NONE
            }
        }
        fun toPrincipleScene(scene: ZmMainSceneInMultitaskingEnum?): PrincipleScene? {
            return when(scene) {
                MainScene -> PrincipleScene.MainScene
                GalleryViewScene -> PrincipleScene.GalleryViewScene
                else -> null
            }
        }
    }
}
