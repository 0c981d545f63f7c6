/*
 * Runs one round of a tile-arranging puzzle. A row from Utility.rowDataList supplies six ordered
 * answer tokens plus extra tiles, which are shuffled into ten drag slots, and the player drags
 * them into six drop slots within 60 seconds. Layout happens in two stages: setValuesOnView scales
 * the top board from the screen size, and once the AbsoluteLayout is measured, a ViewDimension
 * built from its size supplies slot positions and the hit test used by onTouch. Touch events move
 * text between slots through getSlotText, setLetters and setTextClear, which share one slot-id
 * scheme and the arrayListAnswerByUser record. Filling all six drop slots settles the round: a
 * full match reveals Next, while any mismatch saves the next question number and opens
 * LooseScreenActivity.
 */
package com.rennero.wordchaingame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennero.wordchaingame.dimen.DimensionChangedListener;
import com.rennero.wordchaingame.dimen.MyActor;
import com.rennero.wordchaingame.dimen.ViewDimension;
import com.rennero.wordchaingame.utils.AppConstant;
import com.rennero.wordchaingame.utils.PrefUtil;
import com.rennero.wordchaingame.utils.TypeFaceUtil;
import com.rennero.wordchaingame.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own DimensionChangedListener, receiving the measured layout geometry, and as the
 * touch listener of the AbsoluteLayout that holds every slot.
 */
