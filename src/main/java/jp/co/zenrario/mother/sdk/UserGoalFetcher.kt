/*
 * Suspending shortcut that returns the result of MotherImpl.getUserGoal.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.UserGoal

internal suspend fun MotherImpl.fetchUserGoal(): UserGoal = getUserGoal()
