/*
 * Narrows the messaging EventCallback to MediaEvent payloads.
 */
package com.calrolin.cowatch;

import com.calrolin.messaging.EventCallback;

public interface MediaEventCallback extends EventCallback<MediaEvent> {
    @Override
    void onEvent(MediaEvent aMediaEvent);
}
