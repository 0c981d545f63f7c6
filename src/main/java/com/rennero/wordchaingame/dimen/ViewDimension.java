/*
 * Lays out ten drag areas and six drop areas as rectangles scaled from a background size, and maps
 * a touch point to the area it falls in. The constructor creates all sixteen MyActor objects, then
 * calls onLayoutChanged. That call stores the size, recomputes every rectangle from the
 * PercentConstant fractions and notifies the DimensionChangedListener. getTouchedView reads those
 * rectangles, so its answers follow the size from the last onLayoutChanged call. The actor objects
 * are reused across layout changes, and only their bounds are rewritten.
 */
package com.rennero.wordchaingame.dimen;

public class ViewDimension {
	/**
	 * Codes returned by getTouchedView for each drag area. All sixteen area codes differ from each
	 * other and from -1, the no-hit result, so a caller can switch on them directly.
	 */
	public static final int DRAG_AREA_0 = 1;
	public static final int DRAG_AREA_1 = 3;
	public static final int DRAG_AREA_2 = 5;
	public static final int DRAG_AREA_3 = 7;
	public static final int DRAG_AREA_4 = 9;
	public static final int DRAG_AREA_5 = 11;
	public static final int DRAG_AREA_6 = 13;
	public static final int DRAG_AREA_7 = 15;
	public static final int DRAG_AREA_8 = 17;
	public static final int DRAG_AREA_9 = 21;

	/**
	 * Codes for the six drop areas; DROP_AREA_0 to DROP_AREA_5 are laid out from the L1 to L5 and
	 * L8 fractions respectively.
	 */
	public static final int DROP_AREA_0 = 27;
	public static final int DROP_AREA_1 = 28;
	public static final int DROP_AREA_2 = 29;
	public static final int DROP_AREA_3 = 30;
	public static final int DROP_AREA_4 = 31;
	public static final int DROP_AREA_5 = 34;

	/**
	 * One rectangle per drag area. loadViewDimensions sizes drag areas 0 to 9 from the A, C, E, G,
	 * I, K, M, O, Q and U fractions in that order.
	 */
	private MyActor mDragArea_0;
	private MyActor mDragArea_1;
	private MyActor mDragArea_2;
	private MyActor mDragArea_3;
	private MyActor mDragArea_4;
	private MyActor mDragArea_5;
	private MyActor mDragArea_6;
	private MyActor mDragArea_7;
	private MyActor mDragArea_8;
	private MyActor mDragArea_9;
	/**
	 * Drop rectangles, stacked in one column from the top of the background.
	 */
	private MyActor mDropArea_0;
	private MyActor mDropArea_1;
	private MyActor mDropArea_2;
	private MyActor mDropArea_3;
	private MyActor mDropArea_4;
	private MyActor mDropArea_5;

	/**
	 * Size of the background the rectangles are scaled from; the x and y given to getTouchedView
	 * must use the same units.
	 */
	private int mBackgroudWidth;
	private int mBackgroundHeight;

	/**
	 * Called after every recompute. It must be non-null when onLayoutChanged runs, because the
	 * call on it has no null check.
	 */
	private DimensionChangedListener dimensionChangedListener;

	/**
	 * Lays out the areas at once, so the listener hears about the first layout from inside this
	 * constructor, before the new object is returned to the caller.
	 */
	public ViewDimension(int widthBackground, int heightBackground,
			DimensionChangedListener dimensionChangedListener) {
		// Set first because onLayoutChanged below calls the listener.
		this.dimensionChangedListener = dimensionChangedListener;
		this.mBackgroudWidth = widthBackground;
		this.mBackgroundHeight = heightBackground;
		// Must come before onLayoutChanged, because loadViewDimensions calls setters on every
		// actor and would throw NullPointerException on still-null fields.
		locateMemoryForActors();
		onLayoutChanged(mBackgroudWidth, mBackgroundHeight);
	}

