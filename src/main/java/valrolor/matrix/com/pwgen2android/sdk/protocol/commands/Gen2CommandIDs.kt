/*
 * Holds the fixed catalogue of command identifiers for this protocol layer as a sealed hierarchy
 * of singleton objects. Each object passes a four-character code to the base class, and the base
 * class turns it into the byte form through mapToBytes. Callers can match on the sealed type or
 * read commandId or id directly. No shared state exists beyond each object's own fields.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.mapToBytes

/**
 * Because the class is sealed, a when expression over Gen2CommandIDs can be exhaustive without an
 * else branch. Adding an object here will therefore surface at every such match.
 */
sealed class Gen2CommandIDs(val commandId: String) {

    /**
     * Computed once per object during construction from commandId, so the string and bytes never
     * drift apart. Nothing here checks that codes are unique, so two objects sharing a code would
     * both pass.
     */
    val id: ByteArray = commandId.mapToBytes()

    object Gen2StartAmDTPCommandId : Gen2CommandIDs("9000")
    object Gen2StopAmDTPCommandId : Gen2CommandIDs("9001")
    /**
     * This code includes a letter digit (D), so commandId values are not limited to decimal
     * characters, and mapToBytes receives these mixed forms.
     */
    object EnableMockCommandId : Gen2CommandIDs("900D")

    object Gen2StartPairingCommandId : Gen2CommandIDs("9010")
    object Gen2StopPairingCommandId : Gen2CommandIDs("9011")

    /**
     * Receive and send variants differ only in the second character, as in 9102 and 9002, or 9103
     * and 9003. Both codes must be kept distinct when a pair is edited.
     */
    object Gen2ReceiveUserInformationCommandId : Gen2CommandIDs("9102") // Getting current information
    object Gen2SendUserInformationCommandId : Gen2CommandIDs("9002") // Sending information
    object Gen2SendBiometricsCommandId : Gen2CommandIDs("9012")
    object Gen2ReceiveStepsDistanceGoalsId : Gen2CommandIDs("9103")
    object Gen2SendStepsDistanceGoalId : Gen2CommandIDs("9003")
    object Gen2SendCaloriesSleepGoalId : Gen2CommandIDs("9013")
    object Gen2SendLanguageCommandId : Gen2CommandIDs("9004")

    object ReceiveRealTimeCommandId : Gen2CommandIDs("9104")
    object RTLStatusCommandId : Gen2CommandIDs("9107")
    object RTLTimeCommandId : Gen2CommandIDs("9117")

    object Gen2ActivityStartLogCommandId : Gen2CommandIDs("9115")
    object Gen2ActivityEndLogCommandId : Gen2CommandIDs("9125")
    object Gen2ActivityDeltaLogCommandId : Gen2CommandIDs("9105")
    object Gen2BackgroundLogCommandId : Gen2CommandIDs("9106")
    object Gen2SleepLogCommandId : Gen2CommandIDs("9108")

    /*Trace Commands*/
    object Gen2HeaderTraceLogId : Gen2CommandIDs("9120") // Trace Start Header Log
    object Gen2AccelTraceLogId : Gen2CommandIDs("9121") // Trace Accelerometer Log

    /*Clean Logs command*/
    object Gen2CleanRTLCommandId : Gen2CommandIDs("9007")
    object Gen2CleanActivityLogCommandId : Gen2CommandIDs("9005")
    object Gen2CleanBackgroundLogCommand : Gen2CommandIDs("9006")
    object Gen2CleanSleepLogCommandId : Gen2CommandIDs("9008")
    object Gen2GetLogCountCommandId : Gen2CommandIDs("9116")

    object Gen2GetUserAndGoalsCommandId : Gen2CommandIDs("9122")
    object Gen2SendUserPrefsAndGoalsCommandId : Gen2CommandIDs("9022")
    object Gen2CleanAllLogsCommandId : Gen2CommandIDs("9023")

