/*
 * Suspend block that attaches or detaches a player listener, sharing its state through a
 * CaptureInbox. The inbox's secondary slot holds a WeakReference to a VideoPlayer, and its
 * tertiary slot holds the current listener. Kind 1 creates a listener, stores it in the inbox,
 * registers it on the player and adds the player to PlayerRegistry.players. Kind 0 hands the
 * stored listener to the player, clears the slot and removes the player. Both kinds end with
 * PlayerRegistry.refresh().
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlayerAttachment extends SuspendBlock implements Function2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend, and create carries it over to each
     * new instance.
     */
    public final int kind;

    public final CaptureInbox inbox;

    public PlayerAttachment(CaptureInbox captureInbox, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.inbox = captureInbox;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 produces a kind-1 copy, so only 0 and 1 lead to distinct
        // behaviour.
        switch (this.kind) {
            case 0:
                return new PlayerAttachment(this.inbox, continuation, 0);
            default:
                return new PlayerAttachment(this.inbox, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it right
        // away; the two branches differ only in the kind create chooses.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                return ((PlayerAttachment) create((TaskScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation continuation2 = (Continuation) obj2;
                return ((PlayerAttachment) create((TaskScope) obj, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Kind 0 detaches the listener from the player, kind 1 attaches a new one.
    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener listener;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultChecker.check(obj);
                VideoPlayer videoPlayer = (VideoPlayer) ((WeakReference) this.inbox.secondary).get();
                // The player is held weakly; if it has been collected there is nothing to detach,
                // and the registry is left untouched.
                if (videoPlayer == null) {
                    return unit;
                }
                listener = (PlayerListener) this.inbox.tertiary;
                // With no stored listener this is a no-op, so detaching twice or before any attach
                // does nothing.
                if (listener == null) {
                    return unit;
                }
                CaptureInbox captureInbox = this.inbox;
                videoPlayer.t0.o0(listener);
                // Clearing the slot makes a repeated detach return at the null check above.
                captureInbox.tertiary = null;
                PlayerRegistry.players.remove(videoPlayer);
                PlayerRegistry.refresh();
                return unit;
            default:
                ResultChecker.check(obj);
                VideoPlayer videoPlayer2 = (VideoPlayer) ((WeakReference) this.inbox.secondary).get();
                if (videoPlayer2 == null) {
                    return unit;
                }
                // The new listener receives the same inbox, and storing it in tertiary is what
                // lets a later kind-0 run find and remove it.
                PlayerListener listener2 = new PlayerListener(1, this.inbox);
                this.inbox.tertiary = listener2;
                videoPlayer2.t0.n.a(listener2);
                // The registry is refreshed after each add or remove so it reflects the current
                // set of players.
                PlayerRegistry.players.add(videoPlayer2);
                PlayerRegistry.refresh();
                return unit;
        }
    }
}
