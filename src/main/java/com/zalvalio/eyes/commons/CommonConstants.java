/*
 * Collects fixed values for the E-chart vision test: preference keys, the 14-step level scale in
 * two notations, the physical symbol sizes for each step, prompts for each eye, and layout and
 * count limits.
 */
package com.zalvalio.eyes.commons;

public class CommonConstants {

    public static final String SP_VISION_TEST = "spVisionTest";
    public static final String MIN_VISION_LEVEL = "minVisionLevel";

    public static final String NOT_ADAPT = "notAdapt";

    /**
     * This is the last index of the 14-entry arrays below, so levels run from index 0 to 13.
     */
    public static final int MAX_VISION_LEVEL = 13;
    public static final float MIN_W_WIDTH = 50f;
    public static final float MIN_W_WIDTH1 = 37f;


    public static final String TEST_E_JZ_TIP = "是否需要检查矫正视力（戴眼镜的视力）？如未佩戴眼镜可跳过。";

    //每个图标的长短宽度，单位：mm
    public static final float[] E_PHYSICS_WIDTHS = {65.438995f, 51.975f, 41.292f, 32.795998f, 26.055f, 20.691f, 16.443f,
            13.059f, 10.377f, 8.235f, 6.5429997f, 5.202f, 4.131f, 3.276f};
    public static final float xs=0.9f;
    //英寸与毫米换算：1 inch = 25.4 mm，1 mm = 1/25.4 = 0.0393701 inch
    public static final float INCH_TO_MM=25.4f;
    /**
     * This equals 1 / 25.4, the inverse of INCH_TO_MM.
     */
    public static final float MM_TO_INCH=0.0393701f;

    public static final int VISION_INIT = -1;
    /**
     * The values 0 to 3 match TEST_E_TIPS indexes: 0 right uncorrected, 1 right corrected, 2 left
     * uncorrected, 3 left corrected.
     */
    public static final int VISION_ITEM_RJ = 1;
    public static final int VISION_ITEM_RL = 0;
    public static final int VISION_ITEM_LJ = 3;
    public static final int VISION_ITEM_LL = 2;

    public static final float[] VISION_LEVELS = {4.0f, 4.1f, 4.2f, 4.3f, 4.4f, 4.5f, 4.6f, 4.7f, 4.8f, 4.9f, 5.0f, 5.1f, 5.2f, 5.3f};
    /**
     * These are index-aligned with VISION_LEVELS, for example 5.0 maps to 1 and 4.0 maps to 0.1.
     */
    public static final float[] DECIMAL_VISION_LEVELS = {0.1f, 0.12f, 0.15f, 0.2f, 0.25f, 0.3f, 0.4f, 0.5f, 0.6f, 0.8f, 1f, 1.2f, 1.5f, 2f};

    public static final String[] TEST_E_TIPS = {"开始检查右眼裸眼视力，请被检者用手掌或其他遮挡物遮住左眼。",
            "开始检查右眼矫正视力，请被检者戴好眼镜并遮挡左眼。",
            "开始检查左眼裸眼视力，请被检者用手掌或其他遮挡物遮住右眼。",
            "开始检查左眼矫正视力，请被检者戴好眼镜并遮挡右眼。"};

    public static final int NEED_RIGHT_COUNT = 1;
    public static final int MAX_E_COUNT = 8;
    public static final int E_D_SPACE = 100;
    public static final int FINGER_HEIGHT = 65;
    public static final int FINGER_D_SPACE = 35;
}
