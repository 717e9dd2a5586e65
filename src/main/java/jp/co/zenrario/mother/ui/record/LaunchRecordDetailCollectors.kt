/*
 * Starts fifteen child coroutines, one for each record detail UI stream, and each of them writes
 * into the fragment's binding or calls back into the fragment. They run concurrently in the
 * caller's scope and are cancelled along with it, so a stream that suspends does not hold back the
 * others.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Though it is marked suspend, it returns as soon as every launch is issued, and the collection
 * goes on inside the launched coroutines.
 */
internal suspend fun CoroutineScope.launchRecordDetailCollectors(fragment: RecordDetailFragment) {
    launch { collectRecordDetailUiSection1(fragment.viewModel, fragment.args) { fragment.binding.title1.text = it } }
    launch { collectRecordDetailUiSection2(fragment.viewModel, fragment.binding) { fragment.format(it) } }
    launch { collectRecordDetailUiSection3(fragment.viewModel, fragment.binding) { fragment.formatMedicine(it) } }
    launch { collectRecordDetailUiSection4(fragment.viewModel, fragment.binding) { fragment.binding.breastfeedSummary2.text = fragment.getString(it) } }
    launch { collectRecordDetailUiSection5(fragment.viewModel, fragment.binding) { fragment.binding.breastfeedSummary.text = it } }
    launch { collectRecordDetailUiSection6(fragment.viewModel, fragment.binding) { fragment.binding.pumpSummary.text = it } }
    // These three streams are collected through collector objects that receive the whole fragment,
    // rather than through section helpers given a callback.
    launch { fragment.viewModel.graphData.collect(GraphDataCollector(fragment)) }
    launch { fragment.viewModel.isDayDetailEmpty.collect(DayDetailEmptyCollector(fragment)) }
    launch { fragment.viewModel.adviceText.collect(AdviceTextCollector(fragment)) }
    launch { collectRecordDetailUiSection10(fragment.viewModel, fragment.binding, fragment.defaultVolume) }
    launch { collectRecordDetailUiSection11(fragment.viewModel, fragment.binding, fragment.defaultVolume) }
    launch { collectRecordDetailUiSection12(fragment.viewModel, fragment.binding) { fragment.bindReminder(it) } }
    launch { collectRecordDetailUiSection13(fragment.viewModel, fragment.binding) { fragment.requestNotificationPermissionIfNeeded() } }
    launch { collectRecordDetailUiSection14(fragment.viewModel, fragment.binding) { fragment.binding.freeNoteValue.text = it } }
    launch { collectRecordDetailUiSection15(fragment.viewModel, fragment.binding) { fragment.binding.selfCareWellBeingValue.text = it } }
}
