package request.handler

import we.Request2

/**
 * Single-method contract that receives each Request2 and returns nothing.
 */
interface RequestHandler {
    fun handle(request: Request2)
}
