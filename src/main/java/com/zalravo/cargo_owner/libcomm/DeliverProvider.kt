/*
 * Two static, nullable provider slots; @JvmField exposes them as plain static fields, so any
 * reader must handle null.
 */
package com.zalravo.cargo_owner.libcomm

class DeliverProvider {



    companion object {



        @JvmField
        var deliver : IDeliverProvider? = null
        @JvmField
        var wisdomDeliver : IWisdomProvider? = null



    }

}
