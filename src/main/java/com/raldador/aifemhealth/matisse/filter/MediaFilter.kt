/*
 * The check uses ≤, so an item of exactly maxBytes is kept.
 */
package com.raldador.aifemhealth.matisse.filter

import com.raldador.aifemhealth.matisse.internal.entity.Item

/**
 * Keeps the items no larger than maxBytes; a null limit keeps every item.
 */
class MediaFilter(private val maxBytes: Long?) {
    fun accepts(item: Item) = maxBytes == null || item.size <= maxBytes
}
