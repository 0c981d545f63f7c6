/*
 * Checks the weekly reminder: setting up the home screen, or a boot-completed broadcast, leaves
 * one repeating alarm aimed at AlarmReceiver, and firing it posts a notification that opens the
 * home screen. Alarms are read through Robolectric's alarm manager shadow, and pending intents are
 * fired by sending them and idling the main looper so the receiver runs before the checks.
 */
package com.rennero.wordchaingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.rennero.wordchaingame.receiver.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	private final NotificationManager notificationManager =
			(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Checks that one weekly alarm for AlarmReceiver is set 7 days on at 08:30, and returns it. */
	private ScheduledAlarm weeklyAlarm() {
		List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
		assertEquals(1, alarms.size());
		ScheduledAlarm alarm = alarms.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		// The first trigger must be local 08:30 seven days from today, compared in the system time
		// zone.
		assertEquals(LocalDate.now().plusDays(7).atTime(8, 30), LocalDateTime.ofInstant(
				Instant.ofEpochMilli(alarm.getTriggerAtMs()), ZoneId.systemDefault()));
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		return alarm;
	}

	private static void send(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
		pendingIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homeSchedulesWeeklyReminderWhoseNotificationOpensHomeAndClearsOnDismiss() throws Exception {
		// The home screen is set up twice, yet weeklyAlarm requires a single alarm, so scheduling
		// again must not add a second.
		Robolectric.buildActivity(HomeScreenActivity.class).setup();
		Robolectric.buildActivity(HomeScreenActivity.class).setup();
		send(weeklyAlarm().operation);

		List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
		assertEquals(1, notifications.size());
		Notification notification = notifications.get(0);
		assertEquals("Word Chain", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// The text is the resource string followed by a space and the app title.
		assertEquals(context.getString(R.string.notification_text) + " Word Chain",
				notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(HomeScreenActivity.class.getName(), opens.getComponent().getClassName());

		// Firing the delete intent removes the notification, leaving none posted.
		send(notification.deleteIntent);
		assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
	}

	@Test
	public void bootCompletedSchedulesTheReminderAgain() {
		// No alarm exists at the start, so the one found afterwards comes from handling the
		// broadcast.
		assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		weeklyAlarm();
	}
}
