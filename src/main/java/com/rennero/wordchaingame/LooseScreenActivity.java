package com.rennero.wordchaingame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class LooseScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loose_screen);
	}

	/**
	 * Bound to the button in the layout: the lost round has already saved the next question.
	 */
	public void nextRound(View view) {
		startActivity(new Intent(LooseScreenActivity.this, GameScreenActivity.class));
		finish();
	}
}
