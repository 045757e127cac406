/*
 * Colon-joined format for three values: a, b, c formats as a:b:c.
 */
package unnamed;

/**
 * 40天预报请求参数的模板：名称、城市编码、附加值
 */
public final class ReportTemplate {
    public static final String TEMPLATE = "%s:%s:%s";

    private ReportTemplate() {
    }
}
