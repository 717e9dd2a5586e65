/*
 * Turns OTA progress pairs of percent and phase into LoadState values for a downstream collector.
 * STARTED reports 0 whatever percent it carries. On SUCCESS the repository first records the
 * latest firmware version from the server response, and only then is Success emitted.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.FwVersionResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.ota.OtaPhase

internal class UpdateFirmwareCollector(
    private val downstream: FlowCollector<LoadState<Unit>>,
    private val outer: MotherImpl,
    private val result: FwVersionResponse
) : FlowCollector<Pair<Int, OtaPhase>> {
    override suspend fun emit(value: Pair<Int, OtaPhase>) {
        downstream.emit(
            when (value.second) {
                OtaPhase.STARTED -> LoadState.Loading(0)
                OtaPhase.TRANSFER -> LoadState.Loading(value.first)
                OtaPhase.SUCCESS -> {
                    outer.repository.updateFirmwareComplete(result.latestFwVersion)
                    LoadState.Success(Unit)
                }
            }
        )
    }
}
