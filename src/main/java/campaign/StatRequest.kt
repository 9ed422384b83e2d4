/*
 * Builds on a base request, adding one statistic and a fixed SDK version string.
 */
package campaign

import request.BaseRequest
import model.Statistic

class StatRequest(request: BaseRequest, val stat: Statistic) : BaseRequest(request) {
    val sdkVersion: String = "6.1.1"
}
