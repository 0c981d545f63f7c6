/*
 * Checks ViewDimension's hit testing on a 1080 by 1920 board with a no-op callback: the centre of
 * each area's bounds maps to that area's id, while its left edge or a point between areas maps to
 * -1.
 */
package com.rennero.wordchaingame;

import static org.junit.Assert.assertEquals;

import com.rennero.wordchaingame.dimen.MyActor;
import com.rennero.wordchaingame.dimen.ViewDimension;

import org.junit.Test;

public class ViewDimensionTest {

	@Test
	public void eachAreaCentreHitsItsOwnIdAndEdgesAndGapsHitNone() {
		ViewDimension dimension = new ViewDimension(1080, 1920, viewDimension -> { });
		MyActor[] actors = {dimension.getActorA(), dimension.getActorC(), dimension.getActorE(),
				dimension.getActorG(), dimension.getActorI(), dimension.getActorK(), dimension.getActorM(),
				dimension.getActorO(), dimension.getActorQ(), dimension.getActorU(), dimension.getActorL1(),
				dimension.getActorL2(), dimension.getActorL3(), dimension.getActorL4(), dimension.getActorL5(),
				dimension.getActorL8()};
		// Ids pair with actors by position; the numbering has gaps, so each is listed.
		int[] ids = {1, 3, 5, 7, 9, 11, 13, 15, 17, 21, 27, 28, 29, 30, 31, 34};
		for (int i = 0; i < actors.length; i++) {
			MyActor actor = actors[i];
			int centreX = actor.getLeft() + actor.getWidth() / 2;
			int centreY = actor.getTop() + actor.getHeight() / 2;
			assertEquals(ids[i], dimension.getTouchedView(centreX, centreY));
			// The left edge itself gives -1, so an area's bounds exclude their left edge.
			assertEquals(-1, dimension.getTouchedView(actor.getLeft(), centreY));
		}
		assertEquals(1, dimension.getTouchedView(100, 1300));
		assertEquals(-1, dimension.getTouchedView(540, 1230));
	}
}