	/**
	 * Call whenever the background size changes. It stores the new size, rewrites the bounds of
	 * all sixteen existing actors in place, then notifies the listener. Passing zero for the width
	 * gives zero-width rectangles with left 0, so x > 0 and x < 0 can never both hold and
	 * getTouchedView returns -1 for every point.
	 */
	public void onLayoutChanged(int width, int height) {
		this.mBackgroudWidth = width;
		this.mBackgroundHeight = height;
		loadViewDimensions(this.mBackgroudWidth, this.mBackgroundHeight);
		// Notified after loadViewDimensions so the listener reads bounds that already match the
		// new width and height.
		dimensionChangedListener.onDimensionChanged(this);
	}

	/**
	 * Gives each area a fresh MyActor. Only the constructor calls this, so later layouts reuse
	 * these same objects.
	 */
	private void locateMemoryForActors() {
		this.mDragArea_0 = new MyActor();
		this.mDragArea_1 = new MyActor();
		this.mDragArea_2 = new MyActor();
		this.mDragArea_3 = new MyActor();
		this.mDragArea_4 = new MyActor();
		this.mDragArea_5 = new MyActor();
		this.mDragArea_6 = new MyActor();
		this.mDragArea_7 = new MyActor();
		this.mDragArea_8 = new MyActor();
		this.mDragArea_9 = new MyActor();

		this.mDropArea_0 = new MyActor();
		this.mDropArea_1 = new MyActor();
		this.mDropArea_2 = new MyActor();
		this.mDropArea_3 = new MyActor();
		this.mDropArea_4 = new MyActor();
		this.mDropArea_5 = new MyActor();
	}

