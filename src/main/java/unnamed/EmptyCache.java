/*
 * Adds nothing to BaseCache, so it behaves exactly like BaseCache under its own type.
 */
package unnamed;

public class EmptyCache extends BaseCache {}
