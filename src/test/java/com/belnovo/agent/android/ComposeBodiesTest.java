package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.ChangedFlags;

/** The rules under the R8-merged composable bodies (ActionInvoker, LambdaInvoker, PagerContentLambda …). */
public final class ComposeBodiesTest {
    @Test
    public void restartFlagsMarkChangedArgumentsSameAndKeepStaticOnes() {
        // ActionInvoker's 4 | 1: the first argument "different" (0b010) becomes "same" (0b001).
        assertEquals(0b011, ChangedFlags.update(0b101));
        // Static (0b011) fields stay, as in ComposeLambda's fixed 7 and 196609.
        assertEquals(7, ChangedFlags.update(7));
        assertEquals(196609, ChangedFlags.update(196609));
        // A "same" field and the stable bit (0b100 of a field) stay; uncertain stays uncertain.
        assertEquals(0b1011, ChangedFlags.update(0b1011));
        assertEquals(1, ChangedFlags.update(1));
    }
}
