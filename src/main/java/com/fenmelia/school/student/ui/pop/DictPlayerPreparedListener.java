/*
 * Starts a MediaPlayer as soon as it reports that it is prepared, so audio plays without a further
 * call.
 */
package com.fenmelia.school.student.ui.pop;

import android.media.MediaPlayer;

public final class DictPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        int index = DictPop.DEFAULT_INDEX;
        mediaPlayer.start();
    }
}
