package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.GoalInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.LanguageInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.PairingConfig
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UnitsInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UserInfoData

/**
 * Writes the user's preferences, body data and daily goals. Layout (26 bytes, big-endian):
 * 12-hour clock u8 | metric u8 | male u8 | age u8 | height cm u16 | weight 0.1 kg u16 |
 * sleep time selection u8 | language u8 (SDKLanguageLocaleCommandValue) | steps goal u32 |
 * distance goal m u32 | calories goal u32 | sleep goal min u32. Gen2GetUserAndGoalsCommandVer3 reads
 * the same layout back.
 */
class Gen2SendUserPrefsAndGoalsCommandVer3(private val pairingConfig: PairingConfig) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendUserPrefsAndGoalsVer3CommandId) {

    override fun createPayload(): ByteArray = write(pairingConfig)

    companion object {
        const val SIZE = 26

        fun write(config: PairingConfig): ByteArray = ByteBuffer.allocate(SIZE)
            .put(if (config.unitsInfoData.twelveHourFormat) 1 else 0)
            .put(if (config.unitsInfoData.metricsFormat) 1 else 0)
            .put(if (config.userInfoData.genderMale) 1 else 0)
            .put(config.userInfoData.age.toByte())
            .putShort(config.userInfoData.height.toShort())
            .putShort(Math.round(config.userInfoData.weight * 10).toShort())
            .put(config.userInfoData.sleepTimeSelection.toByte())
            .put(SDKLanguageLocaleCommandValue.valueOf(config.languageInfoData.locale))
            .putInt(config.goalInfoData.stepsGoal)
            .putInt(Math.round(config.goalInfoData.distanceGoal * 1000))
            .putInt(config.goalInfoData.caloriesGoal)
            .putInt(config.goalInfoData.sleepGoal)
            .array()

        fun read(bytes: ByteArray): PairingConfig {
            val buffer = ByteBuffer.wrap(bytes)
            val units = UnitsInfoData(buffer.get() == 1.toByte(), buffer.get() == 1.toByte())
            val male = buffer.get() == 1.toByte()
            val age = buffer.get().toInt() and 0xFF
            val height = buffer.getShort().toInt() and 0xFFFF
            val weight = (buffer.getShort().toInt() and 0xFFFF) / 10f
            val user = UserInfoData(male, age, height, weight, "", buffer.get().toInt() and 0xFF)
            val language = LanguageInfoData(SDKLanguageLocaleCommandValue.localeOf(buffer.get()))
            val goals = GoalInfoData(buffer.getInt(), buffer.getInt() / 1000f, buffer.getInt(), buffer.getInt())
            return PairingConfig(units, user, goals, language)
        }
    }
}
