package com.belnovo.agent.screenshot;

import unnamed.*;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class BelnovoVoiceInteractionSessionService extends android.content.ContextWrapper {
    public BelnovoVoiceInteractionSessionService(android.content.Context p0) {super(p0);
    }
}
