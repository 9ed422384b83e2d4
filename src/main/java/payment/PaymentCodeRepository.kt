/*
 * Passes subscribe and disconnect calls straight to the WebSocketManager and returns its channel
 * of payment-code results unchanged.
 */
package payment

import com.briretia.core.network.vo.Resource
import com.briretia.core.network.websocket.PaymentCodeResult
import kotlinx.coroutines.channels.Channel
import network.socket.WebSocketManager

class PaymentCodeRepository(private val webSocketManager: WebSocketManager) {
    
    fun fetchPaymentCodeFlow(url: String): Channel<Resource<PaymentCodeResult>> {
        return webSocketManager.subscribe(url)
    }
    
    fun disconnect() {
        webSocketManager.disconnect()
    }
}
