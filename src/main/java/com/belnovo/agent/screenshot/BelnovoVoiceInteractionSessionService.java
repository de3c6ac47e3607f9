package com.belnovo.agent.screenshot;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import unnamed.ScreenshotInteractionSession;

/** The assistant's session service: Android asks it for a new session each time the assistant is invoked. */
public class BelnovoVoiceInteractionSessionService extends VoiceInteractionSessionService {
    @Override
    public VoiceInteractionSession onNewSession(Bundle args) {
        return new ScreenshotInteractionSession(this);
    }
}
