package jp.co.zenrario.mother.sdk

import android.content.Context

/**
 * The SDK's entry point: a Mother for the health server at [baseUrl] with [apiKey].
 */
fun Mother.Companion.initialize(context: Context, apiKey: String, baseUrl: String): Mother =
    MotherImpl(context, apiKey, baseUrl)
