/*
 * Robolectric tests drive MainActivity through its buttons and check what is on screen and which
 * asset clip the media player plays. start gives every shadow media player an 800 ms clip and
 * names each file-descriptor source by its start offset, so assertPlays can match the player's
 * source to an asset. The helpers find buttons by resource name, click them and then drain the
 * main looper, and read the activity's private musicPlayer field. The tests cover the main screen,
 * each category's nine buttons and back, playback and release, looping, and the ranges of
 * AppSounds.getSoundFile.
 */
package com.beltetor.guitarsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each row holds the category button id, the id prefix of its nine sound buttons, and the file
     * prefix of their clips; for example, in row two, button classic3 must play
     * classicguitar3.mp3.
     */
    private static final String[][] CATEGORIES = {
            {"category1", "electric", "electricguitar"},
            {"category2", "classic", "classicguitar"},
            {"category3", "bass", "guitarbass"}};

    private MainActivity activity;

    @Before
    public void start() {
        // Every data source gets an 800 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        // Asset clips are opened as file descriptors, so each source is keyed by its start offset;
        // without this, the tests could not tell the clips apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip@" + offset);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Button button(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private void press(String name) {
        button(name).performClick();
        // Work that a click posts to the main looper runs here, before any assertion looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each named button is on screen, whole, with a word on it. */
    private void assertShown(String... names) {
        for (String name : names) {
            Button button = button(name);
            Rect seen = new Rect();
            // getGlobalVisibleRect returns false when no part of the button is visible, and a
            // matching height means it is not cut off.
            assertTrue(name, button.getGlobalVisibleRect(seen));
            assertEquals(name, button.getHeight(), seen.height());
            assertFalse(name, button.getText().toString().isEmpty());
        }
    }

    private MediaPlayer player() {
        // The field is read by name, so renaming it in MainActivity breaks this helper.
        return ReflectionHelpers.getField(activity, "musicPlayer");
    }

    private void assertPlays(String fileName) throws IOException {
        // The offset is keyed the same way as the transform set in start, so an equal data source
        // means this exact asset was loaded.
        long start = activity.getAssets().openFd(fileName).getStartOffset();
        assertEquals(fileName, DataSource.toDataSource("clip@" + start), shadowOf(player()).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
    }

    @Test
    public void startShowsTheMainScreen() {
        assertShown("category1", "category2", "category3");
    }

    @Test
    public void eachCategoryShowsItsSoundButtonsAndBackReturns() {
        for (String[] category : CATEGORIES) {
            press(category[0]);
            for (int n = 1; n <= 9; n++) assertShown(category[1] + n);
            assertShown("goback");
            press("goback");
            assertShown("category1", "category2", "category3");
        }
    }

    @Test
    public void eachSoundButtonPlaysItsOwnClipOnceUntilTheNextPressOrBack() throws IOException {
        for (String[] category : CATEGORIES) {
            press(category[0]);
            for (int n = 1; n <= 9; n++) {
                MediaPlayer previous = player();
                press(category[1] + n);
                assertPlays(category[2] + n + ".mp3");
                assertFalse(player().isLooping());
                // previous is null on the first press of each category, because back clears the
                // player; after that, the replaced player must be released.
                if (previous != null) assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
            }
            MediaPlayer playing = player();
            press("goback");
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
            assertNull(player());
        }
        // The player is already null here, so this checks that releaseSound leaves it null.
        activity.releaseSound();
        assertNull(player());
    }

    @Test
    public void playSoundWithLoopingOneLoops() throws IOException {
        // The second argument 1 turns looping on; presses of the sound buttons, checked above, do
        // not loop.
        activity.playSound("guitarbass9.mp3", 1);
        assertPlays("guitarbass9.mp3");
        assertTrue(player().isLooping());
    }

    @Test
    public void getSoundFileCoversEachRangeAndNothingOutsideIt() {
        assertEquals("electricguitar1.mp3", AppSounds.getSoundFile(1, 1));
        assertEquals("electricguitar9.mp3", AppSounds.getSoundFile(1, 9));
        assertEquals("classicguitar1.mp3", AppSounds.getSoundFile(2, 1));
        assertEquals("classicguitar9.mp3", AppSounds.getSoundFile(2, 9));
        assertEquals("guitarbass1.mp3", AppSounds.getSoundFile(3, 1));
        assertEquals("guitarbass9.mp3", AppSounds.getSoundFile(3, 9));
        // A category outside 1 to 3 or a sound outside 1 to 9 gives null rather than a name.
        assertNull(AppSounds.getSoundFile(0, 1));
        assertNull(AppSounds.getSoundFile(4, 1));
        assertNull(AppSounds.getSoundFile(1, 0));
        assertNull(AppSounds.getSoundFile(3, 10));
    }
}
