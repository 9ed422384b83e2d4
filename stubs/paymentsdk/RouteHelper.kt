package paymentsdk

/** The routes of the payment SDKs: "/library/payment-sdk/edda" is the route of channel "EDDA". */
object RouteHelper {
    private const val PREFIX = "/library/payment-sdk/"

    fun channelOf(path: String): String = path.removePrefix(PREFIX).uppercase()

    fun pathOf(channel: String): String = PREFIX + channel.lowercase()
}
