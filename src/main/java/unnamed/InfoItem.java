package unnamed;

/**
 * 资讯列表的一项
 */
public abstract class InfoItem {
}
