// Stand-in for ARouter: the object-serialization service a syringe may ask for (none is registered).
package com.alibaba.android.arouter.facade.service;

/**
 * Empty here; ARouter's version extends IProvider and declares JSON conversion methods.
 */
public interface SerializationService {
}
