package com.zalravo.cargo_owner.oil

import com.zalravo.comm.http.entity.BaseNewRequest

/**
 * Base of the oil-card requests; the function URL passes straight through to BaseNewRequest.
 */
open class BaseDriverRequest<T>(funcUrl: String) : BaseNewRequest<T>(funcUrl)
