/*
 * Lambda that fetches the Api from HttpMethods.getApi() each time it is invoked.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods

/**
 * 网络接口
 **/
val MHttp: () -> Api = fun(): Api {
    return HttpMethods.getApi()
}
