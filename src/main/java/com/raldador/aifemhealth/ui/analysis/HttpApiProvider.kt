/*
 * A singleton function object that calls HttpMethods.getApi() each time it is invoked, usable
 * wherever an Api supplier is expected.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods

object HttpApiProvider: () -> Api{

    override fun invoke(): Api {
        return HttpMethods.getApi()
    }
}
