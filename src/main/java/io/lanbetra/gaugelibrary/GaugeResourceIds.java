/*
 * Holds fixed integer resource ids for a gauge widget, grouped into drawable ids and one styleable
 * group, with no logic or mutable state. The drawable ids are standalone constants. The styleable
 * group pairs one array of attribute ids with named positions into that array. A named position is
 * only meaningful together with the array it indexes, so adding or reordering attributes requires
 * updating the array and every index together.
 */
package io.lanbetra.gaugelibrary;

/**
 * Final holder of nested constant groups that is never instantiated for state, since every member
 * is static.
 */
public final class GaugeResourceIds {
    /**
     * Drawable ids are independent of one another, so changing one affects only code that looks up
     * that single id.
     */
    public static final class DrawableResourceIds {
        public static final int brushed_alu = 2130837593;
        public static final int brushed_alu2 = 2130837594;
        public static final int carbon_fibre = 2130837598;
        public static final int light_alu = 2130837711;
    }

    // Attribute ids of the GaugeView styleable and the index of each attribute within it
    public static final class GaugeStyleableIds {
        /**
         * Holds 37 ascending, consecutive ids, so position i holds the first id plus i, and the
         * index constants below cover every position from 0 through 36 exactly once.
         */
        public static final int[] GaugeView = new int[]{2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232};
        /**
         * Indexes into the array above, for example 21 selects the entry 2130772196 + 21 =
         * 2130772217.
         */
        public static final int GaugeView_gauge_divisions = 21;
        /**
         * Highest index, 36, which selects the last array entry, 2130772232; any new index must
         * stay below the array length.
         */
        public static final int GaugeView_gauge_faceColor = 36;
        public static final int GaugeView_gauge_innerCircleColor = 34;
        public static final int GaugeView_gauge_innerRimBorderWidth = 12;
        public static final int GaugeView_gauge_innerRimWidth = 11;
        public static final int GaugeView_gauge_needleColor = 15;
        public static final int GaugeView_gauge_needleHeight = 14;
        public static final int GaugeView_gauge_needleWidth = 13;
        public static final int GaugeView_gauge_outerBorderWidth = 9;
        public static final int GaugeView_gauge_outerCircleColor = 35;
        public static final int GaugeView_gauge_outerRimWidth = 10;
        public static final int GaugeView_gauge_outerShadowWidth = 8;
        public static final int GaugeView_gauge_rangeColors = 24;
        public static final int GaugeView_gauge_rangeValues = 23;
        public static final int GaugeView_gauge_scaleEndAngle = 20;
        public static final int GaugeView_gauge_scaleEndValue = 18;
        public static final int GaugeView_gauge_scalePosition = 16;
        public static final int GaugeView_gauge_scaleStartAngle = 19;
        public static final int GaugeView_gauge_scaleStartValue = 17;
        public static final int GaugeView_gauge_showInnerRim = 3;
        public static final int GaugeView_gauge_showNeedle = 4;
        public static final int GaugeView_gauge_showOuterBorder = 1;
        public static final int GaugeView_gauge_showOuterRim = 2;
        /**
         * Lowest index, 0, which selects the first array entry, 2130772196.
         */
        public static final int GaugeView_gauge_showOuterShadow = 0;
        public static final int GaugeView_gauge_showRanges = 6;
        public static final int GaugeView_gauge_showScale = 5;
        public static final int GaugeView_gauge_showScaleTextShadow = 32;
        public static final int GaugeView_gauge_showText = 7;
        public static final int GaugeView_gauge_showTextShadow = 33;
        public static final int GaugeView_gauge_subdivisions = 22;
        public static final int GaugeView_gauge_textShadowColor = 31;
        public static final int GaugeView_gauge_textUnit = 28;
        public static final int GaugeView_gauge_textUnitColor = 29;
        public static final int GaugeView_gauge_textUnitSize = 30;
        public static final int GaugeView_gauge_textValue = 25;
        public static final int GaugeView_gauge_textValueColor = 26;
        public static final int GaugeView_gauge_textValueSize = 27;
    }
}
