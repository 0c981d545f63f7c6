/*
 * Callback that receives the ViewDimension after its area rectangles are recomputed.
 */
package com.rennero.wordchaingame.dimen;

public interface DimensionChangedListener {

    void onDimensionChanged(ViewDimension mViewDimension);

}