public class GameScreenActivity extends Activity implements
		DimensionChangedListener, View.OnTouchListener {

	/**
	 * Last touch position from onTouch, relative to the AbsoluteLayout because the listener is
	 * attached to that view.
	 */
	private int x;
	private int y;

	private TextView mTxtViewLevelLabel, mTxtViewLevelValue, mTxtViewTimeLabel, mTxtViewTimeValue;
	private Button mBtnNext;
	LinearLayout linearLayoutLevelBoard;
	
	private AbsoluteLayout mAbsoluteLayout;
	private AbsoluteLayout.LayoutParams mLayoutParams;

	/**
	 * Six drop slots; drop slot k holds the player's k-th answer, mirrored at index k of
	 * arrayListAnswerByUser.
	 */
	private TextView mTxtViewDropArea_0;
	private TextView mTxtViewDropArea_1;
	private TextView mTxtViewDropArea_2;
	private TextView mTxtViewDropArea_3;
	private TextView mTxtViewDropArea_4;
	private TextView mTxtViewDropArea_5;

	/**
	 * Ten drag slots that start with the shuffled tiles; a tile dragged out leaves its slot empty.
	 */
	private TextView mTxtViewDragArea_0;
	private TextView mTxtViewDragArea_1;
	private TextView mTxtViewDragArea_2;
	private TextView mTxtViewDragArea_3;
	private TextView mTxtViewDragArea_4;
	private TextView mTxtViewDragArea_5;
	private TextView mTxtViewDragArea_6;
	private TextView mTxtViewDragArea_7;
	private TextView mTxtViewDragArea_8;
	private TextView mTxtViewDragArea_9;
	
	/**
	 * Floating tile that follows the finger during a drag, showing a copy of the picked slot's
	 * text while the real slot keeps its text until the drop.
	 */
	private TextView mTextViewDrag;
	
	/**
	 * Slot id picked on ACTION_DOWN, or -1 when the press missed every slot; setLetters reads it
	 * on ACTION_UP as the source of the move.
	 */
	private int mIdSelectedAlphabet = -1;
	/**
	 * Count of rounds won, shown in the level box and saved through PrefUtil; nextQuestion raises
	 * it after a win and zeroes it when the question number wraps.
	 */
	private int successfullyLevelComplete;

	private ViewDimension mViewDimension;

	/**
	 * Read from the launching Intent's letter_count extra, -1 when absent.
	 */
	private int mLetterCount = -1;
	
	
	private LinearLayout mLinearLayout;
	
	
	private int screenWidth,screenHeight;
	
	InterstitialAd interstitial = null;
	
	MyCountDownTimer countDownTimer;
	/**
	 * Round length in milliseconds; the timer ticks every 1000 ms.
	 */
	private long totalTimeInMili = 60000;
	/**
	 * Time remaining at the last tick, which onResume uses to restart the clock where onPause
	 * stopped it.
	 */
	private long leftMiliSec = 0;
	/**
	 * False while paused: onTick skips its updates then, and onResume uses it to decide whether to
	 * restart the timer.
	 */
	private boolean isRunning = true;
	private int qustion_no;
	/**
	 * One entry per drop slot; the filler "fake" marks an empty slot, and a real value is written
	 * only when non-empty text lands there.
	 */
	private ArrayList<String> arrayListAnswerByUser;
	/**
	 * Expected answer: fields 1 to 6 of the question row, in drop-slot order.
	 */
	private ArrayList<String> arrayListAnswer;
	/**
	 * Set to 6 when the filled drop slots all match; nextQuestion reads it to decide whether to
	 * count a win.
	 */
	public int countAnswer = 0;
	/**
	 * Holds the text last returned by getSlotText.
	 */
	private String mDraggedText = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since the framework rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Eliminating top bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_screen);
		
		// Starts loading an interstitial at once so it may be ready when the round ends; it is
		// shown only from the win branch of setLetters and from the timer's onFinish, and only if
		// loaded by then.
		interstitial = new InterstitialAd(GameScreenActivity.this);	
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Create ad request.
		AdRequest adr= new AdRequest.Builder().build();	
		// Begin loading your interstitial.
		interstitial.loadAd(adr);
		
		// Applying the font to all controls
		mLinearLayout = (LinearLayout) findViewById(R.id.container);
		// The font is applied once to the whole container tree, before any slot receives text.
		TypeFaceUtil.setViewGroupTypeFace(GameScreenActivity.this, mLinearLayout, "arial.ttf");

		// Question index and win count are kept in preferences because every new round runs in a
		// fresh activity instance.
		qustion_no = PrefUtil.getCurrentQuestions(getApplicationContext());
		successfullyLevelComplete = PrefUtil.getSuccessFullLevel(getApplicationContext());
		
		// Pre-filled with six filler entries so setLetters and setTextClear can set() any index
		// from 0 to 5 without growing the list.
		arrayListAnswerByUser = new ArrayList<String>(6);
		for (int i = 0; i < 6; i++){
			arrayListAnswerByUser.add("fake");
		}
		
		arrayListAnswer = new ArrayList<String>();
		mLetterCount = getIntent().getIntExtra("letter_count", -1);
		// initViews must come first because setValuesOnView writes into the views it finds;
		// setValuesOnView also starts the countdown.
		initViews();
		setValuesOnView();
		setClickListnerOnViews();
	}

	/**
	 * Initializing the Absolute Layout
	 */
	private void init() {
		// Called on every focus change, so each call adds one more listener; each removes itself
		// on its first layout pass and builds a fresh ViewDimension from the measured size.
		ViewTreeObserver vto = mAbsoluteLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mAbsoluteLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// Getting Absolute Layout Height and Width
				int width = mAbsoluteLayout.getMeasuredWidth();
				int height = mAbsoluteLayout.getMeasuredHeight();
				// Passes this activity as the DimensionChangedListener, whose onDimensionChanged
				// positions the slots and then reveals the layout.
				mViewDimension = new ViewDimension(width, height, GameScreenActivity.this);
			}
		});
	}

	/**
	 * Only looks views up; their geometry is set later, in setValuesOnView and onDimensionChanged.
	 */
	private void initViews() {
		
		linearLayoutLevelBoard = (LinearLayout) findViewById(R.id.linearLayoutLevelBoard);
		mBtnNext = (Button) findViewById(R.id.btnNext);
		mTxtViewLevelLabel = (TextView) findViewById(R.id.txtView_LevelLabel);
		mTxtViewLevelValue = (TextView) findViewById(R.id.txtView_LevelValue);
		mTxtViewTimeLabel = (TextView) findViewById(R.id.txtView_TimeLabel);
		mTxtViewTimeValue = (TextView) findViewById(R.id.txtView_TimeValue);
		
		mAbsoluteLayout = (AbsoluteLayout) findViewById(R.id.absolute_layout);
		// Kept hidden until onDimensionChanged has placed every slot, so tiles never show at
		// unpositioned spots.
		mAbsoluteLayout.setVisibility(View.INVISIBLE);
		mTextViewDrag = (TextView) findViewById(R.id.imageview_drag);

		// Drop Area
		mTxtViewDropArea_0 = (TextView) findViewById(R.id.txtViewDropArea_0);
		mTxtViewDropArea_1 = (TextView) findViewById(R.id.txtViewDropArea_1);
		mTxtViewDropArea_2 = (TextView) findViewById(R.id.txtViewDropArea_2);
		mTxtViewDropArea_3 = (TextView) findViewById(R.id.txtViewDropArea_3);
		mTxtViewDropArea_4 = (TextView) findViewById(R.id.txtViewDropArea_4);
		mTxtViewDropArea_5 = (TextView) findViewById(R.id.txtViewDropArea_5);

		// Drag Area
		mTxtViewDragArea_0 = (TextView) findViewById(R.id.txtViewDragArea_0);
		mTxtViewDragArea_1 = (TextView) findViewById(R.id.txtViewDragArea_1);
		mTxtViewDragArea_2 = (TextView) findViewById(R.id.txtViewDragArea_2);
		mTxtViewDragArea_3 = (TextView) findViewById(R.id.txtViewDragArea_3);
		mTxtViewDragArea_4 = (TextView) findViewById(R.id.txtViewDragArea_4);
		mTxtViewDragArea_5 = (TextView) findViewById(R.id.txtViewDragArea_5);
		mTxtViewDragArea_6 = (TextView) findViewById(R.id.txtViewDragArea_6);
		mTxtViewDragArea_7 = (TextView) findViewById(R.id.txtViewDragArea_7);
		mTxtViewDragArea_8 = (TextView) findViewById(R.id.txtViewDragArea_8);
		mTxtViewDragArea_9 = (TextView) findViewById(R.id.txtViewDragArea_9);
	}
	
	

	/**
	 * Loads the current question into the drag slots, scales the top board to the screen, shows
	 * the win count and starts the round clock.
	 */
	private void setValuesOnView() {
		
		ArrayList<String> tempAList = new ArrayList<String>();
		
		// Scans from FIRST_QUESTION and stops at row qustion_no; if the number falls outside that
		// range nothing is read, the drag slots are left unchanged and arrayListAnswer stays
		// empty, so any full board then counts as a loss.
		for (int i = AppConstant.FIRST_QUESTION; i < Utility.rowDataList.size(); i++){
			if(i == qustion_no){
     		 String[] arr = Utility.rowDataList.get(i).split(",");
				 // Field 0 is skipped, fields 1 to 6 become both tiles and the ordered answer, and
				 // any later fields become extra tiles only. Example: row "q,C,A,T,S,U,P,X,Z"
				 // gives the answer C,A,T,S,U,P and eight tiles.
				 for (int j = 1; j < arr.length; j++) {
					tempAList.add(arr[j]);
					if(j<7)
						arrayListAnswer.add(arr[j]);
				 }
				break;
			 }
        }
		
		// Tile order is randomized for each activity instance; only the first ten tiles get a slot
		// below, and any further ones are not shown.
		Collections.shuffle(tempAList);
		
		for (int i = 0; i < tempAList.size(); i++){
			String shuffled= tempAList.get(i);
			if(i == 0){
				mTxtViewDragArea_0.setText(shuffled);
			}else if(i == 1){
				mTxtViewDragArea_1.setText(shuffled);
			}else if(i == 2){
				mTxtViewDragArea_2.setText(shuffled);
			}else if(i == 3){
				mTxtViewDragArea_3.setText(shuffled);
			}else if(i == 4){
				mTxtViewDragArea_4.setText(shuffled);
			}else if(i == 5){
				mTxtViewDragArea_5.setText(shuffled);
			}else if(i == 6){
				mTxtViewDragArea_6.setText(shuffled);
			}
			else if(i == 7){
				mTxtViewDragArea_7.setText(shuffled);
			}
			else if(i == 8){
				mTxtViewDragArea_8.setText(shuffled);
			}
			else if(i == 9){
				mTxtViewDragArea_9.setText(shuffled);
			}

		}
		
		
		
		
	   // Board sizes are given on a 480x800 reference grid and scaled by the real screen: on
	   // 720x1280, a 35 px left margin becomes (720/480)*35 = 52 px and a 90 px height becomes
	   // (1280/800)*90 = 144 px, while the width works out to the full screen width.
	   DisplayMetrics met = getResources().getDisplayMetrics();
	   screenWidth = met.widthPixels;
	   screenHeight = met.heightPixels;
		
	
	   LinearLayout.LayoutParams linearLayoutLevelBoardLayParam = (LinearLayout.LayoutParams) linearLayoutLevelBoard.getLayoutParams();
	   linearLayoutLevelBoardLayParam.width =  (int)((screenWidth/480f)*480f);
	   linearLayoutLevelBoardLayParam.height =  (int)((screenHeight/800f)*90f);
	   linearLayoutLevelBoard.setLayoutParams(linearLayoutLevelBoardLayParam);
	   
	   LinearLayout.LayoutParams labelLayParam = (LinearLayout.LayoutParams) mTxtViewLevelLabel.getLayoutParams();
	   labelLayParam.leftMargin = (int)((screenWidth/480f)*35f);
	   // getDimension already returns pixels for the device density, and that value is then scaled
	   // again by the height ratio.
	   labelLayParam.topMargin =  (int)((screenHeight/800f)*getResources().getDimension(R.dimen.labelBoardLabel_topMargin));
	   labelLayParam.width =  (int)((screenWidth/480f)*90f);
	   labelLayParam.height =  (int)((screenHeight/800f)*70f);
	   mTxtViewLevelLabel.setLayoutParams(labelLayParam);
	   
	   LinearLayout.LayoutParams valueLayParam = (LinearLayout.LayoutParams) mTxtViewLevelValue.getLayoutParams();
	   valueLayParam.leftMargin = (int)((screenWidth/480f)*20f);
	   valueLayParam.topMargin =  (int)((screenHeight/800f)*getResources().getDimension(R.dimen.labelBoardValue_topMargin));
	   valueLayParam.width =  (int)((screenWidth/480f)*60f);
	   valueLayParam.height =  (int)((screenHeight/800f)*80f);
	   mTxtViewLevelValue.setLayoutParams(valueLayParam);
	   
	   
	   LinearLayout.LayoutParams timeLabelLayParam = (LinearLayout.LayoutParams) mTxtViewTimeLabel.getLayoutParams();
	   timeLabelLayParam.leftMargin = (int)((screenWidth/480f)*70f);
	   timeLabelLayParam.topMargin =  (int)((screenHeight/800f)*getResources().getDimension(R.dimen.labelBoardLabel_topMargin));
	   timeLabelLayParam.width =  (int)((screenWidth/480f)*90f);
	   timeLabelLayParam.height =  (int)((screenHeight/800f)*70f);
	   mTxtViewTimeLabel.setLayoutParams(timeLabelLayParam);
	   
	   LinearLayout.LayoutParams timeValueLayParam = (LinearLayout.LayoutParams) mTxtViewTimeValue.getLayoutParams();
	   timeValueLayParam.leftMargin = (int)((screenWidth/480f)*20f);
	   timeValueLayParam.topMargin =  (int)((screenHeight/800f)*getResources().getDimension(R.dimen.labelBoardValue_topMargin));
	   timeValueLayParam.width =  (int)((screenWidth/480f)*60f);
	   timeValueLayParam.height =  (int)((screenHeight/800f)*80f);
	   mTxtViewTimeValue.setLayoutParams(timeValueLayParam);
	   
	   // Concatenating with "" turns the int into text; setText(int) would instead look up a
	   // string resource with that id.
	   mTxtViewLevelValue.setText(""+ successfullyLevelComplete);
	  
	   // The clock starts here in onCreate, before the board has been laid out and revealed.
	   countDownTimer = new MyCountDownTimer(totalTimeInMili,1000);	    
	   countDownTimer.start();
		
	}

	private void setClickListnerOnViews() {
		// Only the AbsoluteLayout listens; onTouch finds the slot under the finger from
		// coordinates instead of using per-view listeners.
		mAbsoluteLayout.setOnTouchListener(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		init();
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Drag slots become visible here. Drop slots are shown later by setLettersVisibility, and the
	 * drag tile is parked at actor A's spot but stays hidden until a press.
	 */
	private void setLayoutPAramForAllViews() {
		// Setting Drag Area Actors 
		setLayoutParam(mTxtViewDragArea_0, mViewDimension.getActorA(), true);
		setLayoutParam(mTxtViewDragArea_1, mViewDimension.getActorC(), true);
		setLayoutParam(mTxtViewDragArea_2, mViewDimension.getActorE(), true);
		setLayoutParam(mTxtViewDragArea_3, mViewDimension.getActorG(), true);
		setLayoutParam(mTxtViewDragArea_4, mViewDimension.getActorI(), true);
		setLayoutParam(mTxtViewDragArea_5, mViewDimension.getActorK(), true);
		setLayoutParam(mTxtViewDragArea_6, mViewDimension.getActorM(), true);
		setLayoutParam(mTxtViewDragArea_7, mViewDimension.getActorO(), true);
		setLayoutParam(mTxtViewDragArea_8, mViewDimension.getActorQ(), true);
		setLayoutParam(mTxtViewDragArea_9, mViewDimension.getActorU(), true);
		
		// Setting Drop Area Actors 
		setLayoutParam(mTxtViewDropArea_0, mViewDimension.getActorL1(), false);
		setLayoutParam(mTxtViewDropArea_1, mViewDimension.getActorL2(), false);
		setLayoutParam(mTxtViewDropArea_2, mViewDimension.getActorL3(), false);
		setLayoutParam(mTxtViewDropArea_3, mViewDimension.getActorL4(), false);
		setLayoutParam(mTxtViewDropArea_4, mViewDimension.getActorL5(), false);
		setLayoutParam(mTxtViewDropArea_5, mViewDimension.getActorL8(), false);
		// Setting Drag Image View
		setLayoutParam(mTextViewDrag, mViewDimension.getActorA(), false);
	}

	/**
	 * Copies the actor's size and top-left corner into the view's absolute params; the visible
	 * flag can only show a view, never hide it.
	 */
	private void setLayoutParam(View view, MyActor actor, boolean visible) {
		AbsoluteLayout.LayoutParams mLayoutParams = ((AbsoluteLayout.LayoutParams) view.getLayoutParams());
		mLayoutParams.width = actor.getWidth();
		mLayoutParams.height = actor.getHeight();
		mLayoutParams.x = actor.getLeft();
		mLayoutParams.y = actor.getTop();
		view.setLayoutParams(mLayoutParams);
		if (visible) {
			view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDimensionChanged(ViewDimension viewDimension) {
		mViewDimension = viewDimension;
		setLayoutPAramForAllViews();
		setLettersVisibility(mLetterCount);
		mAbsoluteLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		x = (int) event.getX();
		y = (int) event.getY();
		
		 
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {

			// Any id other than -1 counts as a selection, even one for an empty slot, in which
			// case the drag tile gets empty text.
			mIdSelectedAlphabet = mViewDimension.getTouchedView(x, y);
			
			if(isValidSelection(mIdSelectedAlphabet)){
				setVisibleAndLayoutForDragView(x, y, mIdSelectedAlphabet, true);
			}
			
			
			// An empty drag tile loses its background so nothing is drawn under the finger.
			if (mTextViewDrag.getText().equals("")) {
				mTextViewDrag.setBackgroundDrawable(null);	
			}
			
			break;
		}
		case MotionEvent.ACTION_UP: {
			// The drop target comes from the release point, while the source is the id remembered
			// on ACTION_DOWN.
			int id = mViewDimension.getTouchedView(x, y);
			setLetters(id);
			// Both calls need the id before it is reset: setLetters uses it as the source, and the
			// hide step only acts when it is not -1.
			setVisibleAndLayoutForDragView(x, y, mIdSelectedAlphabet, false);
			mIdSelectedAlphabet = -1;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// A drag is drawn only while the tile carries text; its background is restored here
			// because ACTION_DOWN may have removed it.
			if (!mTextViewDrag.getText().equals("")) {
				mTextViewDrag.setBackgroundResource(R.drawable.bg_word_small);
				moveDragView(x, y);
			}
			
			break;
		}
		}
		// Returning true consumes ACTION_DOWN, which makes the framework deliver the MOVE and UP
		// events of the same gesture here.
		return true;
	}

	
	/**
	 * -1 is this class's no-selection value.
	 */
	private boolean isValidSelection(int mIdSelectedAlphabet) {
		return mIdSelectedAlphabet != -1;
	}
	
	
	/**
	 * Cancels the clock, credits a win only if countAnswer reached 6, then advances the question
	 * and restarts this activity so onCreate builds a fresh round. Past question 101 the index
	 * wraps to FIRST_QUESTION and the win count resets to 0: 101 becomes 102, fails the check and
	 * resets.
	 */
	public void nextQuestion(View view){
		countDownTimer.cancel();
		if(countAnswer == 6){
			++successfullyLevelComplete;
			PrefUtil.setSuccessFullLevel(getApplicationContext(), successfullyLevelComplete);
		}
		
		++qustion_no;
		if(qustion_no > 101){
			qustion_no = AppConstant.FIRST_QUESTION;
		    successfullyLevelComplete = 0;
		    PrefUtil.setSuccessFullLevel(getApplicationContext(), successfullyLevelComplete);
		}
		PrefUtil.setCurrentQustions(getApplicationContext(), qustion_no);
		// The new instance reloads both values from PrefUtil, so they must be saved before this
		// launch.
		Intent playAgain = new Intent(GameScreenActivity.this,
				GameScreenActivity.class);
		startActivity(playAgain);
		finish();
		
	}
	
	
	/**
	 * Handles a finger lifted over slot id. The ids are the same set used by getSlotText and
	 * setTextClear: 1,3,5,7,9,11,13,15,17,21 for the ten drag slots in order, and 27 to 31 and 34
	 * for the six drop slots. The three switches must stay in step. A letter moves only into an
	 * empty slot: its text is copied there and the source slot is cleared. Over an occupied slot,
	 * including the source slot itself, every text is left as it was.
	 */
	private void setLetters(int id) {
		
		switch (id) {
		case ViewDimension.DRAG_AREA_0: {

			if (mTxtViewDragArea_0.getText().equals("")) {
				
				// The source text is read before setTextClear empties it; swapping these two calls
				// would copy an empty string.
				mTxtViewDragArea_0.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				// The occupied case writes back the text the slot already holds, so its content
				// stays the same.
				mTxtViewDragArea_0.setText(mTxtViewDragArea_0.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_1: {

			if (mTxtViewDragArea_1.getText().equals("")) {
				
				mTxtViewDragArea_1.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_1.setText(mTxtViewDragArea_1.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_2: {

			if (mTxtViewDragArea_2.getText().equals("")) {
				mTxtViewDragArea_2.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_2.setText(mTxtViewDragArea_2.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_3: {

			if (mTxtViewDragArea_3.getText().equals("")) {
				mTxtViewDragArea_3.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_3.setText(mTxtViewDragArea_3.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_4: {

			if (mTxtViewDragArea_4.getText().equals("")) {
				mTxtViewDragArea_4.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_4.setText(mTxtViewDragArea_4.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_5: {

			if (mTxtViewDragArea_5.getText().equals("")) {
				mTxtViewDragArea_5.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_5.setText(mTxtViewDragArea_5.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_6: {

			if (mTxtViewDragArea_6.getText().equals("")) {
				mTxtViewDragArea_6.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_6.setText(mTxtViewDragArea_6.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_7: {

			if (mTxtViewDragArea_7.getText().equals("")) {
				mTxtViewDragArea_7.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_7.setText(mTxtViewDragArea_7.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_8: {

			if (mTxtViewDragArea_8.getText().equals("")) {
				mTxtViewDragArea_8.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_8.setText(mTxtViewDragArea_8.getText().toString());
				setDefaultValue();
			}
			break;
		}
		case ViewDimension.DRAG_AREA_9: {

			if (mTxtViewDragArea_9.getText().equals("")) {
				mTxtViewDragArea_9.setText(getSlotText(mIdSelectedAlphabet));
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDragArea_9.setText(mTxtViewDragArea_9.getText().toString());
				setDefaultValue();
			}
			break;
		} case ViewDimension.DROP_AREA_0: {

			// Drop slots also record the value in arrayListAnswerByUser and switch background, but
			// only when the copied text is not empty, as when the press missed every slot and the
			// source id is -1.
			if (mTxtViewDropArea_0.getText().equals("")) {
				mTxtViewDropArea_0.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_0.getText().toString().matches("")){
					arrayListAnswerByUser.set(0, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_0.setBackgroundResource(R.drawable.btn_word_placed);
			    }
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_0.setText(mTxtViewDropArea_0.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		case ViewDimension.DROP_AREA_1: {

			if (mTxtViewDropArea_1.getText().equals("")) {
				mTxtViewDropArea_1.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_1.getText().toString().matches(""))
				{
					arrayListAnswerByUser.set(1, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_1.setBackgroundResource(R.drawable.btn_word_placed);
				}
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_1.setText(mTxtViewDropArea_1.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		case ViewDimension.DROP_AREA_2: {

			if (mTxtViewDropArea_2.getText().equals("")) {
				
				mTxtViewDropArea_2.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_2.getText().toString().matches(""))
				{
					arrayListAnswerByUser.set(2, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_2.setBackgroundResource(R.drawable.btn_word_placed);
				}
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_2.setText(mTxtViewDropArea_2.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		case ViewDimension.DROP_AREA_3: {

			if (mTxtViewDropArea_3.getText().equals("")) {
				
				mTxtViewDropArea_3.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_3.getText().toString().matches(""))
				{
					arrayListAnswerByUser.set(3, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_3.setBackgroundResource(R.drawable.btn_word_placed);
				}
				// When the source is itself a drop slot, setTextClear resets its record to the
				// filler: moving a tile from drop slot 0 to this slot sets index 3 and then marks
				// index 0 empty again.
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_3.setText(mTxtViewDropArea_3.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		case ViewDimension.DROP_AREA_4: {

			if (mTxtViewDropArea_4.getText().equals("")) {
				mTxtViewDropArea_4.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_4.getText().toString().matches(""))
				{
					arrayListAnswerByUser.set(4, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_4.setBackgroundResource(R.drawable.btn_word_placed);
				}
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_4.setText(mTxtViewDropArea_4.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		case ViewDimension.DROP_AREA_5: {

			if (mTxtViewDropArea_5.getText().equals("")) {
				
				mTxtViewDropArea_5.setText(getSlotText(mIdSelectedAlphabet));
				if(!mTxtViewDropArea_5.getText().toString().matches(""))
				{
					arrayListAnswerByUser.set(5, getSlotText(mIdSelectedAlphabet));
					mTxtViewDropArea_5.setBackgroundResource(R.drawable.btn_word_placed);
				}
				setTextClear(mIdSelectedAlphabet);
			} else {
				mTxtViewDropArea_5.setText(mTxtViewDropArea_5.getText().toString());
				setDefaultValue();
			}
			
			break;
		}
		}

		// The round is judged only once all six drop slots show text; until then each drop just
		// updates the board.
		if (!mTxtViewDropArea_0.getText().toString().matches("") && !mTxtViewDropArea_1.getText().toString().matches("") &&
				!mTxtViewDropArea_2.getText().toString().matches("") && !mTxtViewDropArea_3.getText().toString().matches("") &&
				!mTxtViewDropArea_4.getText().toString().matches("") && !mTxtViewDropArea_5.getText().toString().matches("")){
			
			// The list is built with six entries and only changed through set(), so this test
			// holds for every call.
			if(arrayListAnswerByUser.size() == 6){

				ArrayList<String> comparedList = new ArrayList<String>();
				
				// Compares position by position, ignoring case, for as many entries as
				// arrayListAnswer has (at most six). Example: answer C,A,T,S,U,P against
				// C,A,T,S,P,U gives 1,1,1,1,0,0, so count is 4 and the round is lost.
				for (int i = 0; i < arrayListAnswer.size(); i++){
			         String s1 =arrayListAnswer.get(i);
		             String s2 =arrayListAnswerByUser.get(i);
		             if(s1.equalsIgnoreCase(s2)){
		            	 comparedList.add("1");
		             }else{
		            	 comparedList.add("0");
		             }
		             
				}
					
		         int count =0;
		         for (int k = 0; k < comparedList.size(); k++) {
		        	 if(comparedList.get(k).contains("1")){
						 count++;
					 }
				 }
		         
		        // A perfect board stops the clock and shows Next; moving on is left to
		        // nextQuestion.
		        if(count == 6){
		             countAnswer = count;
		             countDownTimer.cancel();
		             mBtnNext.setVisibility(View.VISIBLE);
		             // Throttle shared with HomeScreenActivity: the interstitial shows only if
		             // more than 60000 ms have passed since adDisplayedAt and the ad has loaded,
		             // and the timestamp is updated before show().
		             if(System.currentTimeMillis() - HomeScreenActivity.adDisplayedAt > 60000)
				   		{
				   	    if (interstitial != null && interstitial.isLoaded()) {
				        		  HomeScreenActivity.adDisplayedAt = System.currentTimeMillis();
				        		  interstitial.show();
				             }
				   		}
					 
		        }else{
		        	// Any mismatch loses the round: the next question is saved here, wrapping past
		        	// 101 like nextQuestion but without resetting the win count, before
		        	// LooseScreenActivity opens and this screen finishes.
		        	++qustion_no;
					if(qustion_no > 101){
						qustion_no = AppConstant.FIRST_QUESTION;
					}
					PrefUtil.setCurrentQustions(getApplicationContext(), qustion_no);
		        	Intent intent = new Intent(GameScreenActivity.this,LooseScreenActivity.class);
		        	startActivity(intent);
					finish();
		        }
		  }
		}
			
	}
	
	
	
	
	/**
	 * Writes each slot's current text back to it, so no slot's content changes.
	 */
	private void setDefaultValue() {
		mTxtViewDragArea_0.setText(mTxtViewDragArea_0.getText().toString());
		mTxtViewDragArea_1.setText(mTxtViewDragArea_1.getText().toString());
		mTxtViewDragArea_2.setText(mTxtViewDragArea_2.getText().toString());
		mTxtViewDragArea_3.setText(mTxtViewDragArea_3.getText().toString());
		mTxtViewDragArea_4.setText(mTxtViewDragArea_4.getText().toString());
		mTxtViewDragArea_5.setText(mTxtViewDragArea_5.getText().toString());
		mTxtViewDragArea_6.setText(mTxtViewDragArea_6.getText().toString());
		mTxtViewDragArea_7.setText(mTxtViewDragArea_7.getText().toString());
		mTxtViewDragArea_8.setText(mTxtViewDragArea_8.getText().toString());
		mTxtViewDragArea_9.setText(mTxtViewDragArea_9.getText().toString());
		mTxtViewDropArea_0.setText(mTxtViewDropArea_0.getText().toString());
		mTxtViewDropArea_1.setText(mTxtViewDropArea_1.getText().toString());
		mTxtViewDropArea_2.setText(mTxtViewDropArea_2.getText().toString());
		mTxtViewDropArea_3.setText(mTxtViewDropArea_3.getText().toString());
		mTxtViewDropArea_4.setText(mTxtViewDropArea_4.getText().toString());
		mTxtViewDropArea_5.setText(mTxtViewDropArea_5.getText().toString());
	}
	
	

	/**
	 * Centers the tile under the finger: at x = 300 with an 80 px wide tile, its left edge goes to
	 * 260.
	 */
	private void moveDragView(int x, int y) {
		mLayoutParams = ((AbsoluteLayout.LayoutParams) mTextViewDrag.getLayoutParams());
		mLayoutParams.x = x - mTextViewDrag.getWidth() / 2;
		mLayoutParams.y = y - mTextViewDrag.getHeight() / 2;
		mTextViewDrag.setLayoutParams(mLayoutParams);
	}

	
	/**
	 * Does nothing for id -1; when showing, it copies the slot's text into the tile, otherwise it
	 * takes the tile out of layout with GONE.
	 */
	private void setVisibleAndLayoutForDragView(int x, int y, int slotId, boolean visible) {
		if (slotId != -1) {
			mLayoutParams = ((AbsoluteLayout.LayoutParams) mTextViewDrag.getLayoutParams());
			mLayoutParams.x = x - mTextViewDrag.getWidth() / 2;
			mLayoutParams.y = y - mTextViewDrag.getHeight() / 2;
			if (visible) {
				mTextViewDrag.setText(getSlotText(slotId));
				mTextViewDrag.setVisibility(View.VISIBLE);
			} else {
				mTextViewDrag.setVisibility(View.GONE);
			}
		}
	}
	
	
	
	/**
	 * Empties the slot with the given id; unknown ids, including -1, change nothing. For a drop
	 * slot it also restores the filler record and the plain background, undoing what setLetters
	 * set on arrival.
	 */
	private void setTextClear(int slotId) {
		switch (slotId) {
		case ViewDimension.DRAG_AREA_0: {
			mTxtViewDragArea_0.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_1: {
			mTxtViewDragArea_1.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_2: {
			mTxtViewDragArea_2.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_3: {
			mTxtViewDragArea_3.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_4: {
			mTxtViewDragArea_4.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_5: {
			mTxtViewDragArea_5.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_6: {
			mTxtViewDragArea_6.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_7: {
			mTxtViewDragArea_7.setText("");
			break;
		}
		case ViewDimension.DRAG_AREA_8: {
			mTxtViewDragArea_8.setText("");
			break;
		}case ViewDimension.DRAG_AREA_9: {
			mTxtViewDragArea_9.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_0: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(0, "fake");
				mTxtViewDropArea_0.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_0.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_1: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(1, "fake");
				mTxtViewDropArea_1.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_1.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_2: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(2, "fake");
				mTxtViewDropArea_2.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_2.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_3: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(3, "fake");
				mTxtViewDropArea_3.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_3.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_4: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(4, "fake");
				mTxtViewDropArea_4.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_4.setText("");
			break;
		}
		case ViewDimension.DROP_AREA_5: {
			if(arrayListAnswerByUser.size() > 0){
				arrayListAnswerByUser.set(5, "fake");
				mTxtViewDropArea_5.setBackgroundResource(R.drawable.btn_word);
			}
			mTxtViewDropArea_5.setText("");
			break;
		}
		}
	}
	
	
	
	/**
	 * Returns the text of the slot with the given id, or "" for any other id such as -1; the
	 * result is also kept in mDraggedText.
	 */
	private String getSlotText(int slotId) {
		switch (slotId) {
		case ViewDimension.DRAG_AREA_0: {
			mDraggedText = mTxtViewDragArea_0.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_1: {
			mDraggedText = mTxtViewDragArea_1.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_2: {
			mDraggedText = mTxtViewDragArea_2.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_3: {
			mDraggedText = mTxtViewDragArea_3.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_4: {
			mDraggedText = mTxtViewDragArea_4.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_5: {
			mDraggedText = mTxtViewDragArea_5.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_6: {
			mDraggedText = mTxtViewDragArea_6.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_7: {
			mDraggedText = mTxtViewDragArea_7.getText().toString();
			break;
		}
		case ViewDimension.DRAG_AREA_8: {
			mDraggedText = mTxtViewDragArea_8.getText().toString();
			break;
		}case ViewDimension.DRAG_AREA_9: {
			mDraggedText = mTxtViewDragArea_9.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_0: {
			mDraggedText = mTxtViewDropArea_0.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_1: {
			mDraggedText = mTxtViewDropArea_1.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_2: {
			mDraggedText = mTxtViewDropArea_2.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_3: {
			mDraggedText = mTxtViewDropArea_3.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_4: {
			mDraggedText = mTxtViewDropArea_4.getText().toString();
			break;
		}
		case ViewDimension.DROP_AREA_5: {
			mDraggedText = mTxtViewDropArea_5.getText().toString();
			break;
		}
		default: {
			return "";
		}
		}

		return mDraggedText;
	}

	
	
	/**
	 * Called from onDimensionChanged after the slots are positioned; shows all six drop slots
	 * whatever letterCount is passed.
	 */
	private void setLettersVisibility(int letterCount) {
		mTxtViewDropArea_0.setVisibility(View.VISIBLE);
		mTxtViewDropArea_1.setVisibility(View.VISIBLE);
		mTxtViewDropArea_2.setVisibility(View.VISIBLE);
		mTxtViewDropArea_3.setVisibility(View.VISIBLE);
		mTxtViewDropArea_4.setVisibility(View.VISIBLE);
		mTxtViewDropArea_5.setVisibility(View.VISIBLE);
	}

	
	
	/**
	 * Accumulator for getStringFromImageViews; onResume resets it to empty.
	 */
	private String stringChoosed ="";

	/**
	 * Starts from drop slot 0's text when that slot is visible, then for each later visible slot
	 * appends what getTextById returns.
	 */
	private String getStringFromImageViews() {
		if(mTxtViewDropArea_0.getVisibility() == View.VISIBLE) {
			stringChoosed = mTxtViewDropArea_0.getText().toString();
		}
		if(mTxtViewDropArea_1.getVisibility() == View.VISIBLE) {
			stringChoosed += getTextById((Integer)mTxtViewDropArea_1.getTag());
		}
		if(mTxtViewDropArea_2.getVisibility() == View.VISIBLE) {
			stringChoosed += getTextById((Integer)mTxtViewDropArea_2.getTag());
		}
		if(mTxtViewDropArea_3.getVisibility() == View.VISIBLE) {
			stringChoosed += getTextById((Integer)mTxtViewDropArea_3.getTag());
		}
		if(mTxtViewDropArea_4.getVisibility() == View.VISIBLE) {
			stringChoosed += getTextById((Integer)mTxtViewDropArea_4.getTag());
		}
		if(mTxtViewDropArea_5.getVisibility() == View.VISIBLE) {
			stringChoosed += getTextById((Integer)mTxtViewDropArea_5.getTag());
		}
		
		return stringChoosed;
	}
	
	/**
	 * Returns the current stringChoosed whatever id is passed.
	 */
	private String getTextById(Integer id) {
		
		
		return stringChoosed;
	}

	
	
	@Override
	protected void onPause() {
		// Pausing stops the clock; leftMiliSec keeps the time from the last tick for onResume.
		if(countDownTimer != null)
		{	
			isRunning = false;
	      countDownTimer.cancel();
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// Next shows once the round is won or timed out, and then the clock stays stopped.
		if(!isRunning && mBtnNext.getVisibility() != View.VISIBLE)
		{	
		  isRunning = true;
		  // A new timer is built because start() on a cancelled CountDownTimer would run its full
		  // original length again; one built from leftMiliSec continues from the pause, for
		  // example with 42000 ms left.
		  countDownTimer = new MyCountDownTimer(leftMiliSec,1000);
		  countDownTimer.start();
		}
		stringChoosed= "";
		super.onResume();
	}
	
	
	
	/**
	 * CountDownTimer delivers its callbacks on the thread that created it, here the UI thread, so
	 * they may touch views directly.
	 */
	private class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval){			   
			super(startTime, interval);			  
		}
		
		@Override
		public void onFinish() {
			// Time-out ends play: the clock shows 0, Next appears and the touch listener is
			// removed so no tile can move. nextQuestion then credits no win, since countAnswer
			// only becomes 6 in the win branch, which cancels this timer first.
			mTxtViewTimeValue.setText("0");
		    mBtnNext.setVisibility(View.VISIBLE);
		    if(System.currentTimeMillis() - HomeScreenActivity.adDisplayedAt > 60000)
	   		{
	   	    if (interstitial != null && interstitial.isLoaded()) {
	        		  HomeScreenActivity.adDisplayedAt = System.currentTimeMillis();
	        		  interstitial.show();
	             }
	   		}
		    
		    mAbsoluteLayout.setOnTouchListener(null);
	
			
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Ticks that arrive while paused are ignored; the remainder is floored to whole
			// seconds, so 42500 ms shows 42.
			if(isRunning)
			{	
				leftMiliSec = millisUntilFinished ;
				long seconds = millisUntilFinished / 1000;

				mTxtViewTimeValue.setText("" + seconds);
			}
		}
	}
	
	
}
