/*
 * Singleton giving access to one BranchModuleVariantService, created together with the locator and
 * returned as the same instance on every call.
 */
package unnamed;

import com.obraren.tools.arouter.IModuleVariantService;
import com.zallerix.branch.BranchModuleVariantService;

/**
 * 找到各模块提供的服务
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final IModuleVariantService moduleVariantService = new BranchModuleVariantService();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public IModuleVariantService getModuleVariantService() {
        return moduleVariantService;
    }
}
