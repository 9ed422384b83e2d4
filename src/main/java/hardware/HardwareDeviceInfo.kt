/*
 * Mutable holder for device build, storage, screen size, memory and serial details; every field is
 * a nullable string that starts as null.
 */
package hardware

import proguard.annotation.KeepClassMemberNames

@KeepClassMemberNames
internal class HardwareDeviceInfo {
    var release: String? = null
    var brand: String? = null
    var model: String? = null

    var mainStorage: String? = null
    var externalStorage: String? = null

    var physicalSize: String? = null
    var ramTotalSize: String? = null

    var product: String? = null
    var serialNumber: String? = null
}
