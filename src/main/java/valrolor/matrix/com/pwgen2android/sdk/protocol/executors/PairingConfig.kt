package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

/**
 * What pairing and sync write to the watch.
 */
data class PairingConfig(
    val unitsInfoData: UnitsInfoData,
    val userInfoData: UserInfoData,
    val goalInfoData: GoalInfoData,
    val languageInfoData: LanguageInfoData
)
