package bridge

import com.briretia.core.bridge.Bridge
import com.briretia.core.bridge.BridgeChannels
import channels.BridgeChannelsImpl

class DefaultBridge : Bridge {
    /**
     * A new BridgeChannelsImpl is built on every read of channels.
     */
    override val channels: BridgeChannels
        get() = BridgeChannelsImpl()
}
