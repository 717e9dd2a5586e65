/*
 * Suspending shortcut that returns the result of MotherImpl.getUserInfo.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.UserInfo

internal suspend fun MotherImpl.fetchUserInfo(): UserInfo = getUserInfo()
