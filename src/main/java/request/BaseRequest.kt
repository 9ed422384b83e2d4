package request

/** Common part of the SDK's requests; a request built from another carries the same common part. */
open class BaseRequest() {
    constructor(request: BaseRequest) : this()
}
