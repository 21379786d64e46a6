/*
 * Hands out one fixed-size pool per slot id; each pool is created on its first request and reused
 * afterwards.
 */
package com.lannevel.union.sdk.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One pool per slot, so the requests of a slot run in order.
 */
public final class ExecutorServiceFactory {
    private static final Map<Long, ExecutorService> POOLS = new HashMap<>();

    private ExecutorServiceFactory() {
    }

    /**
     * threads counts only when the pool is created, and later calls get the existing pool whatever
     * they pass. Only a pool of one thread runs tasks strictly in submission order.
     */
    public static synchronized ExecutorService getThreadPool(long slotId, int threads) {
        ExecutorService pool = POOLS.get(slotId);
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threads);
            POOLS.put(slotId, pool);
        }
        return pool;
    }
}
