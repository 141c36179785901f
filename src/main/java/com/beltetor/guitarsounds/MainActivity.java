/*
 * Runs the app's single screen, swapping between a main menu and three category layouts and
 * playing one short sound per button press. clickButton dispatches on the clicked view's id:
 * category and back buttons change the layout, and sound buttons look up a file name through
 * AppSounds and hand it to playSound. The musicPlayer field is the only shared state and holds at
 * most one player; releaseSound frees it on every click, before each new sound and when the
 * activity is destroyed, so a new sound always cuts off the previous one.
 */
package com.beltetor.guitarsounds;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

public class MainActivity extends Activity {

/**
 * Null whenever no sound is loaded; every path that creates a new player calls releaseSound first.
 */
private MediaPlayer musicPlayer;
private Boolean musicPlaying = false;


@Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showMainScreen();
		}

private void showMainScreen() {
		setContentView(R.layout.main);
		}

private void showElectricScreen() {
		setContentView(R.layout.electric);
		}

private void showClassicScreen() {
		setContentView(R.layout.classic);
		}

private void showBassScreen() {
		setContentView(R.layout.bass);
		}

/**
 * Despite the name, this plays the sound at once, with looping 0 so it plays a single time.
 */
private void getMusicFile(int soundType, int imageID) {
		playSound(AppSounds.getSoundFile(soundType, imageID), 0);
		}

/**
 * Releasing first means any click, including screen changes and the back button, stops the sound
 * that is currently playing.
 */
public void clickButton(View v) {
		releaseSound();
		switch(v.getId()) {
				case R.id.category1 : showElectricScreen();
						break;
				case R.id.category2 : showClassicScreen();
						break;
				case R.id.category3 : showBassScreen();
						break;
				case R.id.goback : showMainScreen();
						break;
				// Each sound button passes its category code (1 electric, 2 classic, 3 bass) and
				// its own number from 1 to 9.
				case R.id.electric1 : getMusicFile(1, 1);
						break;
				case R.id.electric2 : getMusicFile(1, 2);
						break;
				case R.id.electric3 : getMusicFile(1, 3);
						break;
				case R.id.electric4 : getMusicFile(1, 4);
						break;
				case R.id.electric5 : getMusicFile(1, 5);
						break;
				case R.id.electric6 : getMusicFile(1, 6);
						break;
				case R.id.electric7 : getMusicFile(1, 7);
						break;
				case R.id.electric8 : getMusicFile(1, 8);
						break;
				case R.id.electric9 : getMusicFile(1, 9);
						break;
				case R.id.classic1 : getMusicFile(2, 1);
						break;
				case R.id.classic2 : getMusicFile(2, 2);
						break;
				case R.id.classic3 : getMusicFile(2, 3);
						break;
				case R.id.classic4 : getMusicFile(2, 4);
						break;
				case R.id.classic5 : getMusicFile(2, 5);
						break;
				case R.id.classic6 : getMusicFile(2, 6);
						break;
				case R.id.classic7 : getMusicFile(2, 7);
						break;
				case R.id.classic8 : getMusicFile(2, 8);
						break;
				case R.id.classic9 : getMusicFile(2, 9);
						break;
				case R.id.bass1 : getMusicFile(3, 1);
						break;
				case R.id.bass2 : getMusicFile(3, 2);
						break;
				case R.id.bass3 : getMusicFile(3, 3);
						break;
				case R.id.bass4 : getMusicFile(3, 4);
						break;
				case R.id.bass5 : getMusicFile(3, 5);
						break;
				case R.id.bass6 : getMusicFile(3, 6);
						break;
				case R.id.bass7 : getMusicFile(3, 7);
						break;
				case R.id.bass8 : getMusicFile(3, 8);
						break;
				case R.id.bass9 : getMusicFile(3, 9);
						break;

				}
		}


public void playSound(String fileName, int looping) {
		AssetFileDescriptor afd = null;

		try {
				// A missing asset throws IOException here, which is only printed, and afd stays
				// null.
				afd = getAssets().openFd(fileName);
		} catch (IOException e) {
				e.printStackTrace();
		}

		// The old player is released only after the asset has been opened, just before the new
		// player replaces it in musicPlayer.
		releaseSound();

		musicPlayer = new MediaPlayer();
		try {
				// With no descriptor the player has no data source, so prepare throws
				// IllegalStateException, which the catch below prints and nothing is played.
				if (afd !=null) {
						musicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
						// MediaPlayer allows the caller to close the descriptor as soon as
						// setDataSource returns.
						afd.close();
				}
				// prepare is synchronous and must complete before start.
				musicPlayer.prepare();
				// Only the value 1 turns looping on; any other value plays the sound once.
				if (looping == 1)
						musicPlayer.setLooping(true);
				else
						musicPlayer.setLooping(false);
				musicPlayer.start();
				musicPlayer.setVolume(3, 3);


		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
				e.printStackTrace();
		}
	}

@Override
protected void onDestroy() {
		// Frees the player before the activity finishes being torn down so it is not left holding
		// media resources.
		releaseSound();
		super.onDestroy();
		}

/**
 * Does nothing when no player exists, so callers can call it any number of times in a row.
 */
public void releaseSound() {
		if (musicPlayer != null) {
				musicPlayer.release();
				musicPlayer = null;
				musicPlaying = false;
		}
	}
}
