package com.belnovo.agent.screenshot;

import android.service.voice.VoiceInteractionService;

/**
 * The app as the device's assistant (the assistant role): Android binds it, and its metadata
 * (res/xml/belnovo_voice_interaction.xml) names the session service that takes the screenshot.
 */
public class BelnovoVoiceInteractionService extends VoiceInteractionService {
}
