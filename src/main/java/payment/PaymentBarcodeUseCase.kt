/*
 * Opens a payment-code stream by appending the barcode endpoint to the country's WebSocket URL and
 * passing the result to the repository; stop closes the connection.
 */
package payment

import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.websocket.PaymentCodeResult
import kotlinx.coroutines.channels.Channel

class PaymentBarcodeUseCase(private val repository: PaymentCodeRepository) {

    fun barcodeFlow(): Channel<Resource<PaymentCodeResult>> {
        return repository.fetchPaymentCodeFlow(AppBridge.instance.countryConfig.getWebSocketUrl() + "/api/app-endpoint/barcode")
    }

    fun stop() {
        return repository.disconnect()
    }
}
