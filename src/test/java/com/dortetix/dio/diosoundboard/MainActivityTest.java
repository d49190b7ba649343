/*
 * Robolectric tests of MainActivity that stand in ShadowMediaPlayer for real playback. Before each
 * test, start records every player shadow in creation order and then sets up the activity. The
 * tests check the title bar and the first button's alpha, match each button to a clip, and check
 * release on destroy.
 */
package com.dortetix.dio.diosoundboard;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void start() {
        // Giving every source empty media info lets the shadows accept the raw clips without real
        // media data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void opensWithNoTitleBarAndFirstButtonDimmed() {
        assertNull(activity.getSupportActionBar());
        assertEquals(100, activity.findViewById(R.id.playRR).getBackground().getAlpha());
    }

    @Test
    public void eachButtonPlaysItsOwnClip() {
        int[] buttons = {R.id.playRR, R.id.playitsme, R.id.playzawarudo, R.id.playmudamuda, R.id.playwryy};
        int[] clips = {R.raw.dio, R.raw.itwasmedio, R.raw.zawarudo, R.raw.mudamuda, R.raw.wryy};
        for (int i = 0; i < 5; i++) {
            // Index i works only if the activity creates its players in the same order as buttons.
            assertFalse(players.get(i).isReallyPlaying());
            activity.findViewById(buttons[i]).performClick();
            assertEquals(clips[i], players.get(i).getSourceResId());
            assertTrue(players.get(i).isReallyPlaying());
        }
    }

    @Test
    public void destroyReleasesEachPlayer() {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The activity from start already made players 0 to 4, so this second activity's players
        // are 5 to 9.
        for (ShadowMediaPlayer player : players.subList(5, 10)) assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
