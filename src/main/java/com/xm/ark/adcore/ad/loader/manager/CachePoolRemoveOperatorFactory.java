/*
 * Removes a shown ad's loader from one of three cache pools: normal, high-eCPM or shared. The pool
 * is chosen by an int type passed to createOperator. Each returned operator follows the same
 * sequence. It reads the pool name from the AdWorker at call time and writes the pool's
 * description onto the StatisticsAdBean. It then records the removal with CacheRemoveStatistics,
 * removes the loader, and finally overwrites the description with the pool's post-removal state.
 * The only difference between operators is which pool and which pool name they use.
 */
package com.xm.ark.adcore.ad.loader.manager;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.CachePoolRemoveOperator;
import unnamed.CachePools;
import unnamed.CacheRemoveStatistics;
import unnamed.HighEcpmCachePool;
import unnamed.NormalCachePool;
import unnamed.ShareCachePool;
import unnamed.StringDecoder;

/**
 * 移除池内数据缓存对象提供
 */
public class CachePoolRemoveOperatorFactory {
    /**
     * 缓存池类型
     * 0、默认缓存池
     * 1、高价缓存池
     * 2、共享缓存池
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * The annotation has SOURCE retention, so it is not kept in compiled classes. These
         * constants are plain ints compared directly by createOperator.
         */
        int normalCachePool = 0;
        int highEcpmCachePool = 1;
        int shareCachePool = 2;
    }

    /**
     * Only types 1 and 2 select special pools. Type 0, and any other value such as 5 or -1, falls
     * through to the normal operator.
     */
    public static CachePoolRemoveOperator createOperator(int type, AdWorker adWorker, String cacheKey) {
        if (type == Type.highEcpmCachePool) {
            CachePoolRemoveOperator operator = new HighEcpmRemoveOperator(adWorker, cacheKey);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return operator;
        }
        if (type == Type.shareCachePool) {
            CachePoolRemoveOperator operator = new ShareRemoveOperator(adWorker, cacheKey);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return operator;
        }
        CachePoolRemoveOperator operator = new NormalRemoveOperator(adWorker, cacheKey);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return operator;
    }

    /**
     * Removes the loader from the normal pool, using the pool name held by the worker.
     */
    public static final class NormalRemoveOperator implements CachePoolRemoveOperator {
        public final AdWorker adWorker;
        public final String cacheKey;

        public NormalRemoveOperator(AdWorker adWorker, String cacheKey) {
            this.adWorker = adWorker;
            this.cacheKey = cacheKey;
        }

        @Override
        public void removeFromPool(StatisticsAdBean statsAdBean, AdLoader loader) {
            // The pool name is read from the worker on each call, not captured at construction, so
            // a name change on the worker is picked up.
            String normalCachePoolName = adWorker.getNormalCachePoolName();
            String key = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + normalCachePoolName;
            NormalCachePool normalPools = CachePools.getNormalPool();
            // The first description is written before record is called, so record receives the
            // bean holding the pre-removal state. The bean is then overwritten, and afterwards it
            // holds the post-removal description.
            statsAdBean.setCachePoolStrWhenAdShow(normalPools.describe(normalCachePoolName));
            CacheRemoveStatistics.record(statsAdBean, normalCachePoolName, 3, loader.getPositionId());
            normalPools.remove(normalCachePoolName, loader);
            statsAdBean.setCachePoolStrWhenAdShow(normalPools.describe(normalCachePoolName));
            if (67108864l > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Performs the same steps as NormalRemoveOperator, but against the shared pool and the
     * worker's share pool name.
     */
    public static final class ShareRemoveOperator implements CachePoolRemoveOperator {
        public final AdWorker adWorker;
        public final String cacheKey;

        public ShareRemoveOperator(AdWorker adWorker, String cacheKey) {
            this.adWorker = adWorker;
            this.cacheKey = cacheKey;
        }

        @Override
        public void removeFromPool(StatisticsAdBean statsAdBean, AdLoader loader) {
            String shareCachePoolName = adWorker.getShareCachePoolName();
            String key = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + shareCachePoolName;
            ShareCachePool shareCachePools = CachePools.getSharePool();
            // Same before/after pattern: record sees the pre-removal description, and the bean
            // ends with the post-removal one.
            statsAdBean.setCachePoolStrWhenAdShow(shareCachePools.describe(shareCachePoolName));
            CacheRemoveStatistics.record(statsAdBean, shareCachePoolName, 3, loader.getPositionId());
            shareCachePools.remove(shareCachePoolName, loader);
            statsAdBean.setCachePoolStrWhenAdShow(shareCachePools.describe(shareCachePoolName));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    /**
     * Performs the same steps against the high-eCPM pool, keyed by the worker's high-eCPM pool
     * name. The assignment order in the constructor has no effect.
     */
    public static final class HighEcpmRemoveOperator implements CachePoolRemoveOperator {
        public final AdWorker adWorker;
        public final String cacheKey;

        public HighEcpmRemoveOperator(AdWorker adWorker, String cacheKey) {
            this.cacheKey = cacheKey;
            this.adWorker = adWorker;
        }

        @Override
        public void removeFromPool(StatisticsAdBean statsAdBean, AdLoader loader) {
            String highEcpmCacheName = adWorker.getHighEcpmCachePoolName();
            String key = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + highEcpmCacheName;
            HighEcpmCachePool highEcpmPools = CachePools.getHighEcpmPool();
            // Same before/after pattern: record sees the pre-removal description, and the bean
            // ends with the post-removal one.
            statsAdBean.setCachePoolStrWhenAdShow(highEcpmPools.describe(highEcpmCacheName));
            CacheRemoveStatistics.record(statsAdBean, highEcpmCacheName, 3, loader.getPositionId());
            highEcpmPools.remove(highEcpmCacheName, loader);
            statsAdBean.setCachePoolStrWhenAdShow(highEcpmPools.describe(highEcpmCacheName));
            if (67108864l > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