    /**
     * These sit beside the older 9122 and 9022 pair with their own codes, so both variants remain
     * addressable.
     */
    object Gen2GetUserAndGoalsVer3CommandId : Gen2CommandIDs("9124")
    object Gen2SendUserPrefsAndGoalsVer3CommandId : Gen2CommandIDs("9024")
    object Gen2SendUserLocationCommand : Gen2CommandIDs("9015")
    object Gen2ErrorLogCommandId : Gen2CommandIDs("9226")

    /*V3 commands*/
    object Gen2Ver3GetLogCountCommandId : Gen2CommandIDs("9126")
    /**
     * Matches the older log codes except in the second character: 9215 pairs with 9115, and 9205
     * pairs with 9105.
     */
    object Gen2ActivityHeaderLogCommandId : Gen2CommandIDs("9215")
    object Gen2ActivityDeltaLogVer3CommandId : Gen2CommandIDs("9205")

    /*Alerts Commands*/
    object Gen2AlertsTypeCommandId : Gen2CommandIDs("9009")
    object Gen2AlertsDateCommandId : Gen2CommandIDs("9019")
    object Gen2AlertsTitleCommandId : Gen2CommandIDs("9029")
    object Gen2AlertsSubtitleCommandId : Gen2CommandIDs("9039")
    object Gen2AlertsMessageCommandId : Gen2CommandIDs("9049")
    object Gen2FullAlertsTypeCommandId : Gen2CommandIDs("9059")

    /*Device Configuration Settings*/
    object DNDCommandId : Gen2CommandIDs("9300")
    object BackLightCommandID : Gen2CommandIDs("9301")
    object BackLightDurationCommandId : Gen2CommandIDs("9302")
    object PopupDurationCommandId : Gen2CommandIDs("9303")
    object GPSUpdateRateCommandId : Gen2CommandIDs("9304")
    object HomeScreenCommandId : Gen2CommandIDs("9305")
    object BLEDisconnectionAlertCommandId : Gen2CommandIDs("9306")
    object RingtoneCommandId : Gen2CommandIDs("9307")
    /**
     * This is a separate object and code (9308) from Gen2AlertsTypeCommandId (9009), despite the
     * similar name.
     */
    object AlertTypeCommandId : Gen2CommandIDs("9308")
    object ResetCommandId : Gen2CommandIDs("9309")
    /**
     * The sequence continues through 930A to 930F in hexadecimal order before reaching 9310. New
     * settings should follow that ordering to avoid reusing a code.
     */
    object AlarmCommandId : Gen2CommandIDs("930A")
    object TimerCommandId : Gen2CommandIDs("930B")
    /**
     * Objects without a CommandId suffix, such as this one, behave the same as the suffixed ones.
     */
    object HRDutyCycle : Gen2CommandIDs("930C")
    object NotificationBackLight : Gen2CommandIDs("930D")
    object ActivityAutoPause : Gen2CommandIDs("930E")
    object DefaultActivityCommandID : Gen2CommandIDs("930F")
    object StartActivityCommandID : Gen2CommandIDs("9310")
    object NotificationRingtone : Gen2CommandIDs("9311")
    object ActivityGesture : Gen2CommandIDs("9312")
    object ActivityGoals : Gen2CommandIDs("9313")
    object HRPlacementAlertCommandID : Gen2CommandIDs("9314")
    object EndActivityCommandID : Gen2CommandIDs("9315")
    object EnableDailyGoalsID : Gen2CommandIDs("9316")
    object EnableActivityGoalsID : Gen2CommandIDs("9317")

    /*License commands*/
    object Gen2GetLicenseKeyCommandId : Gen2CommandIDs("9227")
    /**
     * The get, send and check license codes share the final 27 and 37 pattern used by the other
     * get and send pairs above.
     */
    object Gen2SendLicenseKeyCommandId : Gen2CommandIDs("9027")
    object Gen2CheckLicenseStatusCommandId : Gen2CommandIDs("9237")

}
