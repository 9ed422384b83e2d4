package request.handler

import we.Request

/**
 * Single-method contract that receives each Request and returns nothing.
 */
interface RequestHandler {
    fun handle(request: Request)
}
