package com.rennero.wordchaingame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennero.wordchaingame.receiver.AlarmReceiver;
import com.rennero.wordchaingame.utils.Utility;

public class HomeScreenActivity extends Activity {

	/**
	 * When the last interstitial was shown, shared with GameScreenActivity so that an ad shows
	 * at most once a minute.
	 */
	public static long adDisplayedAt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		if (Utility.rowDataList.isEmpty()) {
			Utility.loadRowData(getApplicationContext());
		}
		AlarmReceiver.schedule(this);
	}

	/**
	 * Bound to the Play button in the layout.
	 */
	public void play(View view) {
		startActivity(new Intent(HomeScreenActivity.this, GameScreenActivity.class));
	}
}
