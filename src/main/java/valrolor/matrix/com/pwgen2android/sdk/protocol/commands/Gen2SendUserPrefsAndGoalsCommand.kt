package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.PairingConfig

/**
 * Writes the user's preferences, body data and daily goals. Layout (26 bytes, big-endian):
 * 12-hour clock u8 | metric u8 | male u8 | age u8 | height cm u16 | weight 0.1 kg u16 |
 * sleep time selection u8 | language u8 (SDKLanguageLocaleCommandValue) | steps goal u32 |
 * distance goal m u32 | calories goal u32 | sleep goal min u32. The get commands read it back.
 */
open class Gen2SendUserPrefsAndGoalsCommand(
    private val pairingConfig: PairingConfig,
    id: Gen2CommandIDs = Gen2CommandIDs.Gen2SendUserPrefsAndGoalsCommandId
) : Gen2AbstractCommand(id) {
    override fun createPayload(): ByteArray = ByteBuffer.allocate(26)
        .put(if (pairingConfig.unitsInfoData.twelveHourFormat) 1 else 0)
        .put(if (pairingConfig.unitsInfoData.metricsFormat) 1 else 0)
        .put(Gen2SendBiometricsCommand(pairingConfig.userInfoData).createPayload(), 0, 6)
        .put(pairingConfig.userInfoData.sleepTimeSelection.toByte())
        .put(SDKLanguageLocaleCommandValue.valueOf(pairingConfig.languageInfoData.locale))
        .put(Gen2SendStepsDistanceGoal(pairingConfig.goalInfoData).createPayload())
        .put(Gen2SendCaloriesSleepGoal(pairingConfig.goalInfoData).createPayload())
        .array()
}

/**
 * Same layout as version 2.
 */
class Gen2SendUserPrefsAndGoalsCommandVer3(pairingConfig: PairingConfig) :
    Gen2SendUserPrefsAndGoalsCommand(pairingConfig, Gen2CommandIDs.Gen2SendUserPrefsAndGoalsVer3CommandId)

/**
 * Reads the watch's user preferences and goals (layout of Gen2SendUserPrefsAndGoalsCommand) before
 * they are overwritten; nothing keeps them.
 */
@UnusedCommandResult
class Gen2GetUserAndGoalsCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2GetUserAndGoalsCommandId)
