/*
 * Holds the layout of every drag and drop area as fractions of the background.
 * ViewDimension.loadViewDimensions multiplies widths and lefts by the background width, and
 * heights and tops by the background height. The drag areas form a three-column grid near the
 * bottom, and the drop areas form one centered column above it.
 */
package com.rennero.wordchaingame.dimen;

public class PercentConstant {
    /**
     * Drag rows A, C, E then G, I, K then M, O, Q have tops 0.66, 0.74 and 0.82. Their columns
     * start at 0.03, 0.35 and 0.67 and are 0.3 wide, which leaves 0.02 between columns and ends
     * the grid at 0.97.
     */
    public static final float A_WIDTH = 0.3f;
    public static final float A_HEIGHT = 0.07f;
    public static final float A_LEFT = 0.03f;
    public static final float A_TOP = 0.66f;
    public static final float C_WIDTH = 0.3f;
    public static final float C_HEIGHT = 0.07f;
    public static final float C_LEFT = 0.35f;
    public static final float C_TOP = 0.66f;
    public static final float E_WIDTH = 0.3f;
    public static final float E_HEIGHT = 0.07f;
    public static final float E_LEFT = 0.67f;
    public static final float E_TOP = 0.66f;
    public static final float G_WIDTH = 0.3f;
    public static final float G_HEIGHT = 0.07f;
    public static final float G_LEFT = 0.03f;
    public static final float G_TOP = 0.74f;
    public static final float I_WIDTH = 0.3f;
    public static final float I_HEIGHT = 0.07f;
    public static final float I_LEFT = 0.35f;
    public static final float I_TOP = 0.74f;
    public static final float K_WIDTH = 0.3f;
    public static final float K_HEIGHT = 0.07f;
    public static final float K_LEFT = 0.67f;
    public static final float K_TOP = 0.74f;
    public static final float M_WIDTH = 0.3f;
    public static final float M_HEIGHT = 0.07f;
    public static final float M_LEFT = 0.03f;
    public static final float M_TOP = 0.82f;
    public static final float O_WIDTH = 0.3f;
    public static final float O_HEIGHT = 0.07f;
    public static final float O_LEFT = 0.35f;
    public static final float O_TOP = 0.82f;
    public static final float Q_WIDTH = 0.3f;
    public static final float Q_HEIGHT = 0.07f;
    public static final float Q_LEFT = 0.67f;
    public static final float Q_TOP = 0.82f;
    /**
     * U sits alone in a fourth row at top 0.9, and its left of 0.35 puts it in the middle column.
     */
    public static final float U_WIDTH = 0.3f;
    public static final float U_HEIGHT = 0.07f;
    public static final float U_LEFT = 0.35f;
    public static final float U_TOP = 0.9f;
    /**
     * Drop rows are 0.7 wide from left 0.15 and 0.08 tall, with tops 0.10 apart from 0.03 to 0.53.
     * The last row ends at 0.61, above the first drag row at 0.66.
     */
    public static final float L1_WIDTH = 0.7f;
    public static final float L1_HEIGHT = 0.08f;
    public static final float L1_LEFT = 0.15f;
    public static final float L1_TOP = 0.03f;
    public static final float L2_WIDTH = 0.7f;
    public static final float L2_HEIGHT = 0.08f;
    public static final float L2_LEFT = 0.15f;
    public static final float L2_TOP = 0.13f;
    public static final float L3_WIDTH = 0.7f;
    public static final float L3_HEIGHT = 0.08f;
    public static final float L3_LEFT = 0.15f;
    public static final float L3_TOP = 0.23f;
    public static final float L4_WIDTH = 0.7f;
    public static final float L4_HEIGHT = 0.08f;
    public static final float L4_LEFT = 0.15f;
    public static final float L4_TOP = 0.33f;
    public static final float L5_WIDTH = 0.7f;
    public static final float L5_HEIGHT = 0.08f;
    public static final float L5_LEFT = 0.15f;
    public static final float L5_TOP = 0.43f;
    public static final float L8_WIDTH = 0.7f;
    public static final float L8_HEIGHT = 0.08f;
    public static final float L8_LEFT = 0.15f;
    public static final float L8_TOP = 0.53f;

    /**
     * Same drag and drop sizes as the groups above, kept private so only this class can read them.
     */
    private static final float widthDrag = 0.3f;
    private static final float heightDrag = 0.07f;
    private static final float widthDrop = 0.7f;
    private static final float heightDrop = 0.08f;
}
