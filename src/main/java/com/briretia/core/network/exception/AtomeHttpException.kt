package com.briretia.core.network.exception

import com.briretia.core.network.data.ResponseMeta
import java.io.IOException

/** A response whose status is not ok; [meta] holds the server's code, message and extra. */
class AtomeHttpException(val meta: ResponseMeta) : IOException(meta.msg)
