/*
 * Drives the word-chain round end to end under Robolectric, dragging words by sending touch events
 * to the board layout at the centres of slot views. Progress is shared through PrefUtil (current
 * question and level) and through the static Utility.rowDataList and
 * HomeScreenActivity.adDisplayedAt, so tests seed preferences before play(). Time moves only when
 * the main looper is idled, which is what advances the countdown. A round is usable only after
 * controller has given window focus, asked for a fresh layout and idled the looper.
 */
package com.rennero.wordchaingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.rennero.wordchaingame.utils.PrefUtil;
import com.rennero.wordchaingame.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameScreenActivityTest {

	/**
	 * Drag slot ids in index order; fill finds a word's position in texts(game, DRAG) and uses
	 * that same index here, so the two orders must match.
	 */
	private static final int[] DRAG = {R.id.txtViewDragArea_0, R.id.txtViewDragArea_1, R.id.txtViewDragArea_2,
			R.id.txtViewDragArea_3, R.id.txtViewDragArea_4, R.id.txtViewDragArea_5, R.id.txtViewDragArea_6,
			R.id.txtViewDragArea_7, R.id.txtViewDragArea_8, R.id.txtViewDragArea_9};
	/**
	 * The six drop slots, which an answer fills in order 0 to 5.
	 */
	private static final int[] DROP = {R.id.txtViewDropArea_0, R.id.txtViewDropArea_1, R.id.txtViewDropArea_2,
			R.id.txtViewDropArea_3, R.id.txtViewDropArea_4, R.id.txtViewDropArea_5};

	private final Context context = RuntimeEnvironment.getApplication();

	/** Opens the home screen, presses Play and lays out the round's board. */
	private GameScreenActivity play() {
		return playRound().get();
	}

	/**
	 * Clicks the real Play button and builds the round from the intent it started, so the launch
	 * goes through HomeScreenActivity, which loads the question rows when rowDataList is empty.
	 */
	private ActivityController<GameScreenActivity> playRound() {
		HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
		home.findViewById(R.id.btnPlay).performClick();
		return controller(shadowOf(home).getNextStartedActivity());
	}

	private GameScreenActivity round(Intent intent) {
		return controller(intent).get();
	}

	private ActivityController<GameScreenActivity> controller(Intent intent) {
		// Fails early if the intent opens some other screen, such as the loss screen.
		assertEquals(GameScreenActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<GameScreenActivity> controller = Robolectric.buildActivity(GameScreenActivity.class, intent).setup();
		// Focus and a new layout pass are needed before the board sizes its slots and turns
		// visible; idling the looper runs that queued work.
		controller.windowFocusChanged(true);
		controller.get().findViewById(R.id.absolute_layout).requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static String text(GameScreenActivity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private static List<String> texts(GameScreenActivity game, int[] ids) {
		List<String> texts = new ArrayList<String>();
		for (int id : ids) {
			texts.add(text(game, id));
		}
		return texts;
	}

	/**
	 * Splits one CSV row: field 0 is the question number and fields 1 to 7 are its words, the
	 * first six in answer order.
	 */
	private static List<String> row(int question) {
		return Arrays.asList(Utility.rowDataList.get(question).split(","));
	}

	private static void touch(View board, int action, View slot) {
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) slot.getLayoutParams();
		// Aims at the slot's centre from its AbsoluteLayout params, e.g. x=100 and width=200 give
		// x=200; coordinates are relative to the board, since the event is sent to the board.
		MotionEvent event = MotionEvent.obtain(0, 0, action,
				params.x + params.width / 2f, params.y + params.height / 2f, 0);
		board.dispatchTouchEvent(event);
		// MotionEvents come from a shared pool, so each is handed back after dispatch.
		event.recycle();
	}

	private static void drag(GameScreenActivity game, int fromId, int toId) {
		View board = game.findViewById(R.id.absolute_layout);
		// A drag is a down on the source, then a move and an up on the target.
		touch(board, MotionEvent.ACTION_DOWN, game.findViewById(fromId));
		touch(board, MotionEvent.ACTION_MOVE, game.findViewById(toId));
		touch(board, MotionEvent.ACTION_UP, game.findViewById(toId));
	}

	/** Drags the given words, found on the drag slots, onto drop slots 0 to 5 in turn. */
	private static void fill(GameScreenActivity game, List<String> words) {
		for (int i = 0; i < 6; i++) {
			// Looks each word up afresh because every drop empties a drag slot; a word not on the
			// board gives indexOf -1, and DRAG[-1] throws.
			drag(game, DRAG[texts(game, DRAG).indexOf(words.get(i))], DROP[i]);
		}
	}

	private static int backgroundRes(GameScreenActivity game, int id) {
		// Reads which drawable the background was created from, telling a filled drop slot from an
		// empty one.
		return shadowOf(game.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static void tick(Duration duration) {
		// Runs main-looper tasks due within the duration, so the shown countdown falls by the
		// seconds ticked.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	@Test
	public void newPlayersRoundShowsQuestionTwoShuffledWithLevelAndCountdown() {
		GameScreenActivity game = play();
		List<String> onBoard = texts(game, DRAG);
		// Seven words on ten drag slots leave slots 7 to 9 empty.
		assertEquals(Arrays.asList("", "", ""), onBoard.subList(7, 10));
		List<String> sorted = new ArrayList<String>(onBoard.subList(0, 7));
		// Sorting both lists compares the words regardless of the shuffle.
		List<String> expected = new ArrayList<String>(row(2).subList(1, 8));
		Collections.sort(sorted);
		Collections.sort(expected);
		assertEquals(expected, sorted);
		assertEquals("0", text(game, R.id.txtView_LevelValue));
		int seconds = Integer.parseInt(text(game, R.id.txtView_TimeValue));
		// Only a lower bound, since setup takes some time; the check after 3 seconds is exact.
		assertTrue(seconds > 58);
		tick(Duration.ofSeconds(3));
		assertEquals(String.valueOf(seconds - 3), text(game, R.id.txtView_TimeValue));
		assertEquals(View.VISIBLE, game.findViewById(R.id.absolute_layout).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.btnNext).getVisibility());
	}

	@Test
	public void wordMovesOnlyIntoAnEmptySlotAndDropSlotsShowWhenFilled() {
		GameScreenActivity game = play();
		String word = text(game, DRAG[0]);
		// Dropping into an empty drop slot moves the word and switches that slot's background.
		drag(game, DRAG[0], DROP[2]);
		assertEquals(word, text(game, DROP[2]));
		assertEquals("", text(game, DRAG[0]));
		assertEquals(R.drawable.btn_word_placed, backgroundRes(game, DROP[2]));

		List<String> before = texts(game, DRAG);
		// Drag slot 1 is occupied, so dropping onto it moves nothing.
		drag(game, DROP[2], DRAG[1]);
		assertEquals(before, texts(game, DRAG));
		assertEquals(word, text(game, DROP[2]));

		View board = game.findViewById(R.id.absolute_layout);
		// A press at (1,1) hits no slot, and a down on a word followed by an up away from any slot
		// leaves everything in place.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		touch(board, MotionEvent.ACTION_DOWN, game.findViewById(DROP[2]));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(word, text(game, DROP[2]));
		assertEquals(before, texts(game, DRAG));

		// DRAG[9] is empty, so the word can go back from the drop slot, whose background then
		// reverts.
		drag(game, DROP[2], DRAG[9]);
		assertEquals(word, text(game, DRAG[9]));
		assertEquals("", text(game, DROP[2]));
		assertEquals(R.drawable.btn_word, backgroundRes(game, DROP[2]));
	}

	@Test
	public void winStopsClockAndNextCreditsLevelAndOpensNextQuestion() {
		// Seeds progress so the round shows row 5 at level 3.
		PrefUtil.setCurrentQustions(context, 5);
		PrefUtil.setSuccessFullLevel(context, 3);
		GameScreenActivity game = play();
		assertEquals("3", text(game, R.id.txtView_LevelValue));
		// Placing the answer in order wins the round.
		fill(game, row(5).subList(1, 7));
		String timeLeft = text(game, R.id.txtView_TimeValue);
		tick(Duration.ofSeconds(5));
		// The clock has stopped, and no screen opens until Next is pressed.
		assertEquals(timeLeft, text(game, R.id.txtView_TimeValue));
		assertEquals(View.VISIBLE, game.findViewById(R.id.btnNext).getVisibility());
		assertEquals(null, shadowOf(game).getNextStartedActivity());

		game.findViewById(R.id.btnNext).performClick();
		assertTrue(game.isFinishing());
		// Next moves to question 6 and adds one level, 3 to 4, which the new round reads back.
		assertEquals(6, PrefUtil.getCurrentQuestions(context));
		assertEquals(4, PrefUtil.getSuccessFullLevel(context));
		GameScreenActivity next = round(shadowOf(game).getNextStartedActivity());
		assertEquals("4", text(next, R.id.txtView_LevelValue));
		assertTrue(texts(next, DRAG).containsAll(row(6).subList(1, 8)));
	}

	@Test
	public void lossAfterLastQuestionSavesQuestionTwoAndLossScreenOpensIt() {
		PrefUtil.setCurrentQustions(context, 101);
		PrefUtil.setSuccessFullLevel(context, 3);
		GameScreenActivity game = play();
		// Each row has exactly one chaining order, so swapping the last two answer words gives a
		// wrong chain and the round is lost once all six are placed.
		List<String> wrongOrder = new ArrayList<String>(row(101).subList(1, 7));
		Collections.swap(wrongOrder, 4, 5);
		fill(game, wrongOrder);
		// A loss ends the round at once, without Next; after question 101 the saved question wraps
		// to 2 and the level stays 3.
		assertTrue(game.isFinishing());
		assertEquals(2, PrefUtil.getCurrentQuestions(context));
		assertEquals(3, PrefUtil.getSuccessFullLevel(context));

		Intent loss = shadowOf(game).getNextStartedActivity();
		assertEquals(LooseScreenActivity.class.getName(), loss.getComponent().getClassName());
		LooseScreenActivity looseScreen = Robolectric.buildActivity(LooseScreenActivity.class, loss).setup().get();
		// The loss screen's button opens a round from the saved question, here row 2.
		looseScreen.findViewById(R.id.btnNextRound).performClick();
		assertTrue(looseScreen.isFinishing());
		GameScreenActivity next = round(shadowOf(looseScreen).getNextStartedActivity());
		assertTrue(texts(next, DRAG).containsAll(row(2).subList(1, 8)));
	}

	@Test
	public void timeOutShowsZeroLocksBoardAndNextGivesNoCredit() {
		GameScreenActivity game = play();
		// 61 seconds runs the countdown out; the time stops at 0 rather than going below it.
		tick(Duration.ofSeconds(61));
		assertEquals("0", text(game, R.id.txtView_TimeValue));
		assertEquals(View.VISIBLE, game.findViewById(R.id.btnNext).getVisibility());
		String word = text(game, DRAG[0]);
		// After time-out the board ignores drags.
		drag(game, DRAG[0], DROP[0]);
		assertEquals(word, text(game, DRAG[0]));
		assertEquals("", text(game, DROP[0]));

		game.findViewById(R.id.btnNext).performClick();
		// Next after a time-out still moves on, 2 to 3, but leaves the level at 0.
		assertEquals(3, PrefUtil.getCurrentQuestions(context));
		assertEquals(0, PrefUtil.getSuccessFullLevel(context));
	}

	@Test
	public void pauseStopsCountdownAndResumeGoesOnFromTimeLeft() {
		ActivityController<GameScreenActivity> controller = playRound();
		GameScreenActivity game = controller.get();
		tick(Duration.ofSeconds(10));
		String timeLeft = text(game, R.id.txtView_TimeValue);
		// While paused, 20 seconds pass with no change; after resume the count goes on from the
		// time shown, not from elapsed time.
		controller.pause();
		tick(Duration.ofSeconds(20));
		assertEquals(timeLeft, text(game, R.id.txtView_TimeValue));
		controller.resume();
		tick(Duration.ofSeconds(5));
		assertEquals(String.valueOf(Integer.parseInt(timeLeft) - 5), text(game, R.id.txtView_TimeValue));
	}

	@Test
	public void nextAfterLastQuestionWrapsToTwoAndResetsLevel() {
		PrefUtil.setCurrentQustions(context, 101);
		// Winning question 101 and pressing Next wraps to question 2 and sets the level to 0, even
		// from 7, where a normal win adds one.
		PrefUtil.setSuccessFullLevel(context, 7);
		GameScreenActivity game = play();
		fill(game, row(101).subList(1, 7));
		game.findViewById(R.id.btnNext).performClick();
		assertEquals(2, PrefUtil.getCurrentQuestions(context));
		assertEquals(0, PrefUtil.getSuccessFullLevel(context));
		GameScreenActivity next = round(shadowOf(game).getNextStartedActivity());
		assertEquals("0", text(next, R.id.txtView_LevelValue));
	}

	@Test
	public void interstitialShowsOnWinOrTimeOutAtMostOnceAMinute() {
		// adDisplayedAt is static and outlives rounds and tests, so it is cleared first to let the
		// next win or time-out show an ad.
		HomeScreenActivity.adDisplayedAt = 0;
		long before = System.currentTimeMillis();
		GameScreenActivity game = play();
		fill(game, row(2).subList(1, 7));
		// The win recorded when the ad showed.
		long shownAt = HomeScreenActivity.adDisplayedAt;
		assertTrue(shownAt >= before);

		game.findViewById(R.id.btnNext).performClick();
		GameScreenActivity next = round(shadowOf(game).getNextStartedActivity());
		// The next round's time-out leaves that timestamp as it was.
		tick(Duration.ofSeconds(61));
		assertEquals(shownAt, HomeScreenActivity.adDisplayedAt);

		next.findViewById(R.id.btnNext).performClick();
		round(shadowOf(next).getNextStartedActivity());
		// With the timestamp cleared, the third round's time-out shows an ad and records a new
		// time.
		HomeScreenActivity.adDisplayedAt = 0;
		tick(Duration.ofSeconds(61));
		assertTrue(HomeScreenActivity.adDisplayedAt >= shownAt);
	}
}
