/*
 * Carries a fetched content config into InfoLoadedResult, which reads its platform when loading
 * pages.
 */
package unnamed;

import com.xm.ark.content.base.model.ContentConfig;

/**
 * 加载结果所用的内容配置
 */
public final class ContentConfigHolder {

    public final ContentConfig config;

    public ContentConfigHolder(ContentConfig config) {
        this.config = config;
    }
}
