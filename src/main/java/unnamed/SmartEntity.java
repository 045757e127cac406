/*
 * Immutable record of a city code, a city name and a reminder type, all set once in the
 * constructor; only the all-types value has a constant.
 */
package unnamed;

/**
 * 智能提醒：一个城市的提醒订阅
 */
public class SmartEntity {
    /** 提醒类型：1 空气质量，2 降雨，3 气温，4 全部 */
    public static final int TYPE_ALL = 4;

    public final String cityCode;
    public final String cityName;
    public final int type;

    public SmartEntity(String cityCode, String cityName, int type) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.type = type;
    }
}
