package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer
import java.util.Locale
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.GoalInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UnitsInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UserInfoData

/**
 * Units: 12-hour clock u8 | metric u8.
 */
class Gen2SendUserInformationCommand(private val units: UnitsInfoData) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendUserInformationCommandId) {
    override fun createPayload(): ByteArray =
        byteArrayOf(if (units.twelveHourFormat) 1 else 0, if (units.metricsFormat) 1 else 0)
}

/**
 * Body data (7 bytes, big-endian): male u8 | age u8 | height cm u16 | weight 0.1 kg u16 |
 * sleep time selection u8.
 */
class Gen2SendBiometricsCommand(private val user: UserInfoData) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendBiometricsCommandId) {
    override fun createPayload(): ByteArray = ByteBuffer.allocate(7)
        .put(if (user.genderMale) 1 else 0)
        .put(user.age.toByte())
        .putShort(user.height.toShort())
        .putShort(Math.round(user.weight * 10).toShort())
        .put(user.sleepTimeSelection.toByte())
        .array()
}

/**
 * Language code byte (SDKLanguageLocaleCommandValue).
 */
class Gen2SendLanguageCommand(private val locale: Locale) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendLanguageCommandId) {
    override fun createPayload(): ByteArray = byteArrayOf(SDKLanguageLocaleCommandValue.valueOf(locale))
}

/**
 * Steps goal u32 | distance goal m u32 (big-endian).
 */
class Gen2SendStepsDistanceGoal(private val goals: GoalInfoData) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendStepsDistanceGoalId) {
    override fun createPayload(): ByteArray =
        ByteBuffer.allocate(8).putInt(goals.stepsGoal).putInt(Math.round(goals.distanceGoal * 1000)).array()
}

/**
 * Calories goal u32 | sleep goal min u32 (big-endian).
 */
class Gen2SendCaloriesSleepGoal(private val goals: GoalInfoData) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendCaloriesSleepGoalId) {
    override fun createPayload(): ByteArray =
        ByteBuffer.allocate(8).putInt(goals.caloriesGoal).putInt(goals.sleepGoal).array()
}

/**
 * Reads the watch's units and body data before they are overwritten; nothing keeps them.
 */
@UnusedCommandResult
class Gen2ReceiveUserInformationCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ReceiveUserInformationCommandId)

/**
 * Reads the watch's steps and distance goals before they are overwritten; nothing keeps them.
 */
@UnusedCommandResult
class Gen2ReceiveStepsDistanceGoals : Gen2AbstractCommand(Gen2CommandIDs.Gen2ReceiveStepsDistanceGoalsId)
