package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

/**
 * The steps of the Gen2 transfer take their transfer under these names.
 */
internal typealias TransferDataContext = TransferDataFunction
internal typealias TransferDataFlow = TransferDataFunction
internal typealias TransferDataStep = TransferDataFunction

internal val TransferDataFunction.impl: Gen2ExecutorImpl
    get() = executor
