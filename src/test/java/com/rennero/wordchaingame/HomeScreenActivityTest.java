/*
 * Checks the launch path in one pass: the package's launch intent resolves to the home screen,
 * which loads the question rows and shows the title and Play, and Play opens a round whose board
 * appears only after window focus and a layout pass.
 */
package com.rennero.wordchaingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rennero.wordchaingame.utils.AppConstant;
import com.rennero.wordchaingame.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

	/**
	 * The README's start command: opens the app from its launcher entry, as a phone's launcher
	 * would, and plays through to a laid-out board.
	 */
	@Test
	public void launcherOpensHomeAndPlayOpensRound() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// rowDataList is static and kept between tests, so it is cleared to show that the home
		// screen itself loads all TOTAL_ROW rows.
		Utility.rowDataList.clear();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity class is read from the launch intent rather than named, so the check
		// follows the manifest's launcher entry.
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		assertEquals(HomeScreenActivity.class, home.getClass());
		assertEquals(AppConstant.TOTAL_ROW, Utility.rowDataList.size());
		Button play = home.findViewById(R.id.btnPlay);
		// The title is taken as the first child of the Play button's parent.
		TextView title = (TextView) ((ViewGroup) play.getParent()).getChildAt(0);
		assertEquals("Word Chain", title.getText().toString());
		assertEquals("Play", play.getText().toString());
		System.out.println("Home screen opened: " + title.getText() + ", button " + play.getText());

		play.performClick();
		Intent round = shadowOf(home).getNextStartedActivity();
		assertEquals(GameScreenActivity.class.getName(), round.getComponent().getClassName());

		ActivityController<GameScreenActivity> game = Robolectric.buildActivity(GameScreenActivity.class, round).setup();
		View board = game.get().findViewById(R.id.absolute_layout);
		// Before focus and layout the board stays invisible.
		assertEquals(View.INVISIBLE, board.getVisibility());
		game.windowFocusChanged(true);
		board.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, board.getVisibility());
		TextView drop0 = game.get().findViewById(R.id.txtViewDropArea_0);
		// Drop slot 0 is 70 percent of the board's laid-out width, cast to whole pixels.
		assertEquals((int) (board.getWidth() * 0.7f), drop0.getLayoutParams().width);
		Typeface font = ((TextView) game.get().findViewById(R.id.txtView_LevelLabel)).getTypeface();
		assertNotNull(font);
		// The level label and a drop slot share one non-null font, so the asset font reached views
		// across the screen.
		assertEquals(font, drop0.getTypeface());
	}
}
