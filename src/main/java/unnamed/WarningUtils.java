/*
 * Turns a four-character warning code into type and level names by table lookup, and a level name
 * into a colour resource; e.g. "0902" gives 雷电 and 黄色.
 */
package unnamed;

import com.obraren.weather.R;

/**
 * 预警编码：前两位为预警类型，后两位为预警等级
 */
public final class WarningUtils {
    private static final String[] TYPE_NAMES = {"", "台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱",
        "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风"};
    private static final String[] LEVEL_NAMES = {"", "蓝色", "黄色", "橙色", "红色"};
    private static final int[] LEVEL_COLORS = {R.color.warning_level_blue, R.color.warning_level_yellow,
        R.color.warning_level_orange, R.color.warning_level_red};

    private WarningUtils() {
    }

    public static String getWarningTypeName(String code) {
        return nameAt(TYPE_NAMES, code, 0);
    }

    public static String getWarningLevelName(String code) {
        return nameAt(LEVEL_NAMES, code, 2);
    }

    public static int getWarningLevelBackground(String levelName) {
        for (int i = 1; i < LEVEL_NAMES.length; i++) {
            if (LEVEL_NAMES[i].equals(levelName)) {
                // LEVEL_COLORS has no leading blank slot, hence i - 1: 红色 at 4 maps to red at 3,
                // and unknown names fall back to blue.
                return LEVEL_COLORS[i - 1];
            }
        }
        return R.color.warning_level_blue;
    }

    private static String nameAt(String[] names, String code, int start) {
        try {
            // A null, too short, non-numeric or negative code throws and is caught; it and an
            // index past the table both return an empty string.
            int index = Integer.parseInt(code.substring(start, start + 2));
            return index < names.length ? names[index] : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
