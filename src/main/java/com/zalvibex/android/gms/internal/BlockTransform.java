package com.zalvibex.android.gms.internal;

/**
 * One pass over a block: reads input, writes output and updates the shared CipherState.
 */
interface BlockTransform {
    /**
     * Each call advances the shared state, so blocks must be passed in order.
     */
    void processBlock(byte[] input, byte[] output);
}
