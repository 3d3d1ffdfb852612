package unnamed

import com.zoho.backstage.activity.SessionJoinActivity

object PollAnsweredUtil {
    /**
     * A poll result closed on the stage leaves the stage: the current session room no longer holds
     * a poll result there.
     */
    @JvmStatic
    fun updateStageDisplay(stageFlag: StageFlag) {
        val room = ActivityRegistry.currentActivity as? SessionJoinActivity ?: return
        if (stageFlag.isStage) {
            room.pollResultOnStage = false
        }
    }
}
