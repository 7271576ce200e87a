package com.raldador.aifemhealth.bean

/**
 *@param {String} image   图片链接地址
 */
data class ImageInfo(var image: String? = "")
