/*
 * Pins the Alipay SDK environment to one compile-time value and tests whether that value is a
 * sandbox.
 */
package app.bridge;

import com.alipay.sdk.app.EnvUtils;

/**
 * 环境值
 * <p>
 * 沙箱：SANDBOX、PRE_SANDBOX
 * 正式：ONLINE
 */
public abstract class EnvConfig {
    /**
     * 实际使用的环境
     */
    public static final EnvUtils.EnvEnum env = EnvUtils.EnvEnum.ONLINE;

    /**
     * 是否为沙箱环境，是返回true，否则false
     */
    public static boolean isSandboxEnv() {
        // With env set to ONLINE this returns false.
        return EnvUtils.EnvEnum.PRE_SANDBOX == env || EnvUtils.EnvEnum.SANDBOX == env;
    }
}
