/*
 * Supplies a FormConfig whose channels getter creates a new BridgeChannelsImpl on every read.
 */
package bridge

import com.briretia.core.bridge.FormConfig
import com.briretia.core.bridge.InfoValidators
import channels.BridgeChannelsImpl

class DefaultBridge : FormConfig {
    override val channels: InfoValidators
        get() = BridgeChannelsImpl()
}
