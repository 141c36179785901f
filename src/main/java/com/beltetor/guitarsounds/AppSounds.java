/*
 * Maps a sound category and a button number to the file name of an MP3 asset, which MainActivity
 * passes to playSound to open and play. The mapping is a fixed chain of checks, so adding a sound
 * means adding a branch here and a matching button case in MainActivity.
 */
package com.beltetor.guitarsounds;

public class AppSounds {
    /**
     * soundType picks the file prefix (1 electricguitar, 2 classicguitar, 3 guitarbass) and
     * imageID from 1 to 9 becomes the trailing digit, so (2, 5) gives "classicguitar5.mp3" and (3,
     * 9) gives "guitarbass9.mp3".
     */
    public static String getSoundFile(int soundType, int imageID) {
        // Stays null when no branch matches, for example soundType 4 or imageID 0 or 10, and that
        // null is returned to the caller unchanged.
        String soundFile = null;
        if (soundType == 1 && imageID == 1) soundFile = "electricguitar1.mp3";
        else if (soundType == 1 && imageID == 2) soundFile = "electricguitar2.mp3";
        else if (soundType == 1 && imageID == 3) soundFile = "electricguitar3.mp3";
        else if (soundType == 1 && imageID == 4) soundFile = "electricguitar4.mp3";
        else if (soundType == 1 && imageID == 5) soundFile = "electricguitar5.mp3";
        else if (soundType == 1 && imageID == 6) soundFile = "electricguitar6.mp3";
        else if (soundType == 1 && imageID == 7) soundFile = "electricguitar7.mp3";
        else if (soundType == 1 && imageID == 8) soundFile = "electricguitar8.mp3";
        else if (soundType == 1 && imageID == 9) soundFile = "electricguitar9.mp3";

        else if (soundType == 2 && imageID == 1) soundFile = "classicguitar1.mp3";
        else if (soundType == 2 && imageID == 2) soundFile = "classicguitar2.mp3";
        else if (soundType == 2 && imageID == 3) soundFile = "classicguitar3.mp3";
        else if (soundType == 2 && imageID == 4) soundFile = "classicguitar4.mp3";
        else if (soundType == 2 && imageID == 5) soundFile = "classicguitar5.mp3";
        else if (soundType == 2 && imageID == 6) soundFile = "classicguitar6.mp3";
        else if (soundType == 2 && imageID == 7) soundFile = "classicguitar7.mp3";
        else if (soundType == 2 && imageID == 8) soundFile = "classicguitar8.mp3";
        else if (soundType == 2 && imageID == 9) soundFile = "classicguitar9.mp3";

        else if (soundType == 3 && imageID == 1) soundFile = "guitarbass1.mp3";
        else if (soundType == 3 && imageID == 2) soundFile = "guitarbass2.mp3";
        else if (soundType == 3 && imageID == 3) soundFile = "guitarbass3.mp3";
        else if (soundType == 3 && imageID == 4) soundFile = "guitarbass4.mp3";
        else if (soundType == 3 && imageID == 5) soundFile = "guitarbass5.mp3";
        else if (soundType == 3 && imageID == 6) soundFile = "guitarbass6.mp3";
        else if (soundType == 3 && imageID == 7) soundFile = "guitarbass7.mp3";
        else if (soundType == 3 && imageID == 8) soundFile = "guitarbass8.mp3";
        else if (soundType == 3 && imageID == 9) soundFile = "guitarbass9.mp3";

        return soundFile;
    }
}