	/**
	 * Each bound is the background size times a fraction, cast to int, which drops the fractional
	 * part. For a 1080 by 1920 background, drag area 0 gets width 1080*0.3 = 324, height 1920*0.07
	 * = 134.4 so 134, left 1080*0.03 = 32.4 so 32, and top 1920*0.66 = 1267.2 so 1267.
	 */
	private void loadViewDimensions(int backgroundWidth, int backgroundHeight) {

		mDragArea_0.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.A_WIDTH));
		mDragArea_0.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.A_HEIGHT));
		mDragArea_0.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.A_LEFT));
		mDragArea_0.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.A_TOP));

		mDragArea_1.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.C_WIDTH));
		mDragArea_1.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.C_HEIGHT));
		mDragArea_1.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.C_LEFT));
		mDragArea_1.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.C_TOP));

		mDragArea_2.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.E_WIDTH));
		mDragArea_2.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.E_HEIGHT));
		mDragArea_2.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.E_LEFT));
		mDragArea_2.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.E_TOP));

		mDragArea_3.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.G_WIDTH));
		mDragArea_3.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.G_HEIGHT));
		mDragArea_3.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.G_LEFT));
		mDragArea_3.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.G_TOP));

		mDragArea_4.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.I_WIDTH));
		mDragArea_4.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.I_HEIGHT));
		mDragArea_4.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.I_LEFT));
		mDragArea_4.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.I_TOP));

		mDragArea_5.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.K_WIDTH));
		mDragArea_5.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.K_HEIGHT));
		mDragArea_5.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.K_LEFT));
		mDragArea_5.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.K_TOP));

		mDragArea_6.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.M_WIDTH));
		mDragArea_6.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.M_HEIGHT));
		mDragArea_6.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.M_LEFT));
		mDragArea_6.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.M_TOP));

		mDragArea_7.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.O_WIDTH));
		mDragArea_7.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.O_HEIGHT));
		mDragArea_7.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.O_LEFT));
		mDragArea_7.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.O_TOP));

		mDragArea_8.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.Q_WIDTH));
		mDragArea_8.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.Q_HEIGHT));
		mDragArea_8.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.Q_LEFT));
		mDragArea_8.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.Q_TOP));

		// Drag area 9 is centered horizontally: left 0.35 plus width 0.3 leaves 0.35 on the right.
		mDragArea_9.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.U_WIDTH));
		mDragArea_9.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.U_HEIGHT));
		mDragArea_9.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.U_LEFT));
		mDragArea_9.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.U_TOP));

		// Drop areas are wider. At 1080 by 1920, drop area 0 spans x from 162 to 918 (width 756)
		// and y from 57 to 210 (height 153).
		mDropArea_0.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L1_WIDTH));
		mDropArea_0.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L1_HEIGHT));
		mDropArea_0.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L1_LEFT));
		mDropArea_0.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L1_TOP));

		mDropArea_1.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L2_WIDTH));
		mDropArea_1.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L2_HEIGHT));
		mDropArea_1.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L2_LEFT));
		mDropArea_1.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L2_TOP));

		mDropArea_2.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L3_WIDTH));
		mDropArea_2.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L3_HEIGHT));
		mDropArea_2.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L3_LEFT));
		mDropArea_2.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L3_TOP));

		mDropArea_3.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L4_WIDTH));
		mDropArea_3.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L4_HEIGHT));
		mDropArea_3.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L4_LEFT));
		mDropArea_3.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L4_TOP));

		mDropArea_4.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L5_WIDTH));
		mDropArea_4.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L5_HEIGHT));
		mDropArea_4.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L5_LEFT));
		mDropArea_4.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L5_TOP));

		// The sixth drop area uses the L8 fractions, continuing the 0.10 step in top from the L5
		// row, 0.43 to 0.53.
		mDropArea_5.setWidth((int) MyMathUtil.getValueByPercent(
				backgroundWidth, PercentConstant.L8_WIDTH));
		mDropArea_5.setHeight((int) MyMathUtil.getValueByPercent(
				backgroundHeight, PercentConstant.L8_HEIGHT));
		mDropArea_5.setLeft((int) MyMathUtil.getValueByPercent(backgroundWidth,
				PercentConstant.L8_LEFT));
		mDropArea_5.setTop((int) MyMathUtil.getValueByPercent(backgroundHeight,
				PercentConstant.L8_TOP));
	}

	/**
	 * Getters and setters name the drag areas by their fraction letters: getActorA is drag area 0,
	 * getActorC is drag area 1, and so on to getActorU for drag area 9. A setter replaces the
	 * object without recomputing bounds, and the next onLayoutChanged resizes the new object. A
	 * null here makes that call and getTouchedView throw NullPointerException.
	 */
	public MyActor getActorA() {
		return mDragArea_0;
	}

	public void setActorA(MyActor mActorA) {
		this.mDragArea_0 = mActorA;
	}

	public MyActor getActorC() {
		return mDragArea_1;
	}

	public void setActorC(MyActor mActorC) {
		this.mDragArea_1 = mActorC;
	}

	public MyActor getActorE() {
		return mDragArea_2;
	}

	public void setActorE(MyActor mActorE) {
		this.mDragArea_2 = mActorE;
	}

	public MyActor getActorG() {
		return mDragArea_3;
	}

	public void setActorG(MyActor mActorG) {
		this.mDragArea_3 = mActorG;
	}

	public MyActor getActorI() {
		return mDragArea_4;
	}

	public void setActorI(MyActor mActorI) {
		this.mDragArea_4 = mActorI;
	}

	public MyActor getActorK() {
		return mDragArea_5;
	}

	public void setActorK(MyActor mActorK) {
		this.mDragArea_5 = mActorK;
	}

	public MyActor getActorM() {
		return mDragArea_6;
	}

	public void setActorM(MyActor mActorM) {
		this.mDragArea_6 = mActorM;
	}

	public MyActor getActorO() {
		return mDragArea_7;
	}

	public void setActorO(MyActor mActorO) {
		this.mDragArea_7 = mActorO;
	}

	public MyActor getActorQ() {
		return mDragArea_8;
	}

	public void setActorQ(MyActor mActorQ) {
		this.mDragArea_8 = mActorQ;
	}

	public MyActor getActorU() {
		return mDragArea_9;
	}

	public void setActorU(MyActor mActorU) {
		this.mDragArea_9 = mActorU;
	}

	/**
	 * Drop areas are exposed as L1 to L5 and L8, matching drop areas 0 to 5.
	 */
	public MyActor getActorL1() {
		return mDropArea_0;
	}

	public void setActorL1(MyActor mActorL1) {
		this.mDropArea_0 = mActorL1;
	}

	public MyActor getActorL2() {
		return mDropArea_1;
	}

	public void setActorL2(MyActor mActorL2) {
		this.mDropArea_1 = mActorL2;
	}

	public MyActor getActorL3() {
		return mDropArea_2;
	}

	public void setActorL3(MyActor mActorL3) {
		this.mDropArea_2 = mActorL3;
	}

	public MyActor getActorL4() {
		return mDropArea_3;
	}

	public void setActorL4(MyActor mActorL4) {
		this.mDropArea_3 = mActorL4;
	}

	public MyActor getActorL5() {
		return mDropArea_4;
	}

	public void setActorL5(MyActor mActorL5) {
		this.mDropArea_4 = mActorL5;
	}

	public MyActor getActorL8() {
		return mDropArea_5;
	}

	public void setActorL8(MyActor mActorL8) {
		this.mDropArea_5 = mActorL8;
	}

	public int getBackgroudWidth() {
		return mBackgroudWidth;
	}

	/**
	 * Changes only the stored number; the rectangles and the listener are untouched until
	 * onLayoutChanged runs.
	 */
	public void setBackgroudWidth(int mBackgroudWidth) {
		this.mBackgroudWidth = mBackgroudWidth;
	}

	public int getBackgroundHeight() {
		return mBackgroundHeight;
	}

	public void setBackgroundHeight(int mBackgroundHeight) {
		this.mBackgroundHeight = mBackgroundHeight;
	}

	public DimensionChangedListener getDimensionChangedListener() {
		return dimensionChangedListener;
	}

	/**
	 * Replacing the listener affects only later onLayoutChanged calls; it does not replay the
	 * current layout.
	 */
	public void setDimensionChangedListener(
			DimensionChangedListener dimensionChangedListener) {
		this.dimensionChangedListener = dimensionChangedListener;
	}

	/**
	 * Returns the code of the first area whose interior contains the point, checking drag areas 0
	 * to 9 and then drop areas 0 to 5, or -1 if none does. Comparisons are strict, so a point
	 * exactly on an edge is outside. At 1080 by 1920, (100, 1300) lies inside drag area 0 (x 32 to
	 * 356, y 1267 to 1401) and returns DRAG_AREA_0. (32, 1300) fails x > 32 on every area and
	 * returns -1.
	 */
	public int getTouchedView(int x, int y) {

		// The nested ternaries form one if-else chain. With the current fractions the rectangles
		// leave gaps between them, so at most one area matches; if the fractions are changed so
		// rectangles overlap, the earlier area in this chain wins.
		return x > mDragArea_0.getLeft()
				&& x < mDragArea_0.getLeft() + mDragArea_0.getWidth()
				&& y > mDragArea_0.getTop()
				&& y < mDragArea_0.getTop() + mDragArea_0.getHeight() ? DRAG_AREA_0
				: x > mDragArea_1.getLeft()
						&& x < mDragArea_1.getLeft() + mDragArea_1.getWidth()
						&& y > mDragArea_1.getTop()
						&& y < mDragArea_1.getTop() + mDragArea_1.getHeight() ? DRAG_AREA_1
						: x > mDragArea_2.getLeft()
								&& x < mDragArea_2.getLeft()
										+ mDragArea_2.getWidth()
								&& y > mDragArea_2.getTop()
								&& y < mDragArea_2.getTop()
										+ mDragArea_2.getHeight() ? DRAG_AREA_2
								: x > mDragArea_3.getLeft()
										&& x < mDragArea_3.getLeft()
												+ mDragArea_3.getWidth()
										&& y > mDragArea_3.getTop()
										&& y < mDragArea_3.getTop()
												+ mDragArea_3.getHeight() ? DRAG_AREA_3
										: x > mDragArea_4.getLeft()
												&& x < mDragArea_4.getLeft()
														+ mDragArea_4.getWidth()
												&& y > mDragArea_4.getTop()
												&& y < mDragArea_4.getTop()
														+ mDragArea_4
																.getHeight() ? DRAG_AREA_4
												: x > mDragArea_5.getLeft()
														&& x < mDragArea_5
																.getLeft()
																+ mDragArea_5
																		.getWidth()
														&& y > mDragArea_5
																.getTop()
														&& y < mDragArea_5
																.getTop()
																+ mDragArea_5
																		.getHeight() ? DRAG_AREA_5
														: x > mDragArea_6
																.getLeft()
																&& x < mDragArea_6
																		.getLeft()
																		+ mDragArea_6
																				.getWidth()
																&& y > mDragArea_6
																		.getTop()
																&& y < mDragArea_6
																		.getTop()
																		+ mDragArea_6
																				.getHeight() ? DRAG_AREA_6
																: x > mDragArea_7
																		.getLeft()
																		&& x < mDragArea_7
																				.getLeft()
																				+ mDragArea_7
																						.getWidth()
																		&& y > mDragArea_7
																				.getTop()
																		&& y < mDragArea_7
																				.getTop()
																				+ mDragArea_7
																						.getHeight() ? DRAG_AREA_7
																		: x > mDragArea_8
																				.getLeft()
																				&& x < mDragArea_8
																						.getLeft()
																						+ mDragArea_8
																								.getWidth()
																				&& y > mDragArea_8
																						.getTop()
																				&& y < mDragArea_8
																						.getTop()
																						+ mDragArea_8
																								.getHeight() ? DRAG_AREA_8
																				: x > mDragArea_9
																						.getLeft()
																						&& x < mDragArea_9
																								.getLeft()
																								+ mDragArea_9
																										.getWidth()
																						&& y > mDragArea_9
																								.getTop()
																						&& y < mDragArea_9
																								.getTop()
																								+ mDragArea_9
																										.getHeight() ? DRAG_AREA_9
																						: x > mDropArea_0
																								.getLeft()
																								&& x < mDropArea_0
																										.getLeft()
																										+ mDropArea_0
																												.getWidth()
																								&& y > mDropArea_0
																										.getTop()
																								&& y < mDropArea_0
																										.getTop()
																										+ mDropArea_0
																												.getHeight() ? DROP_AREA_0
																								: x > mDropArea_1
																										.getLeft()
																										&& x < mDropArea_1
																												.getLeft()
																												+ mDropArea_1
																														.getWidth()
																										&& y > mDropArea_1
																												.getTop()
																										&& y < mDropArea_1
																												.getTop()
																												+ mDropArea_1
																														.getHeight() ? DROP_AREA_1
																										: x > mDropArea_2
																												.getLeft()
																												&& x < mDropArea_2
																														.getLeft()
																														+ mDropArea_2
																																.getWidth()
																												&& y > mDropArea_2
																														.getTop()
																												&& y < mDropArea_2
																														.getTop()
																														+ mDropArea_2
																																.getHeight() ? DROP_AREA_2
																												: x > mDropArea_3
																														.getLeft()
																														&& x < mDropArea_3
																																.getLeft()
																																+ mDropArea_3
																																		.getWidth()
																														&& y > mDropArea_3
																																.getTop()
																														&& y < mDropArea_3
																																.getTop()
																																+ mDropArea_3
																																		.getHeight() ? DROP_AREA_3
																														: x > mDropArea_4
																																.getLeft()
																																&& x < mDropArea_4
																																		.getLeft()
																																		+ mDropArea_4
																																				.getWidth()
																																&& y > mDropArea_4
																																		.getTop()
																																&& y < mDropArea_4
																																		.getTop()
																																		+ mDropArea_4
																																				.getHeight() ? DROP_AREA_4
																																: x > mDropArea_5
																																		.getLeft()
																																		&& x < mDropArea_5
																																				.getLeft()
																																				+ mDropArea_5
																																						.getWidth()
																																		&& y > mDropArea_5
																																				.getTop()
																																		&& y < mDropArea_5
																																				.getTop()
																																				+ mDropArea_5
																																						.getHeight() ? DROP_AREA_5
																																		: -1;

	}
}
