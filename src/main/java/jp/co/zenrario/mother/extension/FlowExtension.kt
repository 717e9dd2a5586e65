/*
 * Merges two, three or four StateFlows into one StateFlow through stateIn with
 * SharingStarted.Eagerly. Collection of the sources starts at once in the given scope and lasts
 * until that scope is cancelled. The initial value is transform applied to the sources' current
 * values, computed on the calling thread. combine's first emission repeats that result, and the
 * StateFlow drops it when it equals the initial value.
 */
package jp.co.zenrario.mother.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Combines state flows into a state flow whose first value is [transform] of their current values,
 * so the result never needs a placeholder.
 */
fun <T1, T2, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    scope: CoroutineScope,
    transform: (T1, T2) -> R,
): StateFlow<R> = combine(flow1, flow2) { a, b -> transform(a, b) }
    .stateIn(scope, SharingStarted.Eagerly, transform(flow1.value, flow2.value))

fun <T1, T2, T3, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    scope: CoroutineScope,
    transform: (T1, T2, T3) -> R,
): StateFlow<R> = combine(flow1, flow2, flow3) { a, b, c -> transform(a, b, c) }
    .stateIn(scope, SharingStarted.Eagerly, transform(flow1.value, flow2.value, flow3.value))

/**
 * transform runs once for the initial value and again for combine's first emission, so it should
 * have no side effects that matter when repeated.
 */
fun <T1, T2, T3, T4, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    scope: CoroutineScope,
    transform: (T1, T2, T3, T4) -> R,
): StateFlow<R> = combine(flow1, flow2, flow3, flow4) { a, b, c, d -> transform(a, b, c, d) }
    .stateIn(scope, SharingStarted.Eagerly, transform(flow1.value, flow2.value, flow3.value, flow4.value))
