/*
 * Sets up a full-screen soundboard where each of five buttons plays its own audio clip through a
 * dedicated MediaPlayer built once in onCreate. The players are captured by the click listeners
 * and also collected into one array, so onDestroy can release them all together.
 */
package com.dortetix.dio.diosoundboard;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled at the end of onCreate and read by onDestroy, which releases each entry.
     */
    private MediaPlayer[] players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // Each player is created once and reused by every click on its button.
        final MediaPlayer rr = MediaPlayer.create(this, R.raw.dio);
        Button play_rr = findViewById(R.id.playRR);
        // Alpha runs from 0 to 255, so 100 leaves this button's background about 39% opaque.
        play_rr.getBackground().setAlpha(100);
        play_rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rr.start();
            }
        });

        final MediaPlayer itwasme = MediaPlayer.create(this, R.raw.itwasmedio);
        Button play_itwasme = findViewById(R.id.playitsme);
        play_itwasme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {itwasme.start();}
        });

        final MediaPlayer zawarudo = MediaPlayer.create(this, R.raw.zawarudo);
        Button play_zawarudo = findViewById(R.id.playzawarudo);
        play_zawarudo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {zawarudo.start();}
        });

        final MediaPlayer mudamuda = MediaPlayer.create(this, R.raw.mudamuda);
        Button play_mudamuda = findViewById(R.id.playmudamuda);
        play_mudamuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {mudamuda.start();}
        });

        final MediaPlayer wryy = MediaPlayer.create(this, R.raw.wryy);
        Button play_wryy = findViewById(R.id.playwryy);
        play_wryy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {wryy.start();}
        });
        // Any new sound player must be added here, or onDestroy will never release it.
        players = new MediaPlayer[] {rr, itwasme, zawarudo, mudamuda, wryy};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees each player's native resources, so the players must not be started after
        // this.
        for (MediaPlayer player : players) {player.release();}
    }
}
