/*
 * Labels which way a pump copies; ProxyHandler only logs it.
 */
package com.bytedance.ttnet.proxy;

/**
 * <p>
 * stream direction.
 */
enum StreamDirection {
    REQUEST,
    RESPONSE
}
