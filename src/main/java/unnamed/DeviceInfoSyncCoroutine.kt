/*
 * Copies device and user records from a legacy database into the current store, as one resumable
 * suspend function. It reads a legacy device pair on the IO context. If that pair exists, it
 * builds an AppticsDeviceInfo from the live device and app values, saves the device id and inserts
 * the device. It then reads a legacy user triple and, if complete, saves and inserts an
 * AppticsUserInfo. It finishes by cleaning up the legacy database. label records where to resume,
 * and savedValue and savedDeviceInfo keep locals across each suspension.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceInfoSyncCoroutine(
    val manager: AppticsDeviceManager,
    qf: Continuation<Any?>?
) : SuspendLambda(2, qf), Function2 {
    /**
     * Holds the legacy pair through stages 2 to 4, then the built user info for stage 5. It is
     * cleared to null once nothing later needs it.
     */
    var savedValue: Any? = null
    var savedDeviceInfo: AppticsDeviceInfo? = null
    /**
     * Each suspending step sets label before its call, so the matching branch of the when below
     * runs on resume.
     */
    var label: Int = 0

    override fun create(o: Any?, qf: Continuation<*>?): Continuation<Unit>? {
        return DeviceInfoSyncCoroutine(this.manager, qf as Continuation<Any?>?)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation<*>?) as DeviceInfoSyncCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val manager = this.manager
        val dbProvider = manager.dbProvider
        val context: Context = manager.context
        val legacyDatabase = manager.legacyDatabase
        val yg = CoroutineSingletons.COROUTINE_SUSPENDED
        var pair: Pair<*, *>? = null
        var deviceInfo: AppticsDeviceInfo? = null
        var userInfo: AppticsUserInfo? = null
        var legacyUser: Any? = null
        // Stage to continue from: 1 build device info, 2 store device, 3 read legacy user,
        // 4 build user info, 5 store user, 6 clean up the legacy database
        var stage: Int
        // On resume this restores locals from the saved fields and rethrows any failure passed in.
        // It then sets stage, so the if blocks below continue from there. For example, label 3
        // gives stage 3: device building and insertion are skipped, and the legacy user read
        // starts.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                label = 1
                // If withContext completes without suspending, its result is used at once. This
                // matches what branch 1 does with a resumed value.
                val result = BuildersKt.withContext(IoContext.INSTANCE, LegacyDeviceQuery(legacyDatabase, null), this)
                if (result === yg) {
                    return yg
                }
                pair = result as Pair<*, *>?
                stage = 1
            }
            1 -> {
                ResultKt.throwOnFailure(o)
                pair = o as Pair<*, *>?
                stage = 1
            }
            2 -> {
                deviceInfo = savedDeviceInfo
                pair = savedValue as Pair<*, *>?
                ResultKt.throwOnFailure(o)
                stage = 2
            }
            3 -> {
                pair = savedValue as Pair<*, *>?
                ResultKt.throwOnFailure(o)
                stage = 3
            }
            4 -> {
                pair = savedValue as Pair<*, *>?
                ResultKt.throwOnFailure(o)
                // The legacy user triple arrives as the resume value.
                legacyUser = o
                stage = 4
            }
            5 -> {
                userInfo = savedValue as AppticsUserInfo?
                ResultKt.throwOnFailure(o)
                stage = 5
            }
            6 -> {
                ResultKt.throwOnFailure(o)
                stage = 6
            }
            // Label 7 means cleanup has already run, so the work is complete.
            7 -> {
                ResultKt.throwOnFailure(o)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (stage == 1) {
            val current = pair
            // With no legacy device pair, both device and user migration are skipped. Only the
            // cleanup at the end runs.
            if (current == null) {
                stage = 6
            } else {
                // The pair's first element becomes the first constructor argument, and the second
                // is stored as the device id.
                val legacyKey = current.first as String
                val deviceId = current.second as String
                val model = AppticsDeviceUtils.getModel()
                val deviceType = TextFormatter.format(AppticsDeviceUtils.getDeviceType(context))
                val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                val versionName = AppticsDeviceUtils.getAppVersionName(context)
                val networkOperator = AppticsDeviceUtils.getNetworkOperator(context)
                val timeZoneId = TimeZone.getDefault().id
                val language = AppticsDeviceUtils.getLanguage(context)
                val osVersion = AppticsDeviceUtils.getOsVersion()
                val screenHeight = context.resources.displayMetrics.heightPixels.toString()
                val screenWidth = context.resources.displayMetrics.widthPixels.toString()
                val releaseId = AppticsDeviceUtils.getAppReleaseId(context)
                val appVersionId = AppticsDeviceUtils.getConfig().getAppVersionId()
                val releaseVersionId = AppticsDeviceUtils.getConfig().getAppReleaseVersionId()
                val platformName = AppticsDeviceUtils.getConfig().getPlatformName()
                val frameworkId = AppticsDeviceUtils.getConfig().getFrameworkId()
                val sdkVersion = AppticsDeviceUtils.getConfig().getSdkVersion()
                val buildFlavor = AppticsDeviceUtils.getConfig().getBuildFlavor()
                val locale = AppticsDeviceUtils.getDeviceLocale(context)
                val apiLevel = Build.VERSION.SDK_INT.toString()
                val info = AppticsDeviceInfo(
                    legacyKey, model, deviceType, versionName, versionCode, networkOperator, timeZoneId,
                    language, osVersion, apiLevel, screenWidth, screenHeight, releaseId, appVersionId,
                    buildFlavor, locale, releaseVersionId, platformName, frameworkId, sdkVersion
                )
                info.setDeviceId(deviceId)
                info.setAnonDirty(true)
                info.setDirty(true)
                info.setValid(true)
                deviceInfo = info
                val deviceStore = manager.deviceStore
                // The pair and info are parked in fields before label changes, because locals do
                // not survive a suspension. Branch 2 restores them.
                savedValue = current
                savedDeviceInfo = info
                label = 2
                if (DeviceIdStore.save(deviceStore, deviceId, "", 0L, this) === yg) {
                    return yg
                }
                stage = 2
            }
        }

        if (stage == 2) {
            val task = InsertDeviceTask(deviceInfo, null)
            savedValue = pair
            // The device info is not needed after the insert, so only the pair stays saved.
            savedDeviceInfo = null
            label = 3
            if (AppticsDeviceUtils.runOnDatabase(dbProvider, task, this) === yg) {
                return yg
            }
            stage = 3
        }

        if (stage == 3) {
            savedValue = pair
            label = 4
            // legacyUser takes the result directly when withContext completes at once. Otherwise
            // branch 4 fills it from the resume value.
            legacyUser = BuildersKt.withContext(IoContext.INSTANCE, LegacyUserQuery(legacyDatabase, null), this)
            if (legacyUser === yg) {
                return yg
            }
            stage = 4
        }

        if (stage == 4) {
            // The triple's first element is the user identifier, the second is the Apptics user
            // id, and the third is a status cast to Number. The status is applied even when the
            // other two are null.
            val triple = legacyUser as Triple<*, *, *>?
            if (triple == null) {
                stage = 6
            } else {
                val appticsUserId = triple.second
                manager.statusHolder.setStatus((triple.third as Number).toInt())
                val userIdentifier = triple.first
                // A missing identifier or id skips the user insert, but the status set above
                // stays.
                if (userIdentifier == null || appticsUserId == null) {
                    stage = 6
                } else {
                    val user = AppticsUserInfo(userIdentifier as String, AppticsDeviceUtils.getAppReleaseId(context), true)
                    user.setOrgId("")
                    val userId = appticsUserId as String
                    user.setAppticsUserId(userId)
                    user.setFromOldSDK(true)
                    userInfo = user
                    val deviceStore = manager.deviceStore
                    // pair cannot be null here. A null pair jumps past this stage, and branches 3
                    // and 4 restore it from savedValue.
                    val deviceId = pair!!.second as String
                    // savedValue switches to the user info, which branch 5 restores for the
                    // insert.
                    savedValue = user
                    label = 5
                    if (BuildersKt.withContext(
                            IoContext.INSTANCE,
                            SaveUserIdTask(deviceStore, userId, "", deviceId, null),
                            this
                        ) === yg
                    ) {
                        return yg
                    }
                    stage = 5
                }
            }
        }

        if (stage == 5) {
            val task = InsertUserTask(userInfo, null)
            savedValue = null
            // Branch 6 resumes straight into the cleanup below.
            label = 6
            if (AppticsDeviceUtils.runOnDatabase(dbProvider, task, this) === yg) {
                return yg
            }
        }

        savedValue = null
        label = 7
        // Cleanup runs only while the legacy holder's SQLiteDatabase is non-null. Any finished
        // result is collapsed to Unit, so the method returns either Unit or the suspended marker.
        val cleanup: Any? = if ((legacyDatabase.database.value as SQLiteDatabase?) != null) {
            val result = BuildersKt.withContext(IoContext.INSTANCE, LegacyCleanupTask(legacyDatabase, null), this)
            if (result !== yg) Unit else result
        } else {
            Unit
        }
        return if (cleanup !== yg) Unit else yg
    }
}
