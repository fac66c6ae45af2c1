package com.calrolin.cowatch;

import java.util.function.LongConsumer;

/**
 * Player buttons to register as typical player commands. Once registered, if buttons are pressed,
 * they will cause play, pause, seek and stop commands to be sent to the co-watch participants.
 */
public interface IButtonsListenable {

    /**
     * Every setter defaults to a no-op, so an implementation may wire up only the buttons it has.
     */
    default void setPlayButtonListener(Runnable aCallback) {
    }

    default void setPauseButtonListener(Runnable aCallback) {
    }

    default void setOnSeekListener(LongConsumer aCallback) {
    }

    default void setCloseButtonListener(Runnable aCallback) {
    }
}
