/*
 * Builds on a base request, adding a device type and a fixed SDK version string.
 */
package campaign

import request.BaseRequest
import com.moengage.core.internal.model.DeviceType

class DeviceRequest(baseRequest: BaseRequest, val deviceType: DeviceType) : BaseRequest(baseRequest) {
    val sdkVersion: String = "6.1.1"
}
