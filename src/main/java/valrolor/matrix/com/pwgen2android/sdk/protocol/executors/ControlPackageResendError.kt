/*
 * Error type for a failed ACK resend of a control package, held in one singleton with a fixed
 * message.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

internal sealed class ControlPackageResendError(desc: String) : Throwable(desc) {

	object AckResentControlPackage : ControlPackageResendError("ACK resend control package error")
}
