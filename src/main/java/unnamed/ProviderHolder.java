/*
 * At class load, builds a four-link chain through the next fields: Primary, then Secondary,
 * Tertiary and Fallback. The chain is exposed through a mutable static field.
 */
package unnamed;

public class ProviderHolder {

    public static ChainProvider provider;

    static {
        provider = new PrimaryProvider();
        provider.next = new SecondaryProvider();
        provider.next.next = new TertiaryProvider();
        provider.next.next.next = new FallbackProvider();
    }
}
