package valrolor.matrix.com.pwgen2android.sdk.communicator

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType

/**
 * This class is helper class for communication which means this object is used between
 * each managers within Generation 2 SDK.
 */
data class CommunicationMessage (
    // unique id for identifying which report is this
    var uid: String,
    // the report itself to be communicate
    var protocolMessage: ProtocolMessage,
    // which technology we will use to send report to our target
    var technologyType: TechnologyType,
    // which protocol use we need for sending the report
    var protocolType: ProtocolType
)
