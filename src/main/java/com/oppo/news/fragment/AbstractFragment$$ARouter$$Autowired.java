/*
 * Fills an AbstractFragment's tabName from its arguments bundle when ARouter runs its inject step.
 */
package com.oppo.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class AbstractFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any object that is not an AbstractFragment throws ClassCastException, and null arguments
    // would throw on getString.
    AbstractFragment substitute = (AbstractFragment) object;
    substitute.tabName = substitute.getArguments().getString(StringDecoder.decode(""));
  }
}
