/*
 * Pairs an optional value of type T with an optional title, an extra untyped value and a selection
 * flag that starts false.
 */
package com.raldador.aifemhealth.bean

class SelectItemBean<T>(var data: T?) {
    /**
     * 可自定义标题
     */
    var title: String? = null
    var data2: Any? = null
    var isSelected = false

    constructor(data: T?, title: String?, data2: Any?) : this(data) {
        this.title = title
        this.data2 = data2
    }

}
