/*
 * Sends a fixed chain of watch commands for one device: it reads watch info, writes time, formats,
 * user info and goals, reads back the user info and goals, then writes the pair code and saves.
 * The DataTransferExecutor interface is delegated to a BaseDataTransferExecutor built from the
 * communicator, and the init block sets that delegate's protocol type to BLE_DTP. Each step is a
 * sendAndWait call chained by flatMap, so the DataInfo emitted by one step becomes the input of
 * the next.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.GetWrittenDataRequest
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ReadGoalsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ReadUserInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchInfoRequest
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteCaloriesGoalCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteDistanceGoalCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteHourFormat
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WritePairCodeCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteSaveDataCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteSleepGoalCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteStepsGoalCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteUTCWithTimezone
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteUnitsFormat
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WriteUserInfoData

/**
 * The same delegate is both the interface target and the object set up in init, so an executor
 * passed in here also has its protocol type set to BLE_DTP.
 */
internal class ClassicDataTransferExecutor(
		communicator: Communicator,
		private val dataTransferExecutor: BaseDataTransferExecutor = BaseDataTransferExecutor(communicator)
) : DataTransferExecutor by dataTransferExecutor {

	init {
		dataTransferExecutor.setProtocolType(ProtocolType.BLE_DTP)
	}

	/**
	 * Each step gets power times a fixed fraction, and the fractions add up to 0.8, so with power
	 * 10 the fourteen steps share 8 between them.
	 */
	override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
		// Only this first step passes a timeout of 15 and no dataInfo; every later step gets the
		// DataInfo emitted by the step before it.
		return sendAndWait(
			uid = uid,
			command = WatchInfoRequest(),
			power = power * 0.1f,
			timeout = 15
		).flatMap {
			sendAndWait(
				uid = uid,
				command = WriteUTCWithTimezone(),
				dataInfo = it,
				power = power * 0.05f,
			)
		}.flatMap {
			sendAndWait(
					uid = uid,
					command = GetWrittenDataRequest(),
					dataInfo = it,
					power = power * 0.1f,
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteHourFormat(pairingConfig.unitsInfoData.twelveHourFormat),
				dataInfo = it,
				power = power * 0.05f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteUnitsFormat(pairingConfig.unitsInfoData.metricsFormat),
				dataInfo = it,
				power = power * 0.05f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteUserInfoData(pairingConfig.userInfoData),
				dataInfo = it,
				power = power * 0.05f
			)
		}.flatMap {
			// User info is read back right after it is written, in the same way that the goals are
			// read back once all four goal writes are done.
			sendAndWait(
				uid = uid,
				command = ReadUserInfoData(),
				dataInfo = it,
				power = power * 0.1f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteStepsGoalCommand(pairingConfig.goalInfoData.stepsGoal),
				dataInfo = it,
				power = power * 0.05f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteCaloriesGoalCommand(pairingConfig.goalInfoData.caloriesGoal),
				dataInfo = it,
				power = power * 0.05f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteDistanceGoalCommand(pairingConfig.goalInfoData.distanceGoal),
				dataInfo = it,
				power = power * 0.02f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WriteSleepGoalCommand(pairingConfig.goalInfoData.sleepGoal),
				dataInfo = it,
				power = power * 0.02f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = ReadGoalsCommand(),
				dataInfo = it,
				power = power * 0.12f
			)
		}.flatMap {
			sendAndWait(
				uid = uid,
				command = WritePairCodeCommand(),
				dataInfo = it,
				power = power * 0.02f
			)
		}.flatMap {
			// Save data is the last step, and its DataInfo is what the returned Observable emits;
			// by RxJava rules, an error in any earlier step ends the chain before this step.
			sendAndWait(
				uid = uid,
				command = WriteSaveDataCommand(),
				dataInfo = it,
				power = power * 0.02f
			)
		}
	}
}
